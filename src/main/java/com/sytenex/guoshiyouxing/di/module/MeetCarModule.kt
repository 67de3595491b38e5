/*
 * Dagger module used by MeetCarComponent, exposing its constructor view and the injected
 * MeetCarModel as MeetCarContract interfaces, each cached per activity scope.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.MeetCarContract
import com.sytenex.guoshiyouxing.mvp.model.MeetCarModel
import dagger.Module
import dagger.Provides

@Module
class MeetCarModule(private val view: MeetCarContract.View) {
    @ActivityScope
    @Provides
    fun provideMeetCarView(): MeetCarContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMeetCarModel(model: MeetCarModel): MeetCarContract.Model {
        return model
    }
}
