/*
 * Collects a pickup booking. The user picks a time in a picker dialog and picks start and end
 * places in LocationSearchActivity, which is opened for a result. The user also enters a contact
 * name, a phone number, a passenger count, a car count and a note, then submits them through the
 * injected MeetCarPresenter. onActivityResult stores each chosen place name in the fields that the
 * submit button checks. Picking a start point also starts an asynchronous AMap reverse geocode,
 * and its callback updates cityName and mCode and saves the location through ToolsUtils. The
 * presenter answers through the MeetCarContract.View methods, and on success the screen closes and
 * opens the order detail screen.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.di.component.DaggerMeetCarComponent
import com.sytenex.guoshiyouxing.di.module.MeetCarModule
import com.sytenex.guoshiyouxing.mvp.contract.MeetCarContract
import com.sytenex.guoshiyouxing.mvp.presenter.MeetCarPresenter
import com.sytenex.guoshiyouxing.utils.DateUtil
import com.sytenex.guoshiyouxing.utils.DialogUtils
import com.sytenex.guoshiyouxing.utils.LoadingView
import com.sytenex.guoshiyouxing.utils.ToolsUtils
import com.sytenex.guoshiyouxing.utils.Constant
import kotlinx.android.synthetic.main.activity_meet_car.*

class MeetCarActivity : BaseActivity<MeetCarPresenter>(),MeetCarContract.View,View.OnClickListener,
    GeocodeSearch.OnGeocodeSearchListener{
    // Read from the launching intent in initData; cityName and mCode are later overwritten by the
    // reverse geocode of the chosen start point.
    private var cityName:String?= null
    private var mProvince:String?= null
    private var mCode:String?= null
    // Coordinates returned by LocationSearchActivity; only pointStart is passed on, to the reverse
    // geocode.
    private var pointStart: LatLonPoint?= null
    private var pointEnd: LatLonPoint?= null
    private var geocoderSearch: GeocodeSearch?= null
    private var loadingView: LoadingView?= null

    // An empty string means "not chosen yet"; the submit checks rely on TextUtils.isEmpty to
    // detect that state.
    private var planDate=""
    private var startDownAddressName=""
    private var startDownAddressNameDetail=""
    private var endUpAddressName=""
    private var endUpAddressNameDetail=""

    // This Dagger injection is the only place where mPresenter gets set, so the submit click
    // depends on it having run.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMeetCarComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .meetCarModule(MeetCarModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_meet_car
    }

    override fun initData(savedInstanceState: Bundle?) {
        textTitle.text=getString(R.string.text_welcome_meet_car)
        loadingView= LoadingView(this)

        // A missing "cityName", "province" or "code" extra makes the !! throw, so every caller
        // must supply all three.
        cityName=intent.getStringExtra("cityName")!!
        mProvince=intent.getStringExtra("province")!!
        mCode=intent.getStringExtra("code")!!

        initListener()
    }

    private fun initListener(){
        imageBack.setOnClickListener { finish() }
        textChooseTime.setOnClickListener(this)
        textChooseUp.setOnClickListener(this)
        textChooseDown.setOnClickListener(this)
        textSure.setOnClickListener(this)


        editMeetMore.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Updates the counter on every edit, e.g. a 37-character note shows "37/100"; it only
            // displays the count and does not cut the text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val num:Int?=s?.length
                textTotalNum.text="$num/100"
            }
        })

        // Created here and used by putGeocoderSearch, so that method must not run before initData.
        geocoderSearch= GeocodeSearch(this)
        geocoderSearch!!.setOnGeocodeSearchListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // The callback receives the picked moment; planDate always stores it as "yyyy-MM-dd
            // HH:mm:ss", while the visible text combines a day label from DateUtil.getTodayFormat
            // with the time.
            R.id.textChooseTime -> DialogUtils.showTimePickerDialog(context = this) {
                var date = DateUtil.formatDate(it.time,"yyyy-MM-dd HH:mm:ss")
                var stamp = DateUtil.dateToStamp(date)
                date = DateUtil.getTodayFormat(stamp)

                // Labels other than "今天" that are at most 6 characters long are shown as label
                // plus HH:mm; the "今天" label and any longer label go to the else branch.
                if(!TextUtils.equals("今天",date) && date.length<=6){
                    textChooseTime.text = date + DateUtil.formatDate(it.time,"HH:mm")
                    planDate=DateUtil.formatDate(it.time,"yyyy-MM-dd HH:mm:ss")
                }else{
                    val time = DateUtil.formatDate(it.time,"HH:mm")
                    // 选择今天且时间为 00:00 时表示立即出发
                    if(TextUtils.equals("00:00",time)){
                        textChooseTime.text = "现在出发"
                        // The current time replaces the picked one, so an order placed as "depart
                        // now" carries the moment of picking, not midnight.
                        planDate=DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy-MM-dd HH:mm:ss")
                    }else {
                        textChooseTime.text = date + DateUtil.formatDate(it.time,"HH:mm")
                        planDate=DateUtil.formatDate(it.time,"yyyy-MM-dd HH:mm:ss")
                    }
                }

            }
            // The request code tells onActivityResult which end of the trip the returned place
            // belongs to.
            R.id.textChooseUp -> {
                startActivityForResult(Intent(this,LocationSearchActivity::class.java)
                        .putExtra("from_type","start"),Constant.SITE_START_LAYOUT)
            }
            R.id.textChooseDown -> {
                startActivityForResult(Intent(this,LocationSearchActivity::class.java)
                        .putExtra("from_type","end"),Constant.SITE_LAYOUT)
            }
            // The checks run in order and the first failure shows a toast and returns, so the user
            // fixes one field at a time.
            R.id.textSure -> {
                if(TextUtils.isEmpty(planDate)){
                    showMessage("请选择用车时间")
                    return
                }
                if(TextUtils.isEmpty(startDownAddressName)){
                    showMessage("请选择起点位置")
                    return
                }
                if(TextUtils.isEmpty(endUpAddressName)){
                    showMessage("请选择终点位置")
                    return
                }

                if(TextUtils.isEmpty(editPhoneUser.text.toString())){
                    showMessage("请输入联系人姓名")
                    return
                }

                if(TextUtils.isEmpty(editPhoneNum.text.toString())){
                    showMessage("请输入联系电话")
                    return
                }
                // The number must also pass RegexUtils.isMobileSimple; an empty field never gets
                // here because the check above returns first.
                if(!RegexUtils.isMobileSimple(editPhoneNum.text.toString())){
                    showMessage("手机号格式不正确")
                    return
                }
                if(TextUtils.isEmpty(editUsePeopleNum.text.toString())){
                    showMessage("请输入用车人数")
                    return
                }
                if(TextUtils.isEmpty(editUseCarNum.text.toString())){
                    showMessage("请输入用车数量")
                    return
                }

                // Only the place names are sent; the coordinates and the "indetail" texts stay in
                // this activity.
                mPresenter!!.submitOrder(planDate
                        ,startDownAddressName,endUpAddressName
                        ,editPhoneUser.text.toString()
                        ,editPhoneNum.text.toString()
                        ,editUsePeopleNum.text.toString()
                        ,editUseCarNum.text.toString()
                        ,editMeetMore.text.toString())

            }
        }
    }

    // On success the screen closes and then starts MeetCarOrderDetailActivity with the returned
    // orderId.
    override fun submitOrderSuccess(orderId: String) {
        showMessage("下单成功")
        finish()
        ArmsUtils.startActivity(Intent(this,MeetCarOrderDetailActivity::class.java).putExtra("orderId",orderId))
    }
    override fun showLoading() {
        loadingView!!.showProgressDialog()
    }

    override fun hideLoading() {
        loadingView!!.dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        // Sets the default toast maker to centre its toasts before each message is shown.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0)
        ToastUtils.showShort(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    // Starts a reverse geocode for the given point; the result arrives later in
    // onRegeocodeSearched.
    private fun putGeocoderSearch(lat:Double,lon:Double){
        val latLonPoint = LatLonPoint(lat, lon)
        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP) // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        // GeocodeSearch.ALL asks for extended results, not only the base address.
        query.extensions = GeocodeSearch.ALL
        geocoderSearch!!.getFromLocationAsyn(query) // 设置异步逆地理编码请求
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search that returns no Intent leaves both places unchanged.
        if(data==null){
            return
        }
        // Result code SEARCH_LAYOUT is the only code that counts as a chosen place. Request
        // SITE_START_LAYOUT is the start point and SITE_LAYOUT is the end point. Any other pair
        // leaves the fields unchanged.
        if(requestCode==Constant.SITE_LAYOUT && resultCode== Constant.SEARCH_LAYOUT ){
            // Every extra is force-unwrapped, so a result Intent that lacks "point", "name" or
            // "indetail" throws here.
            pointEnd = data.getParcelableExtra<LatLonPoint>("point")!!
            endUpAddressName=data.getStringExtra("name")!!
            endUpAddressNameDetail=data.getStringExtra("indetail")!!
            textChooseDown.text = data.getStringExtra("name")!!
        }else if(requestCode==Constant.SITE_START_LAYOUT && resultCode== Constant.SEARCH_LAYOUT){
            pointStart = data.getParcelableExtra<LatLonPoint>("point")!!
            startDownAddressName=data.getStringExtra("name")!!
            startDownAddressNameDetail=data.getStringExtra("indetail")!!
            textChooseUp.text = data.getStringExtra("name")!!
            // Only the start point triggers the reverse geocode, so the city data follows the
            // pickup place, not the destination.
            putGeocoderSearch(pointStart!!.latitude,pointStart!!.longitude)
        }
    }

    // A success code with no address or no formatAddress shows a "no data" toast; any other code
    // is shown as its raw number.
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.regeocodeAddress != null
                    && result.regeocodeAddress.formatAddress != null) {
                cityName=result.regeocodeAddress.city
                mCode=result.regeocodeAddress.cityCode
                // The saved address is formatAddress with the city, district and township removed.
                // For example, "ProvA CityB DistC TownD Road 5" becomes "ProvA Road 5", stored
                // together with the queried coordinates.
                ToolsUtils.saveLocation(result.regeocodeAddress.city
                        ,result.regeocodeAddress.cityCode
                        ,result.regeocodeAddress.province
                        ,result.regeocodeAddress.formatAddress.replace(result.regeocodeAddress.city, "").replace(result.regeocodeAddress.district, "").replace(result.regeocodeAddress.township, ""),
                        result.regeocodeQuery.point.latitude,result.regeocodeQuery.point.longitude)
            } else {
                showMessage("没有找到相关搜索数据")
            }
        } else {
            showMessage(rCode.toString())
        }
    }

    // Forward geocoding is never requested here, so this callback has nothing to handle.
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
    }


}
