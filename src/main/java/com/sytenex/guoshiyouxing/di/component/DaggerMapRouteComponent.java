/*
 * Assembles the dependencies of MapRouteActivity: providers taken from the AppComponent and from
 * MapRouteModule feed a MapRoutePresenter that is built on first request and cached. A caller goes
 * through builder(), sets both the module and the app component, calls build(), and then
 * inject(activity). All provider fields are set once during construction, and DoubleCheck wrapping
 * means the model, the view and the presenter are each created at most once per component, so any
 * further inject call reuses them.
 */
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
  // Shared repository manager provider; together with Gson and the Application it feeds the model
  // factory below.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MapRouteModel> mapRouteModelProvider;

  // Model as typed by the contract, produced by the module from the cached MapRouteModel and
  // itself cached, so every consumer sees one object.
  private Provider<MapRouteContract.Model> provideMapRouteModelProvider;

  // View supplied by the module with no other inputs; cached, so it is the same object each time
  // the presenter provider asks for it.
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

  // Each factory receives provider fields by value at create time, so the lines run in dependency
  // order: the three app-level providers, then the model, then the contract model wrapping it,
  // then the view. Moving a line below a line that uses it would pass a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final MapRouteModule mapRouteModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.mapRouteModelProvider = DoubleCheck.provider(MapRouteModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMapRouteModelProvider = DoubleCheck.provider(MapRouteModule_ProvideMapRouteModelFactory.create(mapRouteModuleParam, mapRouteModelProvider));
    this.provideMapRouteViewProvider = DoubleCheck.provider(MapRouteModule_ProvideMapRouteViewFactory.create(mapRouteModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.mapRoutePresenterProvider = DoubleCheck.provider(new Provider<MapRoutePresenter>() {
      @Override
      public MapRoutePresenter get() {
        // Runs only on the first get(); model and view come from their own caches, then
        // injectMapRoutePresenter fills the remaining fields before DoubleCheck stores the result.
        return injectMapRoutePresenter(new MapRoutePresenter(provideMapRouteModelProvider.get(), provideMapRouteViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(MapRouteActivity activity) {
    injectMapRouteActivity(activity);
  }

  // The constructor does not take these four values, so they are null until this runs; each comes
  // from an app component provider.
  private MapRoutePresenter injectMapRoutePresenter(MapRoutePresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private MapRouteActivity injectMapRouteActivity(MapRouteActivity instance) {
    // Builds a fresh members injector around the cached presenter provider on each call and lets
    // it fill the activity's injected fields; because that provider is DoubleCheck-wrapped, every
    // activity injected here receives the same presenter.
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

    /**
     * Fails with IllegalStateException when either setter was skipped; otherwise returns a new
     * component, each with its own independent caches.
     */
    public MapRouteComponent build() {
      Preconditions.checkBuilderRequirement(mapRouteModule, MapRouteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMapRouteComponent(mapRouteModule, appComponent);
    }
  }
}
