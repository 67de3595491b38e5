/*
 * Dagger component injecting ProtocolRulesActivity; building it requires an AppComponent and a
 * ProtocolRulesModule instance, because the module holds the view and Dagger cannot create it.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.ProtocolRulesModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.ProtocolRulesActivity
import dagger.Component

@ActivityScope
@Component(modules = [ProtocolRulesModule::class], dependencies = [AppComponent::class])
interface ProtocolRulesComponent {
    fun inject(activity: ProtocolRulesActivity)
}
