/*
 * Wires and injects the graph behind AddContactActivity. Builder collects an AddContactModule and
 * an AppComponent; the constructor's initialize() chains Providers from AppComponent bindings to
 * the model, from the module to the contract Model and View, and from those to the presenter.
 * inject() hands the memoized presenter provider to AddContactActivity_MembersInjector, which sets
 * the activity's fields. DoubleCheck around model, view and presenter means one component instance
 * yields at most one of each.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.sytenex.guoshiyouxing.di.module.AddContactModule;
import com.sytenex.guoshiyouxing.di.module.AddContactModule_ProvideAddContactModelFactory;
import com.sytenex.guoshiyouxing.di.module.AddContactModule_ProvideAddContactViewFactory;
import com.sytenex.guoshiyouxing.mvp.contract.AddContactContract;
import com.sytenex.guoshiyouxing.mvp.model.AddContactModel;
import com.sytenex.guoshiyouxing.mvp.model.AddContactModel_Factory;
import com.sytenex.guoshiyouxing.mvp.presenter.AddContactPresenter;
import com.sytenex.guoshiyouxing.mvp.ui.activity.AddContactActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.AddContactActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of Dagger's generated component (no annotation processor runs).
 * AddContactPresenter has no checked-in factory or injector, so it is built and its fields set here.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAddContactComponent implements AddContactComponent {
  // Provider over AppComponent.repositoryManager(); it keeps no cache and is only passed to the
  // model factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Memoized concrete model; the provider below exposes it as AddContactContract.Model through the
  // module.
  private Provider<AddContactModel> addContactModelProvider;

  private Provider<AddContactContract.Model> provideAddContactModelProvider;

  // Comes from the module instance alone; memoized, so the presenter and any later requester share
  // one View.
  private Provider<AddContactContract.View> provideAddContactViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized presenter provider, assigned last because its get() needs the model and view
  // providers.
  private Provider<AddContactPresenter> addContactPresenterProvider;

  private DaggerAddContactComponent(AddContactModule addContactModuleParam, AppComponent appComponentParam) {

    initialize(addContactModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AddContactModule addContactModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
    this.gsonProvider = AppComponentProviders.gson(appComponentParam);
    this.applicationProvider = AppComponentProviders.application(appComponentParam);
    // Reordered above the three lines before it, create() would receive null providers.
    this.addContactModelProvider = DoubleCheck.provider(AddContactModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAddContactModelProvider = DoubleCheck.provider(AddContactModule_ProvideAddContactModelFactory.create(addContactModuleParam, addContactModelProvider));
    this.provideAddContactViewProvider = DoubleCheck.provider(AddContactModule_ProvideAddContactViewFactory.create(addContactModuleParam));
    this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
    this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
    // Fields are read inside get(), not captured here, so construction waits until the first
    // presenter request.
    this.addContactPresenterProvider = DoubleCheck.provider(new Provider<AddContactPresenter>() {
      @Override
      public AddContactPresenter get() {
        // Construction happens first and field setting second, so inside the presenter's
        // constructor the four framework fields are not yet assigned by this component.
        return injectAddContactPresenter(new AddContactPresenter(provideAddContactModelProvider.get(), provideAddContactViewProvider.get()));
      }
    });
  }

  @Override
  public void inject(AddContactActivity activity) {
    // Two inject() calls on one component give both activities the same presenter instance.
    injectAddContactActivity(activity);
  }

  // Sets the four framework fields after construction; each value is fetched from AppComponent at
  // this moment.
  private AddContactPresenter injectAddContactPresenter(AddContactPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private AddContactActivity injectAddContactActivity(AddContactActivity instance) {
    // The provider itself, not a presenter, is handed over; every get() made through it returns
    // the single memoized presenter.
    AddContactActivity_MembersInjector.create(addContactPresenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private AddContactModule addContactModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addContactModule(AddContactModule addContactModule) {
      // checkNotNull fails at once on null, so build() only ever sees a module that was
      // deliberately set.
      this.addContactModule = Preconditions.checkNotNull(addContactModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddContactComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was skipped; a second
      // setter call simply overwrites the first.
      Preconditions.checkBuilderRequirement(addContactModule, AddContactModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a fresh component with its own memoized model, view and presenter.
      return new DaggerAddContactComponent(addContactModule, appComponent);
    }
  }
}
