/*
 * Declares the activity-scoped Dagger component that injects AboutUsActivity from AboutUsModule
 * and the bindings that AppComponent exports.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.AboutUsModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.AboutUsActivity
import dagger.Component

@ActivityScope
@Component(modules = [AboutUsModule::class], dependencies = [AppComponent::class])
interface AboutUsComponent {
    /**
     * Fills the activity's injected members, here its presenter.
     */
    fun inject(activity: AboutUsActivity)
}
