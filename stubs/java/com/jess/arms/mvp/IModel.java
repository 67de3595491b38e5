// Stand-in for MVPArms' IModel: a screen's data layer, released when its presenter is destroyed.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
