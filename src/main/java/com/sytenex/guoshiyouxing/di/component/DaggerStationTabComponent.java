/*
 * Provides StationTabActivity with its presenter by combining a StationTabModule with the
 * AppComponent. After the Builder checks both inputs, initialize stores one provider per
 * dependency. App-wide objects come through AppComponentProviders, and the module's model and view
 * methods are called inside cached anonymous providers. The presenter provider builds the
 * presenter from them and then sets four fields. inject passes the cached presenter provider to
 * the activity's members injector.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.StationTabModule;
import com.sytenex.guoshiyouxing.mvp.contract.StationTabContract;
import com.sytenex.guoshiyouxing.mvp.model.StationTabModel;
import com.sytenex.guoshiyouxing.mvp.model.StationTabModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.StationTabPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.StationTabActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.StationTabActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * StationTabModule has no checked-in factories, so its methods are called here.
 * StationTabPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerStationTabComponent implements StationTabComponent {
  // Passed straight into StationTabModel_Factory, so it must be assigned before that factory is
  // created.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<StationTabModel> stationTabModelProvider;

  private Provider<StationTabContract.Model> provideStationTabModelProvider;

  private Provider<StationTabContract.View> provideStationTabViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // One presenter per component: the DoubleCheck wrapper keeps the first result, so getting a
  // fresh presenter needs a new component.
  private Provider<StationTabPresenter> stationTabPresenterProvider;

  private DaggerStationTabComponent(StationTabModule stationTabModuleParam, AppComponent appComponentParam) {

    initialize(stationTabModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final StationTabModule stationTabModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.stationTabModelProvider = DoubleCheck.provider(StationTabModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideStationTabModelProvider = DoubleCheck.provider(new Provider<StationTabContract.Model>() {
      @Override
      public StationTabContract.Model get() {
        // The module receives the cached StationTabModel, and its result is cached again; a null
        // return throws NullPointerException on first use instead of reaching the presenter.
        return Preconditions.checkNotNullFromProvides(stationTabModuleParam.provideStationTabModel(stationTabModelProvider.get()));
      }
    });
    this.provideStationTabViewProvider = DoubleCheck.provider(new Provider<StationTabContract.View>() {
      @Override
      public StationTabContract.View get() {
        // The module's view method is invoked only on the first get(), and not again for this
        // component.
        return Preconditions.checkNotNullFromProvides(stationTabModuleParam.provideStationTabView());
      }
    });
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.stationTabPresenterProvider = DoubleCheck.provider(new Provider<StationTabPresenter>() {
      @Override
      public StationTabPresenter get() {
        // Field injection follows construction, so the presenter's constructor cannot use the four
        // app objects.
        return injectStationTabPresenter(new StationTabPresenter(provideStationTabModelProvider.get(), provideStationTabViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(StationTabActivity activity) {
    injectStationTabActivity(activity);
  }

  private StationTabPresenter injectStationTabPresenter(StationTabPresenter instance) {
    // Plain assignments from another package, so these fields must remain public on the presenter.
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private StationTabActivity injectStationTabActivity(StationTabActivity instance) {
    // The injector is given the cached provider, so any presenter it obtains is this component's
    // single instance.
    StationTabActivity_MembersInjector.create(stationTabPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private StationTabModule stationTabModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder stationTabModule(StationTabModule stationTabModule) {
      // checkNotNull throws NullPointerException for a null module.
      this.stationTabModule = Preconditions.checkNotNull(stationTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StationTabComponent build() {
      // If either setter was not called, IllegalStateException is thrown; each successful build
      // makes independent caches.
      Preconditions.checkBuilderRequirement(stationTabModule, StationTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStationTabComponent(stationTabModule, appComponent);
    }
  }
}
