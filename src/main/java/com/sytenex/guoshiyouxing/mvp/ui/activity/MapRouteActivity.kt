/*
 * Runs a ride-hailing screen on an AMap view through three layouts tracked in indexType: choosing
 * car types from fare estimates (1), waiting while a car is sought (2), and following an order
 * (3). A new trip starts from intent extras with a driving-route search, and its callback draws
 * the route and asks the presenter for estimates. An existing order starts from getOrderDetail,
 * and getOrderDetailSuccess picks the layout, markers and timers from the order status. The
 * presenter answers through the MapRouteContract.View callbacks, and MessageNet events for the
 * current order fetch the detail again. A countdown and a 3-second driver-position poll live in
 * mTimer, mTimerHandler and mMyTimerRun, and each new status stops the old ones before starting
 * its own.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.wheelpicker.IDateTimePicker
import com.wheelpicker.OnDatePickListener
import com.veldaren.ydwapp.Glide.GlideImageLoader
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.di.component.DaggerMapRouteComponent
import com.sytenex.guoshiyouxing.di.module.MapRouteModule
import com.sytenex.guoshiyouxing.entity.EstimatedCostBean
import com.sytenex.guoshiyouxing.entity.EstimatedCostsBean
import com.sytenex.guoshiyouxing.entity.EvaluateBean
import com.sytenex.guoshiyouxing.entity.HomeListBean
import com.sytenex.guoshiyouxing.entity.MessageNet
import com.sytenex.guoshiyouxing.entity.OrderDetailBean
import com.sytenex.guoshiyouxing.entity.RouteCarBean
import com.sytenex.guoshiyouxing.entity.UserContactsBean
import com.sytenex.guoshiyouxing.mvp.contract.MapRouteContract
import com.sytenex.guoshiyouxing.mvp.presenter.MapRoutePresenter
import com.sytenex.guoshiyouxing.mvp.ui.adapter.ScrollLeftAdapter
import com.sytenex.guoshiyouxing.mvp.ui.adapter.ScrollRightAdapter
import com.sytenex.guoshiyouxing.utils.DateUtil
import com.sytenex.guoshiyouxing.utils.DialogUtils
import com.sytenex.guoshiyouxing.utils.LoadingView
import com.sytenex.guoshiyouxing.utils.ToolsUtils
import com.sytenex.guoshiyouxing.utils.Constant
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick
import com.sytenex.guoshiyouxing.widgets.overlay.DrivingRouteOverlay
import com.sytenex.guoshiyouxing.widgets.overlay.utils.AMapUtil
import com.sytenex.guoshiyouxing.widgets.roundview.RoundConstraintLayout

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import kotlinx.android.synthetic.main.activity_map_route.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Layouts 1 and 2 are set directly by setViewVisit from user actions and presenter callbacks.
 * Layout 3 is reached only through setDataThree, which getOrderDetailSuccess calls for most
 * statuses.
 */
