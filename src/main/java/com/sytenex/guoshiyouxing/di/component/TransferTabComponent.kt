/*
 * Dagger component injecting TransferTabActivity from TransferTabModule and AppComponent; each
 * @ActivityScope binding resolves to one instance for the life of the component.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.TransferTabModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.TransferTabActivity
import dagger.Component

@ActivityScope
@Component(modules = [TransferTabModule::class], dependencies = [AppComponent::class])
interface TransferTabComponent {
    fun inject(activity: TransferTabActivity)
}
