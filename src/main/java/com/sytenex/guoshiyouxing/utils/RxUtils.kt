/*
 * Supplies transformers that run an Observable's work on the io scheduler and deliver results on
 * the Android main thread; one of them also shows the view's loading indicator while the
 * subscription lasts.
 */
package com.sytenex.guoshiyouxing.utils

import com.jess.arms.mvp.IView
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 网络请求的线程切换
 */
object RxUtils {

    /**
     * 请求在 io 线程执行，结果回到主线程；订阅时显示加载框，结束或取消时关闭
     */
    fun <T> applySchedulers(view: IView): ObservableTransformer<T, T> {
        // The first subscribeOn decides where the source runs; the later main-thread subscribeOn
        // only moves showLoading onto the main thread, and doFinally hides the indicator after
        // completion, error or disposal.
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.io())
                .doOnSubscribe { view.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.hideLoading() }
        }
    }

    /**
     * 同 applySchedulers，但不显示加载框
     */
    fun <T> applySchedulersWithNoLoading(view: IView): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
