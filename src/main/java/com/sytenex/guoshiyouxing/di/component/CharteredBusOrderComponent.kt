/*
 * Activity-scoped Dagger component contract for CharteredBusOrderActivity; it draws on
 * CharteredBusOrderModule plus the AppComponent it depends on.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.CharteredBusOrderModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.CharteredBusOrderActivity
import dagger.Component

@ActivityScope
@Component(modules = [CharteredBusOrderModule::class], dependencies = [AppComponent::class])
interface CharteredBusOrderComponent {
    /**
     * Stores the activity's injected members, here the presenter.
     */
    fun inject(activity: CharteredBusOrderActivity)
}
