/*
 * Dagger module used by StationTabComponent; it returns the view it holds and the Dagger-built
 * StationTabModel as StationTabContract types, cached under @ActivityScope.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.StationTabContract
import com.sytenex.guoshiyouxing.mvp.model.StationTabModel
import dagger.Module
import dagger.Provides

@Module
class StationTabModule(private val view: StationTabContract.View) {
    @ActivityScope
    @Provides
    fun provideStationTabView(): StationTabContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideStationTabModel(model: StationTabModel): StationTabContract.Model {
        return model
    }
}
