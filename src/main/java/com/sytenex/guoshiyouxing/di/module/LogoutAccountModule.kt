/*
 * Dagger module that maps the LogoutAccount view given to its constructor and the injected
 * LogoutAccountModel onto LogoutAccountContract types; both are @ActivityScope and created once
 * per component.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.LogoutAccountContract
import com.sytenex.guoshiyouxing.mvp.model.LogoutAccountModel
import dagger.Module
import dagger.Provides

@Module
class LogoutAccountModule(private val view: LogoutAccountContract.View) {
    @ActivityScope
    @Provides
    fun provideLogoutAccountView(): LogoutAccountContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideLogoutAccountModel(model: LogoutAccountModel): LogoutAccountContract.Model {
        return model
    }
}
