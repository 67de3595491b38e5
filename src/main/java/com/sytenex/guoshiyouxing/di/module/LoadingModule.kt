/*
 * Dagger module that exposes its constructor view as LoadingContract.View and the Dagger-built
 * LoadingModel as LoadingContract.Model, each cached per activity-scoped component.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.LoadingContract
import com.sytenex.guoshiyouxing.mvp.model.LoadingModel
import dagger.Module
import dagger.Provides

@Module
class LoadingModule(private val view: LoadingContract.View) {
    @ActivityScope
    @Provides
    fun provideLoadingView(): LoadingContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideLoadingModel(model: LoadingModel): LoadingContract.Model {
        return model
    }
}
