/*
 * Builds and injects the object graph behind AboutUsActivity. The Builder takes an AboutUsModule
 * and an AppComponent, build() requires both, and the constructor runs initialize() to wire
 * Providers: AppComponent bindings feed the model, the module exposes it as the contract Model and
 * supplies the View, and both go into the presenter. inject() then stores the presenter in the
 * activity through BaseActivity_MembersInjector. Model, view and presenter providers are wrapped
 * in DoubleCheck, so one component instance makes at most one of each.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.AboutUsModule;
import com.sytenex.guoshiyouxing.di.module.AboutUsModule_ProvideAboutUsModelFactory;
import com.sytenex.guoshiyouxing.di.module.AboutUsModule_ProvideAboutUsViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.AboutUsContract;
import com.sytenex.guoshiyouxing.mvp.model.AboutUsModel;
import com.sytenex.guoshiyouxing.mvp.model.AboutUsModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.AboutUsPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.AboutUsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * AboutUsActivity has no checked-in injector, so the presenter is set through BaseActivity_MembersInjector.
 * AboutUsPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAboutUsComponent implements AboutUsComponent {
  // Providers over AppComponent accessors; they keep no cache, so each get() asks AppComponent
  // again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Memoized source of the concrete model, which the contract-typed provider below passes through
  // the module.
  private Provider<AboutUsModel> aboutUsModelProvider;

  private Provider<AboutUsContract.Model> provideAboutUsModelProvider;

  private Provider<AboutUsContract.View> provideAboutUsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized, so repeated inject() calls on this component hand out the same presenter.
  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private DaggerAboutUsComponent(AboutUsModule aboutUsModuleParam, AppComponent appComponentParam) {

    initialize(aboutUsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AboutUsModule aboutUsModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    // create() receives the provider fields as they stand at this moment, so the three assignments
    // above must run first; moved below them, it would receive null.
    this.aboutUsModelProvider = DoubleCheck.provider(AboutUsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAboutUsModelProvider = DoubleCheck.provider(AboutUsModule_ProvideAboutUsModelFactory.create(aboutUsModuleParam, aboutUsModelProvider));
    this.provideAboutUsViewProvider = DoubleCheck.provider(AboutUsModule_ProvideAboutUsViewFactory.create(aboutUsModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    // The anonymous provider reads the fields only when get() runs, so it sees every provider
    // assigned above, and the presenter is built lazily on the first inject().
    this.aboutUsPresenterProvider = DoubleCheck.provider(new Provider<AboutUsPresenter>() {
      @Override
      public AboutUsPresenter get() {
        // The fields are assigned only after the constructor returns, so the presenter's
        // constructor cannot count on this component having set mErrorHandler, mApplication,
        // mImageLoader or mAppManager.
        return injectAboutUsPresenter(new AboutUsPresenter(provideAboutUsModelProvider.get(), provideAboutUsViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  // Each assignment asks AppComponent again, because these four providers do no caching.
  private AboutUsPresenter injectAboutUsPresenter(AboutUsPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    // The first call builds the presenter; a second activity injected by this same component would
    // get that presenter and the module's single View.
    BaseActivity_MembersInjector.injectMPresenter(instance, aboutUsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AboutUsModule aboutUsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      // Null is rejected here at the setter, not later in build().
      this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AboutUsComponent build() {
      // checkBuilderRequirement throws IllegalStateException for a setter that was never called;
      // for example, builder().appComponent(c).build() fails on AboutUsModule.
      Preconditions.checkBuilderRequirement(aboutUsModule, AboutUsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutUsComponent(aboutUsModule, appComponent);
    }
  }
}
