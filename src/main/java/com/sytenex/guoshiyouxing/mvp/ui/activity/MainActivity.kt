/*
 * Runs the home screen: a map with continuous location, a fixed center pin whose point is
 * reverse-geocoded after every camera move, and a bottom sheet where a logged-in user sets the
 * start point, chooses riding now or booking, and opens the destination search. The first
 * successful location fix centers the map and registers the camera listeners. From then on, each
 * finished camera move starts a reverse geocode. Its result fills the shared start state (city,
 * province, code, coordinates, address text), redraws the pin, checks the fences and asks the
 * presenter for nearby drivers, whose answer replaces the car markers. Each onResume asks the
 * presenter for home content (tips, ads, menu, fences) and, when logged in, for the current order
 * and user info. The click handler and isInside read the start state written by the geocode
 * callback.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.AlphaAnimation
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.wheelpicker.IDateTimePicker
import com.wheelpicker.OnDatePickListener
import com.veldaren.ydwapp.Glide.GlideImageLoader
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.di.component.DaggerMainComponent
import com.sytenex.guoshiyouxing.di.module.MainModule
import com.sytenex.guoshiyouxing.entity.HomeListBean
import com.sytenex.guoshiyouxing.entity.NearByCarListBean
import com.sytenex.guoshiyouxing.entity.OrderListBean
import com.sytenex.guoshiyouxing.entity.UserInfoBean
import com.sytenex.guoshiyouxing.entity.event.LoginEvent
import com.sytenex.guoshiyouxing.mvp.contract.MainContract
import com.sytenex.guoshiyouxing.mvp.presenter.MainPresenter
import com.sytenex.guoshiyouxing.utils.Constant
import com.sytenex.guoshiyouxing.utils.DateUtil
import com.sytenex.guoshiyouxing.utils.DialogUtils
import com.sytenex.guoshiyouxing.utils.LoadingView
import com.sytenex.guoshiyouxing.utils.ToolsUtils
import com.sytenex.guoshiyouxing.widgets.NoticeFlipView
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick
import com.sytenex.guoshiyouxing.widgets.roundview.RoundConstraintLayout
import com.sytenex.guoshiyouxing.widgets.roundview.RoundedImageView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is itself the map's location source, the location client's listener, the camera and
 * geocode listener and the click listener, so all of those callbacks arrive in this class.
 */
