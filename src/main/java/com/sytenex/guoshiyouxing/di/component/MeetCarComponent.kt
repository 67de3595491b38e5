/*
 * Dagger component for MeetCarActivity whose inject draws the view and model from MeetCarModule
 * and shared objects from AppComponent, reusing each scoped binding within one component.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.MeetCarModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.MeetCarActivity
import dagger.Component

@ActivityScope
@Component(modules = [MeetCarModule::class], dependencies = [AppComponent::class])
interface MeetCarComponent {
    fun inject(activity: MeetCarActivity)
}
