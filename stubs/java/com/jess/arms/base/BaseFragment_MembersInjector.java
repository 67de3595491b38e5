// Stand-in for MVPArms' Dagger-generated BaseFragment_MembersInjector: sets the presenter field of a
// BaseFragment (called by the app's checked-in fragment injector).
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {

  private BaseFragment_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
