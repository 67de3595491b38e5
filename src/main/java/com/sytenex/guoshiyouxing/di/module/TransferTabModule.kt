/*
 * Dagger module used by TransferTabComponent that exposes the view given at construction and the
 * Dagger-built TransferTabModel as TransferTabContract interfaces, once per activity-scoped
 * component.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.TransferTabContract
import com.sytenex.guoshiyouxing.mvp.model.TransferTabModel
import dagger.Module
import dagger.Provides

@Module
class TransferTabModule(private val view: TransferTabContract.View) {
    @ActivityScope
    @Provides
    fun provideTransferTabView(): TransferTabContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideTransferTabModel(model: TransferTabModel): TransferTabContract.Model {
        return model
    }
}
