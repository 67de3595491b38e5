/*
 * Dagger component interface that injects LoginActivity using LoginModule plus objects from
 * AppComponent, with bindings scoped by ActivityScope.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.LoginModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.LoginActivity
import dagger.Component

@ActivityScope
@Component(modules = [LoginModule::class], dependencies = [AppComponent::class])
interface LoginComponent {
    fun inject(activity: LoginActivity)
}
