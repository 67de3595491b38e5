/*
 * Dagger component interface joining LocationSearchModule and the AppComponent's exposed objects
 * in ActivityScope, used to inject LocationSearchActivity's members.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.LocationSearchModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.LocationSearchActivity
import dagger.Component

@ActivityScope
@Component(modules = [LocationSearchModule::class], dependencies = [AppComponent::class])
interface LocationSearchComponent {
    fun inject(activity: LocationSearchActivity)
}
