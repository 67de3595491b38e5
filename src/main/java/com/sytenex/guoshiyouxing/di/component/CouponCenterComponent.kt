/*
 * Activity-scoped Dagger component contract for CouponCenterActivity, drawing on
 * CouponCenterModule and on an AppComponent that must be supplied when the component is built.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.CouponCenterModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.CouponCenterActivity
import dagger.Component

@ActivityScope
@Component(modules = [CouponCenterModule::class], dependencies = [AppComponent::class])
interface CouponCenterComponent {
    fun inject(activity: CouponCenterActivity)
}
