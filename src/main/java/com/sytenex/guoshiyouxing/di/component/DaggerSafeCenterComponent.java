/*
 * Wires SafeCenterActivity's presenter from a SafeCenterModule and the app-wide AppComponent. The
 * Builder demands both inputs, the private constructor runs initialize once, and inject then hands
 * the activity its presenter. App-wide objects come from the AppComponent through
 * AppComponentProviders. The model, the module's model and view bindings and the presenter are
 * each wrapped in DoubleCheck, so one component builds each of them at most once. Creating the
 * presenter pulls the model and view first, then assigns four app objects to its fields.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.SafeCenterModule;
import com.sytenex.guoshiyouxing.di.module.SafeCenterModule_ProvideSafeCenterModelFactory;
import com.sytenex.guoshiyouxing.di.module.SafeCenterModule_ProvideSafeCenterViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.SafeCenterContract;
import com.sytenex.guoshiyouxing.mvp.model.SafeCenterModel;
import com.sytenex.guoshiyouxing.mvp.model.SafeCenterModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.SafeCenterPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.SafeCenterActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.SafeCenterActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * SafeCenterPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerSafeCenterComponent implements SafeCenterComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached SafeCenterModel built from the repository manager, Gson and Application; the module's
  // model factory receives this provider.
  private Provider<SafeCenterModel> safeCenterModelProvider;

  private Provider<SafeCenterContract.Model> provideSafeCenterModelProvider;

  private Provider<SafeCenterContract.View> provideSafeCenterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached presenter: the first get() builds the model, view and presenter in that chain, and
  // later calls return the same presenter.
  private Provider<SafeCenterPresenter> safeCenterPresenterProvider;

  private DaggerSafeCenterComponent(SafeCenterModule safeCenterModuleParam, AppComponent appComponentParam) {

    initialize(safeCenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SafeCenterModule safeCenterModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    // DoubleCheck memoizes: the first get() creates the model, and every later get() on this
    // component returns that same instance.
    this.safeCenterModelProvider = DoubleCheck.provider(SafeCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSafeCenterModelProvider = DoubleCheck.provider(SafeCenterModule_ProvideSafeCenterModelFactory.create(safeCenterModuleParam, safeCenterModelProvider));
    this.provideSafeCenterViewProvider = DoubleCheck.provider(SafeCenterModule_ProvideSafeCenterViewFactory.create(safeCenterModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.safeCenterPresenterProvider = DoubleCheck.provider(new Provider<SafeCenterPresenter>() {
      @Override
      public SafeCenterPresenter get() {
        // The constructor receives model and view; the four injected fields are assigned only
        // afterwards, so they are still null while the constructor runs.
        return injectSafeCenterPresenter(new SafeCenterPresenter(provideSafeCenterModelProvider.get(), provideSafeCenterViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(SafeCenterActivity activity) {
    injectSafeCenterActivity(activity);
  }

  // Writes the fields directly from another package, so they must stay public. Each value is read
  // from its provider when the presenter is first built.
  private SafeCenterPresenter injectSafeCenterPresenter(SafeCenterPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private SafeCenterActivity injectSafeCenterActivity(SafeCenterActivity instance) {
    // A fresh members injector is made on every call, but it wraps the cached provider, so any
    // presenter it reads is this component's single instance.
    SafeCenterActivity_MembersInjector.create(safeCenterPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private SafeCenterModule safeCenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder safeCenterModule(SafeCenterModule safeCenterModule) {
      // A null module fails here with NullPointerException; a second call replaces the first.
      this.safeCenterModule = Preconditions.checkNotNull(safeCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SafeCenterComponent build() {
      // Both setters must have been called, in either order, or build throws
      // IllegalStateException. Each build returns a new component with its own cached model and
      // presenter.
      Preconditions.checkBuilderRequirement(safeCenterModule, SafeCenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSafeCenterComponent(safeCenterModule, appComponent);
    }
  }
}
