/*
 * Presenter for the about-us screen: aboutUs requests the data from the model, composes the stream
 * with RxUtils.applySchedulers for the view, and checks isSuccess on each reply, passing data to
 * aboutUsSuccess or the server message to showMessage. Errors raised by the stream skip onNext and
 * go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.sytenex.guoshiyouxing.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sytenex.guoshiyouxing.entity.BaseResponse
import com.sytenex.guoshiyouxing.entity.AboutUsBean
import com.sytenex.guoshiyouxing.mvp.contract.AboutUsContract
import com.sytenex.guoshiyouxing.utils.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AboutUsPresenter @Inject
constructor(model: AboutUsContract.Model, rootView: AboutUsContract.View) : BasePresenter<AboutUsContract.Model, AboutUsContract.View>(model, rootView) {

    // Field injection runs after the constructor, so these lateinit fields are unset during
    // construction; reading one then throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun aboutUs() {
        mModel.aboutUs()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<AboutUsBean>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<AboutUsBean>) {
                        if (t.isSuccess) {
                            mRootView.aboutUsSuccess(t.data)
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
