/*
 * Provides the logout code screen with a presenter and its model and view. A Builder takes a
 * LogoutCodeModule and the AppComponent and calls the private constructor, whose initialize chains
 * providers from app-wide services to the presenter. The model, view and presenter are memoized by
 * DoubleCheck, so one component instance creates each at most once. inject passes the presenter
 * provider to the activity's members injector.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.LogoutCodeModule;
import com.sytenex.guoshiyouxing.di.module.LogoutCodeModule_ProvideLogoutCodeModelFactory;
import com.sytenex.guoshiyouxing.di.module.LogoutCodeModule_ProvideLogoutCodeViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.LogoutCodeContract;
import com.sytenex.guoshiyouxing.mvp.model.LogoutCodeModel;
import com.sytenex.guoshiyouxing.mvp.model.LogoutCodeModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.LogoutCodePresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.LogoutCodeActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.LogoutCodeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * LogoutCodePresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerLogoutCodeComponent implements LogoutCodeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model provider, used only as input to the module's model factory.
  private Provider<LogoutCodeModel> logoutCodeModelProvider;

  private Provider<LogoutCodeContract.Model> provideLogoutCodeModelProvider;

  private Provider<LogoutCodeContract.View> provideLogoutCodeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Lazily built, cached presenter; repeated injections from one component share it.
  private Provider<LogoutCodePresenter> logoutCodePresenterProvider;

  // Only Builder.build calls this, after confirming that both inputs were set.
  private DaggerLogoutCodeComponent(LogoutCodeModule logoutCodeModuleParam, AppComponent appComponentParam) {

    initialize(logoutCodeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The order of the first six assignments matters. create stores the providers handed to it, so
  // logoutCodeModelProvider needs the repository manager, Gson and Application providers set
  // beforehand, and the module's model factory needs logoutCodeModelProvider. The presenter
  // provider reads its fields inside get, so those only have to be assigned before the first
  // injection.
  @SuppressWarnings("unchecked")
  private void initialize(final LogoutCodeModule logoutCodeModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.logoutCodeModelProvider = DoubleCheck.provider(LogoutCodeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLogoutCodeModelProvider = DoubleCheck.provider(LogoutCodeModule_ProvideLogoutCodeModelFactory.create(logoutCodeModuleParam, logoutCodeModelProvider));
    this.provideLogoutCodeViewProvider = DoubleCheck.provider(LogoutCodeModule_ProvideLogoutCodeViewFactory.create(logoutCodeModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.logoutCodePresenterProvider = DoubleCheck.provider(new Provider<LogoutCodePresenter>() {
      @Override
      public LogoutCodePresenter get() {
        // The view is supplied by the module and the model by its factory. Both are cached, so
        // this presenter gets the same two objects any later get would, and DoubleCheck caches the
        // presenter itself.
        return injectLogoutCodePresenter(new LogoutCodePresenter(provideLogoutCodeModelProvider.get(), provideLogoutCodeViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(LogoutCodeActivity activity) {
    injectLogoutCodeActivity(activity);
  }

  // These four fields are written after the constructor returns, so the constructor cannot depend
  // on this component having set them.
  private LogoutCodePresenter injectLogoutCodePresenter(LogoutCodePresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private LogoutCodeActivity injectLogoutCodeActivity(LogoutCodeActivity instance) {
    // Gives the injector the provider, so the presenter it receives is whichever one this
    // component has cached.
    LogoutCodeActivity_MembersInjector.create(logoutCodePresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private LogoutCodeModule logoutCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder logoutCodeModule(LogoutCodeModule logoutCodeModule) {
      this.logoutCodeModule = Preconditions.checkNotNull(logoutCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing class when either setter was skipped.
     * Nulls were already refused by the setters.
     */
    public LogoutCodeComponent build() {
      Preconditions.checkBuilderRequirement(logoutCodeModule, LogoutCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogoutCodeComponent(logoutCodeModule, appComponent);
    }
  }
}
