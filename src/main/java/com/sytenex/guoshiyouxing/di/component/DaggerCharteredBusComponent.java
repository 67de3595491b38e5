/*
 * Assembles and injects the graph behind CharteredBusActivity. Builder gathers a
 * CharteredBusModule and an AppComponent, build() rejects a missing one, and the constructor's
 * initialize() links Providers: AppComponent bindings to the model, the module to the contract
 * Model and View, and both to the presenter. inject() passes the memoized presenter provider to
 * CharteredBusActivity_MembersInjector, which fills the activity. Because model, view and
 * presenter providers are DoubleCheck-wrapped, a component instance creates each at most once.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.CharteredBusModule;
import com.sytenex.guoshiyouxing.di.module.CharteredBusModule_ProvideCharteredBusModelFactory;
import com.sytenex.guoshiyouxing.di.module.CharteredBusModule_ProvideCharteredBusViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.CharteredBusContract;
import com.sytenex.guoshiyouxing.mvp.model.CharteredBusModel;
import com.sytenex.guoshiyouxing.mvp.model.CharteredBusModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.CharteredBusPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.CharteredBusActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.CharteredBusActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * CharteredBusPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerCharteredBusComponent implements CharteredBusComponent {
  // AppComponent-backed provider with no cache; each get() calls repositoryManager() again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // DoubleCheck-wrapped, so the model factory runs at most once per component.
  private Provider<CharteredBusModel> charteredBusModelProvider;

  private Provider<CharteredBusContract.Model> provideCharteredBusModelProvider;

  // Built from the module instance only; memoized, so presenter and any later requester share one
  // View.
  private Provider<CharteredBusContract.View> provideCharteredBusViewProvider;

  // Fed to the presenter's mErrorHandler field, not to its constructor.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized presenter provider; assigned last since its get() needs the model and view providers.
  private Provider<CharteredBusPresenter> charteredBusPresenterProvider;

  // Private, so instances come only from Builder.build(), which has already checked both
  // arguments.
  private DaggerCharteredBusComponent(CharteredBusModule charteredBusModuleParam, AppComponent appComponentParam) {

    initialize(charteredBusModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CharteredBusModule charteredBusModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    // Moved above the three lines before it, create() would get null providers.
    this.charteredBusModelProvider = DoubleCheck.provider(CharteredBusModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the memoized concrete model in the module's contract-typed provision.
    this.provideCharteredBusModelProvider = DoubleCheck.provider(CharteredBusModule_ProvideCharteredBusModelFactory.create(charteredBusModuleParam, charteredBusModelProvider));
    this.provideCharteredBusViewProvider = DoubleCheck.provider(CharteredBusModule_ProvideCharteredBusViewFactory.create(charteredBusModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    // Reads the fields when get() runs, so the presenter is built on first request and sees every
    // provider assigned above.
    this.charteredBusPresenterProvider = DoubleCheck.provider(new Provider<CharteredBusPresenter>() {
      @Override
      public CharteredBusPresenter get() {
        // Constructor first, fields second: the presenter's constructor cannot rely on this
        // component having set mErrorHandler, mApplication, mImageLoader or mAppManager yet.
        return injectCharteredBusPresenter(new CharteredBusPresenter(provideCharteredBusModelProvider.get(), provideCharteredBusViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(CharteredBusActivity activity) {
    // Repeated calls, for this or another activity, reuse the one presenter held by the memoized
    // provider.
    injectCharteredBusActivity(activity);
  }

  // Sets four framework fields after construction; each comes from AppComponent at the moment of
  // this call.
  private CharteredBusPresenter injectCharteredBusPresenter(CharteredBusPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private CharteredBusActivity injectCharteredBusActivity(CharteredBusActivity instance) {
    // Hands over the provider rather than a presenter; any get() made through it returns the same
    // memoized presenter.
    CharteredBusActivity_MembersInjector.create(charteredBusPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    /**
     * Null until charteredBusModule() is called; build() checks it.
     */
    private CharteredBusModule charteredBusModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder charteredBusModule(CharteredBusModule charteredBusModule) {
      // checkNotNull rejects null immediately, so a bad argument fails at the setter instead of at
      // build().
      this.charteredBusModule = Preconditions.checkNotNull(charteredBusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, builder().charteredBusModule(m).build() throws IllegalStateException because
     * appComponent was never set.
     */
    public CharteredBusComponent build() {
      Preconditions.checkBuilderRequirement(charteredBusModule, CharteredBusModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() returns a new component with its own memoized model, view and presenter.
      return new DaggerCharteredBusComponent(charteredBusModule, appComponent);
    }
  }
}
