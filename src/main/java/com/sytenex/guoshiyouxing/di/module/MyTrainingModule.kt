/*
 * Dagger module used by MyTrainingComponent that binds its constructor view and the Dagger-built
 * MyTrainingModel to MyTrainingContract interfaces, once per activity-scoped component.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.MyTrainingContract
import com.sytenex.guoshiyouxing.mvp.model.MyTrainingModel
import dagger.Module
import dagger.Provides

@Module
class MyTrainingModule(private val view: MyTrainingContract.View) {
    @ActivityScope
    @Provides
    fun provideMyTrainingView(): MyTrainingContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMyTrainingModel(model: MyTrainingModel): MyTrainingContract.Model {
        return model
    }
}
