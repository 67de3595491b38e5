/*
 * Builds TransferTabActivity's presenter from a TransferTabModule and the app-wide AppComponent.
 * The Builder validates both inputs, and initialize wires one provider per dependency, wrapping
 * the model, the module's model and view, and the presenter in DoubleCheck so each is created at
 * most once per component. Unlike plain field assignment, the presenter's four app objects are set
 * through the static methods of TransferTabPresenter_MembersInjector after construction. inject
 * passes the cached presenter provider to the activity's members injector.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.TransferTabModule;
import com.sytenex.guoshiyouxing.mvp.contract.TransferTabContract;
import com.sytenex.guoshiyouxing.mvp.model.TransferTabModel;
import com.sytenex.guoshiyouxing.mvp.model.TransferTabModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.TransferTabPresenter;
import com.sytenex.guoshiyouxing.mvp.presenter.TransferTabPresenter_MembersInjector;
import com.sytenex.guoshiyouxing.mvp.ui.activity.TransferTabActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.TransferTabActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * TransferTabModule has no checked-in factories, so its methods are called here.
 * TransferTabPresenter has no checked-in factory, so it is built here and its fields set through TransferTabPresenter_MembersInjector.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerTransferTabComponent implements TransferTabComponent {
  // Handed to TransferTabModel_Factory as an argument, so it must be assigned before that factory
  // is created.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached model; it shares the Application provider with the presenter's field injection.
  private Provider<TransferTabModel> transferTabModelProvider;

  private Provider<TransferTabContract.Model> provideTransferTabModelProvider;

  private Provider<TransferTabContract.View> provideTransferTabViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized presenter: the first get() builds model, view and presenter, and later calls return
  // the same one.
  private Provider<TransferTabPresenter> transferTabPresenterProvider;

  private DaggerTransferTabComponent(TransferTabModule transferTabModuleParam, AppComponent appComponentParam) {

    initialize(transferTabModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TransferTabModule transferTabModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    this.transferTabModelProvider = DoubleCheck.provider(TransferTabModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTransferTabModelProvider = DoubleCheck.provider(new Provider<TransferTabContract.Model>() {
      @Override
      public TransferTabContract.Model get() {
        // The module method runs at most once; a null result raises NullPointerException instead
        // of being cached.
        return Preconditions.checkNotNullFromProvides(transferTabModuleParam.provideTransferTabModel(transferTabModelProvider.get()));
      }
    });
    this.provideTransferTabViewProvider = DoubleCheck.provider(new Provider<TransferTabContract.View>() {
      @Override
      public TransferTabContract.View get() {
        // The view method likewise runs only on the first get() for this component.
        return Preconditions.checkNotNullFromProvides(transferTabModuleParam.provideTransferTabView());
      }
    });
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    this.transferTabPresenterProvider = DoubleCheck.provider(new Provider<TransferTabPresenter>() {
      @Override
      public TransferTabPresenter get() {
        // The constructor gets model and view; the four app objects arrive afterwards, so they are
        // null during construction.
        return injectTransferTabPresenter(new TransferTabPresenter(provideTransferTabModelProvider.get(), provideTransferTabViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(TransferTabActivity activity) {
    injectTransferTabActivity(activity);
  }

  private TransferTabPresenter injectTransferTabPresenter(TransferTabPresenter instance) {
    // Each static inject method sets one presenter field; the values are read from
    // AppComponent-backed providers when the presenter is first built.
    TransferTabPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    TransferTabPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    TransferTabPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    TransferTabPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  private TransferTabActivity injectTransferTabActivity(TransferTabActivity instance) {
    // The injector wraps the cached provider, so any presenter it reads is this component's single
    // instance.
    TransferTabActivity_MembersInjector.create(transferTabPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private TransferTabModule transferTabModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder transferTabModule(TransferTabModule transferTabModule) {
      // Rejects null with NullPointerException; calling again replaces the earlier module.
      this.transferTabModule = Preconditions.checkNotNull(transferTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TransferTabComponent build() {
      // Throws IllegalStateException unless both setters were called; each build yields a
      // component with separate caches.
      Preconditions.checkBuilderRequirement(transferTabModule, TransferTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTransferTabComponent(transferTabModule, appComponent);
    }
  }
}
