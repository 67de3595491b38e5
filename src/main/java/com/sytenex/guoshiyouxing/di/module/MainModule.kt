/*
 * Dagger module binding the Main view it was constructed with and the injected MainModel to
 * MainContract interfaces, once per activity-scoped component.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.MainContract
import com.sytenex.guoshiyouxing.mvp.model.MainModel
import dagger.Module
import dagger.Provides

@Module
class MainModule(private val view: MainContract.View) {
    @ActivityScope
    @Provides
    fun provideMainView(): MainContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMainModel(model: MainModel): MainContract.Model {
        return model
    }
}
