package com.sytenex.guoshiyouxing.utils

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.sytenex.guoshiyouxing.widgets.LoadingPopupWindow

class LoadingView(mContext: Context) {
    private var mBasePopupView: BasePopupView? = null
    private var isShowing = false
    fun showProgressDialog() {
        if (mBasePopupView != null) {
            // the flag keeps a second loading popup from being shown while one is up
            if (!isShowing) {
                mBasePopupView?.show()
                isShowing = true
            }
        }
    }

    /**
     * Resets the flag so the next showProgressDialog can show the popup. The flag belongs to this
     * LoadingView, so it ends with its screen and is not left set by a closed screen or process.
     */
    fun dismissProgressDialog() {
        if (mBasePopupView != null) {
            mBasePopupView?.dismiss()
            isShowing = false
        }
    }

    init {
        if (mBasePopupView == null) {
            // Back presses and outside taps can't close this popup; only dismissProgressDialog
            // does.
            mBasePopupView = XPopup.Builder(mContext)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .asCustom(LoadingPopupWindow(mContext))
        }
    }
}
