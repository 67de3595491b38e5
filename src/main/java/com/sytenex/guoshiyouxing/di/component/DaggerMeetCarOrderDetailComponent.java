/*
 * Creates and caches the presenter for MeetCarOrderDetailActivity from two sources: app-wide
 * providers from the AppComponent and screen-specific providers from MeetCarOrderDetailModule. Use
 * follows a fixed order: builder(), both setters, build(), then inject(activity). initialize,
 * called once from the constructor, chains these into model, view and presenter providers, each
 * wrapped in DoubleCheck. Because those wrappers live in this component instance, every inject
 * call on it shares one model, one view and one presenter, while a second component built
 * separately gets its own.
 */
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
  // App-level providers, assigned first because the model factory captures them when it is
  // created.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Single cached MeetCarOrderDetailModel, built from the repository manager, Gson and
  // Application.
  private Provider<MeetCarOrderDetailModel> meetCarOrderDetailModelProvider;

  // Contract model the module derives from the cached model above; also cached, so it is built at
  // most once.
  private Provider<MeetCarOrderDetailContract.Model> provideMeetCarOrderDetailModelProvider;

  // Contract view taken straight from the module, cached for the life of this component.
  private Provider<MeetCarOrderDetailContract.View> provideMeetCarOrderDetailViewProvider;

  // These three app-component providers are not wrapped here, so what each get() returns depends
  // on the app component's own scoping.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Lazily built presenter; null until initialize assigns it, then fixed for the component's life.
  private Provider<MeetCarOrderDetailPresenter> meetCarOrderDetailPresenterProvider;

  // Private constructor; reached only through Builder.build after both inputs have passed the null
  // checks.
  private DaggerMeetCarOrderDetailComponent(MeetCarOrderDetailModule meetCarOrderDetailModuleParam, AppComponent appComponentParam) {

    initialize(meetCarOrderDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Dependency order is required: the factories capture provider references at create time, so the
  // model must be wrapped before the contract model that consumes it, and the three app providers
  // before the model. The anonymous presenter provider reads fields only when get() is called.
  @SuppressWarnings("unchecked")
  private void initialize(final MeetCarOrderDetailModule meetCarOrderDetailModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.meetCarOrderDetailModelProvider = DoubleCheck.provider(MeetCarOrderDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMeetCarOrderDetailModelProvider = DoubleCheck.provider(MeetCarOrderDetailModule_ProvideMeetCarOrderDetailModelFactory.create(meetCarOrderDetailModuleParam, meetCarOrderDetailModelProvider));
    this.provideMeetCarOrderDetailViewProvider = DoubleCheck.provider(MeetCarOrderDetailModule_ProvideMeetCarOrderDetailViewFactory.create(meetCarOrderDetailModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.meetCarOrderDetailPresenterProvider = DoubleCheck.provider(new Provider<MeetCarOrderDetailPresenter>() {
      @Override
      public MeetCarOrderDetailPresenter get() {
        // First get() builds the presenter from the cached contract model and view, then
        // injectMeetCarOrderDetailPresenter sets its framework fields before DoubleCheck keeps it.
        return injectMeetCarOrderDetailPresenter(new MeetCarOrderDetailPresenter(provideMeetCarOrderDetailModelProvider.get(), provideMeetCarOrderDetailViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(MeetCarOrderDetailActivity activity) {
    injectMeetCarOrderDetailActivity(activity);
  }

  // Assigns the four fields the constructor leaves empty, so they are only usable after this call
  // and never inside the constructor.
  private MeetCarOrderDetailPresenter injectMeetCarOrderDetailPresenter(MeetCarOrderDetailPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mAppManager = appManagerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    return instance;
  }

  private MeetCarOrderDetailActivity injectMeetCarOrderDetailActivity(MeetCarOrderDetailActivity instance) {
    // Wraps the presenter provider in a fresh members injector each time and lets it set the
    // activity's fields; the cached provider makes every injected activity share one presenter.
    MeetCarOrderDetailActivity_MembersInjector.create(meetCarOrderDetailPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private MeetCarOrderDetailModule meetCarOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null with NullPointerException immediately; calling it again overwrites the stored
     * module.
     */
    public Builder meetCarOrderDetailModule(MeetCarOrderDetailModule meetCarOrderDetailModule) {
      this.meetCarOrderDetailModule = Preconditions.checkNotNull(meetCarOrderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing inputs cause IllegalStateException naming the class; each successful call yields a
     * separate component with separate caches.
     */
    public MeetCarOrderDetailComponent build() {
      Preconditions.checkBuilderRequirement(meetCarOrderDetailModule, MeetCarOrderDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMeetCarOrderDetailComponent(meetCarOrderDetailModule, appComponent);
    }
  }
}
