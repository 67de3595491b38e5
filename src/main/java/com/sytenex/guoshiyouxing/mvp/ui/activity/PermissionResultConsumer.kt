/*
 * Receives the combined result of the location-permission request. It then either runs
 * MainActivity's setup or opens the app's system settings page.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.sytenex.guoshiyouxing.utils.Constant

import io.reactivex.functions.Consumer

class PermissionResultConsumer internal constructor(private val owner: PermissionCancelSureClick) : Consumer<Boolean> {

    override fun accept(aBoolean: Boolean?) {
        SPUtils.getInstance().put(Constant.SP_IS_CHECK_PERMISSION, false)
        // RxPermissions emits true only when every requested permission is granted. Then openLocal
        // is rechecked, and the view, listeners and map are set up in that order.
        if (aBoolean!!) {
            owner.activity.openLocal = PermissionUtils.isGranted(*Constant.mPermissionLocal)
            owner.activity.initView()
            owner.activity.initListener()
            owner.activity.initMap()
        } else {
            PermissionUtils.launchAppDetailsSettings()
        }
    }

}
