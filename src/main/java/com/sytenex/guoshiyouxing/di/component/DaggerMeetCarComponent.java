/*
 * Supplies MeetCarActivity with a MeetCarPresenter assembled from MeetCarModule and AppComponent
 * providers. Builder gathers the two inputs, build validates them, and the constructor's
 * initialize step turns them into provider fields that never change afterwards. When inject runs,
 * the presenter provider builds the presenter from the cached model and view, fills its framework
 * fields, and keeps it; later inject calls on the same component get that same presenter, model
 * and view.
 */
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
  // Repository manager, Gson and Application providers, the first three fields, are the inputs of
  // MeetCarModel_Factory and must be assigned before it is created.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Caches one MeetCarModel per component, so the contract model derived from it is also built
  // once.
  private Provider<MeetCarModel> meetCarModelProvider;

  private Provider<MeetCarContract.Model> provideMeetCarModelProvider;

  // The module produces the view alone; caching keeps the presenter bound to one view object.
  private Provider<MeetCarContract.View> provideMeetCarViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // DoubleCheck here also uses locking, so two threads asking at once still get a single
  // presenter.
  private Provider<MeetCarPresenter> meetCarPresenterProvider;

  private DaggerMeetCarComponent(MeetCarModule meetCarModuleParam, AppComponent appComponentParam) {

    initialize(meetCarModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The create calls copy the provider references they are given, so reordering these assignments
  // so that a provider is used before it is set would leave a factory with a null provider. The
  // presenter provider reads its fields lazily and is safe to place last.
  @SuppressWarnings("unchecked")
  private void initialize(final MeetCarModule meetCarModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.meetCarModelProvider = DoubleCheck.provider(MeetCarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMeetCarModelProvider = DoubleCheck.provider(MeetCarModule_ProvideMeetCarModelFactory.create(meetCarModuleParam, meetCarModelProvider));
    this.provideMeetCarViewProvider = DoubleCheck.provider(MeetCarModule_ProvideMeetCarViewFactory.create(meetCarModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.meetCarPresenterProvider = DoubleCheck.provider(new Provider<MeetCarPresenter>() {
      @Override
      public MeetCarPresenter get() {
        // The model and view come from their caches and are passed to the constructor; the
        // framework fields follow in injectMeetCarPresenter before the instance is returned and
        // cached.
        return injectMeetCarPresenter(new MeetCarPresenter(provideMeetCarModelProvider.get(), provideMeetCarViewProvider.get()));
      }
    });
  }

  // The only entry point for the activity; it has no return value, so the activity is filled in
  // place.
  @Override
  public void inject(MeetCarActivity activity) {
    injectMeetCarActivity(activity);
  }

  // Fills the four fields outside the constructor; the assignments do not depend on one another.
  private MeetCarPresenter injectMeetCarPresenter(MeetCarPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mAppManager = appManagerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    return instance;
  }

  private MeetCarActivity injectMeetCarActivity(MeetCarActivity instance) {
    // A new members injector wraps the shared presenter provider on every call and sets the
    // activity's injected fields from it.
    MeetCarActivity_MembersInjector.create(meetCarPresenterProvider).injectMembers(instance);
    return instance;
  }

  // Calling a setter with null throws NullPointerException right away rather than at build time.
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

    /**
     * Checks both inputs, throwing IllegalStateException for one never set, and returns a new
     * component with fresh caches on each call.
     */
    public MeetCarComponent build() {
      Preconditions.checkBuilderRequirement(meetCarModule, MeetCarModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMeetCarComponent(meetCarModule, appComponent);
    }
  }
}
