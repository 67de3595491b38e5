/*
 * Turns AppComponent's accessor methods into javax.inject Provider objects, so the component
 * classes in this package can wire objects that AppComponent owns into their own graphs. Each
 * provider calls the accessor again on every get() and keeps no cached copy of its own.
 */
package com.sytenex.guoshiyouxing.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The bindings every hand-written Dagger component takes from AppComponent, in the form of Dagger's generated
 * component-dependency providers, written once for all the components.
 */
final class AppComponentProviders {
  /**
   * Private, so the class only holds static factories and is never instantiated.
   */
  private AppComponentProviders() {
  }

  static Provider<IRepositoryManager> repositoryManager(AppComponent appComponent) {
    // checkNotNullFromComponent turns a null returned by the accessor into an exception that names
    // the component method, so null never enters the graph.
    return () -> Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
  }

  static Provider<Gson> gson(AppComponent appComponent) {
    return () -> Preconditions.checkNotNullFromComponent(appComponent.gson());
  }

  static Provider<Application> application(AppComponent appComponent) {
    return () -> Preconditions.checkNotNullFromComponent(appComponent.application());
  }

  static Provider<RxErrorHandler> rxErrorHandler(AppComponent appComponent) {
    return () -> Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
  }

  static Provider<ImageLoader> imageLoader(AppComponent appComponent) {
    return () -> Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
  }

  static Provider<AppManager> appManager(AppComponent appComponent) {
    return () -> Preconditions.checkNotNullFromComponent(appComponent.appManager());
  }
}
