/*
 * Builds the object graph for MainActivity by wiring providers from the AppComponent and
 * MainModule into a MainPresenter that is created on first request and then cached. A caller gets
 * a Builder, supplies both the module and the app component, calls build, and passes the activity
 * to inject. The constructor runs initialize, which assigns every provider field once in
 * dependency order. Model, view and presenter providers are wrapped in DoubleCheck, so each
 * component instance creates at most one of each and hands back that same object on later calls,
 * including repeated inject calls.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.MainModule;
import com.sytenex.guoshiyouxing.di.module.MainModule_ProvideMainModelFactory;
import com.sytenex.guoshiyouxing.di.module.MainModule_ProvideMainViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.MainContract;
import com.sytenex.guoshiyouxing.mvp.model.MainModel;
import com.sytenex.guoshiyouxing.mvp.model.MainModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.MainPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * MainActivity has no checked-in injector, so the presenter is set through BaseActivity_MembersInjector.
 * MainPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerMainComponent implements MainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached MainModel built from the repository manager, Gson and Application providers; the
  // contract-typed model provider below is derived from it by the module.
  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // The DoubleCheck wrapper makes the first get() construct and field-fill the presenter, and
  // every later get() on this component return that same instance.
  private Provider<MainPresenter> mainPresenterProvider;

  // Private, so instances come only from Builder.build, which has already rejected a missing
  // module or app component.
  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam) {

    initialize(mainModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory create call captures the provider fields as they stand at that
  // moment, so a field must be assigned before a later line passes it on, or that factory would
  // hold a null provider. The anonymous presenter provider instead reads its fields at get() time.
  @SuppressWarnings("unchecked")
  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMainModelProvider = DoubleCheck.provider(MainModule_ProvideMainModelFactory.create(mainModuleParam, mainModelProvider));
    this.provideMainViewProvider = DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(mainModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.mainPresenterProvider = DoubleCheck.provider(new Provider<MainPresenter>() {
      @Override
      public MainPresenter get() {
        // The constructor takes the cached model and view; the four framework fields are filled
        // only afterwards by injectMainPresenter, so they are still null while the constructor
        // runs.
        return injectMainPresenter(new MainPresenter(provideMainModelProvider.get(), provideMainViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  // Sets the four fields the presenter needs that its constructor does not take, and returns the
  // same instance so the caller can return it directly.
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Hands the component's single cached presenter to the activity, so every activity injected
    // through this component shares one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  // Setters reject null at once with a NullPointerException, a repeated call replaces the earlier
  // value, and build checks that both inputs were set.
  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set. Each call makes a new component
     * with its own caches, so two builds from one builder give two distinct presenters.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }
  }
}
