package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.MeetCarOrderDetailModule;
import com.sytenex.guoshiyouxing.di.module.MeetCarOrderDetailModule_ProvideMeetCarOrderDetailModelFactory;
import com.sytenex.guoshiyouxing.di.module.MeetCarOrderDetailModule_ProvideMeetCarOrderDetailViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.MeetCarOrderDetailContract;
import com.sytenex.guoshiyouxing.mvp.model.MeetCarOrderDetailModel;
import com.sytenex.guoshiyouxing.mvp.model.MeetCarOrderDetailModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.MeetCarOrderDetailPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.MeetCarOrderDetailActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.MeetCarOrderDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * MeetCarOrderDetailPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerMeetCarOrderDetailComponent implements MeetCarOrderDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MeetCarOrderDetailModel> meetCarOrderDetailModelProvider;

  private Provider<MeetCarOrderDetailContract.Model> provideMeetCarOrderDetailModelProvider;

  private Provider<MeetCarOrderDetailContract.View> provideMeetCarOrderDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MeetCarOrderDetailPresenter> meetCarOrderDetailPresenterProvider;

  private DaggerMeetCarOrderDetailComponent(MeetCarOrderDetailModule meetCarOrderDetailModuleParam, AppComponent appComponentParam) {

    initialize(meetCarOrderDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MeetCarOrderDetailModule meetCarOrderDetailModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.meetCarOrderDetailModelProvider = DoubleCheck.provider(MeetCarOrderDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMeetCarOrderDetailModelProvider = DoubleCheck.provider(MeetCarOrderDetailModule_ProvideMeetCarOrderDetailModelFactory.create(meetCarOrderDetailModuleParam, meetCarOrderDetailModelProvider));
    this.provideMeetCarOrderDetailViewProvider = DoubleCheck.provider(MeetCarOrderDetailModule_ProvideMeetCarOrderDetailViewFactory.create(meetCarOrderDetailModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.meetCarOrderDetailPresenterProvider = DoubleCheck.provider(new Provider<MeetCarOrderDetailPresenter>() {
      @Override
      public MeetCarOrderDetailPresenter get() {
        return injectMeetCarOrderDetailPresenter(new MeetCarOrderDetailPresenter(provideMeetCarOrderDetailModelProvider.get(), provideMeetCarOrderDetailViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(MeetCarOrderDetailActivity activity) {
    injectMeetCarOrderDetailActivity(activity);
  }

  private MeetCarOrderDetailPresenter injectMeetCarOrderDetailPresenter(MeetCarOrderDetailPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mAppManager = appManagerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    return instance;
  }

  private MeetCarOrderDetailActivity injectMeetCarOrderDetailActivity(MeetCarOrderDetailActivity instance) {
    MeetCarOrderDetailActivity_MembersInjector.create(meetCarOrderDetailPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private MeetCarOrderDetailModule meetCarOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder meetCarOrderDetailModule(MeetCarOrderDetailModule meetCarOrderDetailModule) {
      this.meetCarOrderDetailModule = Preconditions.checkNotNull(meetCarOrderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MeetCarOrderDetailComponent build() {
      Preconditions.checkBuilderRequirement(meetCarOrderDetailModule, MeetCarOrderDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMeetCarOrderDetailComponent(meetCarOrderDetailModule, appComponent);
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
