/*
 * Dagger module holding the AddContact view passed to its constructor; because of that argument
 * the component builder must be given an instance, which then supplies the view and
 * AddContactModel as contract types.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.AddContactContract
import com.sytenex.guoshiyouxing.mvp.model.AddContactModel
import dagger.Module
import dagger.Provides

@Module
class AddContactModule(private val view: AddContactContract.View) {
    @ActivityScope
    @Provides
    fun provideAddContactView(): AddContactContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAddContactModel(model: AddContactModel): AddContactContract.Model {
        return model
    }
}
