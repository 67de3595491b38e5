/*
 * Presenter that submits a new contact through the model and reports the outcome to the view. The
 * request observable is composed with RxUtils.applySchedulers using the view, and stream errors
 * reach the injected RxErrorHandler through ErrorHandleSubscriber instead of the view.
 */
package com.sytenex.guoshiyouxing.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sytenex.guoshiyouxing.entity.BaseResponse
import com.sytenex.guoshiyouxing.mvp.contract.AddContactContract
import com.sytenex.guoshiyouxing.utils.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AddContactPresenter @Inject
constructor(model: AddContactContract.Model, rootView: AddContactContract.View) : BasePresenter<AddContactContract.Model, AddContactContract.View>(model, rootView) {

    // Set by Dagger after construction; mErrorHandler must be present before addContacts
    // subscribes.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // The payload is typed Any and never read: a 200 code calls addContactsSuccess with no
    // arguments, and any other code shows msg through showMessage.
    fun addContacts(mobile: String, name: String, type: String, userId: String) {
        mModel.addContacts(mobile, name, type, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseResponse<Any>) {
                        if (t.isSuccess) {
                            mRootView.addContactsSuccess()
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
