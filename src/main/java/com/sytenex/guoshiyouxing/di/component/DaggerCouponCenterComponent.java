package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.CouponCenterModule;
import com.sytenex.guoshiyouxing.di.module.CouponCenterModule_ProvideCouponCenterModelFactory;
import com.sytenex.guoshiyouxing.di.module.CouponCenterModule_ProvideCouponCenterViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.CouponCenterContract;
import com.sytenex.guoshiyouxing.mvp.model.CouponCenterModel;
import com.sytenex.guoshiyouxing.mvp.model.CouponCenterModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.CouponCenterPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.CouponCenterActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.CouponCenterActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * CouponCenterPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerCouponCenterComponent implements CouponCenterComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CouponCenterModel> couponCenterModelProvider;

  private Provider<CouponCenterContract.Model> provideCouponCenterModelProvider;

  private Provider<CouponCenterContract.View> provideCouponCenterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CouponCenterPresenter> couponCenterPresenterProvider;

  private DaggerCouponCenterComponent(CouponCenterModule couponCenterModuleParam, AppComponent appComponentParam) {

    initialize(couponCenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CouponCenterModule couponCenterModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.couponCenterModelProvider = DoubleCheck.provider(CouponCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCouponCenterModelProvider = DoubleCheck.provider(CouponCenterModule_ProvideCouponCenterModelFactory.create(couponCenterModuleParam, couponCenterModelProvider));
    this.provideCouponCenterViewProvider = DoubleCheck.provider(CouponCenterModule_ProvideCouponCenterViewFactory.create(couponCenterModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.couponCenterPresenterProvider = DoubleCheck.provider(new Provider<CouponCenterPresenter>() {
      @Override
      public CouponCenterPresenter get() {
        return injectCouponCenterPresenter(new CouponCenterPresenter(provideCouponCenterModelProvider.get(), provideCouponCenterViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(CouponCenterActivity activity) {
    injectCouponCenterActivity(activity);
  }

  private CouponCenterPresenter injectCouponCenterPresenter(CouponCenterPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private CouponCenterActivity injectCouponCenterActivity(CouponCenterActivity instance) {
    CouponCenterActivity_MembersInjector.create(couponCenterPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private CouponCenterModule couponCenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder couponCenterModule(CouponCenterModule couponCenterModule) {
      this.couponCenterModule = Preconditions.checkNotNull(couponCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CouponCenterComponent build() {
      Preconditions.checkBuilderRequirement(couponCenterModule, CouponCenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponCenterComponent(couponCenterModule, appComponent);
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
