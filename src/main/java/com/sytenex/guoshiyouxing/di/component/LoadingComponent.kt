/*
 * Dagger component interface that combines LoadingModule with objects exposed by AppComponent,
 * under ActivityScope, to fill LoadingActivity's injectable members.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.LoadingModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.LoadingActivity
import dagger.Component

@ActivityScope
@Component(modules = [LoadingModule::class], dependencies = [AppComponent::class])
interface LoadingComponent {
    fun inject(activity: LoadingActivity)
}
