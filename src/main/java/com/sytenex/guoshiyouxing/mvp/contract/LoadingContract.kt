package com.sytenex.guoshiyouxing.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sytenex.guoshiyouxing.entity.BaseResponse
import com.sytenex.guoshiyouxing.entity.StartAdInfo

import io.reactivex.Observable

interface LoadingContract {

    interface View : IView {
        /**
         * Called only with a reply that carries an ad; an empty reply or a failure goes to getStartAdFail.
         */
        fun getStartAdSuccess(data: StartAdInfo)

        fun getStartAdFail()
    }

    interface Model : IModel {
        fun getStartPageAd(): Observable<BaseResponse<StartAdInfo>>
    }
}
