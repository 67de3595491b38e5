/*
 * Dagger component that injects SafeCenterActivity from SafeCenterModule and AppComponent, keeping
 * one instance of each @ActivityScope binding per component instance.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.SafeCenterModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.SafeCenterActivity
import dagger.Component

@ActivityScope
@Component(modules = [SafeCenterModule::class], dependencies = [AppComponent::class])
interface SafeCenterComponent {
    fun inject(activity: SafeCenterActivity)
}
