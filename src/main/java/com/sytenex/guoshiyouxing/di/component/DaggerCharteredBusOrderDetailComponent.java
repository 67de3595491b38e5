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
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CharteredBusOrderDetailModel> charteredBusOrderDetailModelProvider;

  private Provider<CharteredBusOrderDetailContract.Model> provideCharteredBusOrderDetailModelProvider;

  private Provider<CharteredBusOrderDetailContract.View> provideCharteredBusOrderDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CharteredBusOrderDetailPresenter> charteredBusOrderDetailPresenterProvider;

  private DaggerCharteredBusOrderDetailComponent(CharteredBusOrderDetailModule charteredBusOrderDetailModuleParam, AppComponent appComponentParam) {

    initialize(charteredBusOrderDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CharteredBusOrderDetailModule charteredBusOrderDetailModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.charteredBusOrderDetailModelProvider = DoubleCheck.provider(CharteredBusOrderDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCharteredBusOrderDetailModelProvider = DoubleCheck.provider(CharteredBusOrderDetailModule_ProvideCharteredBusOrderDetailModelFactory.create(charteredBusOrderDetailModuleParam, charteredBusOrderDetailModelProvider));
    this.provideCharteredBusOrderDetailViewProvider = DoubleCheck.provider(CharteredBusOrderDetailModule_ProvideCharteredBusOrderDetailViewFactory.create(charteredBusOrderDetailModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.charteredBusOrderDetailPresenterProvider = DoubleCheck.provider(new Provider<CharteredBusOrderDetailPresenter>() {
      @Override
      public CharteredBusOrderDetailPresenter get() {
        return injectCharteredBusOrderDetailPresenter(new CharteredBusOrderDetailPresenter(provideCharteredBusOrderDetailModelProvider.get(), provideCharteredBusOrderDetailViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(CharteredBusOrderDetailActivity activity) {
    injectCharteredBusOrderDetailActivity(activity);
  }

  private CharteredBusOrderDetailPresenter injectCharteredBusOrderDetailPresenter(CharteredBusOrderDetailPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private CharteredBusOrderDetailActivity injectCharteredBusOrderDetailActivity(CharteredBusOrderDetailActivity instance) {
    CharteredBusOrderDetailActivity_MembersInjector.create(charteredBusOrderDetailPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private CharteredBusOrderDetailModule charteredBusOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder charteredBusOrderDetailModule(CharteredBusOrderDetailModule charteredBusOrderDetailModule) {
      this.charteredBusOrderDetailModule = Preconditions.checkNotNull(charteredBusOrderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CharteredBusOrderDetailComponent build() {
      Preconditions.checkBuilderRequirement(charteredBusOrderDetailModule, CharteredBusOrderDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCharteredBusOrderDetailComponent(charteredBusOrderDetailModule, appComponent);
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
