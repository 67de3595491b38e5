/*
 * Dagger module binding the Login view passed at construction and the Dagger-built LoginModel to
 * LoginContract interfaces, one instance each per activity-scoped component.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.LoginContract
import com.sytenex.guoshiyouxing.mvp.model.LoginModel
import dagger.Module
import dagger.Provides

@Module
class LoginModule(private val view: LoginContract.View) {
    @ActivityScope
    @Provides
    fun provideLoginView(): LoginContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideLoginModel(model: LoginModel): LoginContract.Model {
        return model
    }
}
