/*
 * Wires and injects the graph behind CharteredBusOrderDetailActivity. Builder takes a
 * CharteredBusOrderDetailModule and an AppComponent, build() refuses to proceed without both, and
 * the constructor runs initialize() to link Providers: AppComponent bindings feed the model, the
 * module exposes it as the contract Model and supplies the View, and those two feed the presenter.
 * inject() gives the memoized presenter provider to
 * CharteredBusOrderDetailActivity_MembersInjector, which fills the activity. DoubleCheck keeps
 * model, view and presenter to one instance per component.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.CharteredBusOrderDetailModule;
import com.sytenex.guoshiyouxing.di.module.CharteredBusOrderDetailModule_ProvideCharteredBusOrderDetailModelFactory;
import com.sytenex.guoshiyouxing.di.module.CharteredBusOrderDetailModule_ProvideCharteredBusOrderDetailViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.CharteredBusOrderDetailContract;
import com.sytenex.guoshiyouxing.mvp.model.CharteredBusOrderDetailModel;
import com.sytenex.guoshiyouxing.mvp.model.CharteredBusOrderDetailModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.CharteredBusOrderDetailPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.CharteredBusOrderDetailActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.CharteredBusOrderDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * CharteredBusOrderDetailPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerCharteredBusOrderDetailComponent implements CharteredBusOrderDetailComponent {
  // AppComponent-backed provider with no cache, so each get() calls repositoryManager() again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Memoized concrete model; its factory runs at most once for this component.
  private Provider<CharteredBusOrderDetailModel> charteredBusOrderDetailModelProvider;

  // The contract Model handed to the presenter constructor, produced by the module from the
  // provider above.
  private Provider<CharteredBusOrderDetailContract.Model> provideCharteredBusOrderDetailModelProvider;

  // Comes from the module instance alone; memoized, so the presenter and any later requester share
  // one View.
  private Provider<CharteredBusOrderDetailContract.View> provideCharteredBusOrderDetailViewProvider;

  // Reaches the presenter through its mErrorHandler field, set after construction.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  // Feeds the presenter's mAppManager field, again via field assignment rather than the
  // constructor.
  private Provider<AppManager> appManagerProvider;

  // Memoized presenter provider; assigned last because its get() relies on the model and view
  // providers.
  private Provider<CharteredBusOrderDetailPresenter> charteredBusOrderDetailPresenterProvider;

  // Private, so a component exists only through Builder.build(), after both requirement checks.
  private DaggerCharteredBusOrderDetailComponent(CharteredBusOrderDetailModule charteredBusOrderDetailModuleParam, AppComponent appComponentParam) {

    initialize(charteredBusOrderDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CharteredBusOrderDetailModule charteredBusOrderDetailModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    // Placed above the three lines before it, the factory would be given null providers.
    this.charteredBusOrderDetailModelProvider = DoubleCheck.provider(CharteredBusOrderDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module wraps the memoized concrete model as its contract type, memoized once more.
    this.provideCharteredBusOrderDetailModelProvider = DoubleCheck.provider(CharteredBusOrderDetailModule_ProvideCharteredBusOrderDetailModelFactory.create(charteredBusOrderDetailModuleParam, charteredBusOrderDetailModelProvider));
    // Created from the module alone; the view factory takes no other provider.
    this.provideCharteredBusOrderDetailViewProvider = DoubleCheck.provider(CharteredBusOrderDetailModule_ProvideCharteredBusOrderDetailViewFactory.create(charteredBusOrderDetailModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    // get() reads the fields at call time, so the presenter is built on first request and sees
    // every provider assigned above.
    this.charteredBusOrderDetailPresenterProvider = DoubleCheck.provider(new Provider<CharteredBusOrderDetailPresenter>() {
      @Override
      public CharteredBusOrderDetailPresenter get() {
        // Construction resolves the model and view first and field injection runs afterwards, so
        // the four framework fields are not set by this component while the presenter's
        // constructor runs.
        return injectCharteredBusOrderDetailPresenter(new CharteredBusOrderDetailPresenter(provideCharteredBusOrderDetailModelProvider.get(), provideCharteredBusOrderDetailViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(CharteredBusOrderDetailActivity activity) {
    // Delegates to the private helper; injecting twice through one component hands both activities
    // one shared presenter.
    injectCharteredBusOrderDetailActivity(activity);
  }

  // Sets four framework fields after construction, each fetched from AppComponent at this moment.
  private CharteredBusOrderDetailPresenter injectCharteredBusOrderDetailPresenter(CharteredBusOrderDetailPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private CharteredBusOrderDetailActivity injectCharteredBusOrderDetailActivity(CharteredBusOrderDetailActivity instance) {
    // Hands over the memoized provider instead of a presenter; any get() made through it returns
    // the same presenter.
    CharteredBusOrderDetailActivity_MembersInjector.create(charteredBusOrderDetailPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    /**
     * Null until charteredBusOrderDetailModule() is called; build() checks it.
     */
    private CharteredBusOrderDetailModule charteredBusOrderDetailModule;

    /**
     * Null until appComponent() is called; also required by build().
     */
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder charteredBusOrderDetailModule(CharteredBusOrderDetailModule charteredBusOrderDetailModule) {
      // checkNotNull rejects null at the setter; a repeated call overwrites the earlier module.
      this.charteredBusOrderDetailModule = Preconditions.checkNotNull(charteredBusOrderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, builder().charteredBusOrderDetailModule(m).build() throws IllegalStateException
     * because appComponent was never supplied.
     */
    public CharteredBusOrderDetailComponent build() {
      Preconditions.checkBuilderRequirement(charteredBusOrderDetailModule, CharteredBusOrderDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() returns a fresh component with its own memoized model, view and presenter.
      return new DaggerCharteredBusOrderDetailComponent(charteredBusOrderDetailModule, appComponent);
    }
  }
}
