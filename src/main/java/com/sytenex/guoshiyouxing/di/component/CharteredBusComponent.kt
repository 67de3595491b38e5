/*
 * Activity-scoped Dagger component contract for CharteredBusActivity; its graph comes from
 * CharteredBusModule and from the AppComponent it depends on.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.CharteredBusModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.CharteredBusActivity
import dagger.Component

@ActivityScope
@Component(modules = [CharteredBusModule::class], dependencies = [AppComponent::class])
interface CharteredBusComponent {
    /**
     * Stores the activity's injected members, here its presenter.
     */
    fun inject(activity: CharteredBusActivity)
}
