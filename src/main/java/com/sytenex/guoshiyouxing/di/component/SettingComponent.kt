/*
 * Dagger component wiring SettingActivity from SettingModule's view and model bindings plus
 * AppComponent's exposed objects, with @ActivityScope bindings created once per component.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.SettingModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.SettingActivity
import dagger.Component

@ActivityScope
@Component(modules = [SettingModule::class], dependencies = [AppComponent::class])
interface SettingComponent {
    fun inject(activity: SettingActivity)
}
