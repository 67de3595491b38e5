/*
 * Dagger component interface, scoped with ActivityScope, that fills LogoutAccountActivity's
 * injectable members from LogoutAccountModule and objects exposed by AppComponent.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.LogoutAccountModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.LogoutAccountActivity
import dagger.Component

@ActivityScope
@Component(modules = [LogoutAccountModule::class], dependencies = [AppComponent::class])
interface LogoutAccountComponent {
    fun inject(activity: LogoutAccountActivity)
}
