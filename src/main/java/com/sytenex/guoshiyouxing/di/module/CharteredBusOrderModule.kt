/*
 * Dagger module that hands out the CharteredBusOrder view captured at construction and the
 * Dagger-built CharteredBusOrderModel as CharteredBusOrderContract types, one instance of each per
 * activity-scoped component.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.CharteredBusOrderContract
import com.sytenex.guoshiyouxing.mvp.model.CharteredBusOrderModel
import dagger.Module
import dagger.Provides

@Module
class CharteredBusOrderModule(private val view: CharteredBusOrderContract.View) {
    @ActivityScope
    @Provides
    fun provideCharteredBusOrderView(): CharteredBusOrderContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCharteredBusOrderModel(model: CharteredBusOrderModel): CharteredBusOrderContract.Model {
        return model
    }
}
