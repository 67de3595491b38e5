/*
 * Runs an airport transfer booking screen with two modes, pickup and drop-off, and ends by opening
 * MapRouteActivity with a route built from whichever mode is selected. In pickup mode a flight
 * number, flight date and minute choice go to the presenter; the returned flight fills the start
 * point with the airport, and the user searches for a destination. In drop-off mode the user picks
 * a departure time, searches for a start point and chooses an end station from a
 * presenter-supplied list, with an optional city switch. Place searches return through
 * onActivityResult, and reverse geocoding through onRegeocodeSearched keeps cityName, chooseCity
 * and mCode following the latest airport or start point. isChooseJie decides which set of fields
 * is validated and sent, and isShowInput records whether flight info has arrived.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wheelpicker.IDateTimePicker
import com.wheelpicker.OnDataPickListener
import com.wheelpicker.OnDatePickListener
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.di.component.DaggerTransferTabComponent
import com.sytenex.guoshiyouxing.di.module.TransferTabModule
import com.sytenex.guoshiyouxing.entity.FlightInfoBean
import com.sytenex.guoshiyouxing.entity.StationPositionBean
import com.sytenex.guoshiyouxing.mvp.contract.TransferTabContract
import com.sytenex.guoshiyouxing.mvp.presenter.TransferTabPresenter
import com.sytenex.guoshiyouxing.utils.DateUtil
import com.sytenex.guoshiyouxing.utils.DialogUtils
import com.sytenex.guoshiyouxing.utils.LoadingView
import com.sytenex.guoshiyouxing.utils.ToolsUtils
import com.sytenex.guoshiyouxing.utils.Constant
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick
import com.sytenex.guoshiyouxing.widgets.picker.DatePickerUtil
import com.sytenex.guoshiyouxing.widgets.picker.DateSelectBean
import com.sytenex.guoshiyouxing.widgets.picker.MinuteBean
import com.sytenex.guoshiyouxing.widgets.roundview.RoundTextView
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocatedCity
import kotlinx.android.synthetic.main.activity_transfer_tab.*

class TransferTabActivity : BaseActivity<TransferTabPresenter>(), TransferTabContract.View,
    View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {

    // City code taken from the launch intent; reverse geocoding overwrites it, and it is sent as
    // the "code" extra.
    private var mCode: String? = null
    // Province from the launch intent; it is only used for the located city shown in CityPicker.
    private var mProvince: String? = null
    private var loadingView: LoadingView? = null
    // Starts as the launch city and is replaced by the city of each successful reverse geocode.
    private var cityName: String? = null
    // Created in initListener with this activity as its listener, so putGeocoderSearch must not
    // run before initListener.
    private var geocoderSearch: GeocodeSearch? = null
    // Mode flags that changeButton keeps opposite; true here means pickup is the starting mode.
    private var isChooseJie = true
    private var isChooseSong = false
    // Stays true until findFlightInfoSuccess, then tells changeButton to show the order panel
    // rather than the flight input when returning to pickup.
    private var isShowInput = true
    // Set only in findFlightInfoSuccess; the pickup branch of the confirm button dereferences it
    // with !!.
    private var infoBean: FlightInfoBean? = null
    // Flight date as yyyy-MM-dd, sent with the flight query.
    private var timeStr = ""
    // Minute value from the picked MinuteBean, sent as "delayTime"; it stays empty if no minute
    // was ever picked.
    private var timeMin = ""
    // Drop-off start coordinates from the start search result.
    private var pointStart: LatLonPoint? = null
    // Pickup destination coordinates from the destination search result.
    private var pointEnd: LatLonPoint? = null
    // Drop-off end station coordinates, taken from the station list at the picked index.
    private var stationEnd: LatLonPoint? = null
    private var endAddressName = ""
    private var endStationName = ""
    private var endAddressNameDetail = ""
    private var startAddressName = ""
    private var startAddressNameDetail = ""
    // City used for station queries; seeded from cityName, then changed by CityPicker or by
    // reverse geocoding.
    private var chooseCity = ""
    // Drop-off time as yyyy-MM-dd HH:mm:ss; while empty, the confirm button refuses drop-off.
    private var planDate = ""

    // Builds the Dagger component with a module that wraps this view and injects mPresenter, which
    // the click handlers and pickers use with !!.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTransferTabComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .transferTabModule(TransferTabModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_transfer_tab
    }

    // All three intent extras are required, and !! throws if any is missing; changeButton and
    // changeView set the panels before initListener wires clicks and creates the geocoder.
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.textTitle).text = getString(R.string.text_welcome_transfer)
        loadingView = LoadingView(this)
        cityName = intent!!.getStringExtra("cityName")!!
        mProvince = intent!!.getStringExtra("province")!!
        mCode = intent!!.getStringExtra("code")!!
        chooseCity = cityName!!
        // isChooseJie already starts true, so this call returns at once and the tabs keep their
        // layout styling.
        changeButton(true)
        // Shows only the flight input panel and hides the order panel and confirm button for the
        // initial pickup mode.
        changeView(true)
        initListener()
    }

    // Wires every clickable view to onClick, chains the flight-number pickers, and creates the
    // geocoder used by putGeocoderSearch.
    private fun initListener() {
        findViewById<ImageView>(R.id.imageBack).setOnClickListener {
            finish()
            // The soft keyboard is hidden after finish so it does not stay up over the previous
            // screen.
            KeyboardUtils.hideSoftInput(this)
        }
        findViewById<RoundTextView>(R.id.textJie).setOnClickListener(this)
        findViewById<RoundTextView>(R.id.textSong).setOnClickListener(this)
        findViewById<TextView>(R.id.textChooseTime).setOnClickListener(this)
        findViewById<TextView>(R.id.textChooseUp).setOnClickListener(this)
        findViewById<TextView>(R.id.textChooseDown).setOnClickListener(this)
        findViewById<TextView>(R.id.textChooseTime1).setOnClickListener(this)
        findViewById<TextView>(R.id.textChooseUp1).setOnClickListener(this)
        findViewById<TextView>(R.id.textChooseDown1).setOnClickListener(this)
        findViewById<TextView>(R.id.textSure).setOnClickListener(this)
        // Pressing Done on the flight number field starts a chain: flight date picker, then minute
        // picker, then the flight query.
        findViewById<EditText>(R.id.etFlyNum).setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // An empty flight number only shows a prompt, yet the Done action is still
                // consumed below.
                if (TextUtils.isEmpty(etFlyNum.text)) {
                    showMessage("请输入您的航班号")
                } else {
                    KeyboardUtils.hideSoftInput(this)
                    DialogUtils.showTimeFlyPickerDialog(this, "选择航班日期", "",
                        DatePickerUtil().initData(),
                        DatePickerUtil().date,
                        OnDataPickListener<Any> { _, _, bean ->
                            bean as DateSelectBean
                            // The picked date is stored before the minute dialog opens, so the
                            // query below always has a date.
                            timeStr = DateUtil.formatDate(bean.time, "yyyy-MM-dd")
                            // The minute dialog opens only from inside the date callback, so a
                            // cancelled date picker never reaches the query.
                            DialogUtils.showTimeFlyPickerDialog(this, "选择用车时间",
                                "用车时间根据机场实际情况预估", null, DatePickerUtil().minutes,
                                object :
                                    OnDataPickListener<Any> {
                                    override fun onDataPicked(
                                        position: Int,
                                        selectedValue: String?,
                                        data: Any?
                                    ) {
                                        data as MinuteBean
                                        timeMin = data.minute.toString()
                                        findViewById<TextView>(R.id.textChooseTime).text =
                                            "$selectedValue 用车"
                                        // Query type "1"; the result comes back through
                                        // findFlightInfoSuccess, and loadHomeFail is the failure
                                        // path the contract exposes.
                                        mPresenter!!.findFlightInfo(
                                            timeStr,
                                            etFlyNum.text.toString(),
                                            "1"
                                        )
                                    }
                                })
                        })

                }
                // Returning true consumes Done whether or not the number was empty; other actions
                // return false and keep their default handling.
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
        // Any later putGeocoderSearch relies on this instance being created here.
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch!!.setOnGeocodeSearchListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textJie -> {
                changeButton(true)
            }
            R.id.textSong -> {
                changeButton(false)
                KeyboardUtils.hideSoftInput(this)
            }
            // Re-picks only the minutes and label; no new flight query is made, so infoBean keeps
            // its earlier result.
            R.id.textChooseTime -> {
                DialogUtils.showTimeFlyPickerDialog(this, "选择用车时间", "用车时间根据机场实际情况预估",
                    null, DatePickerUtil().minutes, object :
                        OnDataPickListener<Any> {
                        override fun onDataPicked(
                            position: Int, selectedValue: String?,
                            data: Any?
                        ) {
                            data as MinuteBean
                            timeMin = data.minute.toString()
                            findViewById<TextView>(R.id.textChooseTime).text =
                                "$selectedValue 用车"
                        }
                    })
            }
            // Drop-off time picker; it sets both the visible label and planDate.
            R.id.textChooseTime1 -> {
                DialogUtils.showTimePickerDialog(this, object : OnDatePickListener {
                    override fun onDatePicked(picker: IDateTimePicker?) {
                        // day is a label derived from the picked time by converting it to a
                        // timestamp and passing that to DateUtil.getTodayFormat.
                        val day =
                            DateUtil.getTodayFormat(
                                DateUtil.dateToStamp(
                                    DateUtil.formatDate(
                                        picker!!.time,
                                        "yyyy-MM-dd HH:mm:ss"
                                    )
                                )
                            )
                        // A label other than "今天" of at most six characters is joined to the time
                        // with a space, and planDate keeps the picked time.
                        if (!TextUtils.equals("今天", day) && day.length <= 6) {
                            findViewById<TextView>(R.id.textChooseTime1).text =
                                day + DateUtil.formatDate(picker.time, " HH:mm")
                            planDate = DateUtil.formatDate(picker.time, "yyyy-MM-dd HH:mm:ss")
                        } else {
                            val hhmm = DateUtil.formatDate(picker.time, "HH:mm")
                            // Otherwise a picked time of 00:00 means leave now: the label becomes
                            // "现在出发" and planDate takes the current clock time rather than
                            // midnight.
                            if (TextUtils.equals("00:00", hhmm)) {
                                findViewById<TextView>(R.id.textChooseTime1).text =
                                    "现在出发"
                                planDate = DateUtil.getDateToString(
                                    DateUtil.getCurTimeLong(),
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            } else {
                                // Any other time keeps the day label, joined to HH:mm without a
                                // space, and stores the picked time.
                                findViewById<TextView>(R.id.textChooseTime1).text =
                                    day + DateUtil.formatDate(picker.time, "HH:mm")
                                planDate = DateUtil.formatDate(picker.time, "yyyy-MM-dd HH:mm:ss")
                            }

                        }
                    }
                })

            }
            // Drop-off start search; the result returns under request code SITE_START_LAYOUT.
            R.id.textChooseUp1 -> {
                startActivityForResult(
                    Intent(this, LocationSearchActivity::class.java)
                        .putExtra("from_type", "start"), Constant.SITE_START_LAYOUT
                )
            }
            // Pickup destination search; the result returns under request code SITE_LAYOUT.
            R.id.textChooseDown -> {
                startActivityForResult(
                    Intent(this, LocationSearchActivity::class.java)
                        .putExtra("from_type", "end"), Constant.SITE_LAYOUT
                )
            }
            // Loads stations for chooseCity; the list arrives in getStationSuccess.
            R.id.textChooseDown1 -> {
                mPresenter!!.getStation(chooseCity, "1")
            }
            R.id.textSure -> {
                // Pickup needs only a destination here; the confirm button is hidden in pickup
                // until flight info arrives, which is what sets infoBean.
                if (isChooseJie) {
                    if (TextUtils.isEmpty(endAddressName)) {
                        showMessage("请选择终点位置")
                        return
                    }
                } else {
                    // Drop-off checks run in order: time, start, station; the first missing one
                    // shows its prompt and stops.
                    if (TextUtils.isEmpty(planDate)) {
                        showMessage("请选择送机时间")
                        return
                    }
                    if (TextUtils.isEmpty(startAddressName)) {
                        showMessage("请选择起点位置")
                        return
                    }
                    if (TextUtils.isEmpty(endStationName)) {
                        showMessage("请选择终点位置")
                        return
                    }
                }
                // Each route extra is chosen by mode. Pickup uses the airport name for both start
                // name and detail, the airport coordinates, pointEnd, the flight number and
                // arrDate, with type 1. Drop-off uses the searched start, the station name for
                // both end name and detail, stationEnd, an empty flight number and planDate, with
                // type 2.
                launchActivity(
                    Intent(this, MapRouteActivity::class.java).putExtra(
                        "cityName",
                        cityName
                    )
                        .putExtra("code", mCode)
                        .putExtra(
                            "startAddressName",
                            if (isChooseJie) infoBean!!.airportName else startAddressName
                        )
                        .putExtra(
                            "startAddressNameDetail",
                            if (isChooseJie) infoBean!!.airportName else startAddressNameDetail
                        )
                        .putExtra(
                            "startLat",
                            if (isChooseJie) infoBean!!.locationLa else pointStart!!.latitude
                        )
                        .putExtra(
                            "startLon",
                            if (isChooseJie) infoBean!!.locationLo else pointStart!!.longitude
                        )
                        .putExtra(
                            "endAddressName",
                            if (isChooseJie) endAddressName else endStationName
                        )
                        .putExtra(
                            "endAddressNameDetail",
                            if (isChooseJie) endAddressNameDetail else endStationName
                        )
                        .putExtra("pointEnd", if (isChooseJie) pointEnd else stationEnd)
                        .putExtra("cityName", cityName)
                        .putExtra("isFlight", true)
                        .putExtra("flightNum", if (isChooseJie) infoBean!!.flightNum else "")
                        .putExtra("flightTime", if (isChooseJie) infoBean!!.arrDate else planDate)
                        .putExtra("delayTime", timeMin)
                        .putExtra("flightType", if (isChooseJie) 1 else 2)
                )

            }
        }
    }

    // Switches mode and restyles the tabs. The selected tab gets a light background and 10dp top
    // corners; the other tab gets a grey background and 10dp corners only on its far top and near
    // bottom.
    private fun changeButton(checkJie: Boolean) {
        if (checkJie) {
            // Choosing the mode already active returns before any styling or panel change.
            if (checkJie && isChooseJie) return
            isChooseJie = true
            isChooseSong = false
            textJie.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_black
                )
            )
            textSong.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_4d4d4d
                )
            )
            textJie.delegate.backgroundColor =
                ContextCompat.getColor(this, R.color.color_fcfdff)
            textJie.delegate.cornerRadius_TL = ToolsUtils.dip2px(this, 10f)
            textJie.delegate.cornerRadius_TR = ToolsUtils.dip2px(this, 10f)
            textJie.delegate.cornerRadius_BR = ToolsUtils.dip2px(this, 0f)
            textJie.delegate.cornerRadius_BL = ToolsUtils.dip2px(this, 0f)
            textSong.delegate.backgroundColor = ContextCompat.getColor(this, R.color.color_f1f2f6)
            textSong.delegate.cornerRadius_BL = ToolsUtils.dip2px(this, 10f)
            textSong.delegate.cornerRadius_BR = ToolsUtils.dip2px(this, 0f)
            textSong.delegate.cornerRadius_TR = ToolsUtils.dip2px(this, 10f)
            textSong.delegate.cornerRadius_TL = ToolsUtils.dip2px(this, 0f)
            // Pickup shows the flight input before flight info arrives, and the order panel with
            // the confirm button after; the drop-off panel is always hidden.
            layoutInput.visibility = if (isShowInput) View.VISIBLE else View.GONE
            layoutOrder.visibility = if (isShowInput) View.GONE else View.VISIBLE
            textSure.visibility = if (isShowInput) View.GONE else View.VISIBLE
            layoutOrder1.visibility = View.GONE
        } else {
            // Choosing drop-off while already in drop-off returns immediately.
            if (!checkJie && isChooseSong) return
            isChooseJie = false
            isChooseSong = true
            textSong.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_black
                )
            )
            textJie.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_4d4d4d
                )
            )
            textSong.delegate.backgroundColor =
                ContextCompat.getColor(this, R.color.color_fcfdff)
            textSong.delegate.cornerRadius_TR = ToolsUtils.dip2px(this, 10f)
            textSong.delegate.cornerRadius_TL = ToolsUtils.dip2px(this, 10f)
            textSong.delegate.cornerRadius_BL = ToolsUtils.dip2px(this, 0f)
            textSong.delegate.cornerRadius_BR = ToolsUtils.dip2px(this, 0f)
            textJie.delegate.backgroundColor = ContextCompat.getColor(this, R.color.color_f1f2f6)
            textJie.delegate.cornerRadius_BR = ToolsUtils.dip2px(this, 10f)
            textJie.delegate.cornerRadius_BL = ToolsUtils.dip2px(this, 0f)
            textJie.delegate.cornerRadius_TL = ToolsUtils.dip2px(this, 10f)
            textJie.delegate.cornerRadius_TR = ToolsUtils.dip2px(this, 0f)
            // Drop-off shows only its own panel and the confirm button, whatever isShowInput is.
            layoutInput.visibility = View.GONE
            layoutOrder.visibility = View.GONE
            layoutOrder1.visibility = View.VISIBLE
            textSure.visibility = View.VISIBLE
        }
    }

    // Switches the pickup panels between the flight input and the order view; it leaves
    // layoutOrder1 and the mode flags alone.
    private fun changeView(show: Boolean) {
        if (show) {
            layoutInput.visibility = View.VISIBLE
            layoutOrder.visibility = View.GONE
            textSure.visibility = View.GONE
        } else {
            layoutInput.visibility = View.GONE
            layoutOrder.visibility = View.VISIBLE
            textSure.visibility = View.VISIBLE
        }
    }

    // Stores the flight, marks input as done so later tab switches restore the order panel, shows
    // the airport as start, and reverse-geocodes the airport so city and code follow it.
    override fun findFlightInfoSuccess(bean: FlightInfoBean) {
        infoBean = bean
        isShowInput = false
        changeView(false)
        findViewById<TextView>(R.id.textChooseUp).text = bean.airportName
        putGeocoderSearch(infoBean!!.locationLa, infoBean!!.locationLo)

    }

    // Left empty because only reverse geocoding queries are sent.
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
    }

    /**
     * 通过经纬度获取城市
     */
    private fun putGeocoderSearch(lat: Double, lon: Double) {
        // Search radius is 200 metres around the point, and AMAP sets the coordinate system; ALL
        // asks for the extended result.
        val latLonPoint = LatLonPoint(lat, lon)
        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
        query.extensions = GeocodeSearch.ALL
        /**
         * activity 中实现 OnGeocodeSearchListener 接口 的回调方法。
         */
        geocoderSearch!!.getFromLocationAsyn(query)
    }

    // Station names are added in the same order as bean, so the index returned by the picker can
    // index bean directly.
    override fun getStationSuccess(bean: MutableList<StationPositionBean>) {
        val list = arrayListOf<String>()
        for (station in bean) {
            list.add(station.stationName)
        }
        DialogUtils.showStationFlyPickerDialog(this, chooseCity,
            "点击切换城市", null, list,
            object : OnCancelSureClick {
                // The dialog's sure action opens the city picker, and choosing a city reloads
                // stations, which calls this method again with a new list.
                override fun clickSure() {
                    val hotCities = ArrayList<HotCity>()
                    // Fixed hot city list; the codes are passed to the picker unchanged.
                    hotCities.add(HotCity("北京", "北京", "101010100"))
                    hotCities.add(HotCity("上海", "上海", "101020100"))
                    hotCities.add(HotCity("广州", "广东", "101280101"))
                    hotCities.add(HotCity("深圳", "广东", "101280601"))
                    hotCities.add(HotCity("杭州", "浙江", "101210101"))

                    // The located city combines cityName and mCode, which geocoding may have
                    // changed, with mProvince from the launch intent.
                    CityPicker.from(this@TransferTabActivity) //activity或者fragment
                        .enableAnimation(false) //启用动画效果
                        .setAnimationStyle(R.style.DefaultCityPickerAnimation) //自定义动画
                        .setLocatedCity(
                            LocatedCity(
                                cityName,
                                mProvince, mCode
                            )
                        )  //APP自身已定位的城市
                        .setHotCities(hotCities)  //指定热门城市
                        .setOnPickListener(object : OnPickListener {
                            override fun onPick(position: Int, data: City) {
                                // The picked city changes only chooseCity, so station queries
                                // follow it while cityName and mCode stay unchanged.
                                chooseCity = data.name
                                mPresenter!!.getStation(chooseCity, "1")
                            }

                            override fun onCancel() {
                            }

                            override fun onLocate() {
                            }

                        })
                        .show()
                }
            },
            object : OnDataPickListener<Any> {
                override fun onDataPicked(
                    position: Int, selectedValue: String?,
                    data: Any?
                ) {
                    // The picked name becomes the drop-off end; the confirm check looks at this
                    // field.
                    endStationName = selectedValue!!
                    findViewById<TextView>(R.id.textChooseDown1).text = selectedValue
                    // Position is the index into the name list built above, so it matches the same
                    // station in bean.
                    stationEnd = LatLonPoint(bean[position].lat, bean[position].lon)
                }
            })
    }

    // The message is shown as a toast; a null message throws at the !!.
    override fun loadHomeFail(msg: String?) {
        showMessage(msg!!)
    }

    override fun showLoading() {
        loadingView!!.showProgressDialog()
    }

    override fun hideLoading() {
        loadingView!!.dismissProgressDialog()
    }

    // The default toast maker is centred before showing, so every message from this screen appears
    // mid-screen.
    override fun showMessage(message: String) {
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        ToastUtils.showShort(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    // Hides the keyboard as the screen is destroyed so it does not stay open.
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent, such as after backing out of the search, changes nothing.
        if (data == null) {
            return
        }
        // Result code SEARCH_LAYOUT marks a returned place. Request SITE_LAYOUT is the pickup
        // destination and SITE_START_LAYOUT is the drop-off start point.
        if (requestCode == Constant.SITE_LAYOUT && resultCode == Constant.SEARCH_LAYOUT) {
            // 找到 返回
            pointEnd = data.getParcelableExtra("point")!!
            // Name and detail extras are required; !! throws if the search screen omits them.
            endAddressName = data.getStringExtra("name")!!
            endAddressNameDetail = data.getStringExtra("indetail")!!
            findViewById<TextView>(R.id.textChooseDown).text = data.getStringExtra("name")!!


        } else if (requestCode == Constant.SITE_START_LAYOUT && resultCode == Constant.SEARCH_LAYOUT) {
            // Stores the drop-off start and then reverse-geocodes it, so chooseCity and the
            // station list follow the start point's city.
            pointStart = data.getParcelableExtra("point")!!
            startAddressName = data.getStringExtra("name")!!
            startAddressNameDetail = data.getStringExtra("indetail")!!
            findViewById<TextView>(R.id.textChooseUp1).text = data.getStringExtra("name")!!
            putGeocoderSearch(
                pointStart!!.latitude,
                pointStart!!.longitude
            )
        }
    }

    // On success with an address, updates cityName, chooseCity and mCode and saves the location.
    // The saved address is formatAddress with the city, district and township text removed; for
    // example, "XCity YDist ZTown Road 1" becomes " Road 1" with spacing left as is.
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.regeocodeAddress != null
                && result.regeocodeAddress.formatAddress != null
            ) {
                cityName = result.regeocodeAddress.city
                chooseCity = cityName!!
                mCode = result.regeocodeAddress.cityCode
                ToolsUtils.saveLocation(
                    result.regeocodeAddress.city,
                    result.regeocodeAddress.cityCode,
                    result.regeocodeAddress.province,
                    result.regeocodeAddress.formatAddress.replace(
                        result.regeocodeAddress.city,
                        ""
                    ).replace(result.regeocodeAddress.district, "")
                        .replace(result.regeocodeAddress.township, ""),
                    result.regeocodeQuery.point.latitude,
                    result.regeocodeQuery.point.longitude
                )
                return
            }
            // Success without an address only shows a message and leaves the city fields
            // unchanged.
            showMessage("没有找到相关搜索数据")
        } else {
            // Any other result code is shown as its bare number.
            showMessage(rCode.toString())
        }

    }
}
