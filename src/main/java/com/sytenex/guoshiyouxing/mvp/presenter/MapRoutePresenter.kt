/*
 * Sends each screen request (fare estimates, order submit, cancel and detail, destination change,
 * evaluation, label list, contacts and driver position) to the model, then routes the reply to a
 * matching view callback. Every method follows the same path: the view calls it, the model returns
 * a stream, that stream is composed with an RxUtils transformer bound to the view, and an
 * ErrorHandleSubscriber built on the shared mErrorHandler receives it. In onNext the response's
 * isSuccess flag picks the view's success callback, or a failure call that carries the server's
 * msg. Field injection must be finished before any request method runs, because every subscriber
 * reads mErrorHandler.
 */
package com.sytenex.guoshiyouxing.mvp.presenter

import android.app.Application

import com.blankj.utilcode.util.ObjectUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sytenex.guoshiyouxing.entity.BaseResponse
import com.sytenex.guoshiyouxing.entity.EstimatedCostBean
import com.sytenex.guoshiyouxing.entity.EvaluateBean
import com.sytenex.guoshiyouxing.entity.OrderDetailBean
import com.sytenex.guoshiyouxing.entity.RouteCarBean
import com.sytenex.guoshiyouxing.entity.UserContactsBean
import com.sytenex.guoshiyouxing.mvp.contract.MapRouteContract
import com.sytenex.guoshiyouxing.utils.RxUtils

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

