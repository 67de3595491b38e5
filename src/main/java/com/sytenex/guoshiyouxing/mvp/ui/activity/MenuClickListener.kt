/*
 * Routes a tap on a home menu entry. A logged-out user is sent to login. Otherwise the entry's
 * code picks either a notice or a screen to launch. Each screen launch passes the city name,
 * province and code read from MainActivity.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.sytenex.guoshiyouxing.entity.HomeListBean
import com.sytenex.guoshiyouxing.utils.ToolsUtils

/**
 * Keeps the adapter only to reach its MainActivity, which launches screens, shows messages and
 * holds the current location fields.
 */
internal class MenuClickListener internal constructor(private val owner: MenuAdapter, private val item: HomeListBean.ServerList) : View.OnClickListener {

    override fun onClick(view: View) {
        // The login check comes first, so no service code is acted on until the user is logged in.
        // After login opens, the tap ends here.
        if (!ToolsUtils.isLogined()) {
            owner.activity.launchActivity(Intent(owner.activity, LoginActivity::class.java))
            return
        }
        // Any code not listed does nothing on tap, though the adapter still shows it.
        // TextUtils.isEmpty treats null and "" alike, so a missing city or province becomes "北京"
        // and a missing code becomes "010".
        when (item.code) {
            "travel" -> {
                //出入境服务
                owner.activity.showMessage("敬请期待~")
            }
            "meeting" ->
                //行业会议
                owner.activity.launchActivity(Intent(owner.activity, MeetCarActivity::class.java)
                        .putExtra("cityName", if (TextUtils.isEmpty(owner.activity.cityName)) "北京" else owner.activity.cityName)
                        .putExtra("province", if (!TextUtils.isEmpty(owner.activity.mProvince)) owner.activity.mProvince else "北京")
                        .putExtra("code", if (!TextUtils.isEmpty(owner.activity.mCode)) owner.activity.mCode else "010"))
            "pickup" -> {
                //接送机服务
                owner.activity.launchActivity(Intent(owner.activity, TransferTabActivity::class.java)
                        .putExtra("cityName", if (TextUtils.isEmpty(owner.activity.cityName)) "北京" else owner.activity.cityName)
                        .putExtra("province", if (!TextUtils.isEmpty(owner.activity.mProvince)) owner.activity.mProvince else "北京")
                        .putExtra("code", if (!TextUtils.isEmpty(owner.activity.mCode)) owner.activity.mCode else "010"))
            }
            "charter" ->
                //包车服务
                owner.activity.launchActivity(Intent(owner.activity, CharteredBusActivity::class.java)
                        .putExtra("cityName", if (TextUtils.isEmpty(owner.activity.cityName)) "北京" else owner.activity.cityName)
                        .putExtra("province", if (!TextUtils.isEmpty(owner.activity.mProvince)) owner.activity.mProvince else "北京")
                        .putExtra("code", if (!TextUtils.isEmpty(owner.activity.mCode)) owner.activity.mCode else "010"))
            "station" ->
                //集团车站
                owner.activity.launchActivity(Intent(owner.activity, StationTabActivity::class.java)
                        .putExtra("cityName", if (TextUtils.isEmpty(owner.activity.cityName)) "北京" else owner.activity.cityName)
                        .putExtra("province", if (!TextUtils.isEmpty(owner.activity.mProvince)) owner.activity.mProvince else "北京")
                        .putExtra("code", if (!TextUtils.isEmpty(owner.activity.mCode)) owner.activity.mCode else "010"))
        }
    }

}
