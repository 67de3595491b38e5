/*
 * Supplies the login screen with its presenter and the objects behind it. The Builder gathers a
 * LoginModule and the AppComponent, and initialize links app-wide services, the login model, the
 * module's contract model and view, and a presenter provider. Unlike the provider-based injectors,
 * inject here calls get on the presenter provider straight away and stores the result through
 * BaseActivity_MembersInjector. The whole model-view-presenter chain is therefore created during
 * the first inject call.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.LoginModule;
import com.sytenex.guoshiyouxing.di.module.LoginModule_ProvideLoginModelFactory;
import com.sytenex.guoshiyouxing.di.module.LoginModule_ProvideLoginViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.LoginContract;
import com.sytenex.guoshiyouxing.mvp.model.LoginModel;
import com.sytenex.guoshiyouxing.mvp.model.LoginModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.LoginPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * LoginActivity has no checked-in injector, so the presenter is set through BaseActivity_MembersInjector.
 * LoginPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached LoginModel built from the repository manager, Gson and Application providers. Only the
  // module's model factory consumes it.
  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  private Provider<LoginContract.View> provideLoginViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // DoubleCheck-wrapped, so the first inject call builds the presenter and any later call on the
  // same component reuses it.
  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {

    initialize(loginModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The model chain must be assigned bottom-up, because each create call receives the fields'
  // values at that moment. The presenter provider's get reads its fields later, so the error
  // handler, image loader and app manager only need to be set before inject.
  @SuppressWarnings("unchecked")
  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLoginModelProvider = DoubleCheck.provider(LoginModule_ProvideLoginModelFactory.create(loginModuleParam, loginModelProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(loginModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.loginPresenterProvider = DoubleCheck.provider(new Provider<LoginPresenter>() {
      @Override
      public LoginPresenter get() {
        // Runs once per component, because DoubleCheck caches whatever this returns, already
        // carrying the four injected fields.
        return injectLoginPresenter(new LoginPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  // The fields are set after the constructor, so the constructor cannot use them. Each value is
  // requested from an app-component provider.
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Calls get right here, so building the presenter, and through it the model and view, happens
    // inside inject. A failure in any of them surfaces from inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException unless both setters have been called. Null values were
     * already refused by the setters.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }
}
