/*
 * Dagger module binding CharteredBusContract.View to the view given at construction and
 * CharteredBusContract.Model to the injected CharteredBusModel.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.CharteredBusContract
import com.sytenex.guoshiyouxing.mvp.model.CharteredBusModel
import dagger.Module
import dagger.Provides

@Module
class CharteredBusModule(private val view: CharteredBusContract.View) {
    @ActivityScope
    @Provides
    fun provideCharteredBusView(): CharteredBusContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCharteredBusModel(model: CharteredBusModel): CharteredBusContract.Model {
        return model
    }
}
