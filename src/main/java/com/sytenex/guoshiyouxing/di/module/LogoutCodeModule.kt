/*
 * Dagger module returning its constructor view as LogoutCodeContract.View and the Dagger-built
 * LogoutCodeModel as LogoutCodeContract.Model, each cached per activity-scoped component.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.LogoutCodeContract
import com.sytenex.guoshiyouxing.mvp.model.LogoutCodeModel
import dagger.Module
import dagger.Provides

@Module
class LogoutCodeModule(private val view: LogoutCodeContract.View) {
    @ActivityScope
    @Provides
    fun provideLogoutCodeView(): LogoutCodeContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideLogoutCodeModel(model: LogoutCodeModel): LogoutCodeContract.Model {
        return model
    }
}
