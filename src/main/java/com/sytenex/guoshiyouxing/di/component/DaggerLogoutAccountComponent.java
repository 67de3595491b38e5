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

  private Provider<LogoutAccountModel> logoutAccountModelProvider;

  private Provider<LogoutAccountContract.Model> provideLogoutAccountModelProvider;

  private Provider<LogoutAccountContract.View> provideLogoutAccountViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LogoutAccountPresenter> logoutAccountPresenterProvider;

  private DaggerLogoutAccountComponent(LogoutAccountModule logoutAccountModuleParam, AppComponent appComponentParam) {

    initialize(logoutAccountModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LogoutAccountModule logoutAccountModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.logoutAccountModelProvider = DoubleCheck.provider(LogoutAccountModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLogoutAccountModelProvider = DoubleCheck.provider(LogoutAccountModule_ProvideLogoutAccountModelFactory.create(logoutAccountModuleParam, logoutAccountModelProvider));
    this.provideLogoutAccountViewProvider = DoubleCheck.provider(LogoutAccountModule_ProvideLogoutAccountViewFactory.create(logoutAccountModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.logoutAccountPresenterProvider = DoubleCheck.provider(new Provider<LogoutAccountPresenter>() {
      @Override
      public LogoutAccountPresenter get() {
        return injectLogoutAccountPresenter(new LogoutAccountPresenter(provideLogoutAccountModelProvider.get(), provideLogoutAccountViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(LogoutAccountActivity activity) {
    injectLogoutAccountActivity(activity);
  }

  private LogoutAccountPresenter injectLogoutAccountPresenter(LogoutAccountPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private LogoutAccountActivity injectLogoutAccountActivity(LogoutAccountActivity instance) {
    LogoutAccountActivity_MembersInjector.create(logoutAccountPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private LogoutAccountModule logoutAccountModule;

    private AppComponent appComponent;

    private Builder() {
    }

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

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
