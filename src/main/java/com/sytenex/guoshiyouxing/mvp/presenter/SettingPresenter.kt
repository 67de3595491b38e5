/*
 * Presenter for the settings screen that reads, adds and deletes saved addresses through the
 * model. Every request composes RxUtils.applySchedulers with the view and subscribes with an
 * ErrorHandleSubscriber on the injected RxErrorHandler. Unlike the other presenters here that call
 * showMessage, a non-200 reply is routed to loadFail with the server message, so the view handles
 * all three failures in one place.
 */
package com.sytenex.guoshiyouxing.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sytenex.guoshiyouxing.entity.BaseResponse
import com.sytenex.guoshiyouxing.entity.UserAddressBean
import com.sytenex.guoshiyouxing.mvp.contract.SettingContract
import com.sytenex.guoshiyouxing.utils.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SettingPresenter @Inject
constructor(model: SettingContract.Model, rootView: SettingContract.View) : BasePresenter<SettingContract.Model, SettingContract.View>(model, rootView) {

    // Dagger sets these lateinit fields after the constructor; a request issued before injection
    // would fail on mErrorHandler.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // On success the reply's data goes to getAddressSuccess as is; on failure loadFail receives
    // msg.
    fun getAddress(userId: String) {
        mModel.getAddress(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<UserAddressBean>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<UserAddressBean>) {
                        if (t.isSuccess) {
                            mRootView.getAddressSuccess(t.data)
                        } else {
                            mRootView.loadFail(t.msg)
                        }
                    }
                })
    }

    // Coordinates arrive as Double, unlike the string coordinates the safety screen sends, and are
    // forwarded with the other fields in the same order to the model.
    fun addAddress(addressDetail: String,
                   addressTitle: String,
                   lat: Double,
                   lon: Double,
                   type: String,
                   userId: String) {
        mModel.addAddress(addressDetail, addressTitle, lat, lon, type, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<Any>) {
                        if (t.isSuccess) {
                            mRootView.addAddressSuccess()
                        } else {
                            mRootView.loadFail(t.msg)
                        }
                    }
                })
    }

    // Deletion by id; the payload is ignored and only the code selects delAddressSuccess or
    // loadFail.
    fun delAddress(id: String) {
        mModel.delAddress(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<Any>) {
                        if (t.isSuccess) {
                            mRootView.delAddressSuccess()
                        } else {
                            mRootView.loadFail(t.msg)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
