/*
 * Declares the activity-scoped Dagger component for AddContactActivity, joining AddContactModule
 * with AppComponent's bindings.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.AddContactModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.AddContactActivity
import dagger.Component

@ActivityScope
@Component(modules = [AddContactModule::class], dependencies = [AppComponent::class])
interface AddContactComponent {
    /**
     * DaggerAddContactComponent implements this by handing its presenter provider to the
     * activity's members injector.
     */
    fun inject(activity: AddContactActivity)
}
