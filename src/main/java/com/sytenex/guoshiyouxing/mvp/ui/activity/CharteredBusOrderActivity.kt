/*
 * Books a chartered vehicle. The screen collects a departure time, a pickup place and an optional
 * drop-off place from a search screen, a contact name and phone, and one of two service packages.
 * It then asks the presenter for a cost estimate, and when the estimate returns it submits the
 * order with the estimate's id. Input flows from onClick and onActivityResult into the activity's
 * fields, then through getEstimatedCostSuccess into submitOrder, and submitOrderSuccess opens the
 * detail screen. Each pickup pick also starts a reverse geocode whose callback overwrites cityName
 * and mCode, so later requests use the city of the last pickup rather than the intent extras.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wheelpicker.IDateTimePicker
import com.wheelpicker.OnDatePickListener
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.app.BaseBindingQuickAdapter
import com.sytenex.guoshiyouxing.databinding.ItemCarOrderBinding
import com.sytenex.guoshiyouxing.di.component.DaggerCharteredBusOrderComponent
import com.sytenex.guoshiyouxing.di.module.CharteredBusOrderModule
import com.sytenex.guoshiyouxing.entity.CarOrderBean
import com.sytenex.guoshiyouxing.entity.EstimatedCostBean
import com.sytenex.guoshiyouxing.mvp.contract.CharteredBusOrderContract
import com.sytenex.guoshiyouxing.mvp.presenter.CharteredBusOrderPresenter
import com.sytenex.guoshiyouxing.utils.DateUtil
import com.sytenex.guoshiyouxing.utils.DialogUtils
import com.sytenex.guoshiyouxing.utils.LoadingView
import com.sytenex.guoshiyouxing.utils.ToolsUtils
import com.sytenex.guoshiyouxing.utils.Constant

/**
 * @Description: 预约包车
 */
