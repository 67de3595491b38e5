/*
 * Shows the app's "about" screen. `initData` sets the title and back button, then asks the
 * injected presenter once for the about details. The presenter answers through `aboutUsSuccess`,
 * which fills the text views from the bean. `setupActivityComponent` builds the Dagger component
 * and injects `mPresenter`, so it must run before `initData` uses the presenter.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.di.component.DaggerAboutUsComponent
import com.sytenex.guoshiyouxing.di.module.AboutUsModule
import com.sytenex.guoshiyouxing.entity.AboutUsBean
import com.sytenex.guoshiyouxing.mvp.contract.AboutUsContract
import com.sytenex.guoshiyouxing.mvp.presenter.AboutUsPresenter
import com.sytenex.guoshiyouxing.utils.ToolsUtils
import kotlinx.android.synthetic.main.activity_about_us.*

class AboutUsActivity : BaseActivity<AboutUsPresenter>(), AboutUsContract.View {

    // Loading is not shown on this screen, so both loading callbacks do nothing.
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about_us
    }

    override fun initData(savedInstanceState: Bundle?) {
        textTitle.text = getString(R.string.text_about)
        imageBack.setOnClickListener {
            finish()
        }
        // The `!!` throws a `NullPointerException` if `setupActivityComponent` has not injected
        // the presenter yet.
        mPresenter!!.aboutUs()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    // The app name and version come from local resources; only the platform, contact and website
    // fields come from the server bean.
    override fun aboutUsSuccess(data: AboutUsBean) {
        textAppName.text = getString(R.string.app_name)
        // The version name gets a "v" prefix, so "1.2.0" shows as "v1.2.0".
        textVersion.text = "v" + ToolsUtils.getVersionName()
        textPlatformName.text = data.platformName
        textWechat.text = data.wechat
        textEmail.text = data.email
        textPhone.text = data.mobile
        textWebSite.text = data.website
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAboutUsComponent
            .builder()
            .appComponent(appComponent)
            .aboutUsModule(AboutUsModule(this))
            .build()
            .inject(this)
    }

}
