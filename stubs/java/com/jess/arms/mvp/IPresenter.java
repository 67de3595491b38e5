// Stand-in for MVPArms' IPresenter: what BaseActivity and BaseFragment release on destroy.
package com.jess.arms.mvp;

public interface IPresenter {

    void onDestroy();
}
