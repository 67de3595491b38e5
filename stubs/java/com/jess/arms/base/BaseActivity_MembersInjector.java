// Stand-in for MVPArms' Dagger-generated BaseActivity_MembersInjector: sets the presenter field of a
// BaseActivity (called by the app's checked-in activity injectors).
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {

  private BaseActivity_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
