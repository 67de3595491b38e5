package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.MapRouteModule;
import com.sytenex.guoshiyouxing.di.module.MapRouteModule_ProvideMapRouteModelFactory;
import com.sytenex.guoshiyouxing.di.module.MapRouteModule_ProvideMapRouteViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.MapRouteContract;
import com.sytenex.guoshiyouxing.mvp.model.MapRouteModel;
import com.sytenex.guoshiyouxing.mvp.model.MapRouteModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.MapRoutePresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.MapRouteActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.MapRouteActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * MapRoutePresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerMapRouteComponent implements MapRouteComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MapRouteModel> mapRouteModelProvider;

  private Provider<MapRouteContract.Model> provideMapRouteModelProvider;

  private Provider<MapRouteContract.View> provideMapRouteViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MapRoutePresenter> mapRoutePresenterProvider;

  private DaggerMapRouteComponent(MapRouteModule mapRouteModuleParam, AppComponent appComponentParam) {

    initialize(mapRouteModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MapRouteModule mapRouteModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.mapRouteModelProvider = DoubleCheck.provider(MapRouteModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMapRouteModelProvider = DoubleCheck.provider(MapRouteModule_ProvideMapRouteModelFactory.create(mapRouteModuleParam, mapRouteModelProvider));
    this.provideMapRouteViewProvider = DoubleCheck.provider(MapRouteModule_ProvideMapRouteViewFactory.create(mapRouteModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.mapRoutePresenterProvider = DoubleCheck.provider(new Provider<MapRoutePresenter>() {
      @Override
      public MapRoutePresenter get() {
        return injectMapRoutePresenter(new MapRoutePresenter(provideMapRouteModelProvider.get(), provideMapRouteViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(MapRouteActivity activity) {
    injectMapRouteActivity(activity);
  }

  private MapRoutePresenter injectMapRoutePresenter(MapRoutePresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private MapRouteActivity injectMapRouteActivity(MapRouteActivity instance) {
    MapRouteActivity_MembersInjector.create(mapRoutePresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private MapRouteModule mapRouteModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mapRouteModule(MapRouteModule mapRouteModule) {
      this.mapRouteModule = Preconditions.checkNotNull(mapRouteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MapRouteComponent build() {
      Preconditions.checkBuilderRequirement(mapRouteModule, MapRouteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMapRouteComponent(mapRouteModule, appComponent);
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
