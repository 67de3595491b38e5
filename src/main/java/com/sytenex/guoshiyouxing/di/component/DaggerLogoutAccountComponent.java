/*
 * Builds the dependency graph for the account logout screen. Builder.build checks that a
 * LogoutAccountModule and the AppComponent were supplied. The constructor's initialize then links
 * the app's shared services to a cached model, the module's contract model and view, and a cached
 * presenter. The activity receives the presenter through its members injector, which is given the
 * presenter provider rather than an instance.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.LogoutAccountModule;
import com.sytenex.guoshiyouxing.di.module.LogoutAccountModule_ProvideLogoutAccountModelFactory;
import com.sytenex.guoshiyouxing.di.module.LogoutAccountModule_ProvideLogoutAccountViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.LogoutAccountContract;
import com.sytenex.guoshiyouxing.mvp.model.LogoutAccountModel;
import com.sytenex.guoshiyouxing.mvp.model.LogoutAccountModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.LogoutAccountPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.LogoutAccountActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.LogoutAccountActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * LogoutAccountPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerLogoutAccountComponent implements LogoutAccountComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Built from the three app-component providers above. The module's model factory is given this
  // provider and exposes the LogoutAccountContract.Model.
  private Provider<LogoutAccountModel> logoutAccountModelProvider;

  private Provider<LogoutAccountContract.Model> provideLogoutAccountModelProvider;

  // Produced by the module without app-component input. It is cached, so there is one view per
  // component.
  private Provider<LogoutAccountContract.View> provideLogoutAccountViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Shared by every inject call on this component instance, so two activities injected through the
  // same component would hold one presenter.
  private Provider<LogoutAccountPresenter> logoutAccountPresenterProvider;

  private DaggerLogoutAccountComponent(LogoutAccountModule logoutAccountModuleParam, AppComponent appComponentParam) {

    initialize(logoutAccountModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory create receives provider values, not field references, so the model chain must
  // run in this order: repository manager, Gson and Application, then the concrete model, then the
  // module's model. Reordering would pass null providers. The presenter provider reads its fields
  // inside get, so it only needs initialize to finish first.
  @SuppressWarnings("unchecked")
  private void initialize(final LogoutAccountModule logoutAccountModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.logoutAccountModelProvider = DoubleCheck.provider(LogoutAccountModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLogoutAccountModelProvider = DoubleCheck.provider(LogoutAccountModule_ProvideLogoutAccountModelFactory.create(logoutAccountModuleParam, logoutAccountModelProvider));
    this.provideLogoutAccountViewProvider = DoubleCheck.provider(LogoutAccountModule_ProvideLogoutAccountViewFactory.create(logoutAccountModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.logoutAccountPresenterProvider = DoubleCheck.provider(new Provider<LogoutAccountPresenter>() {
      @Override
      public LogoutAccountPresenter get() {
        // Builds the presenter from the cached contract model and view and injects its fields.
        // DoubleCheck stores the result, so this executes at most once per component.
        return injectLogoutAccountPresenter(new LogoutAccountPresenter(provideLogoutAccountModelProvider.get(), provideLogoutAccountViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(LogoutAccountActivity activity) {
    injectLogoutAccountActivity(activity);
  }

  // The framework fields are filled after construction with one provider get each, so none of them
  // is set while the constructor runs.
  private LogoutAccountPresenter injectLogoutAccountPresenter(LogoutAccountPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private LogoutAccountActivity injectLogoutAccountActivity(LogoutAccountActivity instance) {
    // Creates a fresh members injector per call, always fed the same cached provider.
    LogoutAccountActivity_MembersInjector.create(logoutAccountPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private LogoutAccountModule logoutAccountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws a NullPointerException on null. A repeat call overwrites the earlier module.
     */
    public Builder logoutAccountModule(LogoutAccountModule logoutAccountModule) {
      this.logoutAccountModule = Preconditions.checkNotNull(logoutAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LogoutAccountComponent build() {
      Preconditions.checkBuilderRequirement(logoutAccountModule, LogoutAccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogoutAccountComponent(logoutAccountModule, appComponent);
    }
  }
}
