/*
 * Dagger module used by ProtocolRulesComponent; it supplies the view it was created with and the
 * injected ProtocolRulesModel as ProtocolRulesContract types, each scoped to the activity
 * component.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.ProtocolRulesContract
import com.sytenex.guoshiyouxing.mvp.model.ProtocolRulesModel
import dagger.Module
import dagger.Provides

@Module
class ProtocolRulesModule(private val view: ProtocolRulesContract.View) {
    @ActivityScope
    @Provides
    fun provideProtocolRulesView(): ProtocolRulesContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideProtocolRulesModel(model: ProtocolRulesModel): ProtocolRulesContract.Model {
        return model
    }
}
