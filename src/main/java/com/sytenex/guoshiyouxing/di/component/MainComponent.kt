/*
 * Dagger component interface that injects MainActivity from MainModule and objects exposed by
 * AppComponent, with bindings scoped by ActivityScope.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.MainModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.MainActivity
import dagger.Component

@ActivityScope
@Component(modules = [MainModule::class], dependencies = [AppComponent::class])
interface MainComponent {
    fun inject(activity: MainActivity)
}
