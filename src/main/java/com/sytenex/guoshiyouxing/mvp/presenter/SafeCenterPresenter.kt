/*
 * Presenter behind the safety screen that lists contacts, deletes one and sends an alarm through
 * three model calls. Each runs through RxUtils.applySchedulers with the view and an
 * ErrorHandleSubscriber bound to the injected RxErrorHandler, and each turns a 200 reply into a
 * view callback and any other code into showMessage. The calls share no state, so the view may
 * issue them in any order.
 */
package com.sytenex.guoshiyouxing.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sytenex.guoshiyouxing.entity.BaseResponse
import com.sytenex.guoshiyouxing.entity.UserContactsBean
import com.sytenex.guoshiyouxing.mvp.contract.SafeCenterContract
import com.sytenex.guoshiyouxing.utils.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SafeCenterPresenter @Inject
constructor(model: SafeCenterContract.Model, rootView: SafeCenterContract.View) : BasePresenter<SafeCenterContract.Model, SafeCenterContract.View>(model, rootView) {

    // Filled by Dagger field injection after construction; mErrorHandler is needed by every
    // request below.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Copies the returned list into a new MutableList with toMutableList before handing it to
    // getContactsSuccess, so an empty reply arrives as an empty copy.
    fun getContacts(type: String, userId: String) {
        mModel.getContacts(type, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<UserContactsBean>>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<List<UserContactsBean>>) {
                        if (t.isSuccess) {
                            mRootView.getContactsSuccess(t.data.toMutableList())
                        } else {
                            mRootView.showMessage(t.msg)
                        }
                    }
                })
    }

    // Ignores the payload; a 200 code triggers delContactsSuccess, anything else shows msg.
    fun delContacts(id: String) {
        mModel.delContacts(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<Any>) {
                        if (t.isSuccess) {
                            mRootView.delContactsSuccess()
                        } else {
                            mRootView.showMessage(t.msg)
                        }
                    }
                })
    }

    // Latitude and longitude travel as strings with the place name and reach the model unchanged,
    // with no validation here.
    fun alarm(lat: String, lon: String, placeName: String) {
        mModel.alarm(lat, lon, placeName)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<Any>) {
                        if (t.isSuccess) {
                            mRootView.alarmSuccess()
                        } else {
                            mRootView.showMessage(t.msg)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
