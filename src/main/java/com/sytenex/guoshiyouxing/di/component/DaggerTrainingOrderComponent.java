/*
 * Supplies TrainingOrderFragment with a presenter built from a TrainingOrderModule and the shared
 * AppComponent. The Builder checks both inputs and the constructor calls initialize, which stores
 * app-wide providers and wraps the model, the module's model and view, and the presenter in
 * DoubleCheck. A presenter is made on first request by building the model, calling the module
 * methods, constructing the presenter and assigning four app objects to it. inject hands the
 * cached presenter provider to the fragment's members injector, so fragments injected through one
 * component share that presenter.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.TrainingOrderModule;
import com.sytenex.guoshiyouxing.mvp.contract.TrainingOrderContract;
import com.sytenex.guoshiyouxing.mvp.model.TrainingOrderModel;
import com.sytenex.guoshiyouxing.mvp.model.TrainingOrderModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.TrainingOrderPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.fragment.TrainingOrderFragment;
import com.sytenex.guoshiyouxing.mvp.ui.fragment.TrainingOrderFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * TrainingOrderModule has no checked-in factories, so its methods are called here.
 * TrainingOrderPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerTrainingOrderComponent implements TrainingOrderComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached TrainingOrderModel; it depends on the three providers assigned just above, which must
  // already hold values when the factory is created.
  private Provider<TrainingOrderModel> trainingOrderModelProvider;

  // Result of the module's model method, fed the cached TrainingOrderModel and cached in turn.
  private Provider<TrainingOrderContract.Model> provideTrainingOrderModelProvider;

  // Result of the module's view method, cached so the module is asked for the view once per
  // component.
  private Provider<TrainingOrderContract.View> provideTrainingOrderViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized presenter; a second component built from the same module would make a second
  // presenter.
  private Provider<TrainingOrderPresenter> trainingOrderPresenterProvider;

  private DaggerTrainingOrderComponent(TrainingOrderModule trainingOrderModuleParam, AppComponent appComponentParam) {

    initialize(trainingOrderModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TrainingOrderModule trainingOrderModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.trainingOrderModelProvider = DoubleCheck.provider(TrainingOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTrainingOrderModelProvider = DoubleCheck.provider(new Provider<TrainingOrderContract.Model>() {
      @Override
      public TrainingOrderContract.Model get() {
        // checkNotNullFromProvides turns a null from the module into NullPointerException at the
        // first get().
        return Preconditions.checkNotNullFromProvides(trainingOrderModuleParam.provideTrainingOrderModel(trainingOrderModelProvider.get()));
      }
    });
    this.provideTrainingOrderViewProvider = DoubleCheck.provider(new Provider<TrainingOrderContract.View>() {
      @Override
      public TrainingOrderContract.View get() {
        return Preconditions.checkNotNullFromProvides(trainingOrderModuleParam.provideTrainingOrderView());
      }
    });
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.trainingOrderPresenterProvider = DoubleCheck.provider(new Provider<TrainingOrderPresenter>() {
      @Override
      public TrainingOrderPresenter get() {
        // Model and view are fetched before the constructor runs; the error handler, Application,
        // image loader and app manager are set only after it returns.
        return injectTrainingOrderPresenter(new TrainingOrderPresenter(provideTrainingOrderModelProvider.get(), provideTrainingOrderViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(TrainingOrderFragment fragment) {
    injectTrainingOrderFragment(fragment);
  }

  // Assigns from outside the presenter's package, so these fields must stay public; renaming one
  // breaks this method at compile time.
  private TrainingOrderPresenter injectTrainingOrderPresenter(TrainingOrderPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private TrainingOrderFragment injectTrainingOrderFragment(TrainingOrderFragment instance) {
    // Works on a fragment rather than an activity; the injector receives the cached provider, not
    // a presenter instance.
    TrainingOrderFragment_MembersInjector.create(trainingOrderPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private TrainingOrderModule trainingOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder trainingOrderModule(TrainingOrderModule trainingOrderModule) {
      // A null module throws NullPointerException here instead of failing later in build.
      this.trainingOrderModule = Preconditions.checkNotNull(trainingOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TrainingOrderComponent build() {
      // Both setters are required, in any order; otherwise IllegalStateException is thrown before
      // any provider is created.
      Preconditions.checkBuilderRequirement(trainingOrderModule, TrainingOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTrainingOrderComponent(trainingOrderModule, appComponent);
    }
  }
}
