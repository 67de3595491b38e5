/*
 * Dagger component that fills MapRouteActivity's injected fields from MapRouteModule and the
 * bindings AppComponent exposes; @ActivityScope bindings are created once per component instance.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.MapRouteModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.MapRouteActivity
import dagger.Component

@ActivityScope
@Component(modules = [MapRouteModule::class], dependencies = [AppComponent::class])
interface MapRouteComponent {
    fun inject(activity: MapRouteActivity)
}
