/*
 * Dagger module used by MeetCarOrderDetailComponent; the builder must be given an instance because
 * it holds the view, which it returns together with the injected model as contract types.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.MeetCarOrderDetailContract
import com.sytenex.guoshiyouxing.mvp.model.MeetCarOrderDetailModel
import dagger.Module
import dagger.Provides

@Module
class MeetCarOrderDetailModule(private val view: MeetCarOrderDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideMeetCarOrderDetailView(): MeetCarOrderDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMeetCarOrderDetailModel(model: MeetCarOrderDetailModel): MeetCarOrderDetailContract.Model {
        return model
    }
}
