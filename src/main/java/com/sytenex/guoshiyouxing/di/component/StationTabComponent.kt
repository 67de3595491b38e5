/*
 * Dagger component that injects StationTabActivity using StationTabModule and AppComponent; the
 * module's scoped providers must share its @ActivityScope for the graph to compile.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.StationTabModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.StationTabActivity
import dagger.Component

@ActivityScope
@Component(modules = [StationTabModule::class], dependencies = [AppComponent::class])
interface StationTabComponent {
    fun inject(activity: StationTabActivity)
}
