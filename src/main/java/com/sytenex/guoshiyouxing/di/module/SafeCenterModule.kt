/*
 * Dagger module used by SafeCenterComponent that supplies SafeCenterPresenter's constructor
 * arguments: the view passed here and the Dagger-built SafeCenterModel, both as contract types.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.SafeCenterContract
import com.sytenex.guoshiyouxing.mvp.model.SafeCenterModel
import dagger.Module
import dagger.Provides

@Module
class SafeCenterModule(private val view: SafeCenterContract.View) {
    @ActivityScope
    @Provides
    fun provideSafeCenterView(): SafeCenterContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSafeCenterModel(model: SafeCenterModel): SafeCenterContract.Model {
        return model
    }
}