class CharteredBusOrderActivity : BaseActivity<CharteredBusOrderPresenter>(), CharteredBusOrderContract.View,
    View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Set together with startDownAddressName from the pickup search result, so the submit check on
     * that name is what keeps the later !! on this point from failing.
     */
    private var pointStart: LatLonPoint? = null
    /**
     * Stays null until a drop-off is chosen; both requests send 0.0 for latitude and longitude
     * while it is null, so the drop-off is optional.
     */
    private var pointEnd: LatLonPoint? = null
    /**
     * Empty until a time is picked, which blocks submit; once set it is always in "yyyy-MM-dd
     * HH:mm:ss" form.
     */
    private var departureTime = ""
    /**
     * Filled from the intent in initData and replaced, together with mCode, by the reverse-geocode
     * result after each pickup pick.
     */
    private lateinit var cityName: String
    private lateinit var mProvince: String
    private lateinit var mCode: String
    /**
     * Starts at "6" to match the first package, which begins selected; the adapter's click handler
     * switches it between "6" and "5".
     */
    private var serveType = "6"
    private var startDownAddressName = ""
    private var startDownAddressNameDetail = ""
    private var endUpAddressNameDetail = ""
    private var endStationName = ""
    private var carType = ""

    /**
     * Assigned in initData; showLoading and hideLoading need that to have run first.
     */
    private lateinit var loadingView: LoadingView
    private var adapter: BaseBindingQuickAdapter<CarOrderBean, ItemCarOrderBinding>? = null
    /**
     * The same list instance is handed to the adapter, so flipping isSelected on its items changes
     * what the adapter draws after notifyDataSetChanged.
     */
    private lateinit var orderList: List<CarOrderBean>

    //Geocoder ：按名称解析地址 坐标转换为名称
    private lateinit var geocoderSearch: GeocodeSearch


    /**
     * Builds the Dagger component around this view and injects it, which supplies the mPresenter
     * used by onClick and submitOrder.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCharteredBusOrderComponent.builder()
            .appComponent(appComponent)
            .charteredBusOrderModule(CharteredBusOrderModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_chartered_bus_order
    }

    /**
     * All four extras are asserted non-null, so starting this screen without any one of them
     * throws here, before listeners and the adapter are set up.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val titleText: TextView = findViewById(R.id.textTitle)
        titleText.text = getString(R.string.text_welcome_use_car)
        cityName = intent.getStringExtra("cityName")!!
        mProvince = intent.getStringExtra("province")!!
        mCode = intent.getStringExtra("code")!!
        carType = intent.getStringExtra("carType")!!
        loadingView= LoadingView(this)
        initListener()
        initAdapter()

    }

    private fun initListener() {
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        findViewById<TextView>(R.id.textChooseTime).setOnClickListener(this)
        findViewById<TextView>(R.id.textChooseUp).setOnClickListener(this)
        findViewById<TextView>(R.id.textChooseDown).setOnClickListener(this)
        findViewById<TextView>(R.id.textSubmitOrder).setOnClickListener(this)
        // Created here so that putGeocoderSearch has a searcher with this activity as listener
        // before any pickup result can arrive.
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch.setOnGeocodeSearchListener(this)
    }

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rcvOrderCar).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter =
            object : BaseBindingQuickAdapter<CarOrderBean, ItemCarOrderBinding>() {
                override fun convert(
                    holder: BaseBindingHolder,
                    item: CarOrderBean
                ) {
                    val binding  = holder.viewBinding
                    binding.textName.text = item.name
                    binding.textName.setTextColor(
                        if (item.isSelected)
                            getColor(R.color.color_ff6f06)
                        else getColor(R.color.color_4d4d4d)
                    )
                    holder.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Keeps a single choice: clear every item, mark the tapped one, then
                            // redraw all rows. Example: tapping position 1 clears position 0, sets
                            // serveType to "5", and after the redraw only that row uses
                            // color_ff6f06.
                            for (bean in orderList) {
                                bean.isSelected = false
                            }
                            item.isSelected = true
                            serveType = if (holder.layoutPosition == 0) "6" else "5"
                            notifyDataSetChanged()
                        }

                    })

                }
            }
        findViewById<RecyclerView>(R.id.rcvOrderCar).adapter = adapter
        // Two fixed packages, the first preselected so it agrees with serveType's default of "6".
        orderList = mutableListOf(CarOrderBean("4小时包车\n含50公里", true), CarOrderBean("8小时包车\n含100公里", false))
        // The cast holds because mutableListOf built the list; the adapter receives the same
        // instance stored in orderList.
        adapter?.setNewInstance(orderList as MutableList<CarOrderBean>?)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textChooseTime -> {
                DialogUtils.showTimePickerDialog(
                    this,
                    object :
                        OnDatePickListener {
                        override fun onDatePicked(picker: IDateTimePicker?) {
                            // dateStr is DateUtil's day label for the picked time, obtained by
                            // formatting the time to a full string, turning that into a stamp and
                            // formatting the stamp again.
                            val dateStr =
                                DateUtil.getTodayFormat(
                                    DateUtil.dateToStamp(
                                        DateUtil.formatDate(
                                            picker!!.time,
                                            "yyyy-MM-dd HH:mm:ss"
                                        )
                                    )
                                )
                            // Labels other than "今天" with at most six characters are shown
                            // followed by a space and the time; today, or a longer label, falls to
                            // the else branch.
                            if (!TextUtils.equals("今天", dateStr) && dateStr.length <= 6) {
                                findViewById<TextView>(R.id.textChooseTime).text =
                                    dateStr + DateUtil.formatDate(picker.time, " HH:mm")
                                departureTime =
                                    DateUtil.formatDate(picker.time, "yyyy-MM-dd HH:mm:ss")
                            } else {
                                val time = DateUtil.formatDate(picker.time, "HH:mm")
                                // In that branch a picked "00:00" is shown as "现在出发" and
                                // departureTime takes the current clock time instead of the picked
                                // one; any other time is shown as label plus time with no space.
                                if (TextUtils.equals("00:00", time)) {
                                    findViewById<TextView>(R.id.textChooseTime).text = "现在出发"
                                    departureTime = DateUtil.getDateToString(
                                        DateUtil.getCurTimeLong(),
                                        "yyyy-MM-dd HH:mm:ss"
                                    )
                                } else {
                                    findViewById<TextView>(R.id.textChooseTime).text =
                                        dateStr + DateUtil.formatDate(picker.time, "HH:mm")
                                    departureTime =
                                        DateUtil.formatDate(picker.time, "yyyy-MM-dd HH:mm:ss")
                                }


                            }

                        }
                    })

            }

            // Pickup and drop-off open the same search screen, told apart by the from_type extra
            // and the request code that onActivityResult checks.
            R.id.textChooseUp -> startActivityForResult(
                Intent(this, LocationSearchActivity::class.java)
                    .putExtra("from_type", "start"), Constant.SITE_START_LAYOUT
            )
            R.id.textChooseDown -> startActivityForResult(
                Intent(this, LocationSearchActivity::class.java)
                    .putExtra("from_type", "end"), Constant.SITE_LAYOUT
            )
            R.id.textSubmitOrder -> {
                // Checks run in this order and stop at the first failure, so only one toast shows;
                // the drop-off is not checked.
                if (TextUtils.isEmpty(departureTime)) {
                    showMessage("请选择用车时间")
                    return
                }
                if (TextUtils.isEmpty(startDownAddressName)) {
                    showMessage("请输入上车地点")
                    return
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.editPhoneUser).text.toString())) {
                    showMessage("请输入联系人姓名")
                    return
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.editPhoneNum).text.toString())) {
                    showMessage("请输入联系电话")
                    return
                }

                // Only asks for the estimate; the order itself is sent from
                // getEstimatedCostSuccess, so a failed estimate means no order.
                mPresenter!!.getEstimatedCost(
                    mCode,
                    cityName,
                    pointStart!!.latitude,
                    pointStart!!.longitude,
                    departureTime,
                    serveType,
                    pointEnd?.latitude ?: 0.0,
                    pointEnd?.longitude ?: 0.0,
                    carType
                )

            }
        }
    }

    /**
     * Uses only the first cost entry of the first item. Example: a first item whose entries have
     * ids 12 and 15 yields [12]; an empty list, or an empty first entry list, submits with no ids.
     */
    override fun getEstimatedCostSuccess(list: MutableList<EstimatedCostBean>) {
        val estimateIds = mutableListOf<Long>()
        if (!ObjectUtils.isEmpty(list) && !ObjectUtils.isEmpty(list[0].estimateCostInfo)) {
            estimateIds.add(list[0].estimateCostInfo[0].id.toLong())
        }
        submitOrder(estimateIds)
    }

    /**
     * Reads the fields and both EditTexts again at call time, so edits made while the estimate was
     * loading go into the order; company and user ids come from SPUtils.
     */
    private fun submitOrder(
        estimateIds: MutableList<Long>
    ) {
        mPresenter!!.submitOrder(
            mCode,
            cityName,
            SPUtils.getInstance().getString(Constant.SP_COMPANY_ID),
            startDownAddressName,
            startDownAddressNameDetail,
            pointStart!!.latitude,
            pointStart!!.longitude,
            endStationName,
            endUpAddressNameDetail,
            pointEnd?.latitude ?: 0.0,
            pointEnd?.longitude ?: 0.0,
            estimateIds.toTypedArray(),
            findViewById<EditText>(R.id.editPhoneUser).text.toString(),
            findViewById<EditText>(R.id.editPhoneNum).text.toString(),
            serveType,
            departureTime,
            SPUtils.getInstance().getString(Constant.SP_USER_ID)
        )

    }

    /**
     * Finishing after opening the detail screen keeps Back from returning to the filled form.
     */
    override fun submitOrderSuccess(orderId:String) {
        startActivity(Intent(this, CharteredBusOrderDetailActivity::class.java).putExtra("orderId",orderId))
        finish()
    }


    /**
     * Reverse-geocodes the point with a 200f radius, AMAP coordinates and ALL extensions; the
     * answer arrives later in onRegeocodeSearched.
     */
    private fun putGeocoderSearch(lat: Double, lon: Double) {
        val latLonPoint = LatLonPoint(lat, lon)
        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
        query.setExtensions(GeocodeSearch.ALL)
        geocoderSearch.getFromLocationAsyn(query)

    }




    override fun showLoading() {
        loadingView.showProgressDialog()
    }

    override fun hideLoading() {
        loadingView.dismissProgressDialog()
    }

    /**
     * Resets the default toast maker to centered gravity before every message.
     */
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first; a search closed without returning data changes nothing.
        if (data == null) return

        // Request codes SITE_START_LAYOUT and SITE_LAYOUT are the pickup and drop-off searches
        // started in onClick, and SEARCH_LAYOUT is the result code taken as a pick. Any other
        // pair, or a result with no data, leaves the current choice unchanged.
        if (requestCode == Constant.SITE_LAYOUT && resultCode == Constant.SEARCH_LAYOUT) {
            // Every extra is asserted non-null, so a result missing "point", "name" or "indetail"
            // throws instead of keeping the old choice.
            pointEnd = data.getParcelableExtra("point")!!
            endStationName = data.getStringExtra("name")!!
            endUpAddressNameDetail = data.getStringExtra("indetail")!!
            findViewById<TextView>(R.id.textChooseDown).text = data.getStringExtra("name")!!

        } else if (requestCode == Constant.SITE_START_LAYOUT && resultCode == Constant.SEARCH_LAYOUT) {
            pointStart = data.getParcelableExtra("point")!!
            startDownAddressName = data.getStringExtra("name")!!
            startDownAddressNameDetail = data.getStringExtra("indetail")!!
            findViewById<TextView>(R.id.textChooseUp).text = data.getStringExtra("name")!!

            // After the pickup is stored, a reverse lookup refreshes cityName and mCode from that
            // point.
            putGeocoderSearch(pointStart!!.latitude, pointStart!!.longitude)
        }


    }

    /**
     * Forward geocoding is never started here, so this callback does nothing.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {

    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {

        // Only a success code with a formatted address updates state; other codes show the raw
        // number as a toast.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.regeocodeAddress != null && result.regeocodeAddress.formatAddress != null
            ) {
                // Overwrites the city name and code that later estimate and submit calls send.
                cityName = result.regeocodeAddress.city
                mCode = result.regeocodeAddress.cityCode
                // Saves the location with city, district and township text removed from the
                // formatted address. Example: "ProvinceCityDistrictTownshipStreet 1" with those
                // three parts gives "ProvinceStreet 1"; the province text stays.
                ToolsUtils.saveLocation(
                    result.regeocodeAddress.city,
                    result.regeocodeAddress.cityCode,
                    result.regeocodeAddress.province,
                    result.regeocodeAddress.formatAddress.replace(
                        result.regeocodeAddress.city,
                        ""
                    ).replace(
                        result.regeocodeAddress.district,
                        ""
                    ).replace(
                        result.regeocodeAddress.township,
                        ""
                    ),
                    result.regeocodeQuery.point.latitude,
                    result.regeocodeQuery.point.longitude
                )

            } else {
                showMessage("没有找到相关搜索数据")
            }
        } else {
            showMessage("$rCode")
        }

    }

}
