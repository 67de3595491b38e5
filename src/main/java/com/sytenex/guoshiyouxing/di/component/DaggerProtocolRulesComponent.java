/*
 * Wires ProtocolRulesActivity to a ProtocolRulesPresenter built from AppComponent providers and
 * ProtocolRulesModule providers. Builder collects and validates both inputs, build creates the
 * component, and the constructor calls initialize to assign every provider field once. The
 * presenter provider creates the presenter on first request from the cached model and view, sets
 * its framework fields, and stores it; inject then passes it to the activity, so every activity
 * injected through one component shares the same presenter.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.ProtocolRulesModule;
import com.sytenex.guoshiyouxing.di.module.ProtocolRulesModule_ProvideProtocolRulesModelFactory;
import com.sytenex.guoshiyouxing.di.module.ProtocolRulesModule_ProvideProtocolRulesViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.ProtocolRulesContract;
import com.sytenex.guoshiyouxing.mvp.model.ProtocolRulesModel;
import com.sytenex.guoshiyouxing.mvp.model.ProtocolRulesModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.ProtocolRulesPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.ProtocolRulesActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.ProtocolRulesActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * ProtocolRulesPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerProtocolRulesComponent implements ProtocolRulesComponent {
  // First of the three app-component providers the model factory needs; assigned before that
  // factory is created.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached ProtocolRulesModel, built from the repository manager, Gson and Application providers.
  private Provider<ProtocolRulesModel> protocolRulesModelProvider;

  // The module adapts the cached model to the contract type; wrapping in DoubleCheck keeps one
  // result per component.
  private Provider<ProtocolRulesContract.Model> provideProtocolRulesModelProvider;

  // View provided by the module with no inputs, cached for the life of the component.
  private Provider<ProtocolRulesContract.View> provideProtocolRulesViewProvider;

  // Error handler, image loader and app manager providers are passed on to the presenter and are
  // not wrapped here, so their reuse depends on the app component.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Presenter cache; DoubleCheck locks on first creation, so concurrent callers still share one
  // instance.
  private Provider<ProtocolRulesPresenter> protocolRulesPresenterProvider;

  // Private; only Builder.build calls it, after both inputs passed their checks.
  private DaggerProtocolRulesComponent(ProtocolRulesModule protocolRulesModuleParam, AppComponent appComponentParam) {

    initialize(protocolRulesModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Factory create calls capture provider references immediately, so each must follow the
  // assignments it depends on: the app providers, then the model, then the contract model and
  // view. A provider assigned too late would reach its factory as null.
  @SuppressWarnings("unchecked")
  private void initialize(final ProtocolRulesModule protocolRulesModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.protocolRulesModelProvider = DoubleCheck.provider(ProtocolRulesModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideProtocolRulesModelProvider = DoubleCheck.provider(ProtocolRulesModule_ProvideProtocolRulesModelFactory.create(protocolRulesModuleParam, protocolRulesModelProvider));
    this.provideProtocolRulesViewProvider = DoubleCheck.provider(ProtocolRulesModule_ProvideProtocolRulesViewFactory.create(protocolRulesModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.protocolRulesPresenterProvider = DoubleCheck.provider(new Provider<ProtocolRulesPresenter>() {
      @Override
      public ProtocolRulesPresenter get() {
        // The constructor gets the cached model and view; injectProtocolRulesPresenter then sets
        // the other fields before DoubleCheck stores the instance.
        return injectProtocolRulesPresenter(new ProtocolRulesPresenter(provideProtocolRulesModelProvider.get(), provideProtocolRulesViewProvider.get()));
      }
    });
  }

  // Fills the given activity in place; calling it for several activities gives each the same
  // presenter.
  @Override
  public void inject(ProtocolRulesActivity activity) {
    injectProtocolRulesActivity(activity);
  }

  // Sets the four fields the presenter needs beyond its constructor arguments; before this runs
  // they are null.
  private ProtocolRulesPresenter injectProtocolRulesPresenter(ProtocolRulesPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mAppManager = appManagerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    return instance;
  }

  private ProtocolRulesActivity injectProtocolRulesActivity(ProtocolRulesActivity instance) {
    // Creates a new members injector around the cached presenter provider on every call and lets
    // it fill the activity's fields.
    ProtocolRulesActivity_MembersInjector.create(protocolRulesPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private ProtocolRulesModule protocolRulesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with NullPointerException; a later call replaces the stored module.
     */
    public Builder protocolRulesModule(ProtocolRulesModule protocolRulesModule) {
      this.protocolRulesModule = Preconditions.checkNotNull(protocolRulesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either input was never set; otherwise each call returns a
     * new component whose caches start empty.
     */
    public ProtocolRulesComponent build() {
      Preconditions.checkBuilderRequirement(protocolRulesModule, ProtocolRulesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProtocolRulesComponent(protocolRulesModule, appComponent);
    }
  }
}
