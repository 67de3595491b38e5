/*
 * Dagger module used by TrainingOrderComponent that binds the fragment's view and the injected
 * TrainingOrderModel; its providers use @FragmentScope because that component is fragment-scoped.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.FragmentScope
import com.sytenex.guoshiyouxing.mvp.contract.TrainingOrderContract
import com.sytenex.guoshiyouxing.mvp.model.TrainingOrderModel
import dagger.Module
import dagger.Provides

@Module
class TrainingOrderModule(private val view: TrainingOrderContract.View) {
    @FragmentScope
    @Provides
    fun provideTrainingOrderView(): TrainingOrderContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideTrainingOrderModel(model: TrainingOrderModel): TrainingOrderContract.Model {
        return model
    }
}
