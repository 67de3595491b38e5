/*
 * Dagger component that injects MeetCarOrderDetailActivity from MeetCarOrderDetailModule plus
 * AppComponent's exposed bindings; its @ActivityScope must match the module's scoped providers or
 * Dagger fails to compile.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.MeetCarOrderDetailModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.MeetCarOrderDetailActivity
import dagger.Component

@ActivityScope
@Component(modules = [MeetCarOrderDetailModule::class], dependencies = [AppComponent::class])
interface MeetCarOrderDetailComponent {
    fun inject(activity: MeetCarOrderDetailActivity)
}