class MainActivity : BaseActivity<MainPresenter>(), MainContract.View, LocationSource, AMapLocationListener,
    AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, View.OnClickListener {

    /**
     * Taken from the MapView in initMap. Most later map calls use !!, so they depend on initMap
     * having run first, as initData arranges.
     */
    private var aMap: AMap? = null
    /**
     * Stays true until the first fix with error code 0. It gates the one-time camera move, the
     * listener registration and the first address text in onLocationChanged.
     */
    private var isFirstLoc = true
    /**
     * Set by activate and cleared by deactivate. onLocationChanged ignores every fix while this is
     * null.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Created by initLoc with a 2000 ms interval. activate builds another only when this is null,
     * which is the case after deactivate.
     */
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * The center pin. addCenterMaker replaces it on each geocode result, startJumpAnimation
     * animates it, and it is null until the first geocode answer.
     */
    private var screenMarker: Marker? = null
    /**
     * Holds the POI name of the first fix, then the geocoded address with city, district and
     * township removed. It is shown in textCurrLocal and drawn inside the pin.
     */
    private var currLocation: String? = null
    /**
     * Whether the permissions in Constant.mPermissionLocal are granted. It is read in initData and
     * again on a LoginEvent with code 0.
     */
    internal var openLocal: Boolean = false
    /**
     * Coordinates of the last reverse-geocoded map center, not of the raw fix. They stay 0.0 until
     * the first geocode result, and isInside measures fence distances from them.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    /**
     * cityName, mProvince and mCode come from the geocode result. cityName is also overwritten by
     * the start-point search result in onActivityResult. mCode starts as an empty string while the
     * other two start as null.
     */
    internal var cityName: String? = null
    internal var mProvince: String? = null
    internal var mCode: String? = ""
    /**
     * The latest fix, updated on every successful location callback. It is lateinit, so the locate
     * button checks isInitialized before reading it.
     */
    private lateinit var locationPos: LatLng
    /**
     * Zoom used both for the first fix and by moveCameraAnima, so a recenter always returns to
     * level 16.
     */
    private var mZoomLevel: Float = 16f
    private var geocoderSearch: GeocodeSearch? = null
    private var mAccuracy: Float = 0f
    /**
     * 0 means riding now and 1 means booking. It is set by changeNowLatter and saved to SPUtils
     * when the user goes on to the destination search.
     */
    private var chooseCarType = 0
    private var mBottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * The last answer of isInside, starting as true. When the fence list is empty, isInside
     * returns this stored value unchanged.
     */
    private var isInSide = true
    private var loadingView: LoadingView? = null
    /**
     * The car markers drawn for nearby drivers. nearbyCar creates the list lazily and empties and
     * refills it on each call.
     */
    private var showMarks: MutableList<Marker>? = null
    /**
     * SPUtils flag that defaults to true. When it is false, checkPermission only sets the
     * placeholder text and shows no dialog.
     */
    private var isCheckPermission = true
    /**
     * The formatted address and the township of the last geocode, passed as extras to the
     * destination search.
     */
    private var startAddressName: String? = null
    private var startAddressNameDetail: String? = null
    /**
     * Set only when the user enters an ongoing order that is not of type 5 or 6, and passed to the
     * safety center. It is otherwise empty.
     */
    private var orderId: String = ""
    /**
     * Fences from the last home load. isInside checks the start point against these.
     */
    private var carFenceList: MutableList<HomeListBean.CarFenceList> = arrayListOf()
    /**
     * Written by the time picker: "1" for now or for a departure at most 30 minutes ahead, "2" for
     * later or another day.
     */
    private var serveTypeChoose: String = "1"
    /**
     * Departure time in "yyyy-MM-dd HH:mm:ss" format. It is empty until the user picks a time, and
     * booking mode refuses to continue while it is empty.
     */
    private var departureTime = ""

    /**
     * Builds the Dagger component with MainModule bound to this view and injects the activity,
     * which supplies the mPresenter used for home, driver and order requests.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent.builder()
            .appComponent(appComponent)
            .mainModule(MainModule(this))
            .build()
            .inject(this)
    }

    /**
     * Called on the main thread for every LoginEvent. Code 0 re-reads the permission state and the
     * SPUtils flag and then repeats the permission prompt; all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabEvent(event: LoginEvent) {
        when (event.code) {
            0 -> {
                //是否定位权限打开
                openLocal = PermissionUtils.isGranted(*Constant.mPermissionLocal)
                isCheckPermission = SPUtils.getInstance().getBoolean(Constant.SP_IS_CHECK_PERMISSION, true)
                checkPermission()
            }
            else -> {
            }
        }
    }

    /**
     * Gives BaseActivity the layout to inflate before initData runs.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    /**
     * The order matters here. MapView.onCreate must run before initMap reads its map, loadingView
     * must exist before initView shows it, and the permission fields must be read before
     * checkPermission uses them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        loadingView = LoadingView(this@MainActivity)
        openLocal = PermissionUtils.isGranted(*Constant.mPermissionLocal)
        isCheckPermission = SPUtils.getInstance().getBoolean(Constant.SP_IS_CHECK_PERMISSION, true)
        initView()
        initListener()
        initUserInfo()
        initMap()
        checkPermission()
    }

    /**
     * Without permission it writes the placeholder that the destination click compares against.
     * The dialog appears only while isCheckPermission is true, and its buttons are handled by
     * PermissionCancelSureClick.
     */
    private fun checkPermission() {
        if (!openLocal) {
            findViewById<TextView>(R.id.textCurrLocal).text = "无定位权限，请选择上车地点"
            if (isCheckPermission)
                DialogUtils.showCancelSureBaseDialog(
                    this@MainActivity, "请允许开启定位权限",
                    "国适优行需要持续获取你的位置信息，用于定位方便打车，以便司机师傅能够准确接您上车。"
                    , "取消", "去设置", PermissionCancelSureClick(this@MainActivity)
                )
        }
    }

    /**
     * Fills the drawer header from SPUtils: avatar, name, department and balance. The balance line
     * is blank when no balance is stored. It runs from initData, from onResume and after
     * getInfoSuccess saves fresh data.
     */
    private fun initUserInfo() {
        GlideImageLoader().displayHeader(
            this@MainActivity, SPUtils.getInstance().getString(Constant.SP_USER_AVATAR),
            findViewById<RoundedImageView>(R.id.imageUserAvatar)
        )
        findViewById<TextView>(R.id.textUserName).text = SPUtils.getInstance().getString(Constant.SP_USER_NAME)
        findViewById<TextView>(R.id.textUserDepart).text = SPUtils.getInstance().getString(Constant.SP_USER_DEPARTMENT)
        findViewById<TextView>(R.id.textUserBalance).text =
            if (TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SP_USER_BALANCE))) ""
            else "可用余额：￥${SPUtils.getInstance().getString(Constant.SP_USER_BALANCE)}"
    }

    /**
     * The progress dialog opened here stays up until hideLoading dismisses it. The 350 dp peek
     * height matches the riding-now layout in changeNowLatter.
     */
    internal fun initView() {
        loadingView?.showProgressDialog()
        mBottomSheetBehavior = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.ll_bottom_sheet))
        mBottomSheetBehavior?.setPeekHeight(ArmsUtils.dip2px(this@MainActivity, 350f))
    }

    /**
     * Routes every clickable home and drawer view to onClick. The badge attaches in a layout
     * listener because the target view must have been laid out first.
     */
    internal fun initListener() {
        findViewById<ImageView>(R.id.imageMineHome).setOnClickListener(this)
        findViewById<ImageView>(R.id.imagePos).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.layoutMineRoute).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.layoutMineRule).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.layoutMineSafe).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.layoutMineMessage).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.layoutMineSetting).setOnClickListener(this)
        findViewById<ImageView>(R.id.layoutMineAd).setOnClickListener(this)

        findViewById<LinearLayout>(R.id.layoutStartPosition).setOnClickListener(this)
        findViewById<RoundConstraintLayout>(R.id.layoutEndPosition).setOnClickListener(this)
        findViewById<ImageView>(R.id.imagePos).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.layoutMineVour).setOnClickListener(this)

        findViewById<LinearLayout>(R.id.layoutNowCar).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layoutLatterCar).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layoutTimePosition).setOnClickListener(this)

        findViewById<TextView>(R.id.tvBadge).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The badge shows the fixed number 6 at the top end in color_fe0700, shifted 2 px
                // horizontally.
                val badgeDx = BadgeDrawable.create(this@MainActivity)
                //角标位置
                badgeDx.badgeGravity = BadgeDrawable.TOP_END
                //角标内容
                badgeDx.number = 6
                //角标背景色
                badgeDx.backgroundColor = ContextCompat.getColor(this@MainActivity, R.color.color_fe0700)
                //角标是否显示
                badgeDx.isVisible = true
                //角标水平偏移量
                badgeDx.horizontalOffset = -2
                BadgeUtils.attachBadgeDrawable(badgeDx, findViewById<TextView>(R.id.tvBadge))
                // The listener removes itself after the first layout pass, so the badge is
                // attached only once.
                findViewById<TextView>(R.id.tvBadge).viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Both branches run initMapLoc, so calling this again re-applies the settings and starts
     * another location client. The map center is then shifted below layoutTopConner by
     * setMapCenter.
     */
    internal fun initMap() {
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.mapView).map
            initMapLoc()
        } else {
            initMapLoc()
        }
        setMapCenter(findViewById(R.id.layoutTopConner))
    }

    /**
     * Makes this activity the map's location source, hides the built-in locate and zoom buttons,
     * turns off rotation and pushes the logo down by 100. It then styles the blue dot and starts
     * the location client.
     */
    private fun initMapLoc() {
        val uiSettings = aMap?.uiSettings
        //设置定位监听
        aMap?.setLocationSource(this)
        // 设置是否显示定位按钮
        uiSettings?.isMyLocationButtonEnabled = false
        //设置是否显示缩放按钮
        uiSettings?.isZoomControlsEnabled = false
        //旋转手势
        uiSettings?.isRotateGesturesEnabled = false
        //设置地图的Logo边距
        uiSettings?.setLogoBottomMargin(-100)
        // Enabling my-location in addPointLocal makes the map call activate. Because initLoc has
        // not created the client yet at that point, activate may create a first client before
        // initLoc makes its own.
        addPointLocal()
        initLoc()
    }

    /**
     * Uses a custom GPS icon, transparent fill and stroke for the accuracy circle, and live
     * traffic.
     */
    private fun addPointLocal() {
        aMap?.isMyLocationEnabled = true// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // 显示实时路况
        aMap?.isTrafficEnabled = true
        // 初始化定位蓝点样式类
        val myLocationStyle = MyLocationStyle()
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked)
        )
        // 围绕着定位点的圆圈的填充颜色
        myLocationStyle.radiusFillColor(android.R.color.transparent)
        // 围绕着定位点的圆圈的边框颜色
        myLocationStyle.strokeColor(android.R.color.transparent)
        // 设置定位蓝点的Style
        aMap?.myLocationStyle = myLocationStyle
    }

    /**
     * Requests high-accuracy, continuous fixes with address data every 2000 ms, with mock
     * locations refused. Each result arrives in onLocationChanged.
     */
    private fun initLoc() {
        //初始化定位
        mlocationClient = AMapLocationClient(this)
        //设置定位回调监听
        mlocationClient!!.setLocationListener(this)
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption!!.isNeedAddress = true
        //设置是否只定位一次,默认为false
        mLocationOption!!.isOnceLocation = false
        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption!!.isWifiActiveScan = true
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption!!.isMockEnable = false
        //设置定位间隔,单位毫秒
        mLocationOption!!.interval = 2000
        //给定位客户端对象设置定位参数
        mlocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mlocationClient!!.startLocation()
    }

    /**
     * Every click, including the drawer items, first requires a login. A user who is not logged in
     * is sent to LoginActivity and the click does nothing else.
     */
    override fun onClick(view: View?) {
        if (!ToolsUtils.isLogined()) {
            launchActivity(Intent(this@MainActivity, LoginActivity::class.java))
            return
        }
        when (view?.id) {
            R.id.imageMineHome -> {
                findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
            }

            R.id.imagePos -> {
                // Before the first successful fix there is no position to return to.
                if (openLocal && ::locationPos.isInitialized) {
                    moveCameraAnima(locationPos)
                }
            }

            //出发地
            R.id.layoutStartPosition -> {
                // Opens the search screen for a start point. The chosen point comes back through
                // onActivityResult under SITE_START_LAYOUT.
                startActivityForResult(
                    Intent(this@MainActivity, LocationSearchActivity::class.java)
                        .putExtra("from_type", "start"), Constant.SITE_START_LAYOUT
                )
            }

            R.id.layoutEndPosition -> {
                // 判断是否已选择上车地点
                val textStatus = "无定位权限，请选择上车地点"
                // This check matches the exact text that checkPermission puts in textCurrLocal, so
                // the two strings must stay the same. Otherwise a user without location permission
                // could skip choosing a start point. Until the first reverse geocode has answered,
                // the start has no city yet either.
                if ((TextUtils.isEmpty(findViewById<TextView>(R.id.textCurrLocal).text) ||
                            TextUtils.equals(textStatus, findViewById<TextView>(R.id.textCurrLocal).text.toString().trim()))
                    || cityName == null
                ) {
                    showMessage("请先选择上车地点")
                    return
                }

                // In booking mode a departure time must have been picked before the destination
                // search opens.
                if (chooseCarType == 1) {
                    if (TextUtils.isEmpty(departureTime)) {
                        showMessage("请先选择预约时间")
                        return
                    }
                }
                // The fence check uses the last geocoded center, so the start point must be inside
                // at least one fence from the last home load.
                if (isInside()) {
                    //保存定位信息
                    ToolsUtils.saveLocation(cityName!!, mCode!!, mProvince!!, currLocation!!, mLatitude, mLongitude)
                    // Passes the start coordinates, address name and township to the destination
                    // search with isRoute set.
                    launchActivity(
                        Intent(
                            this@MainActivity,
                            LocationSearchActivity::class.java
                        )
                            .putExtra("from_type", "end")
                            .putExtra("startLat", mLatitude)
                            .putExtra("startLon", mLongitude)
                            .putExtra("addressName", startAddressName)
                            .putExtra("addressNames", startAddressNameDetail)
                            .putExtra("isRoute", true)
                    )
                    //存储当前预约用车情况
                    SPUtils.getInstance().put(Constant.SP_BOOKEING_CAR_TYPE, chooseCarType)
                    // The car type, the displayed time label and departureTime are saved to
                    // SPUtils after the search screen is launched.
                    SPUtils.getInstance().put(Constant.SP_BOOKEING_CAR_TITLE, findViewById<TextView>(R.id.textTimeCar).text.toString())
                    SPUtils.getInstance().put(Constant.SP_BOOKEING_CAR_TIME, departureTime)


                } else {
                    showMessage("当前位置不可作为用车起点")
                }
            }

            //我的行程
            R.id.layoutMineRoute -> {
                closeDrawer()
                launchActivity(Intent(this@MainActivity, MyTrainingActivity::class.java))
            }
            //合规守则
            R.id.layoutMineRule -> {
                closeDrawer()
                launchActivity(Intent(this@MainActivity, ProtocolRulesActivity::class.java))
            }
            //安全中心
            R.id.layoutMineSafe -> {
                closeDrawer()
                launchActivity(
                    Intent(this@MainActivity, SafeCenterActivity::class.java).putExtra(
                        "orderId", orderId
                    )
                )
            }
            //优惠券
            R.id.layoutMineVour -> {
                closeDrawer()
                launchActivity(Intent(this@MainActivity, CouponCenterActivity::class.java))
            }
            //包车
            R.id.layoutCharteredBus -> {
                // Falls back to "北京", "北京" and "010" for city, province and code when no geocode
                // result has filled them yet.
                launchActivity(
                    Intent(
                        this@MainActivity,
                        CharteredBusActivity::class.java
                    )
                        .putExtra("cityName", if (TextUtils.isEmpty(cityName)) "北京" else cityName)
                        .putExtra("province", if (TextUtils.isEmpty(mProvince)) "北京" else mProvince)
                        .putExtra("code", if (TextUtils.isEmpty(mCode)) "010" else mCode)
                )
            }

            //我的消息
            R.id.layoutMineMessage -> {
                // The message and ad items only close the drawer.
                closeDrawer()
            }
            //系统设置
            R.id.layoutMineSetting -> {
                closeDrawer()
                launchActivity(Intent(this@MainActivity, SettingActivity::class.java))
            }
            //广告位置
            R.id.layoutMineAd -> {
                closeDrawer()
            }

            // The two tabs call changeNowLatter with 0 for riding now and 1 for booking.
            R.id.layoutNowCar -> {
                changeNowLatter(0)
            }
            R.id.layoutLatterCar -> {
                changeNowLatter(1)
            }
            R.id.layoutTimePosition -> {
                // The picker callback sets the time label, serveTypeChoose and departureTime. It
                // also switches the time row to its active icon and text color.
                DialogUtils.showTimePickerDialog(this@MainActivity, object : OnDatePickListener {
                    override fun onDatePicked(picker: IDateTimePicker?) {
                        findViewById<ImageView>(R.id.imageTimeCar).setImageResource(R.mipmap.icon_home_time_1)
                        findViewById<TextView>(R.id.textTimeCar).setTextColor(
                            ContextCompat.getColor(
                                this@MainActivity,
                                R.color.color_333333
                            )
                        )
                        // The picked time is formatted and parsed back into a timestamp, and
                        // getTodayFormat turns that into a day label.
                        val oldTime = DateUtil.dateToStamp(DateUtil.formatDate(picker!!.time, "yyyy-MM-dd HH:mm:ss"))
                        val time = DateUtil.getTodayFormat(oldTime)
                        // A label other than "今天" that is at most 6 characters long is treated as
                        // another day. That day's time is shown after a space, and the ride is a
                        // booking ("2").
                        if (!TextUtils.equals("今天", time) && time.length <= 6) {
                            findViewById<TextView>(R.id.textTimeCar).text =
                                time + DateUtil.formatDate(picker.time, " HH:mm")
                            serveTypeChoose = "2"
                            departureTime = DateUtil.formatDate(picker.time, "yyyy-MM-dd HH:mm:ss")
                        } else {  //选择今天
                            val timeStr = DateUtil.formatDate(picker.time, "HH:mm")
                            // Picking exactly 00:00 today means leaving now: the label becomes
                            // "现在出发" and departureTime is the current time.
                            if (TextUtils.equals("00:00", timeStr)) {
                                findViewById<TextView>(R.id.textTimeCar).text = "现在出发"
                                serveTypeChoose = "1"
                                departureTime = DateUtil.getDateToString(DateUtil.getCurTimeLong(), "yyyy-MM-dd HH:mm:ss")
                            } else {
                                findViewById<TextView>(R.id.textTimeCar).text =
                                    time + DateUtil.formatDate(picker.time, "HH:mm")
                                // cut is in milliseconds, and the limit is 30 × 60 × 1000 =
                                // 1,800,000. A pick 20 minutes ahead gives 1,200,000, so the type
                                // is "1". A pick 45 minutes ahead gives 2,700,000, so the type is
                                // "2".
                                val cut = picker.time - DateUtil.getCurTimeLong()
                                if (cut <= (30 * 60 * 1000)) {
                                    serveTypeChoose = "1"
                                } else {
                                    serveTypeChoose = "2"
                                }
                                departureTime = DateUtil.formatDate(picker.time, "yyyy-MM-dd HH:mm:ss")
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Switches the tab styling and shows the time row only in booking mode. Both the location card
     * (150 → 183 dp) and the sheet peek height (350 → 383 dp) grow by 33 dp, so the sheet still
     * shows the whole card. departureTime is kept when switching.
     */
    private fun changeNowLatter(type: Int) {
        //0 现在用车 1 预约用车
        chooseCarType = type
        findViewById<TextView>(R.id.textNow).typeface = if (type == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        findViewById<TextView>(R.id.textLatter).typeface = if (type == 0) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        findViewById<View>(R.id.viewLineNow).visibility = if (type == 0) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.viewLineLatter).visibility = if (type == 0) View.INVISIBLE else View.VISIBLE
        findViewById<LinearLayout>(R.id.layoutTimePosition).visibility = if (type == 0) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.layoutLocation).background =
            ContextCompat.getDrawable(this@MainActivity, if (type == 0) R.mipmap.image_background_conner_height_150 else R.mipmap.image_background_conner_home)
        findViewById<LinearLayout>(R.id.layoutLocation).layoutParams.height = ArmsUtils.dip2px(this@MainActivity, if (type == 0) 150f else 183f)
        mBottomSheetBehavior?.setPeekHeight(ArmsUtils.dip2px(this@MainActivity, if (type == 0) 350f else 383f))
    }

    private fun closeDrawer() {
        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
    }

    /**
     * 将地图中心移动到指定点位
     */
    private fun moveCameraAnima(curLatLng: LatLng) {
        // Animates for 500 ms at mZoomLevel with no tilt or bearing. Once the camera listener is
        // registered, the finish triggers onCameraChangeFinish and so a new reverse geocode.
        aMap!!.animateCamera(
            CameraUpdateFactory
                .newCameraPosition(CameraPosition(curLatLng, mZoomLevel, 0f, 0f)),
            500,
            null
        )
    }

    /**
     * 激活定位
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // The map calls this after setLocationSource and my-location are enabled. A client is
        // built here only when none exists, and it gets only the high-accuracy mode, none of
        // initLoc's other options.
        mListener = listener
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            //设置定位监听
            mlocationClient!!.setLocationListener(this)
            //设置为高精度定位模式
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位参数
            mlocationClient!!.setLocationOption(mLocationOption)
            //启动定位
            mlocationClient!!.startLocation()
        }
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        // Stops and destroys the client and clears the reference, so a later activate builds a
        // fresh one.
        mListener = null
        if (mlocationClient != null) {
            mlocationClient!!.stopLocation()
            mlocationClient!!.onDestroy()
        }
        mlocationClient = null
    }

    /**
     * 定位成功后回调函数
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Fixes are ignored until activate has supplied a listener. A non-zero error code is only
        // logged.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.locationType//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.latitude//获取纬度
                amapLocation.longitude//获取经度
                amapLocation.accuracy//获取精度信息

                // Updated on every successful fix. This is the point the locate button animates
                // back to.
                locationPos = LatLng(amapLocation.latitude, amapLocation.longitude)
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = Date(amapLocation.time)
                df.format(date)//定位时间
                amapLocation.address//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                amapLocation.country//国家信息
                amapLocation.province//省信息
                amapLocation.city//城市信息
                amapLocation.district//城区信息
                amapLocation.street//街道信息
                amapLocation.streetNum//街道门牌号信息
                amapLocation.cityCode//城市编码
                amapLocation.adCode//地区编码
                val loc = amapLocation.poiName //当前位置类型周边信息

                // Every successful fix saves the POI name and coordinates through
                // saveSafeLocation.
                ToolsUtils.saveSafeLocation(loc, amapLocation.latitude, amapLocation.longitude) //保存安全中心城市定位信息
                mAccuracy = amapLocation.accuracy

                // On the first fix only: zoom, center on the fix, hand the fix to the map's
                // listener, and register the load and camera listeners. Reverse geocoding of the
                // center therefore starts only after this.
                if (isFirstLoc) {
                    //设置缩放级别
                    aMap!!.moveCamera(CameraUpdateFactory.zoomTo(mZoomLevel))
                    //将地图移动到定位点
                    aMap!!.moveCamera(
                        CameraUpdateFactory.changeLatLng(
                            LatLng(
                                amapLocation.latitude,
                                amapLocation.longitude
                            )
                        )
                    )
                    //点击定位按钮 能够将地图的中心移动到定位点
                    mListener!!.onLocationChanged(amapLocation) //添加图钉
                    aMap!!.setOnMapLoadedListener(this)
                    aMap!!.setOnCameraChangeListener(this)
                    LogUtils.e(amapLocation.toString())
                    currLocation = amapLocation.poiName

                    // The POI name is shown until the first geocode result replaces it with a
                    // street address.
                    findViewById<TextView>(R.id.textCurrLocal).text = currLocation
                    isFirstLoc = false
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                LogUtils.e(
                    "AmapError",
                    "location Error, ErrCode:"
                            + amapLocation.errorCode + ", errInfo:"
                            + amapLocation.errorInfo
                )
            }
        }
    }

    /**
     * Rebuilds the pin with the current address text. Its pixel position is the screen point of
     * the camera target, so it stays at the map center while the map pans. currLocation must be
     * non-null; onRegeocodeSearched sets it before calling here.
     */
    private fun addCenterMaker() {
        //如果之前添加过则销毁之前的
        if (screenMarker != null) {
            screenMarker?.destroy()
        }
        val target = aMap!!.cameraPosition.target
        val screenPosition = aMap!!.projection.toScreenLocation(target)
        //添加屏幕中心marker
        screenMarker = aMap!!.addMarker(
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromView(
                    getBitmapView(
                        this@MainActivity, currLocation!!
                    )
                )
            ).draggable(false)
        )
        screenMarker?.setPositionByPixels(screenPosition.x, screenPosition.y)
        screenMarker!!.showInfoWindow()
    }

    private fun getBitmapView(context: Context, locationInfo: String?): View {
        // Inflated with no parent because the view only serves as the source of the marker bitmap.
        val view = LayoutInflater.from(context).inflate(R.layout.item_point_start, null)
        val tv = view.findViewById<TextView>(R.id.tv_snippet)
        tv.text = locationInfo
        return view
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
        // Hides the pin's info window while the map is moving. addCenterMaker shows it again with
        // the new text once geocoding answers.
        screenMarker?.hideInfoWindow()
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // Starts the pin's jump animation, then asks for the address within 200 m of the new
        // center, with extensions set to ALL. The answer arrives asynchronously in
        // onRegeocodeSearched. A new GeocodeSearch is created on each move.
        startJumpAnimation()
        geocoderSearch = GeocodeSearch(this@MainActivity)
        geocoderSearch!!.setOnGeocodeSearchListener(this)
        val locationLat = cameraPosition!!.target.latitude
        val locationLong = cameraPosition.target.longitude
        val point = LatLonPoint(locationLat, locationLong)
        val query = RegeocodeQuery(point, 200f, GeocodeSearch.AMAP)
        query.extensions=GeocodeSearch.ALL
        geocoderSearch!!.getFromLocationAsyn(query)
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // Any code other than success is shown to the user as a raw number.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // A missing address object and a missing formatted address both end with the same "no
            // data" toast, and in both cases the stored start state is left unchanged.
            if (result?.regeocodeAddress != null) {
                val addressDetail = result.regeocodeAddress
                if (addressDetail.formatAddress != null) {
                    startAddressName = addressDetail.formatAddress
                    startAddressNameDetail = addressDetail.township
                    cityName = addressDetail.city
                    mProvince = addressDetail.province
                    mCode = addressDetail.cityCode
                    // The coordinates come from the query point, which is the map center, not the
                    // location fix. The fence check and the driver request use them.
                    mLatitude = result.regeocodeQuery.point.latitude
                    mLongitude = result.regeocodeQuery.point.longitude
                    // Each replace removes every occurrence, not just a prefix. For example, with
                    // city "C", district "D", township "T" and formatAddress "CDT Road 1", only "
                    // Road 1" is left.
                    currLocation = addressDetail.formatAddress.replace(addressDetail.city, "")
                    currLocation = currLocation!!.replace(addressDetail.district, "")
                    currLocation = currLocation!!.replace(addressDetail.township, "")

                    findViewById<TextView>(R.id.textCurrLocal).text = currLocation

                    ToolsUtils.saveLocation(cityName!!, mCode!!, mProvince!!, currLocation!!, mLatitude, mLongitude)

                    // Only now does currLocation hold the new text, so the pin is redrawn after it
                    // is set.
                    addCenterMaker()

                    // The outside-fence warning is shown only to logged-in users.
                    if (ToolsUtils.isLogined()) {
                        if (!isInside()) {

                            showMessage("当前位置不可作为用车起点")
                        }
                    }

                    // Asks for drivers near the new center on every geocode result. The list
                    // arrives in getNearDriverSuccess.
                    mPresenter!!.getNearDriver(mCode!!, cityName!!, mLatitude, mLongitude)
                    LogUtils.e(mLatitude.toString() + "----" + mLongitude + "----" + mCode)
                } else {
                    showMessage("没有找到相关搜索数据")
                }
            } else {
                showMessage("没有找到相关搜索数据")
            }
        } else {
            showMessage(rCode.toString())
        }
    }

    /**
     * Left empty because only reverse-geocode queries are sent.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    /**
     * 屏幕中心marker 跳动
     */
    private fun startJumpAnimation() {
        if (screenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            val latLng = screenMarker!!.position
            val point = aMap!!.projection.toScreenLocation(latLng)
            point.y -= ArmsUtils.dip2px(this@MainActivity, 55f)
            val target = aMap!!.projection
                .fromScreenLocation(point)
            //使用TranslateAnimation,填写一个需要移动的目标点
            val animation = TranslateAnimation(target)
            animation.setInterpolator(JumpInterpolator)

            //整个移动所需要的时间
            animation.setDuration(600)
            //设置动画
            screenMarker!!.setAnimation(animation)
            //开始动画
            screenMarker!!.startAnimation()
        } else {
            Log.e("amap", "screenMarker is null")
        }
    }

    /**
     * Makes the map center x half the screen width and y half the height left after the given
     * view. For example, a 1080×2340 screen and a 540 px header give x 540 and y 900. Nothing
     * happens if the view is not visible when called, and the listener removes itself after the
     * first layout.
     */
    private fun setMapCenter(view: View) {
        LogUtils.i("setMapCenter:$view")
        val wm = this@MainActivity.windowManager
        val outSize = Point()
        wm.defaultDisplay.getSize(outSize)
        val screenWidth = outSize.x
        val screenHeight = outSize.y
        val centerX = screenWidth / 2
        LogUtils.i("screenWidth:$screenWidth,screenHeight:$screenHeight")
        if (view.visibility == View.VISIBLE) {
            val viewTreeObserver = view.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = view.height
                    val centerY = (screenHeight - height) / 2
                    LogUtils.i("centerY:$centerY")
                    aMap?.setPointToCenter(centerX, centerY)
                    LogUtils.i("onGlobalLayout,centerX:$centerX,centerY:$centerY")
                    val vto2 = view.viewTreeObserver
                    vto2.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Registered on the first fix, but it takes no action.
     */
    override fun onMapLoaded() {
    }


    /**
     * Forwards the presenter's nearby-driver list to nearbyCar.
     */
    override fun getNearDriverSuccess(list: List<NearByCarListBean>) {
        nearbyCar(list)
    }

    /**
     * Removes all old car markers before adding one per entry at its lat and lon. Because the list
     * is cleared first, showMarks[i] matches data[i].
     */
    fun nearbyCar(data: List<NearByCarListBean>) {
        if (showMarks == null) {
            showMarks = ArrayList()
        }
        for (i in showMarks!!.indices) {
            showMarks!![i].remove()
        }
        showMarks!!.clear()
        val markerOptionsList = ArrayList<MarkerOptions>()
        for (i in data.indices) {
            val bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_car)
            val lon = data[i].lon
            val lat = data[i].lat
            val markerOption = MarkerOptions().position(LatLng(lat, lon))
                .icon(bitmapDescriptor)
            val marker = aMap!!.addMarker(markerOption)
            showMarks!!.add(marker)
            val alphaAnimation = AlphaAnimation(0f, 1f)
            alphaAnimation.duration = 600
            LogUtils.i("nearbyCar: " + data[i].direction)
            // Only entries with a direction are rotated and faded in over 600 ms. direction must
            // parse as a float, or toFloat throws.
            if (!TextUtils.isEmpty(data[i].direction)) {
                val dire = data[i].direction.toFloat()
                // Negative angles are shifted into 0–360, so -90 becomes 270.
                if (dire < 0) {
                    showMarks!![i].rotateAngle = 360 + dire
                } else {
                    showMarks!![i].rotateAngle = dire
                }
                showMarks!![i].setAnimation(alphaAnimation)
                showMarks!![i].startAnimation()
            }
        }
        if (markerOptionsList.isEmpty()) {
            return
        }
    }

    override fun loadHomeSuccess(homeListBean: HomeListBean) {
        // The tips are saved as JSON under "SafeTravelTips" and shown in the notice bar.
        SPUtils.getInstance().put("SafeTravelTips", GsonUtils.toJson(homeListBean.safeTravelTips))
        // 初始化消息公告栏
        initNotice(homeListBean.safeTravelTips)
        // 初始化广告
        if (ObjectUtils.isNotEmpty(homeListBean.adInfoList)) {
            initAdRecycler(homeListBean.adInfoList)
            mBottomSheetBehavior?.isDraggable = true
        } else {
            mBottomSheetBehavior?.isDraggable = false
        }
        // 初始化服务菜单
        if (ObjectUtils.isNotEmpty(homeListBean.serverList)) {
            initMenuRecycler(homeListBean.serverList)
        }
        // 初始化电子围栏
        if (!carFenceList.isNullOrEmpty()) {
            carFenceList.clear()
        }
        // The fences are replaced by the new list on every home load. isInside runs at once to
        // refresh isInSide from the current start point.
        carFenceList = homeListBean.carFenceList.toMutableList()
        isInside()
    }

    /**
     * Returns true as soon as any fence is found whose center is within its radius of the last
     * geocoded point. Distance is in meters and the radius is parsed with toFloat. For example,
     * radius "500" and distance 320 give true. If every fence is farther away, the result is
     * false.
     */
    private fun isInside(): Boolean {
        if (!carFenceList.isNullOrEmpty()) {
            carFenceList.forEach {
                // 判断是否在电子围栏内
                if (AMapUtils.calculateLineDistance(LatLng(it.lat, it.lon), LatLng(mLatitude, mLongitude))
                    > it.radius.toFloat()
                ) {
                    isInSide = false
                } else {
                    isInSide = true
                    return isInSide
                }
            }
        }
        return isInSide
    }

    /**
     * A failed home load leaves the previous content and fences in place.
     */
    override fun loadHomeFail(msg: String) {

    }

    /**
     * The dialog appears only for a non-empty orderId whose SPUtils flag, keyed by that id, is
     * still true (it defaults to true). Either button sets the flag to false, so each order
     * prompts once.
     */
    override fun getCurOrderStatusSuccess(order: OrderListBean) {
        if (!TextUtils.isEmpty(order.orderId)) {
            if (SPUtils.getInstance().getBoolean(order.orderId, true)) {
                DialogUtils.showCancelSureBaseDialog(
                    this@MainActivity, "您有行程正在进行中", "", "我知道了", "进入行程"
                    , object : OnCancelSureClick {
                        override fun clickSure() {
                            SPUtils.getInstance().put(order.orderId, false)
                            // With an empty service type the flag is still cleared, but nothing
                            // opens.
                            if (TextUtils.isEmpty(order.carServeType))
                                return
                            when (order.carServeType) {
                                "5", "6" -> {
                                    startActivity(
                                        Intent(
                                            this@MainActivity,
                                            CharteredBusOrderDetailActivity::class.java
                                        ).putExtra("orderId", order.orderId)
                                    )
                                }
                                else -> {
                                    orderId = order.orderId
                                    launchActivity(
                                        Intent(
                                            this@MainActivity,
                                            MapRouteActivity::class.java
                                        ).putExtra("isFormOrder", true).putExtra("orderId", order.orderId)
                                            .putExtra("orderStatus", order.orderStatus)
                                    )
                                }
                            }
                        }

                        override fun clickCancel() {
                            SPUtils.getInstance().put(order.orderId, false)
                        }
                    }
                )
            }
        }
    }

    //通知
    private fun initNotice(safeTravelTips: List<HomeListBean.SafeTravelTip>) {
        // Passes the tips list to the flip view that shows them in the notice bar.
        findViewById<NoticeFlipView>(R.id.marquee_notice).setViews(this@MainActivity, safeTravelTips)
    }

    //广告
    private fun initAdRecycler(adInfoList: List<HomeListBean.AdInfo>) {
        // The adapter receives the list itself through a cast to MutableList.
        val adapter = AdInfoAdapter(this@MainActivity)
        findViewById<RecyclerView>(R.id.rcvAdInfo).layoutManager = LinearLayoutManager(this@MainActivity)
        findViewById<RecyclerView>(R.id.rcvAdInfo).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rcvAdInfo).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rcvAdInfo).adapter = adapter
        adapter.setNewInstance(adInfoList as MutableList<HomeListBean.AdInfo>?)
    }

    //服务菜单
    private fun initMenuRecycler(serverList: List<HomeListBean.ServerList>) {
        val adapter = MenuAdapter(this@MainActivity)
        // The span count equals the number of menu entries, so all of them sit in one row. The
        // caller only passes a non-empty list, which keeps the span count at 1 or more.
        findViewById<RecyclerView>(R.id.rcvHomeMenu).layoutManager = GridLayoutManager(this@MainActivity, serverList.size)
        findViewById<RecyclerView>(R.id.rcvHomeMenu).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rcvHomeMenu).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rcvHomeMenu).adapter = adapter
        adapter.setNewInstance(serverList as MutableList<HomeListBean.ServerList>?)
    }

    override fun getInfoSuccess(userInfoBean: UserInfoBean) {
        // Stores the fresh user info, then re-reads it into the drawer header.
        ToolsUtils.addSP(userInfoBean)
        initUserInfo()
    }

    override fun showLoading() {
        loadingView?.showProgressDialog()
    }

    override fun hideLoading() {
        loadingView?.dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        // Centers the default toast before every message.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        ToastUtils.showShort(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onResume() {
        // The map view is resumed here, and home content reloads on every resume. Order status and
        // user info are requested only for a logged-in user.
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
        mPresenter!!.loadHomeList()
        initUserInfo()
        if (ToolsUtils.isLogined()) {
            mPresenter!!.getCurOrderStatus()
            mPresenter!!.getInfo()
        }
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    /**
     * 方法必须重写
     */
    override fun onRestart() {
        // The map view is also resumed when the activity restarts.
        super.onRestart()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Releases the map view and, when one exists, the location client.
        super.onDestroy()
        findViewById<MapView>(R.id.mapView).onDestroy()
        if (null != mlocationClient) {
            mlocationClient!!.onDestroy()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored.
        if (data == null)
            return
        when {
            // Only request SITE_START_LAYOUT with result SEARCH_LAYOUT is handled. Re-registering the
            // camera listener before the camera animates lets the new point go through reverse
            // geocoding like a manual drag.
            requestCode == Constant.SITE_START_LAYOUT && resultCode == Constant.SEARCH_LAYOUT -> {
                aMap!!.setOnCameraChangeListener(this)
                // A missing "point" extra makes the !! throw.
                val point = data.getParcelableExtra<LatLonPoint>("point")!!
                // This city replaces the geocoded one until the move finishes and the next geocode
                // result overwrites it.
                cityName = data.getStringExtra("cityName")
                moveCameraAnima(LatLng(point.latitude, point.longitude))
            }
        }
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means none yet.
     */
    private var firstTime: Long = 0
    /**
     * A second back press within 2000 ms exits the whole app through AppManager. For example, a
     * press at 0 ms shows the hint, one at 1500 ms exits, and one at 2500 ms would show the hint
     * again. Back presses are always consumed, and other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - firstTime > 2000) {
                showMessage(getString(R.string.main_exit))
                firstTime = System.currentTimeMillis()
            } else {
                AppManager.getAppManager().appExit()
            }
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

}
