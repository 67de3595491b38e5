/*
 * Dagger module that exposes the view it was constructed with and the CharteredBusOrderDetailModel
 * under their CharteredBusOrderDetailContract interfaces.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.CharteredBusOrderDetailContract
import com.sytenex.guoshiyouxing.mvp.model.CharteredBusOrderDetailModel
import dagger.Module
import dagger.Provides

@Module
class CharteredBusOrderDetailModule(private val view: CharteredBusOrderDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideCharteredBusOrderDetailView(): CharteredBusOrderDetailContract.View {
        return this.view
    }

    /**
     * Activity scope means the presenter and any other consumer within one component receive the
     * same model instance.
     */
    @ActivityScope
    @Provides
    fun provideCharteredBusOrderDetailModel(model: CharteredBusOrderDetailModel): CharteredBusOrderDetailContract.Model {
        return model
    }
}
