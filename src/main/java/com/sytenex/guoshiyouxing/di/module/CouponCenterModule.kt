/*
 * Dagger module binding the CouponCenter view supplied at construction and the injected
 * CouponCenterModel to CouponCenterContract interfaces; both providers are @ActivityScope, so each
 * resolves once per component.
 */
package com.sytenex.guoshiyouxing.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.mvp.contract.CouponCenterContract
import com.sytenex.guoshiyouxing.mvp.model.CouponCenterModel
import dagger.Module
import dagger.Provides

@Module
class CouponCenterModule(private val view: CouponCenterContract.View) {
    @ActivityScope
    @Provides
    fun provideCouponCenterView(): CouponCenterContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCouponCenterModel(model: CouponCenterModel): CouponCenterContract.Model {
        return model
    }
}
