/*
 * Wires the coupon center screen's dependencies: a Builder takes a CouponCenterModule and the
 * app-wide AppComponent, initialize turns them into providers, and inject hands the presenter
 * provider to the activity's members injector. Shared services come from the AppComponent, while
 * the module yields the contract-typed model and view. The model, view and presenter providers are
 * wrapped in DoubleCheck, so each object is made at most once per component instance, on its first
 * get.
 */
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

  // Caches the concrete model. Its only use is as input to the module's model factory, whose
  // output is kept separately as the CouponCenterContract.Model that the presenter receives.
  private Provider<CouponCenterModel> couponCenterModelProvider;

  private Provider<CouponCenterContract.Model> provideCouponCenterModelProvider;

  private Provider<CouponCenterContract.View> provideCouponCenterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Holds one presenter per component. Repeated inject calls on the same instance share it, so two
  // activities injected through one component would get the same presenter.
  private Provider<CouponCenterPresenter> couponCenterPresenterProvider;

  private DaggerCouponCenterComponent(CouponCenterModule couponCenterModuleParam, AppComponent appComponentParam) {

    initialize(couponCenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters for the model chain. Each create call receives the provider fields' current
  // values, so the repository manager, Gson and Application providers must be assigned before the
  // model provider, and the model provider before the module's model provider. The presenter
  // provider reads its fields only when get runs, so they just need to be set before the first
  // injection.
  @SuppressWarnings("unchecked")
  private void initialize(final CouponCenterModule couponCenterModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.couponCenterModelProvider = DoubleCheck.provider(CouponCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCouponCenterModelProvider = DoubleCheck.provider(CouponCenterModule_ProvideCouponCenterModelFactory.create(couponCenterModuleParam, couponCenterModelProvider));
    this.provideCouponCenterViewProvider = DoubleCheck.provider(CouponCenterModule_ProvideCouponCenterViewFactory.create(couponCenterModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.couponCenterPresenterProvider = DoubleCheck.provider(new Provider<CouponCenterPresenter>() {
      @Override
      public CouponCenterPresenter get() {
        // Constructs the presenter from the cached model and view, then fills its remaining
        // fields. DoubleCheck caches the returned object, so this body runs once per component.
        return injectCouponCenterPresenter(new CouponCenterPresenter(provideCouponCenterModelProvider.get(), provideCouponCenterViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(CouponCenterActivity activity) {
    injectCouponCenterActivity(activity);
  }

  // The four fields are set after the constructor has returned, so code in the constructor cannot
  // rely on this component having assigned them.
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

    /**
     * Throws an IllegalStateException naming the missing type when either setter was never called.
     * The setters themselves throw a NullPointerException on null, so both inputs are present once
     * this returns.
     */
    public CouponCenterComponent build() {
      Preconditions.checkBuilderRequirement(couponCenterModule, CouponCenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponCenterComponent(couponCenterModule, appComponent);
    }
  }
}
