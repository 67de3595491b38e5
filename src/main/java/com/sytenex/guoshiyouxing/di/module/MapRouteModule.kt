/*
 * Dagger module used by MapRouteComponent: it returns the view passed at construction and the
 * Dagger-built MapRouteModel as MapRouteContract types, each once per component.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.MapRouteContract
import com.sytenex.guoshiyouxing.mvp.model.MapRouteModel
import dagger.Module
import dagger.Provides

@Module
class MapRouteModule(private val view: MapRouteContract.View) {
    @ActivityScope
    @Provides
    fun provideMapRouteView(): MapRouteContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMapRouteModel(model: MapRouteModel): MapRouteContract.Model {
        return model
    }
}
