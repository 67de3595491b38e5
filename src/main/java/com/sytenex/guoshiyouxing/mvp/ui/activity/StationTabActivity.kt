/*
 * Lets the user set up a station trip in one of two modes, isChooseJie (pickup, with the station
 * as the start) or isChooseSong (drop-off, with the station as the end), then opens
 * MapRouteActivity with the chosen time and endpoints. Each mode keeps its own time, name and
 * LatLonPoint fields. Station endpoints come from the presenter's getStation result, shown in a
 * picker dialog; the other endpoints come back from LocationSearchActivity through
 * onActivityResult. Picking a pickup station or a drop-off start starts an asynchronous AMap
 * reverse geocode, whose callback replaces cityName, chooseCity and mCode. initData must run
 * first, because it reads the intent extras and creates the LoadingView and the GeocodeSearch that
 * later calls dereference with !!.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wheelpicker.IDateTimePicker
import com.wheelpicker.OnDataPickListener
import com.wheelpicker.OnDatePickListener
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.di.component.DaggerStationTabComponent
import com.sytenex.guoshiyouxing.di.module.StationTabModule
import com.sytenex.guoshiyouxing.entity.StationPositionBean
import com.sytenex.guoshiyouxing.mvp.contract.StationTabContract
import com.sytenex.guoshiyouxing.mvp.presenter.StationTabPresenter
import com.sytenex.guoshiyouxing.utils.DateUtil
import com.sytenex.guoshiyouxing.utils.DialogUtils
import com.sytenex.guoshiyouxing.utils.LoadingView
import com.sytenex.guoshiyouxing.utils.ToolsUtils
import com.sytenex.guoshiyouxing.utils.Constant
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocatedCity
import kotlinx.android.synthetic.main.activity_station_tab.*

class StationTabActivity : BaseActivity<StationTabPresenter>(), StationTabContract.View, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {

    private var loadingView: LoadingView? = null
    // cityName, mProvince and mCode start from the intent and feed the CityPicker's located city
    // and the MapRouteActivity extras; cityName and mCode are overwritten by each successful
    // reverse geocode.
    var cityName: String? = null
    var mProvince: String? = null
    var mCode: String? = null

    // changeButton always sets these two flags to opposite values. isChooseJie alone decides which
    // set of fields textSure validates and sends, and where a picked station is stored.
    private var isChooseJie = true
    private var isChooseSong = false

    // Pickup-mode state. startStationName and stationStart are set together from the station list,
    // and startDownAddressName, its Detail and stationEnd are set together from the search result,
    // so a non-empty name implies its point is non-null.
    private var planDateJ = ""
    private var startStationName = ""
    private var startDownAddressName = ""
    private var startDownAddressNameDetail = ""
    private var stationStart: LatLonPoint? = null
    private var stationEnd: LatLonPoint? = null
    // Created in initListener; putGeocoderSearch dereferences it with !!, so no reverse geocode
    // may be requested before initData has run.
    private var geocoderSearch: GeocodeSearch? = null

    // Drop-off-mode state. endUpAddressName, its Detail and pointStart are filled together from
    // the search result, and endStationName and pointEnd together from the station list.
    private var planDateS = ""
    private var endUpAddressName = ""
    private var endUpAddressNameDetail = ""
    private var pointStart: LatLonPoint? = null
    private var pointEnd: LatLonPoint? = null
    private var endStationName = ""

    // City whose stations are requested. It starts as cityName and is replaced by a CityPicker
    // choice or by a reverse-geocoded city.
    var chooseCity = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component plus a StationTabModule that holds
        // this activity as the view, then injects this activity.
        DaggerStationTabComponent
            .builder()
            .appComponent(appComponent)
            .stationTabModule(StationTabModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_station_tab
    }

    override fun initData(savedInstanceState: Bundle?) {
        textTitle.text = getString(R.string.text_welcome_station)
        loadingView = LoadingView(this)

        // These three extras are required: a missing one makes !! throw, and the activity fails
        // during startup.
        cityName = intent.getStringExtra("cityName")!!
        mProvince = intent.getStringExtra("province")!!
        mCode = intent.getStringExtra("code")!!
        chooseCity = cityName!!

        // Because isChooseJie starts true, this call returns at its early guard and applies no
        // styling. The pickup tab therefore keeps the look of the inflated layout.
        changeButton(true)
        initListener()
    }

    // Switches between pickup (true) and drop-off (false). The chosen tab gets black text, a light
    // background and 10dp top corners. The other tab gets grey text and a grey background, with
    // 10dp on two of its corners and 0 on the rest, all converted to pixels by dip2px. Only one of
    // layoutOrder and layoutOrder1 is left visible.
    private fun changeButton(checkJie: Boolean) {
        if (checkJie) {
            // Tapping the tab that is already active returns here, so the styling is not redone.
            if (checkJie && isChooseJie) return

            isChooseJie = true
            isChooseSong = false
            textJie.setTextColor(ContextCompat.getColor(this, R.color.color_black))
            textSong.setTextColor(ContextCompat.getColor(this, R.color.color_4d4d4d))
            textJie.delegate.backgroundColor = ContextCompat.getColor(this, R.color.color_fcfdff)
            textJie.delegate.cornerRadius_TL = ToolsUtils.dip2px(this, 10f)
            textJie.delegate.cornerRadius_TR = ToolsUtils.dip2px(this, 10f)
            textJie.delegate.cornerRadius_BR = ToolsUtils.dip2px(this, 0f)
            textJie.delegate.cornerRadius_BL = ToolsUtils.dip2px(this, 0f)
            textSong.delegate.backgroundColor = ContextCompat.getColor(this, R.color.color_f1f2f6)
            textSong.delegate.cornerRadius_BL = ToolsUtils.dip2px(this, 10f)
            textSong.delegate.cornerRadius_BR = ToolsUtils.dip2px(this, 0f)
            textSong.delegate.cornerRadius_TR = ToolsUtils.dip2px(this, 10f)
            textSong.delegate.cornerRadius_TL = ToolsUtils.dip2px(this, 0f)
            layoutOrder.visibility = View.VISIBLE
            layoutOrder1.visibility = View.GONE
        } else {
            // Same guard for the drop-off tab.
            if (!checkJie && isChooseSong) return

            isChooseJie = false
            isChooseSong = true
            textSong.setTextColor(ContextCompat.getColor(this, R.color.color_black))
            textJie.setTextColor(ContextCompat.getColor(this, R.color.color_4d4d4d))
            textSong.delegate.backgroundColor = ContextCompat.getColor(this, R.color.color_fcfdff)
            textSong.delegate.cornerRadius_TR = ToolsUtils.dip2px(this, 10f)
            textSong.delegate.cornerRadius_TL = ToolsUtils.dip2px(this, 10f)
            textSong.delegate.cornerRadius_BL = ToolsUtils.dip2px(this, 0f)
            textSong.delegate.cornerRadius_BR = ToolsUtils.dip2px(this, 0f)
            textJie.delegate.backgroundColor = ContextCompat.getColor(this, R.color.color_f1f2f6)
            textJie.delegate.cornerRadius_BR = ToolsUtils.dip2px(this, 10f)
            textJie.delegate.cornerRadius_BL = ToolsUtils.dip2px(this, 0f)
            textJie.delegate.cornerRadius_TL = ToolsUtils.dip2px(this, 10f)
            textJie.delegate.cornerRadius_TR = ToolsUtils.dip2px(this, 0f)
            layoutOrder.visibility = View.GONE
            layoutOrder1.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        imageBack.setOnClickListener { finish() }
        textJie.setOnClickListener(this)
        textSong.setOnClickListener(this)
        textChooseTime.setOnClickListener(this)
        textChooseUp.setOnClickListener(this)
        textChooseDown.setOnClickListener(this)
        textChooseTime1.setOnClickListener(this)
        textChooseUp1.setOnClickListener(this)
        textChooseDown1.setOnClickListener(this)
        textSure.setOnClickListener(this)

        // The listener must be set before any reverse-geocode query; otherwise onRegeocodeSearched
        // would never receive results.
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch!!.setOnGeocodeSearchListener(this)
    }

    // Pickup mode uses textChooseTime, textChooseUp (station list) and textChooseDown (address
    // search). Drop-off mode uses textChooseTime1, textChooseUp1 (address search) and
    // textChooseDown1 (station list).
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textJie -> {
                changeButton(true)
            }
            R.id.textSong -> {
                changeButton(false)
            }
            R.id.textChooseTime -> {
                DialogUtils.showTimePickerDialog(this, object : OnDatePickListener {
                    override fun onDatePicked(picker: IDateTimePicker) {
                        // Builds the day label by formatting the picked time, turning that string
                        // back into a timestamp and passing it to getTodayFormat. The label is
                        // then either compared with the literal on the next line or checked for
                        // length.
                        val day = DateUtil.getTodayFormat(DateUtil.dateToStamp(DateUtil.formatDate(picker.time, "yyyy-MM-dd HH:mm:ss")))
                        if (TextUtils.equals("今天", day) || day.length > 6) {
                            val hhmm = DateUtil.formatDate(picker.time, "HH:mm")
                            // A pick of exactly 00:00 on a matching day shows a fixed label, and
                            // planDateJ takes the current clock time instead of the picked one. A
                            // pick of 14:30 instead shows day + "14:30", and planDateJ ends in
                            // "14:30:00".
                            if (TextUtils.equals("00:00", hhmm)) {
                                textChooseTime.text = "现在出发"
                                planDateJ = DateUtil.getDateToString(DateUtil.getCurTimeLong(), "yyyy-MM-dd HH:mm:ss")
                            } else {
                                textChooseTime.text = day + DateUtil.formatDate(picker.time, "HH:mm")
                                planDateJ = DateUtil.formatDate(picker.time, "yyyy-MM-dd HH:mm:ss")
                            }
                        } else {
                            textChooseTime.text = day + DateUtil.formatDate(picker.time, "HH:mm")
                            planDateJ = DateUtil.formatDate(picker.time, "yyyy-MM-dd HH:mm:ss")
                        }
                    }
                })
            }
            R.id.textChooseTime1 -> {
                // Same logic as the pickup picker, but it writes textChooseTime1 and planDateS.
                DialogUtils.showTimePickerDialog(this, object : OnDatePickListener {
                    override fun onDatePicked(picker: IDateTimePicker) {
                        val day = DateUtil.getTodayFormat(DateUtil.dateToStamp(DateUtil.formatDate(picker.time, "yyyy-MM-dd HH:mm:ss")))
                        if (TextUtils.equals("今天", day) || day.length > 6) {
                            val hhmm = DateUtil.formatDate(picker.time, "HH:mm")
                            if (TextUtils.equals("00:00", hhmm)) {
                                textChooseTime1.text = "现在出发"
                                planDateS = DateUtil.getDateToString(DateUtil.getCurTimeLong(), "yyyy-MM-dd HH:mm:ss")
                            } else {
                                textChooseTime1.text = day + DateUtil.formatDate(picker.time, "HH:mm")
                                planDateS = DateUtil.formatDate(picker.time, "yyyy-MM-dd HH:mm:ss")
                            }
                        } else {
                            textChooseTime1.text = day + DateUtil.formatDate(picker.time, " HH:mm")
                            planDateS = DateUtil.formatDate(picker.time, "yyyy-MM-dd HH:mm:ss")
                        }
                    }
                })
            }
            R.id.textChooseUp -> {
                // Both station buttons send the same request. getStationSuccess later routes the
                // picked station by isChooseJie, not by which button was pressed.
                mPresenter!!.getStation(chooseCity, "2")
            }
            R.id.textChooseUp1 -> {
                // The request code decides which fields onActivityResult fills: SITE_START_LAYOUT
                // fills the drop-off start, and SITE_LAYOUT fills the pickup destination.
                startActivityForResult(Intent(this, LocationSearchActivity::class.java).putExtra("from_type", "start"), Constant.SITE_START_LAYOUT)
            }
            R.id.textChooseDown -> {
                startActivityForResult(Intent(this, LocationSearchActivity::class.java).putExtra("from_type", "end"), Constant.SITE_LAYOUT)
            }
            R.id.textChooseDown1 -> {
                mPresenter!!.getStation(chooseCity, "2")
            }
            // Checks run in order (time, start, end); the first empty one shows a toast and stops.
            // Each name check also guarantees that the matching LatLonPoint was set, which the !!
            // reads below depend on.
            R.id.textSure -> {
                if (isChooseJie) {
                    if (TextUtils.isEmpty(planDateJ)) {
                        showMessage("请选择接站时间")
                        return
                    }
                    if (TextUtils.isEmpty(startStationName)) {
                        showMessage("请选择起点位置")
                        return
                    }
                    if (TextUtils.isEmpty(startDownAddressName)) {
                        showMessage("请选择终点位置")
                        return
                    }
                } else {
                    if (TextUtils.isEmpty(planDateS)) {
                        showMessage("请选择送站时间")
                        return
                    }
                    if (TextUtils.isEmpty(endUpAddressName)) {
                        showMessage("请选择起点位置")
                        return
                    }
                    if (TextUtils.isEmpty(endStationName)) {
                        showMessage("请选择终点位置")
                        return
                    }
                }
                // The start is sent as separate latitude and longitude doubles, and the end as a
                // LatLonPoint parcelable under "pointEnd". In pickup mode the start detail repeats
                // startStationName; in drop-off mode the end detail repeats endStationName.
                launchActivity(Intent(this, MapRouteActivity::class.java).putExtra("cityName", cityName)
                        .putExtra("code", mCode)
                        .putExtra("startAddressName", if (isChooseJie) startStationName else endUpAddressName)
                        .putExtra("startAddressNameDetail", if (isChooseJie) startStationName else endUpAddressNameDetail)
                        .putExtra("startLat", if (isChooseJie) stationStart!!.latitude else pointStart!!.latitude)
                        .putExtra("startLon", if (isChooseJie) stationStart!!.longitude else pointStart!!.longitude)
                        .putExtra("endAddressName", if (isChooseJie) startDownAddressName else endStationName)
                        .putExtra("endAddressNameDetail", if (isChooseJie) startDownAddressNameDetail else endStationName)
                        .putExtra("pointEnd", if (isChooseJie) stationEnd else pointEnd)
                        .putExtra("cityName", cityName)
                        .putExtra("isStation", true)
                        .putExtra("stationTime", if (isChooseJie) planDateJ else planDateS)
                        .putExtra("stationType", if (isChooseJie) 1 else 2)
                )
            }
        }
    }

    // Shows the station names in a picker dialog. The sure button opens the city picker instead of
    // confirming a station, and picking a city requests stations again, so the dialog can be
    // rebuilt for the new city.
    override fun getStationSuccess(bean: List<StationPositionBean>) {
        val strings = ArrayList<String>()
        bean.forEach {
            strings.add(it.stationName)
        }
        // chooseCity is the dialog's title, so after a city switch the dialog shows the city whose
        // stations are listed.
        DialogUtils.showStationFlyPickerDialog(this, chooseCity, "点击切换城市", null, strings, object : OnCancelSureClick {
            override fun clickSure() {
                val cities = java.util.ArrayList<HotCity>()
                cities.add(HotCity("北京", "北京", "101010100"))
                cities.add(HotCity("上海", "上海", "101020100"))
                cities.add(HotCity("广州", "广东", "101280101"))
                cities.add(HotCity("深圳", "广东", "101280601"))
                cities.add(HotCity("杭州", "浙江", "101210101"))
                CityPicker.from(this@StationTabActivity)
                        .enableAnimation(false)
                        .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                        .setLocatedCity(LocatedCity(cityName, mProvince, mCode))
                        .setHotCities(cities)    //指定热门城市
                        .setOnPickListener(object : OnPickListener {
                            override fun onPick(position: Int, data: City?) {
                                // data is dereferenced with !!, so a pick that delivers a null
                                // City throws.
                                chooseCity = data!!.name
                                mPresenter!!.getStation(chooseCity, "2")
                            }

                            override fun onCancel() {
                            }

                            override fun onLocate() {
                            }
                        })
                        .show()
            }
        }, object : OnDataPickListener<Any> {
            // The position points into bean because the name list was built from bean in the same
            // order. In pickup mode the station is the trip start; in drop-off mode it is the
            // destination.
            override fun onDataPicked(position: Int, selectedValue: String, data: Any?) {
                if (isChooseJie) {
                    startStationName = selectedValue
                    textChooseUp.text = selectedValue
                    stationStart = LatLonPoint(bean[position].lat, bean[position].lon)
                    // Only a pickup station is reverse-geocoded. A drop-off station sets pointEnd
                    // and leaves the city fields unchanged.
                    putGeocoderSearch(bean[position].lat, bean[position].lon)
                } else {
                    endStationName = selectedValue
                    textChooseDown1.text = selectedValue
                    pointEnd = LatLonPoint(bean[position].lat, bean[position].lon)
                }
            }
        })
    }

    // Queries the address within a 200 m radius of the point, in AMap coordinates. Setting
    // extensions to ALL asks for the full address, whose city, district and township text
    // onRegeocodeSearched uses. The result arrives asynchronously through onRegeocodeSearched.
    private fun putGeocoderSearch(lat: Double, lon: Double) {
        val latLonPoint = LatLonPoint(lat, lon)
        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
        query.extensions = GeocodeSearch.ALL
        geocoderSearch!!.getFromLocationAsyn(query)
    }


    // loadingView is created in initData, so the presenter must not call this or hideLoading
    // earlier.
    override fun showLoading() {
        loadingView!!.showProgressDialog()
    }

    override fun hideLoading() {
        loadingView!!.dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        // Sets the shared default toast maker to centre gravity before each message, so every
        // toast from this screen appears mid-screen.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        ToastUtils.showShort(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty return carries no Intent and is ignored, which leaves the earlier
        // choice in place.
        data ?: return

        // Results count only with resultCode SEARCH_LAYOUT. Request SITE_LAYOUT fills the pickup
        // destination and request SITE_START_LAYOUT fills the drop-off start.
        if (requestCode == Constant.SITE_LAYOUT && resultCode == Constant.SEARCH_LAYOUT) {
            // Storing the point together with its name keeps the invariant that textSure relies
            // on. Missing "point", "name" or "indetail" extras throw at the !!.
            stationEnd = data.getParcelableExtra<LatLonPoint>("point")!!
            startDownAddressName = data.getStringExtra("name")!!
            startDownAddressNameDetail = data.getStringExtra("indetail")!!
            textChooseDown.text = data.getStringExtra("name")!!
        } else if (requestCode == Constant.SITE_START_LAYOUT && resultCode == Constant.SEARCH_LAYOUT) {
            pointStart = data.getParcelableExtra<LatLonPoint>("point")!!
            endUpAddressName = data.getStringExtra("name")!!
            endUpAddressNameDetail = data.getStringExtra("indetail")!!
            textChooseUp1.text = data.getStringExtra("name")!!
            // Reverse-geocodes the drop-off start, so cityName and chooseCity follow where the
            // trip begins.
            putGeocoderSearch(pointStart!!.latitude, pointStart!!.longitude)
        }

    }

    // Only CODE_AMAP_SUCCESS counts as success; any other code is shown raw as a toast. On success the
    // reverse-geocoded city replaces cityName, chooseCity and mCode, so later station lists and
    // the MapRouteActivity extras follow the trip's start point instead of the city passed in.
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.regeocodeAddress != null && result.regeocodeAddress.formatAddress != null) {
                // regeocodeAddress.city is assigned without a null check, and the !! on the next
                // line throws if it is null.
                cityName = result.regeocodeAddress.city
                chooseCity = cityName!!
                mCode = result.regeocodeAddress.cityCode
                // The stored address drops the city, district and township text from
                // formatAddress. For example, "Prov CityX DistY TownZ Road 5" is saved as "Prov
                // Road 5", because the province is not removed.
                ToolsUtils.saveLocation(result.regeocodeAddress.city, result.regeocodeAddress.cityCode, result.regeocodeAddress.province,
                        result.regeocodeAddress.formatAddress.replace(result.regeocodeAddress.city, "")
                                .replace(result.regeocodeAddress.getDistrict(), "")
                                .replace(result.regeocodeAddress.getTownship(), ""),
                        result.regeocodeQuery.point.latitude,
                        result.regeocodeQuery.point.longitude)
            } else {
                showMessage("没有找到相关搜索数据")
            }
        } else {
            showMessage(rCode.toString())
        }
    }

    // Forward-geocode results are ignored; this activity only issues reverse queries.
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
    }

    override fun loadHomeFail(msg: String?) {
    }
}
