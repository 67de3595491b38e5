/*
 * Answers the location-permission dialog. Confirming requests the permissions in
 * Constant.mPermissionLocal and passes the result to PermissionResultConsumer. Cancelling only
 * stores the check flag as false.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import com.blankj.utilcode.util.SPUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.sytenex.guoshiyouxing.utils.Constant
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick

class PermissionCancelSureClick internal constructor(val activity: MainActivity) : OnCancelSureClick {

    override fun clickSure() {
        val rxPermissions = RxPermissions(activity)
        rxPermissions.request(*Constant.mPermissionLocal)
                .subscribe(PermissionResultConsumer(this))
    }

    override fun clickCancel() {
        SPUtils.getInstance().put(Constant.SP_IS_CHECK_PERMISSION, false)
    }

}
