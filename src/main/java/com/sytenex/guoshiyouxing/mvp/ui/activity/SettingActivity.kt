/*
 * Shows the settings screen: switches for notifications, location and phone permissions; one home
 * and one company address row; and account actions such as logout. Addresses load through the
 * presenter on every onResume, and getAddressSuccess fills both rows and sets the have-flags.
 * Those flags decide whether a row tap opens LocationSearchActivity to add an address or whether
 * the more icon offers edit and delete. A picked address comes back through onActivityResult into
 * addAddress. Both addAddressSuccess and delAddressSuccess call getAddress again, so the rows and
 * flags always reflect the latest server result.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import cn.jpush.android.api.JPushInterface

import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.di.component.DaggerSettingComponent
import com.sytenex.guoshiyouxing.di.module.SettingModule
import com.sytenex.guoshiyouxing.entity.UserAddressBean
import com.sytenex.guoshiyouxing.entity.event.LoginEvent
import com.sytenex.guoshiyouxing.mvp.contract.SettingContract
import com.sytenex.guoshiyouxing.mvp.presenter.SettingPresenter
import com.sytenex.guoshiyouxing.utils.Constant
import com.sytenex.guoshiyouxing.utils.DialogUtils
import com.sytenex.guoshiyouxing.utils.NotifyManagerUtils
import com.sytenex.guoshiyouxing.utils.ToolsUtils
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick

import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : BaseActivity<SettingPresenter>(), SettingContract.View, View.OnClickListener {

    // Holds the first home entry from the last successful load; showDialogMore reads its id with
    // !! when editing or deleting the home address.
    var userHomeBean: UserAddressBean.Home? = null
    // Holds the first company entry from the last successful load; it is read the same way as the
    // home bean, for the company branch.
    var userCompanyBean: UserAddressBean.Company? = null

    // Reads whether notifications are enabled for the app and opens the system notification
    // settings page.
    private val notifyMessage = NotifyManagerUtils()

    // These cached states only decide whether tapping a switch does anything; once a state is
    // true, tapping its switch is ignored.
    private var openMessage = false
    // openPermission changes only the switch image, so openLocal and openPhone keep the values
    // read in initData.
    private var openLocal = false
    private var openPhone = false

    // Set on each getAddressSuccess; false makes the row tap open the search screen to add an
    // address, true makes that tap do nothing.
    private var haveHomeLocal = false
    private var haveCompanyLocal = false

    // Builds the Dagger component with SettingModule(this) and injects the presenter that later
    // methods reach through mPresenter!!.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent
            .builder()
            .appComponent(appComponent)
            .settingModule(SettingModule(this))
            .build()
            .inject(this)
    }

    // Returns the layout resource for this screen.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    // Sets the title, the listeners and the three switch states; addresses are not loaded here,
    // because onResume loads them.
    override fun initData(savedInstanceState: Bundle?) {
        textTitle.text = getString(R.string.text_setting)
        initListener()

        // The spread operator passes the permission array to the vararg check, which is true only
        // when every listed permission is granted.
        openLocal = PermissionUtils.isGranted(*Constant.mPermissionLocal)
        openMessage = notifyMessage.isNotifyEnabled(this)
        openPhone = PermissionUtils.isGranted(*Constant.mPermissionPhone)

        switchMessage.setBackgroundResource(if (openMessage) R.mipmap.icon_switch_check else R.mipmap.icon_switch_uncheck)
        switchLocal.setBackgroundResource(if (openLocal) R.mipmap.icon_switch_check else R.mipmap.icon_switch_uncheck)
        switchPhone.setBackgroundResource(if (openPhone) R.mipmap.icon_switch_check else R.mipmap.icon_switch_uncheck)

    }

    /**
     * 事件绑定
     */
    private fun initListener() {
        // The back arrow just finishes the screen and does not go through onClick.
        imageBack.setOnClickListener { finish() }

        switchMessage.setOnClickListener(this)
        switchLocal.setOnClickListener(this)
        switchPhone.setOnClickListener(this)

        textLoginOut.setOnClickListener(this)

        layoutLogout.setOnClickListener(this)
        layoutAbout.setOnClickListener(this)

        // These icons open the edit and delete dialog; getAddressSuccess turns their clickability
        // on or off according to whether an address exists.
        imageMoreLocalHome.setOnClickListener(this)
        imageMoreLocalCompany.setOnClickListener(this)

        layoutLocal.setOnClickListener(this)
        layoutLocalC.setOnClickListener(this)

    }

    /**
     * 获取地址
     */
    private fun getAddress() {
        // Uses the user id stored in preferences; the result arrives in getAddressSuccess.
        mPresenter!!.getAddress(SPUtils.getInstance().getString(Constant.SP_USER_ID))
    }

    // Only the first entry of each list is shown. For example, a home list with two entries shows
    // home[0].addressTitle, while an empty company list shows the orange prompt and an unclickable
    // arrow.
    override fun getAddressSuccess(userAddressBean: UserAddressBean) {
        haveHomeLocal = userAddressBean.home.isNotEmpty()
        haveCompanyLocal = userAddressBean.company.isNotEmpty()

        if (haveHomeLocal) {
            userHomeBean = userAddressBean.home[0]
            textHomeLocal.text = userAddressBean.home[0].addressTitle
            textHomeLocal.setTextColor(ContextCompat.getColor(this, R.color.color_4d4d4d))
            imageMoreLocalHome.isClickable = true
            imageMoreLocalHome.setImageResource(R.mipmap.icon_setting_lable_more)
        } else {
            textHomeLocal.text = "去设置"
            textHomeLocal.setTextColor(ContextCompat.getColor(this, R.color.color_ff6f06))
            imageMoreLocalHome.isClickable = false
            imageMoreLocalHome.setImageResource(R.mipmap.icon_right_arrow_set)
        }

        if (haveCompanyLocal) {
            userCompanyBean = userAddressBean.company[0]
            textHomeCompany.text = userAddressBean.company[0].addressTitle
            textHomeCompany.setTextColor(ContextCompat.getColor(this, R.color.color_4d4d4d))
            imageMoreLocalCompany.isClickable = true
            imageMoreLocalCompany.setImageResource(R.mipmap.icon_setting_lable_more)
        } else {
            textHomeCompany.text = "去设置"
            textHomeCompany.setTextColor(ContextCompat.getColor(this, R.color.color_ff6f06))
            imageMoreLocalCompany.isClickable = false
            imageMoreLocalCompany.setImageResource(R.mipmap.icon_right_arrow_set)
        }

    }

    // Reloads after a delete so the emptied row returns to its prompt state and its have-flag
    // becomes false.
    override fun delAddressSuccess() {
        showMessage("删除成功！")
        getAddress()
    }

    // Reloads after saving, which replaces the title that onActivityResult set early and refreshes
    // the stored bean and its id.
    override fun addAddressSuccess() {
        getAddress()
    }

    // No loading indicator is shown on this screen.
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        message.let {
            ArmsUtils.makeText(this, message)
        }
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    // msg must be non-null, because a null value throws at the !!.
    override fun loadFail(msg: String?) {
        showMessage(msg!!)
    }

    // A null view matches no branch, so nothing happens.
    override fun onClick(v: View?) {

        when (v?.id) {
            // Opens the search screen only when no home address exists; the request code tells
            // onActivityResult which slot to save into.
            R.id.layoutLocal -> {
                if (!haveHomeLocal)
                    startActivityForResult(
                        Intent(this, LocationSearchActivity::class.java)
                            .putExtra("from_status", "home"),
                        Constant.SITE_HOME_LAYOUT
                    )
            }

            // Same as the home row, but for the company slot and its request code.
            R.id.layoutLocalC -> {
                if (!haveCompanyLocal)
                    startActivityForResult(
                        Intent(this, LocationSearchActivity::class.java)
                            .putExtra("from_status", "company"),
                        Constant.SITE_COMPANY_LAYOUT
                    )
            }

            // Type 2 selects the company bean in showDialogMore, and type 1 the home bean.
            R.id.imageMoreLocalCompany -> showDialogMore(2)

            R.id.imageMoreLocalHome -> showDialogMore(1)

            //消息
            R.id.switchMessage -> if (!openMessage) notifyMessage.openNotificationSettingsForApp(this)

            //位置
            R.id.switchLocal -> if (!openLocal) openPermission(Constant.mPermissionLocal, 1)

            //手机
            R.id.switchPhone -> if (!openPhone) openPermission(Constant.mPermissionPhone, 0)

            //注销
            R.id.layoutLogout -> launchActivity(Intent(this, LogoutAccountActivity::class.java))

            //关于
            R.id.layoutAbout -> launchActivity(Intent(this, AboutUsActivity::class.java))

            //退出
            R.id.textLoginOut -> loginOut()

        }

    }

    /**
     * 设置地址更多
     */
    private fun showDialogMore(type: Int) {
        // clickSure edits the address and clickDel deletes it after a second confirmation; type 1
        // means home and any other value means company.
        DialogUtils.showSettingMore(this, object : OnCancelSureClick {
            override fun clickSure() {
                // Editing reuses the same request codes as adding, with isUpdate and updateId
                // added, so the result takes the same onActivityResult path.
                if (type == 1)
                    startActivityForResult(
                        Intent(this@SettingActivity, LocationSearchActivity::class.java)
                            .putExtra("from_status", "home")
                            .putExtra("isUpdate", true)
                            .putExtra("updateId", userHomeBean!!.id), Constant.SITE_HOME_LAYOUT
                    )
                else
                    startActivityForResult(
                        Intent(this@SettingActivity, LocationSearchActivity::class.java)
                            .putExtra("from_status", "company")
                            .putExtra("isUpdate", true)
                            .putExtra("updateId", userCompanyBean!!.id), Constant.SITE_COMPANY_LAYOUT
                    )

            }

            // Asks for confirmation before the presenter deletes the address.
            override fun clickDel(id: String) {
                DialogUtils.showCancelSureBaseDialog(
                    this@SettingActivity,
                    "提示",
                    "是否删除地址",
                    "取消",
                    "删除",
                    object : OnCancelSureClick {
                        override fun clickSure() {
                            // The address to delete is chosen by type; the id passed to clickDel is
                            // not used.
                            mPresenter!!.delAddress(if (type == 1) userHomeBean!!.id else userCompanyBean!!.id)
                        }
                    })
            }

        })
    }

    /**
     * 退出登录
     */
    private fun loginOut() {
        // Logs out only after the user confirms in the dialog.
        DialogUtils.showCancelSureBaseDialog(
            this, getString(R.string.text_sure_to_login_out), "",
            getString(R.string.text_cannel),
            getString(R.string.text_sure),
            object : OnCancelSureClick {
                override fun clickSure() {
                    // Removes the push alias for this device before local data is cleared.
                    JPushInterface.deleteAlias(this@SettingActivity, 1001)

                    // Clears the stored preferences, which also hold the user id that getAddress
                    // and addAddress read.
                    ToolsUtils.cleanSP()

                    showMessage("退出登录成功！")

                    // Posts a LoginEvent on the event bus so that subscribers can react to the
                    // logout.
                    EventBusManager.getInstance().post(LoginEvent(0))

                    // Closes every tracked activity except MainActivity, including this one.
                    AppManager.getAppManager().killAll(MainActivity::class.java)

                }
            })
    }

    /**
     * 打开权限
     */
    private fun openPermission(mPermission: Array<String>, index: Int) {
        // The request emits a single true only when all requested permissions are granted; index 1
        // updates the location switch and index 0 the phone switch.
        RxPermissions(this)
            .request(*mPermission)
            .subscribe { granted ->
                if (granted) {
                    when (index) {
                        1 -> {
                            switchLocal.setBackgroundResource(R.mipmap.icon_switch_check)
                        }
                        0 -> {
                            switchPhone.setBackgroundResource(R.mipmap.icon_switch_check)
                        }
                        else -> {
                        }
                    }
                } else {
                    // On denial, the user is told to grant the permission in the system app
                    // settings.
                    ToastUtils.showShort("没有权限！请到“设置-应用-权限管理-国适优行”打开权限")
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // 从系统设置返回时刷新通知开关状态
        openMessage = notifyMessage.isNotifyEnabled(this)
        switchMessage.setBackgroundResource(if (openMessage) R.mipmap.icon_switch_check else R.mipmap.icon_switch_uncheck)
        // Reloads addresses on every resume, which also covers the first load and the return from
        // the search screen.
        getAddress()
    }

    // A null data intent, such as a cancelled search, changes nothing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null) {

            // The point, name and indetail extras are required, and any missing extra throws at
            // the !!.
            val point: LatLonPoint = data.getParcelableExtra("point")!!
            val addressTitle: String = data.getStringExtra("name")!!
            val addressDetail: String = data.getStringExtra("indetail")!!

            // SITE_HOME_LAYOUT is home and SITE_COMPANY_LAYOUT is company, matching the requests in
            // onClick and showDialogMore; only resultCode SEARCH_LAYOUT saves. Edits (isUpdate) come
            // back through this same path and also go to addAddress.
            if (requestCode == Constant.SITE_HOME_LAYOUT && resultCode == Constant.SEARCH_LAYOUT) {

                // Shows the new title at once; the reload triggered by addAddressSuccess then
                // replaces it.
                textHomeLocal.text = addressTitle

                // The fifth argument is "1" in this home branch and "2" in the company branch; the
                // coordinates come from the returned point.
                mPresenter!!.addAddress(
                    addressDetail,
                    addressTitle,
                    point.latitude,
                    point.longitude,
                    "1",
                    SPUtils.getInstance().getString(Constant.SP_USER_ID)
                )

            } else if (requestCode == Constant.SITE_COMPANY_LAYOUT && resultCode == Constant.SEARCH_LAYOUT) {

                // Same as the home branch, but it fills the company row and passes "2".
                textHomeCompany.text = addressTitle

                mPresenter!!.addAddress(
                    addressDetail,
                    addressTitle,
                    point.latitude,
                    point.longitude,
                    "2",
                    SPUtils.getInstance().getString(Constant.SP_USER_ID)
                )

            }

        }

    }


}
