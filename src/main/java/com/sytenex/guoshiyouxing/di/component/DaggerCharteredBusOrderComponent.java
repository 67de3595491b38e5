/*
 * Creates and injects the object graph behind CharteredBusOrderActivity. Builder collects a
 * CharteredBusOrderModule and an AppComponent; build() checks both and the constructor runs
 * initialize(), which chains Providers from AppComponent bindings to the model, from the module to
 * the contract Model and View, and from those to the presenter. inject() passes the memoized
 * presenter provider to CharteredBusOrderActivity_MembersInjector to fill the activity.
 * DoubleCheck around model, view and presenter limits each to one instance per component.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.CharteredBusOrderModule;
import com.sytenex.guoshiyouxing.di.module.CharteredBusOrderModule_ProvideCharteredBusOrderModelFactory;
import com.sytenex.guoshiyouxing.di.module.CharteredBusOrderModule_ProvideCharteredBusOrderViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.CharteredBusOrderContract;
import com.sytenex.guoshiyouxing.mvp.model.CharteredBusOrderModel;
import com.sytenex.guoshiyouxing.mvp.model.CharteredBusOrderModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.CharteredBusOrderPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.CharteredBusOrderActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.CharteredBusOrderActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * CharteredBusOrderPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerCharteredBusOrderComponent implements CharteredBusOrderComponent {
  // Provider over an AppComponent accessor; it caches nothing and is consumed only by the model
  // factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // DoubleCheck-wrapped concrete model; its factory runs at most once per component.
  private Provider<CharteredBusOrderModel> charteredBusOrderModelProvider;

  // The contract-typed model the presenter constructor receives, obtained through the module from
  // the provider above.
  private Provider<CharteredBusOrderContract.Model> provideCharteredBusOrderModelProvider;

  // Depends only on the module instance; memoized, so one View per component.
  private Provider<CharteredBusOrderContract.View> provideCharteredBusOrderViewProvider;

  // Ends up in the presenter's mErrorHandler field through field injection after construction.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized presenter provider; it is assigned last because its get() depends on the model and
  // view providers.
  private Provider<CharteredBusOrderPresenter> charteredBusOrderPresenterProvider;

  // Private, so only Builder.build() reaches it, and only after both requirements pass.
  private DaggerCharteredBusOrderComponent(CharteredBusOrderModule charteredBusOrderModuleParam, AppComponent appComponentParam) {

    initialize(charteredBusOrderModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CharteredBusOrderModule charteredBusOrderModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    // Were this line above the three before it, the factory would receive null providers.
    this.charteredBusOrderModelProvider = DoubleCheck.provider(CharteredBusOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the memoized concrete model into its contract type, itself memoized again.
    this.provideCharteredBusOrderModelProvider = DoubleCheck.provider(CharteredBusOrderModule_ProvideCharteredBusOrderModelFactory.create(charteredBusOrderModuleParam, charteredBusOrderModelProvider));
    this.provideCharteredBusOrderViewProvider = DoubleCheck.provider(CharteredBusOrderModule_ProvideCharteredBusOrderViewFactory.create(charteredBusOrderModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    // Fields are read inside get(), so construction is deferred to the first presenter request and
    // sees all providers set above.
    this.charteredBusOrderPresenterProvider = DoubleCheck.provider(new Provider<CharteredBusOrderPresenter>() {
      @Override
      public CharteredBusOrderPresenter get() {
        // Constructor arguments are resolved first and field injection follows, so the presenter's
        // constructor cannot use the four framework fields from this component.
        return injectCharteredBusOrderPresenter(new CharteredBusOrderPresenter(provideCharteredBusOrderModelProvider.get(), provideCharteredBusOrderViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(CharteredBusOrderActivity activity) {
    // Delegates to the private helper; two calls on one component give two activities the same
    // presenter.
    injectCharteredBusOrderActivity(activity);
  }

  // Assigns four framework fields after construction, each read from AppComponent when this runs.
  private CharteredBusOrderPresenter injectCharteredBusOrderPresenter(CharteredBusOrderPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private CharteredBusOrderActivity injectCharteredBusOrderActivity(CharteredBusOrderActivity instance) {
    // Passes the memoized provider, not a presenter; any get() through it yields the single
    // presenter instance.
    CharteredBusOrderActivity_MembersInjector.create(charteredBusOrderPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    /**
     * Stays null until charteredBusOrderModule() runs; build() verifies it.
     */
    private CharteredBusOrderModule charteredBusOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder charteredBusOrderModule(CharteredBusOrderModule charteredBusOrderModule) {
      // Null fails here at once; a second call replaces the earlier module.
      this.charteredBusOrderModule = Preconditions.checkNotNull(charteredBusOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing setters make checkBuilderRequirement throw IllegalStateException; for example,
     * builder().appComponent(c).build() fails on CharteredBusOrderModule.
     */
    public CharteredBusOrderComponent build() {
      Preconditions.checkBuilderRequirement(charteredBusOrderModule, CharteredBusOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() yields a separate component with its own memoized model, view and presenter.
      return new DaggerCharteredBusOrderComponent(charteredBusOrderModule, appComponent);
    }
  }
}
