/*
 * Assembles SettingActivity's presenter from a SettingModule and the app-wide AppComponent. The
 * Builder requires both, initialize wires the providers once, and inject stores the presenter in
 * the activity through BaseActivity_MembersInjector. The model and view come from calling the
 * module's provide methods inside anonymous providers wrapped in DoubleCheck. The presenter is
 * built from them and then given the error handler, Application, image loader and app manager by
 * field assignment.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.SettingModule;
import com.sytenex.guoshiyouxing.mvp.contract.SettingContract;
import com.sytenex.guoshiyouxing.mvp.model.SettingModel;
import com.sytenex.guoshiyouxing.mvp.model.SettingModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.SettingPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * SettingModule has no checked-in factories, so its methods are called here.
 * SettingActivity has no checked-in injector, so the presenter is set through BaseActivity_MembersInjector.
 * SettingPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerSettingComponent implements SettingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingContract.Model> provideSettingModelProvider;

  private Provider<SettingContract.View> provideSettingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private DaggerSettingComponent(SettingModule settingModuleParam, AppComponent appComponentParam) {

    initialize(settingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingModule settingModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // provideSettingModel is called at most once per component, on the first get().
    // checkNotNullFromProvides throws NullPointerException if it returns null, so null is never
    // cached.
    this.provideSettingModelProvider = DoubleCheck.provider(new Provider<SettingContract.Model>() {
      @Override
      public SettingContract.Model get() {
        return Preconditions.checkNotNullFromProvides(settingModuleParam.provideSettingModel(settingModelProvider.get()));
      }
    });
    // The view follows the same pattern: the module method runs once, and a null result fails on
    // first use.
    this.provideSettingViewProvider = DoubleCheck.provider(new Provider<SettingContract.View>() {
      @Override
      public SettingContract.View get() {
        return Preconditions.checkNotNullFromProvides(settingModuleParam.provideSettingView());
      }
    });
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.settingPresenterProvider = DoubleCheck.provider(new Provider<SettingPresenter>() {
      @Override
      public SettingPresenter get() {
        // Requesting the presenter first pulls the model and view, which in turn builds
        // SettingModel from the repository manager, Gson and Application.
        return injectSettingPresenter(new SettingPresenter(provideSettingModelProvider.get(), provideSettingViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    // Direct field writes from this package require these presenter fields to be public; the
    // values come from the AppComponent-backed providers.
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // get() is called right here, so the first inject builds the whole chain and sets the
    // activity's presenter. Later injects on the same component reuse that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingModule(SettingModule settingModule) {
      // Null is rejected immediately; calling twice keeps only the later module.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettingComponent build() {
      // Throws IllegalStateException naming the type if either setter was not called.
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(settingModule, appComponent);
    }
  }
}
