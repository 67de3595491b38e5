/*
 * Dagger module that carries an AboutUs view instance and binds it, along with the Dagger-built
 * AboutUsModel, to the AboutUsContract interfaces, each cached once per activity-scoped component.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.AboutUsContract
import com.sytenex.guoshiyouxing.mvp.model.AboutUsModel
import dagger.Module
import dagger.Provides

@Module
class AboutUsModule(private val view: AboutUsContract.View) {
    @ActivityScope
    @Provides
    fun provideAboutUsView(): AboutUsContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAboutUsModel(model: AboutUsModel): AboutUsContract.Model {
        return model
    }
}
