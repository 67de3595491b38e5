/*
 * Creates the dependency graph for the location search screen. A Builder must receive both a
 * LocationSearchModule and the AppComponent; the private constructor then runs initialize, which
 * layers providers from app-wide services up to a presenter. The model, view and presenter are
 * DoubleCheck-wrapped, so each is made lazily on first get and reused afterwards. inject gives the
 * activity's members injector access to that single presenter.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.LocationSearchModule;
import com.sytenex.guoshiyouxing.di.module.LocationSearchModule_ProvideLocationSearchModelFactory;
import com.sytenex.guoshiyouxing.di.module.LocationSearchModule_ProvideLocationSearchViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.LocationSearchContract;
import com.sytenex.guoshiyouxing.mvp.model.LocationSearchModel;
import com.sytenex.guoshiyouxing.mvp.model.LocationSearchModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.LocationSearchPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.LocationSearchActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.LocationSearchActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * LocationSearchPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerLocationSearchComponent implements LocationSearchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model provider. Only the module's model factory consumes it, and that factory yields
  // the LocationSearchContract.Model handed to the presenter.
  private Provider<LocationSearchModel> locationSearchModelProvider;

  private Provider<LocationSearchContract.Model> provideLocationSearchModelProvider;

  // The view comes from the module alone, with no app-component input. Because it is cached, the
  // view passed to the presenter is the same object on every get.
  private Provider<LocationSearchContract.View> provideLocationSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Holds the lone presenter for this component; every inject call shares this field.
  private Provider<LocationSearchPresenter> locationSearchPresenterProvider;

  // Private, so instances are made only by Builder.build after its non-null checks.
  private DaggerLocationSearchComponent(LocationSearchModule locationSearchModuleParam, AppComponent appComponentParam) {

    initialize(locationSearchModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order follows the dependency chain. A create call keeps the provider values it
  // receives, so each provider must be set before the factory that takes it; for example,
  // gsonProvider must be set before locationSearchModelProvider. The presenter's anonymous
  // provider looks up fields lazily inside get, so it only needs initialize to have completed.
  @SuppressWarnings("unchecked")
  private void initialize(final LocationSearchModule locationSearchModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.locationSearchModelProvider = DoubleCheck.provider(LocationSearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLocationSearchModelProvider = DoubleCheck.provider(LocationSearchModule_ProvideLocationSearchModelFactory.create(locationSearchModuleParam, locationSearchModelProvider));
    this.provideLocationSearchViewProvider = DoubleCheck.provider(LocationSearchModule_ProvideLocationSearchViewFactory.create(locationSearchModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.locationSearchPresenterProvider = DoubleCheck.provider(new Provider<LocationSearchPresenter>() {
      @Override
      public LocationSearchPresenter get() {
        // Model and view come from their cached providers, so this presenter and any other
        // consumer in this component see the same two objects. The result goes through
        // injectLocationSearchPresenter before DoubleCheck stores it.
        return injectLocationSearchPresenter(new LocationSearchPresenter(provideLocationSearchModelProvider.get(), provideLocationSearchViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(LocationSearchActivity activity) {
    injectLocationSearchActivity(activity);
  }

  // Populates four fields after construction, with one get per field. None of these values is
  // available while the constructor runs.
  private LocationSearchPresenter injectLocationSearchPresenter(LocationSearchPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private LocationSearchActivity injectLocationSearchActivity(LocationSearchActivity instance) {
    LocationSearchActivity_MembersInjector.create(locationSearchPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private LocationSearchModule locationSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder locationSearchModule(LocationSearchModule locationSearchModule) {
      this.locationSearchModule = Preconditions.checkNotNull(locationSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks both required inputs before any provider is created, throwing an
     * IllegalStateException that names whichever class was never set.
     */
    public LocationSearchComponent build() {
      Preconditions.checkBuilderRequirement(locationSearchModule, LocationSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLocationSearchComponent(locationSearchModule, appComponent);
    }
  }
}
