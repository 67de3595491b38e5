/*
 * Adds an emergency contact by phone number. The number sits in `searchText`: the user either
 * types it or picks it from a contact-list dialog, which opens only once phone permissions are
 * granted. Tapping add checks the number's format, then passes it with the stored user id to the
 * presenter. The presenter calls back `addContactsSuccess`, which shows a message and closes the
 * screen. `loadingView` is created in `initData`, so the presenter's loading callbacks must not
 * arrive before then.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.di.component.DaggerAddContactComponent
import com.sytenex.guoshiyouxing.di.module.AddContactModule
import com.sytenex.guoshiyouxing.mvp.contract.AddContactContract
import com.sytenex.guoshiyouxing.mvp.presenter.AddContactPresenter
import com.sytenex.guoshiyouxing.utils.Constant
import com.sytenex.guoshiyouxing.utils.DialogUtils
import com.sytenex.guoshiyouxing.utils.LoadingView
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick
import kotlinx.android.synthetic.main.activity_add_contact.*

class AddContactActivity : BaseActivity<AddContactPresenter>(), AddContactContract.View {
    // Stays null until `initData` creates it.
    private var loadingView: LoadingView? = null
    override fun showLoading() {
        // The `!!` throws if the presenter asks for loading before `initData` has created the
        // view.
        loadingView!!.showProgressDialog()
    }

    override fun hideLoading() {
        loadingView!!.dismissProgressDialog()
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_contact
    }

    override fun initData(savedInstanceState: Bundle?) {
        textTitle.text = "添加紧急联系人"
        imageBack.setOnClickListener {
            finish()
        }
        loadingView = LoadingView(this)
        layoutPhoneList.setOnClickListener(View.OnClickListener {
            // If the permissions are already granted, the dialog opens straight away. Otherwise
            // they are requested, and the dialog opens only in `onGranted`. Any denial, whether
            // temporary or permanent, only shows the toast.
            if (PermissionUtils.isGranted(*Constant.mPermissionPhone)) {
                showPhoneDialog()
            } else {
                PermissionUtils.permission(*Constant.mPermissionPhone).callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: List<String>) {
                        showPhoneDialog()
                    }

                    override fun onDenied(deniedForever: List<String>, denied: List<String>) {
                        ToastUtils.showShort("没有权限！请到“设置-应用-权限管理-国适优行”打开通讯录权限")
                    }
                }).request()
            }
        })
        textAdd.setOnClickListener {
            // The simple mobile check runs on the raw field text. On failure,
            // `return@setOnClickListener` leaves only this listener, so nothing is sent.
            if (!RegexUtils.isMobileSimple(searchText.text.toString())) {
                showMessage("手机号格式不正确")
                return@setOnClickListener
            }
            // Sends the trimmed number, an empty string, "1" and the user id read from `SPUtils`
            // under `Constant.SP_USER_ID`.
            mPresenter!!.addContacts(searchText.text.toString().trim(), "", "1", SPUtils.getInstance().getString(Constant.SP_USER_ID))
        }
    }

    fun showPhoneDialog() {
        DialogUtils.showPhoneListDialog(this, object : OnCancelSureClick {
            override fun clickSure(name: String?, phone: String?) {
                // Spaces from the picked entry are stripped, so "138 0013 8000" becomes
                // "13800138000". The picked name is ignored, and the `!!` throws if the dialog
                // passes a null phone.
                searchText.setText(phone!!.replace(" ", ""))
            }
        })
    }

    override fun addContactsSuccess() {
        // The message goes through `ArmsUtils.makeText` with this activity before `finish` closes
        // it.
        showMessage("添加联系人成功")
        finish()
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(this, message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddContactComponent
            .builder()
            .appComponent(appComponent)
            .addContactModule(AddContactModule(this))
            .build()
            .inject(this)
    }

}
