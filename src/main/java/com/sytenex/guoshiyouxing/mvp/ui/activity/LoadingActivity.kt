/*
 * Splash screen that holds back SDK start-up until the user gives first-run consent, and then
 * opens MainActivity. On first use a consent dialog appears. Agreeing stores the flag, sets the
 * privacy options of the push and map SDKs and goes straight to MainActivity. Declining disables
 * collection and closes the screen. On later launches the presenter fetches a start-page ad. Both
 * the success and the failure result show an image and call loadIn, which starts push and
 * schedules jumpToMain after 2000 ms. The skip button and onDestroy both cancel that scheduled
 * jump through the shared handler and runnable.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.veldaren.ydwapp.Glide.GlideImageLoader
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.app.TrainApplication
import com.sytenex.guoshiyouxing.di.component.DaggerLoadingComponent
import com.sytenex.guoshiyouxing.di.module.LoadingModule
import com.sytenex.guoshiyouxing.entity.StartAdInfo
import com.sytenex.guoshiyouxing.mvp.contract.LoadingContract
import com.sytenex.guoshiyouxing.mvp.presenter.LoadingPresenter
import com.sytenex.guoshiyouxing.utils.DialogUtils
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick
import com.sytenex.guoshiyouxing.utils.Constant

class LoadingActivity: BaseActivity<LoadingPresenter>(), LoadingContract.View, View.OnClickListener {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoadingComponent.builder().appComponent(appComponent).loadingModule(LoadingModule(this)).build().inject(this)
    }

    /**
     * 延迟跳转
     */
    private var handler: Handler?=null
    private var runnable: Runnable?=null
    private var isFirstUse =true

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ConstraintLayout>(R.id.layoutJump).setOnClickListener(this)
        // Defaults to true when the preference has never been written, so a fresh install always
        // sees the consent dialog.
        isFirstUse=SPUtils.getInstance().getBoolean(Constant.SP_IS_FIRST_USE,true)
        if(isFirstUse) {
            DialogUtils.showCancelSureRouleBaseDialog(this, object : OnCancelSureClick {
                // The first-use flag is stored before the SDK privacy calls, and all of those
                // calls run before MainActivity starts. This path neither fetches the ad nor
                // schedules the delayed jump.
                override fun clickSure() {
                    //将第一次使用存入本地
                    SPUtils.getInstance().put(Constant.SP_IS_FIRST_USE, false)
                    //用户同意后才会初始化sdk
                    JCollectionAuth.setAuth(this@LoadingActivity, true)
                    JPushInterface.setDebugMode(true)
                    JPushInterface.init(TrainApplication.mApplication)
                    AMapLocationClient.updatePrivacyShow(this@LoadingActivity.application,true,true)
                    AMapLocationClient.updatePrivacyAgree(this@LoadingActivity.application,true)
                    MapsInitializer.updatePrivacyShow(this@LoadingActivity.application,true,true)
                    MapsInitializer.updatePrivacyAgree(this@LoadingActivity.application,true)
                    ServiceSettings.updatePrivacyShow(this@LoadingActivity.application,true,true)
                    ServiceSettings.updatePrivacyAgree(this@LoadingActivity.application,true)
                    ArmsUtils.startActivity(MainActivity::class.java)
                    finish()
                }

                // Nothing is stored on this path, so the consent dialog appears again on the next
                // launch.
                override fun clickCancel() {
                    //用户不同意后也不会初始化sdk
                    JCollectionAuth.setAuth(this@LoadingActivity, false)
                    finish()
                }

            })
        }else{
            //获取广告数据
            mPresenter!!.getStartPageAd()
        }
    }

    private fun loadIn(){
        //用户同意后才会初始化sdk
        JCollectionAuth.setAuth(this, true)
        JPushInterface.setDebugMode(false)
        JPushInterface.init(TrainApplication.mApplication)
        // Each call replaces both references, and remove cancels the jump through them.
        handler = Handler()
        runnable = Runnable { //跳转到主界面
            jumpToMain()
        }
        // The 2000 ms delay keeps the ad or splash image on screen before jumpToMain runs, unless
        // the user skips first.
        handler?.postDelayed(runnable!!,2000)
    }

    override fun getStartAdSuccess(data: StartAdInfo) {
        GlideImageLoader().displayImage(this,data.imgUrl,findViewById(R.id.imageAD))
        loadIn()
    }

    /**
     * Both results end in loadIn, so the screen moves on whether or not the ad loads.
     */
    override fun getStartAdFail() {
        findViewById<ImageView>(R.id.imageAD).setImageResource(R.mipmap.image_splash)
        loadIn()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_loading
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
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

    override fun onClick(v: View?) {
       when(v?.id){
           R.id.layoutJump->{
               // The pending jump is cancelled first so that jumpToMain cannot run a second time.
               remove()
               jumpToMain()
           }
       }
    }

   override fun onDestroy() {
        super.onDestroy()
        remove()
    }

    private fun remove(){
        // Removal needs both references. handler is then cleared, so any later call does nothing.
        if(runnable!=null&&handler!=null) handler!!.removeCallbacks(runnable!!)
        handler=null
    }

    private fun jumpToMain(){
        // When no token is stored, the push alias is deleted. Otherwise the stored user id is set
        // as the alias. Both calls use sequence number 1001.
        if(TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SP_TOKEN))){
            //注销极光推送的别名
            JPushInterface.deleteAlias(this, 1001)
        }else{
            //设置别名
            setTagAndAlias(SPUtils.getInstance().getString(Constant.SP_USER_ID))
        }
        this.finish()
        ArmsUtils.startActivity(MainActivity::class.java)
    }

    /**
     * 极光推送设置别名
     *
     * @param alias 别名
     */
    private fun setTagAndAlias(alias: String) {
        JPushInterface.setAlias(this, 1001, alias)
    }
}
