/*
 * Activity-scoped Dagger component contract for CharteredBusOrderDetailActivity, built from
 * CharteredBusOrderDetailModule and the AppComponent it depends on.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.CharteredBusOrderDetailModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.CharteredBusOrderDetailActivity
import dagger.Component

@ActivityScope
@Component(modules = [CharteredBusOrderDetailModule::class], dependencies = [AppComponent::class])
interface CharteredBusOrderDetailComponent {
    /**
     * Sets the activity's injected members; the implementing component supplies its presenter.
     */
    fun inject(activity: CharteredBusOrderDetailActivity)
}
