/*
 * Assembles the loading screen's object graph from a LoadingModule and the shared AppComponent.
 * initialize builds a chain of providers: app-wide services first, then a cached LoadingModel,
 * then the module's contract model and view, and finally a presenter provider that combines them.
 * inject passes that presenter provider to the activity's members injector. Because DoubleCheck
 * memoizes, one component yields one model, one view and one presenter.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.LoadingModule;
import com.sytenex.guoshiyouxing.di.module.LoadingModule_ProvideLoadingModelFactory;
import com.sytenex.guoshiyouxing.di.module.LoadingModule_ProvideLoadingViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.LoadingContract;
import com.sytenex.guoshiyouxing.mvp.model.LoadingModel;
import com.sytenex.guoshiyouxing.mvp.model.LoadingModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.LoadingPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.LoadingActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.LoadingActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * LoadingPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerLoadingComponent implements LoadingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model built from the repository manager, Gson and Application providers. The
  // presenter never sees it directly; it only receives the LoadingContract.Model from the module
  // factory that is given this provider.
  private Provider<LoadingModel> loadingModelProvider;

  private Provider<LoadingContract.Model> provideLoadingModelProvider;

  private Provider<LoadingContract.View> provideLoadingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoadingPresenter> loadingPresenterProvider;

  // Reachable only from Builder.build, which has already confirmed that both arguments are set.
  private DaggerLoadingComponent(LoadingModule loadingModuleParam, AppComponent appComponentParam) {

    initialize(loadingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoadingModule loadingModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    // The three providers above must already be assigned, because create stores the values passed
    // to it now. Moving this line above them would hand it nulls.
    this.loadingModelProvider = DoubleCheck.provider(LoadingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLoadingModelProvider = DoubleCheck.provider(LoadingModule_ProvideLoadingModelFactory.create(loadingModuleParam, loadingModelProvider));
    this.provideLoadingViewProvider = DoubleCheck.provider(LoadingModule_ProvideLoadingViewFactory.create(loadingModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    // Reads its provider fields at get time rather than capturing them here, so it depends only on
    // initialize having finished before the first injection.
    this.loadingPresenterProvider = DoubleCheck.provider(new Provider<LoadingPresenter>() {
      @Override
      public LoadingPresenter get() {
        return injectLoadingPresenter(new LoadingPresenter(provideLoadingModelProvider.get(), provideLoadingViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(LoadingActivity activity) {
    injectLoadingActivity(activity);
  }

  // Sets the framework fields after construction, each from an app-component provider. The
  // DoubleCheck around the presenter caches its result, so this runs once per component.
  private LoadingPresenter injectLoadingPresenter(LoadingPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
    // Hands over the provider, not a presenter. When get is called is up to the injector, but any
    // presenter it obtains is the one cached here.
    LoadingActivity_MembersInjector.create(loadingPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private LoadingModule loadingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException. Calling it again replaces the stored
     * module.
     */
    public Builder loadingModule(LoadingModule loadingModule) {
      this.loadingModule = Preconditions.checkNotNull(loadingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoadingComponent build() {
      Preconditions.checkBuilderRequirement(loadingModule, LoadingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoadingComponent(loadingModule, appComponent);
    }
  }
}
