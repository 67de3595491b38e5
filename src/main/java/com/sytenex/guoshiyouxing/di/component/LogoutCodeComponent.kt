/*
 * Dagger component interface combining LogoutCodeModule with AppComponent's exposed objects under
 * ActivityScope to inject LogoutCodeActivity's members.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.LogoutCodeModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.LogoutCodeActivity
import dagger.Component

@ActivityScope
@Component(modules = [LogoutCodeModule::class], dependencies = [AppComponent::class])
interface LogoutCodeComponent {
    fun inject(activity: LogoutCodeActivity)
}
