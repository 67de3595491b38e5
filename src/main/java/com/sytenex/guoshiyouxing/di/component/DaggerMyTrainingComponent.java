/*
 * Prepares MyTrainingActivity by building its MyTrainingPresenter from AppComponent providers and
 * MyTrainingModule providers. The Builder must receive both inputs before build; the constructor
 * then runs initialize, which links the providers into a chain from model to contract model and
 * view, ending in the presenter. DoubleCheck wrappers cache model, view and presenter per
 * component, so inject hands each activity the same presenter, and that presenter gets its
 * framework fields filled once, right after construction.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.MyTrainingModule;
import com.sytenex.guoshiyouxing.di.module.MyTrainingModule_ProvideMyTrainingModelFactory;
import com.sytenex.guoshiyouxing.di.module.MyTrainingModule_ProvideMyTrainingViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.MyTrainingContract;
import com.sytenex.guoshiyouxing.mvp.model.MyTrainingModel;
import com.sytenex.guoshiyouxing.mvp.model.MyTrainingModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.MyTrainingPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.MyTrainingActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.MyTrainingActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * MyTrainingPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerMyTrainingComponent implements MyTrainingComponent {
  // Repository manager, Gson and Application providers come from the app component and are the
  // inputs of the model factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Caches the MyTrainingModel so that it is built once even if several consumers ask for it.
  private Provider<MyTrainingModel> myTrainingModelProvider;

  // The module turns the cached model into the contract model; the DoubleCheck wrapper keeps that
  // result for later calls.
  private Provider<MyTrainingContract.Model> provideMyTrainingModelProvider;

  // Module-supplied view, cached so the presenter always receives the same object.
  private Provider<MyTrainingContract.View> provideMyTrainingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // First get() builds and field-fills the presenter; later calls return the stored instance
  // without building again.
  private Provider<MyTrainingPresenter> myTrainingPresenterProvider;

  private DaggerMyTrainingComponent(MyTrainingModule myTrainingModuleParam, AppComponent appComponentParam) {

    initialize(myTrainingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The factories copy the provider fields passed to them, so every provider must be assigned
  // above the line that passes it on; otherwise that factory would keep a null provider. The
  // presenter provider reads its fields at get() time, after all are set.
  @SuppressWarnings("unchecked")
  private void initialize(final MyTrainingModule myTrainingModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.myTrainingModelProvider = DoubleCheck.provider(MyTrainingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyTrainingModelProvider = DoubleCheck.provider(MyTrainingModule_ProvideMyTrainingModelFactory.create(myTrainingModuleParam, myTrainingModelProvider));
    this.provideMyTrainingViewProvider = DoubleCheck.provider(MyTrainingModule_ProvideMyTrainingViewFactory.create(myTrainingModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.myTrainingPresenterProvider = DoubleCheck.provider(new Provider<MyTrainingPresenter>() {
      @Override
      public MyTrainingPresenter get() {
        // Runs once per component; the cached model and view go to the constructor and the
        // remaining fields are set in injectMyTrainingPresenter.
        return injectMyTrainingPresenter(new MyTrainingPresenter(provideMyTrainingModelProvider.get(), provideMyTrainingViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(MyTrainingActivity activity) {
    injectMyTrainingActivity(activity);
  }

  // Supplies the four fields the constructor does not take; they are null on the new instance
  // until this returns.
  private MyTrainingPresenter injectMyTrainingPresenter(MyTrainingPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mAppManager = appManagerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    return instance;
  }

  private MyTrainingActivity injectMyTrainingActivity(MyTrainingActivity instance) {
    // A new members injector is created around the cached presenter provider on each call and sets
    // the activity's fields from it.
    MyTrainingActivity_MembersInjector.create(myTrainingPresenterProvider).injectMembers(instance);
    return instance;
  }

  // Holds the two required inputs until build; a setter given null throws NullPointerException,
  // and a second call replaces the first value.
  public static final class Builder {
    private MyTrainingModule myTrainingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myTrainingModule(MyTrainingModule myTrainingModule) {
      this.myTrainingModule = Preconditions.checkNotNull(myTrainingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input is missing; every call creates a new component,
     * so two builds yield two presenters.
     */
    public MyTrainingComponent build() {
      Preconditions.checkBuilderRequirement(myTrainingModule, MyTrainingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyTrainingComponent(myTrainingModule, appComponent);
    }
  }
}
