package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.MeetCarModule;
import com.sytenex.guoshiyouxing.di.module.MeetCarModule_ProvideMeetCarModelFactory;
import com.sytenex.guoshiyouxing.di.module.MeetCarModule_ProvideMeetCarViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.MeetCarContract;
import com.sytenex.guoshiyouxing.mvp.model.MeetCarModel;
import com.sytenex.guoshiyouxing.mvp.model.MeetCarModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.MeetCarPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.MeetCarActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.MeetCarActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * MeetCarPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerMeetCarComponent implements MeetCarComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MeetCarModel> meetCarModelProvider;

  private Provider<MeetCarContract.Model> provideMeetCarModelProvider;

  private Provider<MeetCarContract.View> provideMeetCarViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MeetCarPresenter> meetCarPresenterProvider;

  private DaggerMeetCarComponent(MeetCarModule meetCarModuleParam, AppComponent appComponentParam) {

    initialize(meetCarModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MeetCarModule meetCarModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.meetCarModelProvider = DoubleCheck.provider(MeetCarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMeetCarModelProvider = DoubleCheck.provider(MeetCarModule_ProvideMeetCarModelFactory.create(meetCarModuleParam, meetCarModelProvider));
    this.provideMeetCarViewProvider = DoubleCheck.provider(MeetCarModule_ProvideMeetCarViewFactory.create(meetCarModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.meetCarPresenterProvider = DoubleCheck.provider(new Provider<MeetCarPresenter>() {
      @Override
      public MeetCarPresenter get() {
        return injectMeetCarPresenter(new MeetCarPresenter(provideMeetCarModelProvider.get(), provideMeetCarViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(MeetCarActivity activity) {
    injectMeetCarActivity(activity);
  }

  private MeetCarPresenter injectMeetCarPresenter(MeetCarPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mAppManager = appManagerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    return instance;
  }

  private MeetCarActivity injectMeetCarActivity(MeetCarActivity instance) {
    MeetCarActivity_MembersInjector.create(meetCarPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private MeetCarModule meetCarModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder meetCarModule(MeetCarModule meetCarModule) {
      this.meetCarModule = Preconditions.checkNotNull(meetCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MeetCarComponent build() {
      Preconditions.checkBuilderRequirement(meetCarModule, MeetCarModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMeetCarComponent(meetCarModule, appComponent);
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
