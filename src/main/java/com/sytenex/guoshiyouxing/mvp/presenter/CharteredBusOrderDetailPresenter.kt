/*
 * Presenter for a chartered-bus order detail screen with two independent requests, loading an
 * order and cancelling one. Each composes the model's observable with RxUtils.applySchedulers for
 * the view, then checks isSuccess on the reply: success calls the matching view callback, failure
 * shows the server message. Neither call depends on the other, and stream errors go to the
 * injected RxErrorHandler.
 */
package com.sytenex.guoshiyouxing.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sytenex.guoshiyouxing.entity.BaseResponse
import com.sytenex.guoshiyouxing.entity.OrderDetailBean
import com.sytenex.guoshiyouxing.mvp.contract.CharteredBusOrderDetailContract
import com.sytenex.guoshiyouxing.utils.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CharteredBusOrderDetailPresenter @Inject
constructor(model: CharteredBusOrderDetailContract.Model, rootView: CharteredBusOrderDetailContract.View) : BasePresenter<CharteredBusOrderDetailContract.Model, CharteredBusOrderDetailContract.View>(model, rootView) {

    // Dagger injects these fields after the constructor runs; the error handler is read each time
    // a request subscribes.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Hands the reply's data object to getOrderDetailSuccess unchanged, and only when the code is
    // 200.
    fun getOrderDetail(orderId: String) {
        mModel.getOrderDetail(orderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<OrderDetailBean>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<OrderDetailBean>) {
                        if (t.isSuccess) {
                            mRootView.getOrderDetailSuccess(t.data)
                        } else {
                            mRootView.showMessage(t.msg)
                        }
                    }
                })
    }

    // The cancel reply's payload is not used; only its code decides between cancelOrderSuccess and
    // showMessage.
    fun cancelOrder(id: String) {
        mModel.cancelOrder(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<Any>) {
                        if (t.isSuccess) {
                            mRootView.cancelOrderSuccess()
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
