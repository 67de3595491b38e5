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
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TransferTabModel> transferTabModelProvider;

  private Provider<TransferTabContract.Model> provideTransferTabModelProvider;

  private Provider<TransferTabContract.View> provideTransferTabViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TransferTabPresenter> transferTabPresenterProvider;

  private DaggerTransferTabComponent(TransferTabModule transferTabModuleParam, AppComponent appComponentParam) {

    initialize(transferTabModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TransferTabModule transferTabModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.transferTabModelProvider = DoubleCheck.provider(TransferTabModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTransferTabModelProvider = DoubleCheck.provider(new Provider<TransferTabContract.Model>() {
      @Override
      public TransferTabContract.Model get() {
        return Preconditions.checkNotNullFromProvides(transferTabModuleParam.provideTransferTabModel(transferTabModelProvider.get()));
      }
    });
    this.provideTransferTabViewProvider = DoubleCheck.provider(new Provider<TransferTabContract.View>() {
      @Override
      public TransferTabContract.View get() {
        return Preconditions.checkNotNullFromProvides(transferTabModuleParam.provideTransferTabView());
      }
    });
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.transferTabPresenterProvider = DoubleCheck.provider(new Provider<TransferTabPresenter>() {
      @Override
      public TransferTabPresenter get() {
        return injectTransferTabPresenter(new TransferTabPresenter(provideTransferTabModelProvider.get(), provideTransferTabViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(TransferTabActivity activity) {
    injectTransferTabActivity(activity);
  }

  private TransferTabPresenter injectTransferTabPresenter(TransferTabPresenter instance) {
    TransferTabPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    TransferTabPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    TransferTabPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    TransferTabPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  private TransferTabActivity injectTransferTabActivity(TransferTabActivity instance) {
    TransferTabActivity_MembersInjector.create(transferTabPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private TransferTabModule transferTabModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder transferTabModule(TransferTabModule transferTabModule) {
      this.transferTabModule = Preconditions.checkNotNull(transferTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TransferTabComponent build() {
      Preconditions.checkBuilderRequirement(transferTabModule, TransferTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTransferTabComponent(transferTabModule, appComponent);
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