@ActivityScope
class MapRoutePresenter @Inject constructor(model: MapRouteContract.Model, rootView: MapRouteContract.View)
    : BasePresenter<MapRouteContract.Model, MapRouteContract.View>(model, rootView) {

    /**
     * Filled by member injection after construction, so reading it earlier throws
     * UninitializedPropertyAccessException; every subscriber in this class is created with it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * All eight values go to the model unchanged and in the same order; a successful reply gives
     * the view the whole estimate list.
     */
    fun getEstimatedCost(cityCode: String, cityName: String, startLat: Double, startLon: Double, departureTime: String, serveType: String, endLat: Double, endLon: Double) {
        mModel.getEstimatedCost(cityCode, cityName, startLat, startLon, departureTime, serveType, endLat, endLon)
                .compose(RxUtils.applySchedulers(mRootView)).
                subscribe(object : ErrorHandleSubscriber<BaseResponse<List<EstimatedCostBean>>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<List<EstimatedCostBean>>) {
                        // In this method, submitOrder and getContacts, a business failure goes to
                        // loadHomeFail with the server's msg. The other methods use showMessage
                        // instead.
                        if (t.isSuccess)
                            mRootView.getEstimatedCostSuccess(t.data)
                        else
                            mRootView.loadHomeFail(t.msg)
                    }

                    // Shows a fixed network-failure text on the view, then calls super so
                    // mErrorHandler still handles the throwable; leaving out super would skip that
                    // shared handling.
                    override fun onError(t: Throwable) {
                        mRootView.loadHomeFail("请求失败，请检查网络")
                        super.onError(t)
                    }
                })
    }

    /**
     * estimateIds is passed through as the same array; on success the view gets the String data of
     * the reply.
     */
    fun submitOrder(cityCode: String, cityName: String, companyId: String, startName: String, startAddress: String, startLat: Double, startLon: Double, endName: String, endAddress: String, endLat: Double, endLon: Double, estimateIds: Array<Long>, passengerPhone: String, serveType: String, departureTime: String, flightNum: String, flightTime: String, delayTime: String, userId: String) {
        mModel.submitOrder(cityCode, cityName, companyId, startName, startAddress, startLat, startLon, endName, endAddress, endLat, endLon, estimateIds, passengerPhone, serveType, departureTime, flightNum, flightTime, delayTime, userId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<String>) {
                        if (t.isSuccess)
                            mRootView.submitOrderSuccess(t.data)
                        else
                            mRootView.loadHomeFail(t.msg)
                    }

                    override fun onError(t: Throwable) {
                        mRootView.loadHomeFail("请求失败，请检查网络")
                        super.onError(t)
                    }
                })
    }

    /**
     * There is no onError override here, so a transport error reaches only ErrorHandleSubscriber's
     * own handling and the view's loadHomeFail is not called; only a business failure shows msg
     * through showMessage.
     */
    fun cancelOrder(id: String) {
        mModel.cancelOrder(id).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<Any>) {
                        if (t.isSuccess)
                            mRootView.cancelOrderSuccess()
                        else
                            mRootView.showMessage(t.msg)
                    }

                })
    }

    fun getContacts(type: String, userId: String) {
        mModel.getContacts(type, userId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<UserContactsBean>>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<List<UserContactsBean>>) {
                        if (t.isSuccess)
                            // toMutableList copies the reply data into a new mutable list, so
                            // changes the view makes do not touch the response object.
                            mRootView.getContactsSuccess(t.data.toMutableList())
                        else
                            mRootView.loadHomeFail(t.msg)
                    }

                    override fun onError(t: Throwable) {
                        mRootView.loadHomeFail("请求失败，请检查网络")
                        super.onError(t)
                    }
                })
    }

    fun getDriverSite(supplierType: String, thirdOrderNum: String) {
        // This is the only method here that uses applySchedulersWithNoLoading rather than
        // applySchedulers; the rest of the chain is the same.
        mModel.getDriverSite(supplierType, thirdOrderNum).compose(RxUtils.applySchedulersWithNoLoading(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<RouteCarBean>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<RouteCarBean>) {
                        // Both checks must pass, and there is no else branch: a failed reply, or a
                        // successful one whose data is null or empty by ObjectUtils, is dropped
                        // with no view call and no message.
                        if (t.isSuccess && !ObjectUtils.isEmpty(t.data))
                            mRootView.getDriverSiteSuccess(t.data)
                    }

                    // Business failures are silent, but transport errors still reach the view here
                    // through loadHomeFail.
                    override fun onError(t: Throwable) {
                        mRootView.loadHomeFail("请求失败，请检查网络")
                        super.onError(t)
                    }
                })
    }

    /**
     * On success the view is only told that the add worked; no contact data comes back in the
     * reply.
     */
    fun addContacts(mobile: String, name: String, type: String, userId: String) {
        mModel.addContacts(mobile, name, type, userId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<Any>) {
                        if (t.isSuccess)
                            mRootView.addContactsSuccess()
                        else
                            mRootView.showMessage(t.msg)
                    }

                })
    }

    /**
     * Removes the contact with this id; like addContacts, a failure shows the server's msg through
     * showMessage.
     */
    fun delContacts(id: String) {
        mModel.delContacts(id).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<Any>) {
                        if (t.isSuccess)
                            mRootView.delContactsSuccess()
                        else
                            mRootView.showMessage(t.msg)
                    }

                })
    }

    /**
     * The OrderDetailBean is handed to the view as received, with no empty check, unlike
     * getDriverSite.
     */
    fun getOrderDetail(orderId: String) {
        mModel.getOrderDetail(orderId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<OrderDetailBean>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<OrderDetailBean>) {
                        if (t.isSuccess) {
                            mRootView.getOrderDetailSuccess(t.data)
                        } else
                            mRootView.showMessage(t.msg)
                    }

                })
    }

    /**
     * Sends the current position, the new end point and three order identifiers in one request;
     * success returns no data, only the changeDestinationSuccess callback.
     */
    fun changeDestination(curLat: Double, curLon: Double, endAddress: String, endLat: Double, endLon: Double, endName: String, orderId: String, orderNum: String, thirdOrderNum: String) {
        mModel.changeDestination(curLat, curLon, endAddress, endLat, endLon, endName, orderId, orderNum, thirdOrderNum).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<Any>) {
                        if (t.isSuccess)
                            mRootView.changeDestinationSuccess()
                        else
                            mRootView.showMessage(t.msg)
                    }

                })
    }

    /**
     * The score is passed as received, with no range check in this method.
     */
    fun orderEvaluate(orderId: String, score: Float, content: String, tag: String) {
        mModel.orderEvaluate(orderId, score, content, tag)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<Any>) {
                        if (t.isSuccess)
                            mRootView.orderEvaluateSuccess()
                        else
                            mRootView.showMessage(t.msg)
                    }

                })
    }

    fun getLabelList() {
        mModel.getLabelList().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<EvaluateBean>>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<List<EvaluateBean>>) {
                        if (t.isSuccess)
                            // Copied into a new mutable list for the view, as in getContacts.
                            mRootView.getLabelSuccess(t.data.toMutableList())
                        else
                            mRootView.showMessage(t.msg)
                    }

                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
