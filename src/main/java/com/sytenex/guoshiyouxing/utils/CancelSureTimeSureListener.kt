package com.sytenex.guoshiyouxing.utils

import android.app.Dialog
import android.view.View
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick

class CancelSureTimeSureListener(private val cancelSureDialog: Dialog,private val onCancelSureClick: OnCancelSureClick?):View.OnClickListener {
    /**
     * Takes no timer; DialogUtils stops the countdown when the dialog closes. Only dismisses and
     * confirms.
     */
    override fun onClick(v: View?) {
        cancelSureDialog.dismiss()
        onCancelSureClick?.clickSure()
    }
}
