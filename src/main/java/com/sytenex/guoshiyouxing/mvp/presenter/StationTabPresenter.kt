/*
 * Presenter that fetches stations for a city and station type and passes them to the view. The
 * request goes through RxUtils.applySchedulers with the view; a 200 reply delivers the list to
 * getStationSuccess, while any other code or a stream error ends in loadHomeFail, so the view gets
 * a failure callback in both cases.
 */
package com.sytenex.guoshiyouxing.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sytenex.guoshiyouxing.entity.BaseResponse
import com.sytenex.guoshiyouxing.entity.StationPositionBean
import com.sytenex.guoshiyouxing.mvp.contract.StationTabContract
import com.sytenex.guoshiyouxing.utils.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class StationTabPresenter @Inject
constructor(model: StationTabContract.Model, rootView: StationTabContract.View) : BasePresenter<StationTabContract.Model, StationTabContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Both arguments are forwarded to the model unchanged.
    fun getStation(cityName: String, type: String) {
        mModel.getStation(cityName, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<StationPositionBean>>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<List<StationPositionBean>>) {
                        if (t.isSuccess) {
                            mRootView.getStationSuccess(t.data)
                        } else {
                            mRootView.loadHomeFail(t.msg)
                        }
                    }

                    // The view is told first with a fixed network-failure text, then super.onError
                    // hands the throwable to RxErrorHandler; dropping the super call would skip
                    // that shared error handling.
                    override fun onError(t: Throwable) {
                        mRootView.loadHomeFail("请求失败，请检查网络")
                        super.onError(t)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
