/*
 * Starts account deactivation. It shows the phone number read from SPUtils under
 * Constant.SP_PHONE, passed through ToolsUtils.mobilePhone, and sends the user on to
 * LogoutCodeActivity once they confirm. A tap on the logout text first checks the agreement
 * checkbox; if it is unticked, a dialog offers to tick it, and both paths end in the same
 * confirmation dialog from showDialog. The agreement text opens WebsActivity with a "webUrl"
 * extra. Dagger wires in the presenter through LogoutAccountModule, which receives this activity
 * as the view.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.blankj.utilcode.util.SPUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.di.component.DaggerLogoutAccountComponent
import com.sytenex.guoshiyouxing.di.module.LogoutAccountModule
import com.sytenex.guoshiyouxing.mvp.contract.LogoutAccountContract
import com.sytenex.guoshiyouxing.mvp.presenter.LogoutAccountPresenter
import com.sytenex.guoshiyouxing.utils.DialogUtils
import com.sytenex.guoshiyouxing.utils.ToolsUtils
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick
import com.sytenex.guoshiyouxing.utils.Constant

class LogoutAccountActivity : BaseActivity<LogoutAccountPresenter>(), LogoutAccountContract.View, View.OnClickListener {


    /**
     * Builds the Dagger component with this activity as the contract view and injects the
     * presenter field.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLogoutAccountComponent
                .builder()
                .appComponent(appComponent)
                .logoutAccountModule(LogoutAccountModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_logout_account //设置用于 Activity 的布局文件的id
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.textTitle).text = getString(R.string.text_account)
        initListener()
        // The number comes from SPUtils under Constant.SP_PHONE rather than from the launching
        // intent.
        val phone = SPUtils.getInstance().getString(Constant.SP_PHONE)
        findViewById<TextView>(R.id.textDes).text ="将${ToolsUtils.mobilePhone(phone)}所绑定的账号注销"
    }

    /**
     * Back closes the screen through a lambda, while the logout text and the agreement link share
     * onClick, which routes them by view id.
     */
    private fun initListener() {
        findViewById<ImageView>(R.id.imageBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.textLoginOut).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_protocol1).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textLoginOut -> {
                // The checkbox is read at tap time, so the user can tick it directly or through
                // the dialog below; both routes reach showDialog.
                if (findViewById<AppCompatCheckBox>(R.id.box_protocol1).isChecked) {
                    showDialog()
                } else {
                    // Only clickSure is implemented here. Confirming ticks the box, so a later tap
                    // skips this dialog, and then goes on to the final confirmation.
                    DialogUtils.showCancelSureClickDialog(this, getString(R.string.text_read_login_agree), "不同意", getString(R.string.text_agree_logout),
                        object : OnCancelSureClick {
                            override fun clickSure() {
                                findViewById<AppCompatCheckBox>(R.id.box_protocol1).isChecked = true
                                showDialog()
                            }
                        }, false)
                }
            }

            R.id.tv_protocol1 -> {
                launchActivity(
                    Intent(this@LogoutAccountActivity, WebsActivity::class.java)
                        .putExtra("webUrl", "https://portal.example/statics/2023/unsubscribe.html")
                )
            }
        }
    }

    /**
     * Final confirmation before the code step. Confirming launches LogoutCodeActivity without
     * calling finish on this screen.
     */
    private fun showDialog() {
        DialogUtils.showCancelSureBaseDialog(
            this,
            getString(R.string.text_logout_dialog),
            "",
            getString(R.string.text_cannel),
            getString(R.string.text_logout),
            object : OnCancelSureClick {
                override fun clickSure() {
                    launchActivity(Intent(this@LogoutAccountActivity, LogoutCodeActivity::class.java))
                }
            })
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Messages appear through ArmsUtils.snackbarText, unlike LogoutCodeActivity, which calls
     * ArmsUtils.makeText.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
