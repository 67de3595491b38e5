/*
 * Dagger module for the location search screen: it returns the view it was built with and the
 * injected LocationSearchModel under LocationSearchContract types, once per activity-scoped
 * component.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.LocationSearchContract
import com.sytenex.guoshiyouxing.mvp.model.LocationSearchModel
import dagger.Module
import dagger.Provides

@Module
class LocationSearchModule(private val view: LocationSearchContract.View) {
    @ActivityScope
    @Provides
    fun provideLocationSearchView(): LocationSearchContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideLocationSearchModel(model: LocationSearchModel): LocationSearchContract.Model {
        return model
    }
}