class MapRouteActivity : BaseActivity<MapRoutePresenter>(), MapRouteContract.View, View.OnClickListener,
    RouteSearch.OnRouteSearchListener, OnItemClickListener {

    /**
     * Taken from routeMap once in initData. Route, marker and camera code unwraps it with !!, so
     * initData must run before any of them.
     */
    private var aMap: AMap? = null
    private var mRouteSearch: RouteSearch? = null
    /**
     * Kept only when a drive search succeeds with at least one path.
     */
    private var mDriveRouteResult: DriveRouteResult? = null
    /**
     * Rebuilt on every successful drive search. The recenter button and the status branches re-add
     * it in the style that matches the layout and order status.
     */
    private var mDrivingRouteOverlay: DrivingRouteOverlay? = null
    /**
     * Filled from intent extras for a new trip, or from the order detail. setViewVisit,
     * setCallCarCenter and submitOrder unwrap them with !!.
     */
    private var startLat: Double? = null
    private var startLon: Double? = null
    private var startAddressName: String? = null
    private var startAddressNameDetail: String? = null
    private var endAddressName: String? = null
    private var endAddressNameDetail: String? = null
    /**
     * Destination point. It is replaced by a SITE_END_LAYOUT search result or by each order
     * detail.
     */
    private var pointEnd: LatLonPoint? = null
    private var mProvince = ""
    private var loadingView: LoadingView? = null
    /**
     * Shared by the 5-minute search countdown of layout 2 and the 60-minute waiting timer of
     * status "2". Every place that replaces or ends it cancels it and sets it to null first.
     */
    private var mTimer: CountDownTimer? = null
    private var cityName: String? = null
    private var mCode: String? = null
    private var loadingAnim: AnimationDrawable? = null
    private var loadCarAnim: AnimationDrawable? = null
    /**
     * Only one centre marker exists at a time, because addCenterMaker destroys the previous one
     * before adding another.
     */
    private var screenMarker: Marker? = null
    /**
     * Sent with submitOrder; an empty string means no passenger was chosen from contacts.
     */
    private var passengerPhone = ""
    /**
     * Held as "yyyy-MM-dd HH:mm:ss" text and used as the car time only when serveTypeChoose is not
     * "1".
     */
    private var departureTime = ""
    /**
     * True when opened for an existing order, which decides whether cancellations close the screen
     * or return to layout 1.
     */
    private var isFormOrder = false
    private var isFlight = false
    private var isStation = false
    private var orderId = ""
    private var orderNum = ""
    private var thirdOrderNum = ""
    private var supplierType = ""
    private var orderStatus = ""
    /**
     * Set to true only by the countdown finishing on its own. cancelOrderSuccess checks it to show
     * the timeout dialog instead of leaving straight away.
     */
    private var isTimeOut = false
    /**
     * Handler and runnable of the 3-second driver-position poll used in statuses "3" and "10".
     * They are always assigned together in the same branch.
     */
    private var mTimerHandler: Handler? = null
    private var mMyTimerRun: Runnable? = null
    /**
     * Latest driver position from getDriverSiteSuccess. A destination change reads it with !! as
     * the current location.
     */
    private var routeBean: RouteCarBean? = null
    /**
     * Last driver position drawn in status "10", used to skip a new route search when the position
     * has not changed.
     */
    private var oldRouteBean: RouteCarBean? = null
    private var rightManager: LinearLayoutManager? = null
    private var leftAdapter: ScrollLeftAdapter? = null
    private var rightAdapter: ScrollRightAdapter? = null
    /**
     * Flat list for the right-hand list: one header row per car model, followed by that model's
     * estimate rows.
     */
    private var rightData: MutableList<EstimatedCostsBean> = ArrayList()
    /**
     * One car model name per header, in the same order as the headers in rightData.
     */
    private var leftTitles: MutableList<String> = ArrayList()
    /**
     * Index in rightData of each header, so tPosition[i] is the header row for leftTitles[i].
     */
    private var tPosition: MutableList<Int> = ArrayList()
    /**
     * Current layout: 1 for ordering, 2 for searching for a car, 3 for an order in progress.
     */
    private var indexType = 1
    /**
     * Flight and station types map to service types "3"/"4" and "7"/"8" in submitOrder and in the
     * estimate request.
     */
    private var flightType = 1
    private var stationType = 1
    /**
     * "1" means leave now and "2" means a booked time. It is the service type whenever the flight
     * or station mapping does not apply.
     */
    private var serveTypeChoose = "1"
    /**
     * True only while the order detail reports "0". Once false, tv_change refuses a second
     * destination change.
     */
    private var changeDestinationStatus = true
    /**
     * Both flags are true until the first route of status "3" or "10" is drawn. After that,
     * repeated polls redraw the route without moving the camera.
     */
    private var isThreeRoute = true
    private var isFirstRoute = true
    private var flightNum = ""
    private var flightTime = ""
    private var delayTime = ""
    private var stationTime = ""


    /**
     * Injects mPresenter with this activity as its view. Every presenter call below unwraps it
     * with !!.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMapRouteComponent
            .builder()
            .appComponent(appComponent)
            .mapRouteModule(MapRouteModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_map_route
    }

    /**
     * The map must get its lifecycle call and be taken from routeMap before any route search, so
     * it comes first. The listeners and RouteSearch are also set before the extras can trigger a
     * search or a request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        routeMap.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = routeMap.map
        }
        loadingView = LoadingView(this)
        mRouteSearch = RouteSearch(this)
        initListener()
        isFormOrder = intent.getBooleanExtra("isFormOrder", false)
        isFlight = intent.getBooleanExtra("isFlight", false)
        isStation = intent.getBooleanExtra("isStation", false)
        // Flight and station extras are required when their flag is set; a missing string throws
        // at the !!.
        if (isFlight) {
            flightType = intent.getIntExtra("flightType", 1)
            flightNum = intent.getStringExtra("flightNum")!!
            flightTime = intent.getStringExtra("flightTime")!!
            delayTime = intent.getStringExtra("delayTime")!!
        }
        if (isStation) {
            stationType = intent.getIntExtra("stationType", 1)
            stationTime = intent.getStringExtra("stationTime")!!
        }
        // An existing order loads its detail, and the layout is chosen later in
        // getOrderDetailSuccess. A new trip takes its points from the extras and goes straight to
        // layout 1.
        if (isFormOrder) {
            orderId = intent.getStringExtra("orderId")!!
            orderStatus = intent.getStringExtra("orderStatus")!!
            mPresenter!!.getOrderDetail(orderId)
        } else {
            // A missing coordinate falls back to 0.0, not null, so the later !! unwraps do not
            // throw for it.
            startLat = intent.getDoubleExtra("startLat", 0.0)
            startLon = intent.getDoubleExtra("startLon", 0.0)
            pointEnd = intent.getParcelableExtra("pointEnd")
            startAddressName = intent.getStringExtra("startAddressName")
            startAddressNameDetail = intent.getStringExtra("startAddressNameDetail")
            endAddressName = intent.getStringExtra("endAddressName")
            cityName = intent.getStringExtra("cityName")!!
            mCode = intent.getStringExtra("code")!!
            endAddressNameDetail = intent.getStringExtra("endAddressNameDetail")!!
            // Layout 1 immediately starts the route search that leads to the fare estimate.
            setViewVisit(1)
        }
        // Safety tips are stored as JSON under SafeTravelTips. The default "[]" gives an empty
        // list, so the marquee still gets a list when nothing was saved.
        val mData = mutableListOf<HomeListBean.SafeTravelTip>()
        val data = GsonUtils.fromJson<List<HomeListBean.SafeTravelTip>>(
            SPUtils.getInstance().getString("SafeTravelTips", "[]"),
            SafeTravelTipListType().type
        )
        mData.addAll(data)
        initNotice(mData)
    }

    @SuppressLint("SetTextI18n")
    private fun setViewVisit(type: Int) {
        indexType = type
        layoutTypeOne.visibility = if (type == 1) View.VISIBLE else View.GONE
        layoutTypeTwo.visibility = if (type == 2) View.VISIBLE else View.GONE
        layoutTypeThree.visibility = if (type == 3) View.VISIBLE else View.GONE
        layoutToastDriving.visibility = if (type == 3) View.VISIBLE else View.GONE
        layoutChooseTime.visibility = if (isFlight || isStation) View.GONE else View.VISIBLE
        when (indexType) {
            1 -> drawMarkers(LatLonPoint(startLat!!, startLon!!), pointEnd)
            2 -> {
                // The route is taken off the map while the centre marker shows the waiting time
                // instead.
                mDrivingRouteOverlay?.removeFromMap()
                // The countdown runs 5*60*1000 = 300000 ms and ticks every 1000 ms. Each tick
                // redraws the centre marker with the time elapsed, 300000 - millisUntilFinished;
                // for example, 240000 ms remaining shows 60000 ms, one minute.
                mTimer = object : CountDownTimer(5 * 60 * 1000, 1000L) {
                    // Reaching the end without a driver counts as a timeout. stopAnim then cancels
                    // the order, because indexType is still 2.
                    override fun onFinish() {
                        isTimeOut = true
                        stopAnim()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        val min = DateUtil.getTimeMin(5 * 60 * 1000 - millisUntilFinished)
                        val s = DateUtil.getTimeS(5 * 60 * 1000 - millisUntilFinished)
                        addCenterMaker(
                            "${ToolsUtils.getTimeStr(min.toInt())}:${ToolsUtils.getTimeStr(s.toInt())}",
                            LatLonPoint(startLat!!, startLon!!)
                        )
                    }
                }.start()
                setCallCarCenter()
                // Re-centres the camera on the start point. setMapCenter then moves the map's
                // centre point up so it sits in the space left above the waiting panel.
                setMapCenter(layoutTypeTwo)
                // Both image backgrounds are cast to AnimationDrawable, so their layout drawables
                // must be animation lists.
                loadingAnim = imageLoading.background as AnimationDrawable
                loadCarAnim = imageLoadCar.background as AnimationDrawable
                loadingAnim?.start()
                loadCarAnim?.start()
            }
        }
    }

    /**
     * Every clickable view is sent to onClick, and drive search results are sent to
     * onDriveRouteSearched.
     */
    private fun initListener() {
        mRouteSearch?.setRouteSearchListener(this)
        fabBack.setOnClickListener(this)
        imagePos.setOnClickListener(this)
        layoutSureCall.setOnClickListener(this)
        layoutChooseTime.setOnClickListener(this)
        textCancelCar.setOnClickListener(this)
        lineChangePassengers.setOnClickListener(this)
        tv_cancel.setOnClickListener(this)
        tv_change.setOnClickListener(this)
        imageSafe.setOnClickListener(this)
        tv_share.setOnClickListener(this)
        textEvaluate.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fabBack -> {
                killMyself()
            }
            R.id.imagePos -> {
                // The recenter button restores the view for the current layout: the whole route in
                // layout 1, the start point in layout 2, and in layout 3 the style that matches
                // orderStatus. Layout 1 and statuses "3", "9" and "10" unwrap mDrivingRouteOverlay
                // with !!.
                when (indexType) {
                    1 -> {
                        mDrivingRouteOverlay!!.addToMap()
                        mDrivingRouteOverlay!!.zoomToSpanAbovePanel()
                    }
                    2 -> setCallCarCenter()
                    else -> when (orderStatus) {
                        "1", "2" -> setCallCarCenter()
                        "3" -> {
                            mDrivingRouteOverlay!!.addInTripToMap()
                            mDrivingRouteOverlay!!.zoomToSpan()
                        }
                        "9" -> {
                            mDrivingRouteOverlay!!.addFinishedToMap()
                            mDrivingRouteOverlay!!.zoomToSpan()
                        }
                        "10" -> {
                            mDrivingRouteOverlay!!.addPickUpToMap()
                            mDrivingRouteOverlay!!.zoomToSpanAbovePanel()
                        }
                    }
                }
            }
            R.id.layoutSureCall -> {
                // The ids come from checked estimate rows only. With none checked, a message is
                // shown and no order request is sent.
                val carTypeId = getCarTypeId()
                if (carTypeId.isEmpty()) {
                    showMessage("请至少选择1种车型")
                    return
                }
                submitOrder(carTypeId)
            }
            // The picked time is sorted into leave-now or booked. Afterwards setViewVisit(1)
            // searches again, so the estimate is asked for with the new time.
            R.id.layoutChooseTime -> {
                DialogUtils.showTimePickerDialog(this, object : OnDatePickListener {
                    override fun onDatePicked(picker: IDateTimePicker?) {
                        val sendTime = picker?.time
                        val dateStr = DateUtil.formatDate(sendTime!!, "yyyy-MM-dd HH:mm:ss")
                        val dateStamp = DateUtil.dateToStamp(dateStr)
                        val todayFormat = DateUtil.getTodayFormat(dateStamp)
                        // The branch covers a time labelled as today, or a label from
                        // DateUtil.getTodayFormat longer than six characters. In that branch a
                        // picked "00:00" means leaving now.
                        if (TextUtils.equals("今天", todayFormat) || todayFormat.length > 6) {
                            val mTime = DateUtil.formatDate(sendTime, "HH:mm")
                            if (TextUtils.equals("00:00", mTime)) {
                                tv_start_off.text = "现在出发"
                                serveTypeChoose = "1"
                                departureTime =
                                    DateUtil.getDateToString(DateUtil.getCurTimeLong(), "yyyy-MM-dd HH:mm:ss")
                            } else {
                                tv_start_off.text = "$todayFormat${DateUtil.formatDate(sendTime, "HH:mm")}"
                                // Times up to 1800000 ms (30 minutes) ahead stay leave-now. For
                                // example, 20 minutes ahead gives 1200000, so "1"; 45 minutes
                                // ahead gives 2700000, so "2".
                                val rTime = sendTime - DateUtil.getCurTimeLong()
                                serveTypeChoose = if (rTime <= 1800000) "1" else "2"
                                departureTime = DateUtil.formatDate(sendTime, "yyyy-MM-dd HH:mm:ss")
                            }
                        } else {
                            // Any other day is always a booked trip.
                            tv_start_off.text = "$todayFormat${DateUtil.formatDate(sendTime, " HH:mm")}"
                            serveTypeChoose = "2"
                            departureTime = DateUtil.formatDate(sendTime, "yyyy-MM-dd HH:mm:ss")
                        }
                        setViewVisit(1)
                    }
                })
            }
            R.id.textCancelCar -> {
                // Cancelling only goes through the confirmation dialog, which calls stopAnim.
                showCancelCallCarDialog()
            }
            R.id.lineChangePassengers -> {
                // Asks for the user's contacts. getContactsSuccess shows the picker with the
                // answer.
                mPresenter!!.getContacts("2", SPUtils.getInstance().getString(Constant.SP_USER_ID))
            }
            R.id.tv_cancel -> {
                // The order is cancelled only after confirmation, and cancelOrder does nothing
                // while orderId is empty.
                DialogUtils.showCancelOrderDialog(this, object : OnCancelSureClick {
                    override fun clickSure() {
                        cancelOrder()
                    }
                })
            }
            R.id.tv_change -> {
                // The destination can be changed once per order. changeDestinationStatus comes
                // from the last order detail.
                if (!changeDestinationStatus) {
                    showMessage("目的地仅能修改一次，该行程已无法修改目的地")
                    return
                }
                changeEndPosition(Constant.SITE_LAYOUT)
            }
            R.id.imageSafe -> {
                val intent = Intent(this, SafeCenterActivity::class.java)
                    .putExtra("orderId", orderId)
                launchActivity(intent)
            }
            R.id.tv_share -> {
                // The copied text carries the current orderId.
                ToolsUtils.copyTextToWechat("http://link.example/#/?id=$orderId", this)
                showMessage("链接复制成功")
            }
            R.id.textEvaluate -> {
                // Loads the rating labels first. getLabelSuccess opens the rating dialog with
                // them.
                mPresenter!!.getLabelList()
            }
        }
    }

    /**
     * The request code tells onActivityResult which case this is: SITE_LAYOUT changes an active
     * order, and SITE_END_LAYOUT replaces the destination before ordering.
     */
    private fun changeEndPosition(siteLayout: Int) {
        val intent = Intent(this, LocationSearchActivity::class.java)
            .putExtra("from_type", "end")
            .putExtra("ChangeEnd", true)
        startActivityForResult(intent, siteLayout)
    }

    private fun initNotice(safeTravelTips: MutableList<HomeListBean.SafeTravelTip>?) {
        marquee_notice.setViews(this, safeTravelTips)
    }

    /**
     * Flight is checked before station, so a flight with type 2 sends "4" even if isStation is
     * also set. Types other than 1 or 2 fall back to serveTypeChoose. For leave-now trips the car
     * time is the current time at submission, not the time first shown. submitOrderSuccess
     * receives the result.
     */
    private fun submitOrder(estimateIds: List<Long>) {
        val serveType = when {
            isFlight -> when (flightType) {
                1 -> "3"
                2 -> "4"
                else -> serveTypeChoose
            }
            isStation -> when (stationType) {
                1 -> "7"
                2 -> "8"
                else -> serveTypeChoose
            }
            else -> serveTypeChoose
        }
        val usedCarTime = when {
            isFlight -> this.flightTime
            isStation -> this.stationTime
            TextUtils.equals("1", serveTypeChoose) -> DateUtil.getDateToString(
                DateUtil.getCurTimeLong(),
                "yyyy-MM-dd HH:mm:ss"
            )
            else -> departureTime
        }
        // The presenter takes the chosen estimate ids as an array.
        val id = estimateIds.toTypedArray()
        // All address fields, both points, mCode and cityName are unwrapped with !!, so they must
        // be filled from the extras or a search result.
        mPresenter!!.submitOrder(
            mCode!!,
            cityName!!,
            SPUtils.getInstance().getString(Constant.SP_COMPANY_ID),
            startAddressName!!,
            startAddressNameDetail!!,
            startLat!!,
            startLon!!,
            endAddressName!!,
            endAddressNameDetail!!,
            pointEnd?.latitude!!,
            pointEnd?.longitude!!,
            id,
            passengerPhone, serveType, usedCarTime, flightNum, this.flightTime,
            delayTime,SPUtils.getInstance().getString(Constant.SP_USER_ID)
        )
    }

    /**
     * The progress dialog shown here is dismissed in onDriveRouteSearched when the search fails or
     * returns no paths.
     */
    private fun drawMarkers(startPoint: LatLonPoint?, endPoint: LatLonPoint?) {
        loadingView?.showProgressDialog()
        searchRouteResult(startPoint!!, endPoint!!)
    }

    /**
     * Shared by every route drawing: the start to the destination in layout 1 and status "9", the
     * driver to the destination in status "3", and the driver to the start in status "10". The
     * answer arrives asynchronously in onDriveRouteSearched.
     */
    private fun searchRouteResult(startPoint: LatLonPoint?, endPoint: LatLonPoint?) {
        val fromAndTo = RouteSearch.FromAndTo(startPoint, endPoint)
        val query = RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "")// 第一个参数设置路径策略。
        // "all" asks for the full result, which the overlay draws from.
        query.extensions = "all"
        //驾车路径规划返回的是DriveRouteResult类,通过DriveRouteResult得到路径规划的方案DrivePath等信息。
        mRouteSearch?.calculateDriveRouteAsyn(query)//计算驾车规划路径的请求
    }

    /**
     * Only driving routes are requested, so these callbacks stay empty.
     */
    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {}

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {}

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {}

    /**
     * What this draws depends on indexType and, in layout 3, on orderStatus. The fare estimate
     * request is made only from layout 1.
     */
    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {
        // The map is cleared on every callback, including failures. So markers such as
        // screenMarker are removed, and only a successful errorCode with at least one path redraws
        // anything.
        aMap!!.clear()
        // A failed or empty route search on the ordering layout ends the loading that drawMarkers
        // showed, and says why.
        if (indexType == 1 && (errorCode != AMapException.CODE_AMAP_SUCCESS || driveRouteResult?.paths.isNullOrEmpty())) {
            loadingView?.dismissProgressDialog()
            showMessage(if (errorCode != AMapException.CODE_AMAP_SUCCESS) errorCode.toString() else "没有找到相关搜索数据")
        }
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.paths != null) {
                if (driveRouteResult.paths.size > 0) {
                    this.mDriveRouteResult = driveRouteResult
                    // Only the first path returned is drawn and priced.
                    val drivePath = driveRouteResult.paths[0]
                    if (drivePath == null) {
                        return
                    }
                    // Distance is in metres and duration in seconds. The arrival time is now plus
                    // duration*1000 ms; for example, 900 s gives a time 15 minutes from now,
                    // formatted HH:mm.
                    val dis = drivePath.distance.toInt()
                    val dur = drivePath.duration.toInt()
                    val des = AMapUtil.getFriendlyTime(dur).toString()
                    val distanceItem = AMapUtil.getFriendlyLength(dis)
                    val current = System.currentTimeMillis()
                    val time = current / 1000
                    val format = SimpleDateFormat("HH:mm")
                    val date = Date(current + dur * 1000)
                    val arriveTime = format.format(date)
                    // The overlay is built from the result's start and target with the arrival
                    // time, the readable duration and length, and both address names.
                    mDrivingRouteOverlay = DrivingRouteOverlay(
                        this, aMap, drivePath,
                        driveRouteResult.startPos,
                        driveRouteResult.targetPos, null, arriveTime, AMapUtil.getFriendlyTime(dur), AMapUtil.getFriendlyLength(dis), "预计1分钟", startAddressName, endAddressName
                    )
                    mDrivingRouteOverlay?.setNodeIconVisibility(false)//设置节点marker是否显示
                    mDrivingRouteOverlay?.setIsColorfulline(true)//是否用颜色展示交通拥堵情况
                    // Each layout adds its own style next, so any earlier drawing of this overlay
                    // is removed first.
                    mDrivingRouteOverlay?.removeFromMap()
                    when (indexType) {
                        1 -> {
                            mDrivingRouteOverlay?.addToMap()
                            mDrivingRouteOverlay?.zoomToSpanAbovePanel()//移动镜头到当前的视角。
                            AMapUtil.getLength(dis)
                        }
                        else -> {
                            // While the trip is running ("3") or the driver is coming ("10"), the
                            // camera fits the route only on the first draw. After that, the
                            // 3-second poll updates the line without moving the view the user may
                            // have panned. A finished trip ("9") is drawn once, so it always
                            // zooms.
                            when (orderStatus) {
                                "3" -> {
                                    mDrivingRouteOverlay?.addInTripToMap()
                                    // 只在首次绘制时调整镜头
                                    if (isThreeRoute) {
                                        isThreeRoute = false
                                        mDrivingRouteOverlay?.zoomToSpan()
                                    }
                                }
                                "9" -> {
                                    mDrivingRouteOverlay?.addFinishedToMap()
                                    mDrivingRouteOverlay?.zoomToSpan()
                                }
                                "10" -> {
                                    mDrivingRouteOverlay?.addPickUpToMap()
                                    if (isFirstRoute) {
                                        isFirstRoute = false
                                        mDrivingRouteOverlay?.zoomToSpanAbovePanel()
                                    }
                                }
                            }
                        }
                    }
                    // The service type and car time follow the same rules as submitOrder, so the
                    // estimate is priced for the order that would be placed.
                    if (indexType == 1) {
                        val type = if (isFlight) {
                            when (flightType) {
                                1 -> "3"
                                2 -> "4"
                                else -> serveTypeChoose
                            }
                        } else if (isStation) {
                            when (stationType) {
                                1 -> "7"
                                2 -> "8"
                                else -> serveTypeChoose
                            }
                        } else {
                            serveTypeChoose
                        }
                        val usedCarTime = when {
                            isFlight -> this.flightTime
                            isStation -> this.stationTime
                            TextUtils.equals("1", serveTypeChoose) -> DateUtil.getDateToString(
                                DateUtil.getCurTimeLong(),
                                "yyyy-MM-dd HH:mm:ss"
                            )
                            else -> departureTime
                        }
                        //设置专线站数据回显
                        val bookeingCarType = SPUtils.getInstance().getInt(Constant.SP_BOOKEING_CAR_TYPE,0)
                        // A saved booking with type 1 replaces the time and label and forces a
                        // booked service. getEstimatedCostSuccess removes these saved keys, so
                        // this applies to one estimate only.
                        var lineType = type
                        var lineTime = usedCarTime
                        if (bookeingCarType == 1) {
                            tv_start_off.text ="${SPUtils.getInstance().getString(Constant.SP_BOOKEING_CAR_TITLE)}"
                            departureTime = SPUtils.getInstance().getString(Constant.SP_BOOKEING_CAR_TIME)
                            serveTypeChoose = "2"
                            lineTime = departureTime
                            lineType = serveTypeChoose
                        }
                        // The answer arrives in getEstimatedCostSuccess, or in loadHomeFail on
                        // failure.
                        mPresenter!!.getEstimatedCost(
                            mCode!!,
                            cityName!!,
                            startLat!!,
                            startLon!!,
                            lineTime,
                            lineType,
                            pointEnd?.latitude!!,
                            pointEnd?.longitude!!
                        )
                    }
                    // This returns true for every marker, which consumes the click. Only the end
                    // marker in layout 1 opens destination search, with request SITE_END_LAYOUT.
                    aMap!!.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
                        override fun onMarkerClick(marker: Marker?): Boolean {
                            // Clicks before an overlay with an end marker exists are consumed
                            // without any action.
                            if (mDrivingRouteOverlay == null || mDrivingRouteOverlay!!.endMarker == null) {
                                return true
                            }
                            val id = marker!!.id
                            if (indexType == 1) {
                                if (mDrivingRouteOverlay!!.endMarker.id == id) {
                                    changeEndPosition(Constant.SITE_END_LAYOUT)
                                }
                            }
                            return true
                        }
                    })
                }
            }
        }
    }

    /**
     * initSectionData must run first, because both adapters and tPosition are built from the
     * rightData and leftTitles it fills. The saved booking keys are cleared only after a
     * successful estimate.
     */
    override fun getEstimatedCostSuccess(list: List<EstimatedCostBean>) {
        initSectionData(list)
        initLeftAdapter(list)
        initRightAdapter()
        SPUtils.getInstance().remove(Constant.SP_BOOKEING_CAR_TYPE)
        SPUtils.getInstance().remove(Constant.SP_BOOKEING_CAR_TITLE)
        SPUtils.getInstance().remove(Constant.SP_BOOKEING_CAR_TIME)
    }

    override fun submitOrderSuccess(orderId: String) {
        // The new orderId makes cancelOrder and MessageNet events work for this order. Layout 2
        // then starts the search countdown.
        this.orderId = orderId
        setViewVisit(2)
    }

    /**
     * The chosen phone is kept raw in passengerPhone for submitOrder, while the label shows it
     * through ToolsUtils.mobilePhone.
     */
    override fun getContactsSuccess(userContacts: MutableList<UserContactsBean>) {
        //展示联系人
        DialogUtils.showPersonPickerDialog(this, userContacts, object : OnCancelSureClick {
            override fun clickSure(text: String) {
                tv_rider.text = ToolsUtils.mobilePhone(text)
                passengerPhone = text
            }
        })
    }

    /**
     * In layout 1, only an existing order closes the screen. Layout 2 after a timeout asks first:
     * its confirm button leaves an existing order, also closing MyTrainingActivity, or returns a
     * new trip to layout 1, and its cancel button finishes the screen.
     */
    override fun cancelOrderSuccess() {
        showMessage("取消订单成功")
        when (indexType) {
            1 -> {
                if (isFormOrder) {
                    killMyself()
                }
            }
            2 -> {
                if (isTimeOut) {
                    DialogUtils.showCancelSureTimeBaseDialog(
                        this@MapRouteActivity,
                        object : OnCancelSureClick {
                            override fun clickSure() {
                                if (isFormOrder) {
                                    AppManager.getAppManager().killActivity(MyTrainingActivity::class.java)
                                    killMyself()
                                } else {
                                    setViewVisit(1)
                                }
                            }

                            override fun clickCancel() {
                                finish()
                            }
                        })
                } else {
                    if (isFormOrder) {
                        killMyself()
                    } else {
                        setViewVisit(1)
                    }
                }
            }
            // A new trip in layout 3 stops the driver poll and timer before returning to ordering,
            // so no further position requests redraw the old route.
            3 -> {
                if (isFormOrder) {
                    killMyself()
                } else {
                    closeHandlerTimer()
                    setViewVisit(1)
                }
            }
        }
    }

    /**
     * Fetching the detail again redraws the trip to the new destination and clears
     * changeDestinationStatus.
     */
    override fun changeDestinationSuccess() {
        showMessage("变更目的地成功")
        mPresenter!!.getOrderDetail(orderId)
    }

    override fun orderEvaluateSuccess() {
        showMessage("评价成功")
        layoutEvaluate.visibility = View.GONE
    }

    /**
     * The rating dialog gives grade, text and label id, which are all unwrapped with !! and sent
     * for this orderId.
     */
    override fun getLabelSuccess(data: MutableList<EvaluateBean>) {
        //展示评价
        DialogUtils.showDriverEvaluate(this, data, object : OnCancelSureClick {
            override fun clickSure(grade: Float?, content: String?, labelId: String?) {
                mPresenter!!.orderEvaluate(orderId, grade!!, content!!, labelId!!)
            }
        })
    }

    /**
     * 设置中心点,方向bearing,俯仰角度tilt,缩放级别zoom
     */
    private fun setCallCarCenter() {
        // The camera moves to the start point at zoom 16 with zero tilt and bearing, animated over
        // 500 ms.
        val startPoint = LatLonPoint(startLat!!, startLon!!)
        val latLng = AMapUtil.convertToLatLng(startPoint)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 16f, 0f, 0f))
        aMap!!.animateCamera(cameraUpdate, 500L, null)
    }

    /**
     * 取消叫车弹窗
     */
    private fun showCancelCallCarDialog() {
        // The dialog's cancel callback marks the stop as the user's own, not a timeout, and stops
        // the search. stopAnim then cancels the order.
        DialogUtils.showCancelSureBaseDialog(
            this@MapRouteActivity, "取消叫车",
            "正在为您寻找车辆，再耐心等待一会儿吧", "不等了", "再等一会儿",
            object : OnCancelSureClick {
                override fun clickCancel() {
                    isTimeOut = false
                    stopAnim()
                }
            })
    }

    /**
     * Called when the countdown ends, from the cancel dialog, and in status "10". Only in layout 2
     * does it also cancel the order. In status "10", setDataThree has already switched to layout
     * 3, so there it only stops the timer and animations.
     */
    private fun stopAnim() {
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
        loadingAnim?.stop()
        loadingAnim = null
        loadCarAnim?.stop()
        loadCarAnim = null
        if (indexType == 2) {
            cancelOrder()
        }
    }

    /**
     * 取消订单
     */
    private fun cancelOrder() {
        // Before submitOrderSuccess, orderId is empty, so no cancel request is sent.
        if (!TextUtils.isEmpty(orderId)) {
            mPresenter!!.cancelOrder(orderId)
        }
    }

    /**
     *     在指定位置添加一个Marker
     */
    private fun addCenterMaker(text: String, point: LatLonPoint) {
        // Removing the old marker first keeps one centre marker. Every call also re-centres the
        // camera, so the camera returns to the start point once per countdown tick.
        screenMarker?.destroy()
        screenMarker = aMap!!.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(getBitmapView(text)))
                .position(AMapUtil.convertToLatLng(point))
                .draggable(false)
        )
        screenMarker?.showInfoWindow()
        setCallCarCenter()
    }

    /**
     * 加载自定义InfoWindow布局
     */
    private fun getBitmapView(text: String): View {
        // The view is drawn into the marker bitmap, so it is inflated with no parent.
        val inflater = LayoutInflater.from(this)
        val infoWindowLayout = inflater.inflate(R.layout.item_point_start, null)
        val roundLayout = infoWindowLayout.findViewById<RoundConstraintLayout>(R.id.layoutRound)
        val snippetText = infoWindowLayout.findViewById<TextView>(R.id.tv_snippet)
        val imageLocal = infoWindowLayout.findViewById<ImageView>(R.id.imageLocal)
        imageLocal.visibility = View.GONE
        snippetText.text = text
        // An empty text hides the rounded label, which leaves only the marker icon, as in status
        // "1".
        roundLayout.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        return infoWindowLayout
    }

    /**
     *     将数据按车型分组
     */
    private fun initSectionData(list: List<EstimatedCostBean>) {
        // For two models, the first with two estimates and the second with one, rightData becomes
        // header, row, row, header, row, and tPosition becomes [0, 3]. A model with a null or
        // empty estimateCostInfo still gets its header and title.
        val mData = mutableListOf<EstimatedCostsBean>()
        if (leftTitles.isNotEmpty()) {
            leftTitles.clear()
        }
        for (i in list.indices) {
            leftTitles.add(list[i].carModelName)
            mData.add(
                EstimatedCostsBean(
                    true,
                    list[i].carModelName,
                    list[i].carModelId,
                    false
                )
            )
            if (list[i].estimateCostInfo != null && list[i].estimateCostInfo.isNotEmpty()) {
                for (j in list[i].estimateCostInfo.indices) {
                    mData.add(
                        EstimatedCostsBean(
                            false,
                            list[i].carModelName,
                            list[i].carModelId,
                            list[i].estimateCostInfo[j].carName,
                            list[i].estimateCostInfo[j].carType,
                            list[i].estimateCostInfo[j].supplierImg,
                            list[i].estimateCostInfo[j].id,
                            list[i].estimateCostInfo[j].price,
                            list[i].estimateCostInfo[j].supplierName,
                            false
                        )
                    )
                }
            }
        }
        // rightData is replaced rather than cleared, so the new adapter and selection state start
        // from this list.
        rightData = mData
        tPosition.clear()
        for (i in rightData.indices) {
            if (rightData[i].isHeader) {
                tPosition.add(i)
            }
        }
    }

    /**
     * 加载左侧列表数据
     */
    private fun initLeftAdapter(list: List<EstimatedCostBean>) {
        // A new adapter is made for each estimate. Clicking a model highlights it and scrolls the
        // right list so that model's header is at the top; with tPosition [0, 3], position 1
        // scrolls to row 3.
        leftAdapter = ScrollLeftAdapter(this)
        leftRcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        leftRcv.isNestedScrollingEnabled = false
        leftRcv.adapter = leftAdapter
        leftAdapter?.setNewInstance(list.toMutableList())
        leftAdapter?.setOnItemClickListener { _, _, position ->
            leftAdapter!!.selectItem(position)
            rightManager!!.scrollToPositionWithOffset(tPosition[position], 0)
        }
    }

    /**
     * 加载右侧列表数据
     */
    @SuppressLint("SetTextI18n")
    private fun initRightAdapter() {
        // rightManager is set here, before the left list can be clicked, because the left click
        // handler and the scroll listener unwrap it.
        rightManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rightAdapter = ScrollRightAdapter(this, rightData)
        rightRcv.layoutManager = rightManager
        rightRcv.isNestedScrollingEnabled = false
        rightRcv.adapter = rightAdapter
        rightAdapter?.setNewInstance(rightData)
        rightAdapter?.setOnItemClickListener(this)

        // Each estimate builds a new list; the listener of the one before goes with it.
        rightRcv.clearOnScrollListeners()
        rightRcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Remembers the last first-visible row, so the header check runs only when it changes.
            private var first = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When a header reaches the top, the left title with the same model name is
                // highlighted.
                val mFirstVisibleItemPosition = rightManager!!.findFirstVisibleItemPosition()
                var carModelName = ""
                if (first != mFirstVisibleItemPosition && mFirstVisibleItemPosition >= 0) {
                    first = mFirstVisibleItemPosition
                    carModelName = if (rightData[first].isHeader) rightData[first].carModelName else ""
                }
                for (i in leftTitles.indices) {
                    if (leftTitles[i] == carModelName) {
                        leftAdapter!!.selectItem(i)
                    }
                }
                // When the last row is fully visible, the last model is highlighted, since a short
                // final group may never scroll its header to the top.
                if (rightManager!!.findLastCompletelyVisibleItemPosition() == rightData.size - 1) {
                    leftAdapter!!.selectItem(leftTitles.size - 1)
                }
            }
        })
    }

    override fun loadHomeFail(msg: String?) {
        showMessage(msg!!)
    }

    /**
     * A header click checks or unchecks every row of its model. A row click toggles that row, and
     * the header is then checked only when every row of the model is checked; for example, with
     * three rows and two checked, size 2 is not 3, so the header is cleared.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val estimatedCostsBean = rightData[position]
        val carModelId = estimatedCostsBean.carModelId
        val datas = mutableListOf<EstimatedCostsBean>()
        if (estimatedCostsBean.isHeader) {
            estimatedCostsBean.isCheck = !estimatedCostsBean.isCheck
            rightData.forEach {
                if (TextUtils.equals(it.carModelId, carModelId)) {
                    it.isCheck = estimatedCostsBean.isCheck
                }
            }
        } else {
            estimatedCostsBean.isCheck = !estimatedCostsBean.isCheck
            rightData.forEach {
                if (!it.isHeader && TextUtils.equals(it.carModelId, carModelId)) {
                    datas.add(it)
                }
            }
            var size = 0
            for (i in datas.indices) {
                if (datas[i].isCheck) {
                    size ++
                }
            }
            rightData.forEach {
                if (it.isHeader && TextUtils.equals(it.carModelId, carModelId)) {
                    it.isCheck = size == datas.size
                }
            }
        }
        adapter.notifyDataSetChanged()
        // With no checked model, the label asks for at least one. With more than two distinct
        // models, it shows the count. Otherwise the set text loses its brackets and commas, so [A,
        // B] becomes "A  B".
        textCarTypeName.text = if (getCarTypeName().isEmpty()) "请至少选择1种车型"
        else if (getCarTypeName().size > 2) "已选择" + getCarTypeName().size +"种车型" else getCarTypeName().toString().replace("[","").replace("]","").replace(",", " ")
        // The confirm button uses the pale colour while nothing is checked and the strong colour
        // once a car type is chosen.
        layoutSureCall.delegate.setBackgroundColor(
            if (getCarTypeName().isEmpty()) ContextCompat.getColor(
                this,
                R.color.color_F9E9CA
            ) else ContextCompat.getColor(this, R.color.color_FCC55D)
        )
    }

    /**
     * Only checked estimate rows count, never headers. Each row's id is turned into a Long for the
     * order request.
     */
    private fun getCarTypeId(): List<Long> {
        val list = mutableListOf<Long>()
        rightData.forEach {
            if (!it.isHeader && it.isCheck) {
                list.add(it.id.toLong())
            }
        }
        return list
    }

    /**
     * A set, so several checked rows of one model count as one name in the label.
     */
    private fun getCarTypeName(): MutableSet<String> {
        val list = mutableSetOf<String>()
        rightData.forEach {
            if (!it.isHeader && it.isCheck) {
                list.add(it.carModelName)
            }
        }
        return list
    }

    /**
     * Uses the same progress dialog as drawMarkers, so either path can close a dialog the other
     * opened.
     */
    override fun showLoading() {
        loadingView?.showProgressDialog()
    }

    override fun hideLoading() {
        loadingView?.dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(this, message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        ActivityUtils.finishActivity(this)
    }

    /**
     * The MapView needs the activity's lifecycle calls forwarded to it. onRestart also resumes the
     * map.
     */
    override fun onResume() {
        super.onResume()
        routeMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        routeMap.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        routeMap.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        routeMap.onSaveInstanceState(outState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabEvent(event: MessageNet) {
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        if (!TextUtils.isEmpty(orderId) && !TextUtils.equals(event.orderId, orderId)) {
            return
        }
        orderId = event.orderId
        orderStatus = event.orderStatus
        mPresenter!!.getOrderDetail(orderId)
    }

    private fun closeHandlerTimer() {
        // The safe call skips evaluating mMyTimerRun!! when no poll handler was ever made.
        mTimerHandler?.removeCallbacks(mMyTimerRun!!)
        mDrivingRouteOverlay?.removeFromMap()
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
    }

    @SuppressLint("SetTextI18n")
    override fun getOrderDetailSuccess(detail: OrderDetailBean) {
        startLat = detail.startLat.toDouble()
        startLon = detail.startLon.toDouble()
        pointEnd = LatLonPoint(detail.endLat.toDouble(), detail.endLon.toDouble())
        startAddressName = detail.startName
        endAddressName = detail.endName
        changeDestinationStatus = TextUtils.equals("0", detail.changeDestinationStatus)
        orderId = detail.id
        orderStatus = detail.orderStatus
        orderNum = detail.orderNum
        // Empty third-party values become "" so the driver-position requests always get strings.
        thirdOrderNum = if (TextUtils.isEmpty(detail.thirdOrderNum)) "" else detail.thirdOrderNum
        supplierType = if (TextUtils.isEmpty(detail.supplierType)) "" else detail.supplierType
        //停止定时任务
        mTimerHandler?.removeCallbacks(mMyTimerRun!!)
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
        when (orderStatus) {
            "0" -> {
                setViewVisit(2)
            }
            "1" -> {
                // Once a driver accepts, the transfer or station tab screen that started this trip
                // is closed.
                if (isFlight) {
                    AppManager.getAppManager().killActivity(TransferTabActivity::class.java)
                }
                if (isStation) {
                    AppManager.getAppManager().killActivity(StationTabActivity::class.java)
                }
                setDataThree(detail)
                textToast.text = "请等待司机接驾"
                mDrivingRouteOverlay?.removeFromMap()
                // An empty label leaves just the icon at the pickup point.
                addCenterMaker("", LatLonPoint(detail.startLat.toDouble(), detail.startLon.toDouble()))
            }
            "2" -> {
                // Driver arrived: the map is cleared to one car marker at the pickup point. A
                // 60*60*1000 = 3600000 ms timer then shows the waiting time elapsed, by the same
                // subtraction as the search countdown.
                setDataThree(detail)
                textToast.text = "司机已到达指定上车点"
                mDrivingRouteOverlay?.removeFromMap()
                aMap!!.clear()
                val driverSite = LatLng(detail.startLat.toDouble(), detail.startLon.toDouble())
                aMap!!.addMarker(
                    MarkerOptions().position(driverSite).icon(
                        BitmapDescriptorFactory.fromResource(R.mipmap.icon_car)
                    ).title("起点")
                )
                mTimer = object : CountDownTimer(60 * 60 * 1000, 1000L) {
                    override fun onFinish() {}
                    override fun onTick(millisUntilFinished: Long) {
                        val min = DateUtil.getTimeMin(60 * 60 * 1000 - millisUntilFinished)
                        val s = DateUtil.getTimeS(60 * 60 * 1000 - millisUntilFinished)
                        addCenterMaker(
                            "已等待${ToolsUtils.getTimeStr(min.toInt())}:${ToolsUtils.getTimeStr(s.toInt())}",
                            LatLonPoint(detail.startLat.toDouble(), detail.startLon.toDouble())
                        )
                    }
                }.start()
            }
            "3" -> {
                // Trip running: the driver position is asked for now. getDriverSiteSuccess then
                // draws the route from the driver to the destination.
                setDataThree(detail)
                mPresenter!!.getDriverSite(supplierType, thirdOrderNum)
                textToast.text = "行程开始，请系好安全带"
                tv_cancel.visibility = View.GONE
                tv_change.visibility = View.VISIBLE
                imageSafe.visibility = View.VISIBLE

                mPresenter!!.getDriverSite(supplierType, thirdOrderNum)
                // The runnable posts itself again after every run, so the poll continues every
                // 3000 ms until removeCallbacks in closeHandlerTimer, the next detail or
                // onDestroy.
                mTimerHandler = Handler()
                mMyTimerRun = object : Runnable {
                    override fun run() {
                        mPresenter!!.getDriverSite(supplierType, thirdOrderNum)
                        mTimerHandler!!.postDelayed(this, 3 * 1000)
                    }

                }
                mTimerHandler!!.postDelayed(mMyTimerRun!!, 3 * 1000)
            }
            "7", "8" -> {
                // "7" and "8" are cancelled orders. An existing order closes the screen, and a new
                // trip goes back to ordering.
                setDataThree(detail)
                showMessage("订单已被取消")
                if (isFormOrder) {
                    killMyself()
                } else {
                    setViewVisit(1)
                }
            }
            "9" -> {
                // Finished trip: the status buttons give way to the fare summary, and the rating
                // panel shows only while evaluateStatus is "0". The duration and price are stored
                // in SPUtils, and the route from start to destination is drawn.
                setDataThree(detail)
                layoutToastDriving.visibility = View.GONE
                layoutButtonStatus.visibility = View.GONE
                layoutTextStatus.visibility = View.VISIBLE
                layoutEvaluate.visibility = if (TextUtils.equals("0", detail.evaluateStatus)) View.VISIBLE else View.GONE
                textTotalPrice.text = "共" + detail.payPrice + "元"
                textcheckDetail.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        DialogUtils.showPriceDetailDialog(this@MapRouteActivity, detail)
                    }
                })
                SPUtils.getInstance().put("useCarTime", detail.duration + "分钟")
                SPUtils.getInstance().put("useCarPrice", detail.payPrice + "元")
                //绘制轨迹
                searchRouteResult(
                    LatLonPoint(detail.startLat.toDouble(), detail.startLon.toDouble()),
                    LatLonPoint(detail.endLat.toDouble(), detail.endLon.toDouble())
                )
            }
            "10" -> {
                // Driver on the way: setDataThree has switched to layout 3, so stopAnim only stops
                // the countdown and animations. The poll then redraws the driver's route to the
                // pickup point.
                setDataThree(detail)
                mPresenter!!.getDriverSite(detail.supplierType, detail.thirdOrderNum)
                stopAnim()
                textToast.text = "司机正在路上，请做好上车准备"
                mTimerHandler = Handler()
                mMyTimerRun = object : Runnable {
                    override fun run() {
                        mPresenter!!.getDriverSite(detail.supplierType, detail.thirdOrderNum)
                        mTimerHandler!!.postDelayed(this, 3 * 1000)
                    }

                }
                mTimerHandler!!.postDelayed(mMyTimerRun!!, 3 * 1000)
            }
        }
    }

    /**
     * Switching to layout 3 always happens together with filling the driver panel.
     */
    private fun setDataThree(detail: OrderDetailBean) {
        setViewVisit(3)
        setBottomData(detail)
    }

    private fun setBottomData(detail: OrderDetailBean) {
        // An order with no car detail yet leaves the driver panel unchanged.
        if (ObjectUtils.isEmpty(detail.carOrderDetail)) {
            return
        }
        textDriverName.text = detail.carOrderDetail.driverName
        textCarTypename.text = detail.supplierName
        textTypeName.text = detail.carTypeName
        textCarModel.text = detail.carOrderDetail.carModel
        textCarNum.text = detail.carOrderDetail.licenseNum
        GlideImageLoader().displayDriverHeader(this, detail.carOrderDetail.driverHead, imageDriverHeader)
        // The call button dials the phone of the driver in this detail.
        imageCallPhone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ToolsUtils.callPhone(detail.carOrderDetail.driverPhone, this@MapRouteActivity)
            }
        })
    }

    /**
     * The route drawn depends on status: driver to destination for "3", start to destination for
     * "9", and driver to pickup for "10". Other statuses only store the position.
     */
    override fun getDriverSiteSuccess(route: RouteCarBean) {
        routeBean = route
        when (orderStatus) {
            "3" -> {
                //绘制行程轨迹
                searchRouteResult(LatLonPoint(route.lat, route.lon), pointEnd)
            }
            "9" -> {
                //绘制行程轨迹
                searchRouteResult(LatLonPoint(startLat!!, startLon!!), pointEnd)
            }
            "10" -> {
                //绘制行程轨迹
                if (oldRouteBean != null && ObjectUtils.equals(oldRouteBean, routeBean)) {
                    return
                }
                searchRouteResult(LatLonPoint(route.lat, route.lon), LatLonPoint(startLat!!, startLon!!))
                oldRouteBean = routeBean
            }
        }
    }

    /**
     * The map is destroyed and the countdown and poll are stopped, so no tick or request runs
     * after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        routeMap.onDestroy()
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
        mTimerHandler?.removeCallbacks(mMyTimerRun!!)
    }

    /**
     * The map's centre point is set to the middle of the space above the given panel. On a 1080 by
     * 2000 screen with an 800-pixel panel, this is x 540, y (2000 - 800) / 2 = 600. The height is
     * read on the first layout pass and the listener then removes itself; a panel not yet visible
     * is skipped.
     */
    private fun setMapCenter(view: View) {
        LogUtils.i("setMapCenter:$view")
        val manager: WindowManager = this.windowManager
        val point = Point()
        manager.defaultDisplay.getSize(point)
        val screenWidth = point.x
        val screenHeight = point.y
        val centerX = screenWidth / 2
        LogUtils.i("screenWidth:$screenWidth,screenHeight:$screenHeight")
        if (view.visibility == View.VISIBLE) {
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = view.height
                    val centerY = (screenHeight - height) / 2
                    LogUtils.i("centerY:$centerY")
                    aMap?.setPointToCenter(centerX, centerY)
                    LogUtils.i("onGlobalLayout,centerX:$centerX,centerY:$centerY")
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Any non-null result data must carry point, name and indetail, which are unwrapped before the
     * request code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val point = data.getParcelableExtra<LatLonPoint>("point")!!
            val name = data.getStringExtra("name")!!
            val indetail = data.getStringExtra("indetail")!!
            // Request SITE_LAYOUT changes the destination of an order already in progress. It is started
            // from tv_change and uses the driver position in routeBean, which must already have
            // been set by getDriverSiteSuccess. Request SITE_END_LAYOUT only replaces the end point before
            // ordering. Both require resultCode SEARCH_LAYOUT.
            if (requestCode == Constant.SITE_LAYOUT && resultCode == Constant.SEARCH_LAYOUT) {
                mPresenter!!.changeDestination(
                    routeBean!!.lat,
                    routeBean!!.lon,
                    indetail,
                    point.latitude,
                    point.longitude,
                    name,
                    orderId,
                    orderNum,
                    thirdOrderNum
                )
            } else if (requestCode == Constant.SITE_END_LAYOUT && resultCode == Constant.SEARCH_LAYOUT) {
                // The new destination searches the route again and resets the trip to leave now
                // with no passenger chosen.
                pointEnd = point
                endAddressName = name
                endAddressNameDetail = indetail
                setViewVisit(1)
                departureTime = DateUtil.getDateToString(DateUtil.getCurTimeLong(), "yyyy-MM-dd HH:mm:ss")
                serveTypeChoose = "1"
                tv_start_off.text = "现在出发"
                tv_rider.text = "选乘车人"
                passengerPhone = ""
            }
        }
    }

}
