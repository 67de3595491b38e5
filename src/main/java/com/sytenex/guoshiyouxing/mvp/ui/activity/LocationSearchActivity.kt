/*
 * Lets the user choose a place by typing a keyword, picking from a stored search history, or using
 * saved home, company and collected addresses, then hands the choice back to the caller as an
 * activity result or opens the route screen. Each keystroke sends an asynchronous AMap input-tips
 * query, and its callback refills the list. Tapping a row records it in a ten-entry history kept
 * in SPUtils, then leaves through setResult/changePosition or goMapRoute. Saved addresses come
 * from the presenter through getAddress into getAddressSuccess. When one is missing, the activity
 * starts another copy of itself with a from_status extra and turns the returned pick into an
 * addAddress call in onActivityResult.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMapUtils
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResultV2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.app.BaseBindingQuickAdapter
import com.sytenex.guoshiyouxing.databinding.ItemLocalSearchBinding
import com.sytenex.guoshiyouxing.di.component.DaggerLocationSearchComponent
import com.sytenex.guoshiyouxing.di.module.LocationSearchModule
import com.sytenex.guoshiyouxing.entity.UserAddressBean
import com.sytenex.guoshiyouxing.mvp.contract.LocationSearchContract
import com.sytenex.guoshiyouxing.mvp.presenter.LocationSearchPresenter
import com.sytenex.guoshiyouxing.utils.DialogUtils
import com.sytenex.guoshiyouxing.utils.LoadingView
import com.sytenex.guoshiyouxing.utils.ToolsUtils
import com.sytenex.guoshiyouxing.utils.Constant
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick
import com.sytenex.guoshiyouxing.widgets.overlay.utils.AMapUtil
import com.sytenex.guoshiyouxing.widgets.roundview.RoundTextView
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocatedCity

/**
 * The activity is its own listener for the search box, the clicks and the input-tips results, so
 * each of those callbacks below runs on this instance and shares its fields.
 */
class LocationSearchActivity : BaseActivity<LocationSearchPresenter>(), LocationSearchContract.View,
	TextWatcher, View.OnClickListener, Inputtips.InputtipsListener {

	private var loadingView: LoadingView? = null

	/**
	 * cityName and mCode are sent back with every result and to the route screen; both are
	 * replaced when a city is picked.
	 */
	private var cityName: String = "" 		//城市名称
	private var mProvince: String = ""
	private var mCode: String = ""			//城市编码
	private var DEFAULT_CITY: String = "北京"

	/**
	 * When true, setResult asks for confirmation before returning the place.
	 */
	private var ChangeEnd: Boolean = false	//是否是修改终点
	private var isRoute: Boolean = false
	/**
	 * True while the list shows live tips and false while it shows history; convert shows the
	 * distance column only when this is true.
	 */
	private var isSearch: Boolean = false
	/**
	 * When true, a row tap edits the saved address named by the updateId extra instead of
	 * returning a result.
	 */
	private var isUpdate: Boolean = false
	private var historyList = ArrayList<Tip>()
	private var hotCities: MutableList<HotCity> = ArrayList()                //热门城市

	/**
	 * The two lateinit beans are assigned only when these flags are true, and every click path
	 * checks the flag before reading a bean; reading one first would throw
	 * UninitializedPropertyAccessException.
	 */
	private var haveHomeLocal: Boolean = false
	private var haveCompanyLocal: Boolean = false
	private lateinit var userHomeBean: UserAddressBean.Home
	private lateinit var userCompanyBean: UserAddressBean.Company
	private var userCollectionBean: List<UserAddressBean.Collect>? = ArrayList()

	/**
	 * When true, getAddressSuccess reopens the collection dialog after a refresh, so the list
	 * reappears with fresh data after a collected place is added or deleted.
	 */
	private var isShowCollectionDialog = false       //是否是联动为收藏地点后弹框
	private var adapter: BaseBindingQuickAdapter<Tip, ItemLocalSearchBinding>? = null
	private var poiResult: PoiResultV2? = null


	private var fromType: String? = null
	private var pageNo: Int = 1
	private var pageSize: Int = 20

	override fun setupActivityComponent(appComponent: AppComponent) {
		DaggerLocationSearchComponent
			.builder()
			.appComponent(appComponent)
			.locationSearchModule(LocationSearchModule(this))
			.build()
			.inject(this)
	}

	override fun initView(savedInstanceState: Bundle?): Int {
		return R.layout.activity_location_search
	}

	/**
	 * initAdapter must run before loadHistory: loadHistory calls adapter?.setNewInstance, and with
	 * a null adapter the stored history would silently not be shown.
	 */
	override fun initData(savedInstanceState: Bundle?) {
		loadingView = LoadingView(this)
		cityName = SPUtils.getInstance().getString(Constant.SP_CITY_PLACE, "北京")
		mCode = SPUtils.getInstance().getString(Constant.SP_CITY_CODE_PLACE, "010")
		mProvince = SPUtils.getInstance().getString(Constant.SP_PROVINCE_PLACE, "北京")
		isUpdate = intent.getBooleanExtra("isUpdate", false)
		isRoute = intent.getBooleanExtra("isRoute", false)
		ChangeEnd = intent.getBooleanExtra("ChangeEnd", false)

		// A from_status extra means this copy was opened to set a home, company or collection
		// address; the hint and icon follow its value.
		if (intent.hasExtra("from_status")) {
			findViewById<AutoCompleteTextView>(R.id.searchText).hint = when (intent.getStringExtra("from_status")!!) {
				"home" -> getText(R.string.text_input_address_home)
				"company" -> getText(R.string.text_input_address_company)
				"collection" -> getText(R.string.text_input_address_collection)
				else -> getString(R.string.text_input_address_start)
			}
			findViewById<ImageView>(R.id.imagePoint).setImageResource(
				when (intent.getStringExtra("from_status")!!) {
					"home" -> R.mipmap.icon_home_local
					"company" -> R.mipmap.icon_company_local
					"collection" -> R.mipmap.icon_location_collection
					else -> R.mipmap.icon_point_orage
				}
			)
			// layoutPosIn is hidden for any non-empty from_status and shown only for an empty
			// string.
			findViewById<ConstraintLayout>(R.id.layoutPosIn).visibility = if (
				!TextUtils.isEmpty(
					intent.getStringExtra("from_status")!!
				)
			) {
				View.GONE
			} else {
				View.VISIBLE
			}
			findViewById<TextView>(R.id.textCity).setText(cityName)
		} else {
			// Without from_status, the from_type extra is required; if it is missing, the !!
			// throws.
			fromType = intent.getStringExtra("from_type")!!
			if (TextUtils.equals("start", fromType)) {
				findViewById<AutoCompleteTextView>(R.id.searchText).hint = getString(R.string.text_input_address_start)
			}
			findViewById<TextView>(R.id.textCity).setText(cityName)
		}
		initListener()
		initAdapter()
		loadHistory()
		// The reply arrives later in getAddressSuccess; until then both flags are false, so
		// tapping home or company opens a nested picker.
		getAddress()
	}

	private fun getAddress() {
		val id = SPUtils.getInstance().getString(Constant.SP_USER_ID)
		mPresenter.getAddress(id)
	}

	private fun initAdapter() {
		findViewById<RecyclerView>(R.id.rcvLocation).layoutManager = LinearLayoutManager(this)
		// Each row shows the tip name and district plus address.
		adapter = object : BaseBindingQuickAdapter<Tip, ItemLocalSearchBinding>() {
			override fun convert(holder: BaseBindingHolder, item: Tip) {
				with(holder.viewBinding) {
					textPosName.text = item.name
					// poiID here holds the distance text that onGetInputtips writes through setID,
					// so it is meaningful only for live results with a known location.
					if (isSearch && ToolsUtils.location != null) {
						textDistance.visibility = View.VISIBLE
						textDistance.text = item.poiID
					} else {
						textDistance.visibility = View.GONE
					}
					textPosDes.text = item.district + item.address
				}
			}
		}
		findViewById<RecyclerView>(R.id.rcvLocation).adapter = adapter
		adapter?.setEmptyView(R.layout.layout_common_empty)
		// Every tap first stores the tip in history, whatever path follows.
		adapter?.setOnItemClickListener { _, _, position ->
			if (isUpdate) {
				val tip: Tip = adapter?.data?.get(position) as Tip
				addHistory(GsonUtils.toJson(tip), tip.name)
				val point: LatLonPoint = tip.point
				val name: String = tip.name
				val district: String = tip.district
				val address: String = tip.address
				// from_status "home" sends type "1" and any other value sends "2", the same codes
				// onActivityResult uses. On success, updateAddressSuccess closes the screen.
				mPresenter.updateAddress(
					intent.getStringExtra("updateId")!!,
					"$district$address",
					name,
					point.latitude,
					point.longitude,
					if (TextUtils.equals("home", intent.getStringExtra("from_status"))) "1" else "2",
					SPUtils.getInstance().getString(Constant.SP_USER_ID)
				)
			} else {
				val tip: Tip = adapter?.data?.get(position) as Tip
				addHistory(GsonUtils.toJson(tip), tip.name)
				val point: LatLonPoint = tip.point
				val name: String = tip.name
				val district: String = tip.district
				val address: String = tip.address
				// Only a caller without from_type "start", without from_status and with isRoute
				// set goes to the route screen; every other combination returns a result, for
				// example a start pick always returns.
				if (TextUtils.equals("start", fromType)) {
					setResult(point, name, "$district$address", intent.hasExtra("from_status"))
				} else {
					if (intent.hasExtra("from_status")) {
						setResult(point, name, "$district$address", intent.hasExtra("from_status"))
					} else {
						if (isRoute) {
							goMapRoute(point, name, "$district$address")
						} else {
							setResult(point, name, "$district$address", intent.hasExtra("from_status"))
						}
					}
				}
			}
		}
	}

	/**
	 * Shares its name with Activity.setResult but takes four arguments. With ChangeEnd set, only
	 * the dialog's sure button returns the place; cancelling leaves the screen open.
	 */
	private fun setResult(point: LatLonPoint, name: String, indetail: String, isSetAddress: Boolean) {
		if (ChangeEnd) {
			DialogUtils.showCancelSureBaseDialog(
				this,
				"确定将目的地变更为$name",
				"",
				getString(R.string.cancel),
				getString(R.string.text_sure),
				object : OnCancelSureClick {
					override fun clickSure() {
						changePosition(point, name, indetail, isSetAddress)
					}
				}
			)
		} else {
			changePosition(point, name, indetail, isSetAddress)
		}
	}

	/**
	 * The extras are written onto this activity's own launch intent and returned with result code
	 * SEARCH_LAYOUT, the only code onActivityResult accepts.
	 */
	private fun changePosition(point: LatLonPoint, name: String, indetail: String, isSetAddress: Boolean) {
		intent.putExtra("point", point)
		intent.putExtra("name", name)
		intent.putExtra("code", mCode)
		intent.putExtra("cityName", cityName)
		intent.putExtra("indetail", indetail)
		// This is the two-argument Activity.setResult, not the private four-argument method above.
		setResult(Constant.SEARCH_LAYOUT, intent)
		KeyboardUtils.hideSoftInput(this)
		finish()
	}

	private fun initListener() {
		findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
		findViewById<TextView>(R.id.textCity).setOnClickListener(this)
		findViewById<LinearLayout>(R.id.layoutHomeClick).setOnClickListener(this)
		findViewById<LinearLayout>(R.id.layoutCompanyClick).setOnClickListener(this)
		findViewById<LinearLayout>(R.id.layoutCollectionClick).setOnClickListener(this)
		findViewById<RoundTextView>(R.id.textCancelSearch).setOnClickListener(this)
		// Registering the watcher is what makes typing drive onTextChanged and the tip queries.
		findViewById<AutoCompleteTextView>(R.id.searchText).addTextChangedListener(this)
	}

	/**
	 * When nothing is stored, the adapter keeps its current data and shows the empty layout.
	 * isSearch is cleared so history rows hide the distance.
	 */
	private fun loadHistory() {
		val history = SPUtils.getInstance().getString(Constant.HISTORY_FLAG_POINT, "")
		if (!TextUtils.isEmpty(history)) {
			if (!historyList.isEmpty()) {
				historyList.clear()
			}
			val temp = Gson().fromJson<ArrayList<Tip>>(history, object : TypeToken<ArrayList<Tip>>() {}.type)
			historyList.addAll(temp)
			isSearch = false
			adapter?.setNewInstance(historyList)
		}
	}

	/**
	 * Reads the persisted list afresh rather than historyList, so the history shown on screen is
	 * not updated by a tap.
	 */
	private fun addHistory(tipJson: String, name: String) {
		val history = ArrayList<Tip>()
		val temp = SPUtils.getInstance().getString(Constant.HISTORY_FLAG_POINT, "")
		if (!TextUtils.isEmpty(temp)) {
			val arrayList = Gson().fromJson<List<Tip>>(temp, object : TypeToken<List<Tip>>() {}.type)
			history.addAll(arrayList)
		}
		// A name already present is moved to the front by exist and keeps its old coordinates.
		// Otherwise, at ten entries the last one is dropped before inserting at the front: for
		// A..J, a new K gives K, A..I.
		if (!exist(name, history)) {
			if (history.size >= 10) {
				history.removeAt(9)
			}
			history.add(0, GsonUtils.fromJson(tipJson, Tip::class.java))
		}
		// Written back even when only the order changed.
		SPUtils.getInstance().put(Constant.HISTORY_FLAG_POINT, Gson().toJson(history))
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.imageBack -> {
				finish()
				KeyboardUtils.hideSoftInput(this)
			}
			R.id.textCity -> {
				// The hot list is rebuilt on each open, so clearing it first avoids duplicates.
				hotCities.clear()
				hotCities.add(HotCity("北京", "北京", "101010100"))
				hotCities.add(HotCity("上海", "上海", "101020100"))
				hotCities.add(HotCity("广州", "广东", "101280101"))
				hotCities.add(HotCity("深圳", "广东", "101280601"))
				hotCities.add(HotCity("杭州", "浙江", "101210101"))
				// The picker is seeded with the current city, province and code as the located
				// city.
				CityPicker.from(this).enableAnimation(false)
					.setAnimationStyle(R.style.DefaultCityPickerAnimation)
					.setLocatedCity(LocatedCity(cityName, mProvince, mCode))
					.setHotCities(hotCities)
					.setOnPickListener(object : OnPickListener {
						override fun onPick(position: Int, data: City) {
							// onTextChanged reads textCity as the query city, so tips after a pick
							// are limited to the new city.
							findViewById<TextView>(R.id.textCity).text = data.name
							cityName = data.name
							mCode = data.code
							DEFAULT_CITY = data.name
						}

						override fun onCancel() {

						}

						override fun onLocate() {

						}
					}).show()
			}
			R.id.textCancelSearch -> {
				// Clearing the text fires onTextChanged with an empty keyword, which hides this
				// button and sends no query; the list keeps its last tips.
				if (!TextUtils.isEmpty(findViewById<AutoCompleteTextView>(R.id.searchText).text)) {
					findViewById<AutoCompleteTextView>(R.id.searchText).setText("")
				}
				KeyboardUtils.hideSoftInput(this)
			}
			// Without a saved home, a nested picker opens with request code SITE_HOME_LAYOUT. Its result is
			// stored as type "1" in onActivityResult.
			R.id.layoutHomeClick -> {
				// A saved home follows the same choice as a row tap, minus the from_status branch.
				if (haveHomeLocal) {
					if (TextUtils.equals("start", fromType)) {
						setResult(
							LatLonPoint(userHomeBean.lat.toDouble(), userHomeBean.lon.toDouble()),
							userHomeBean.addressTitle,
							userHomeBean.addressDetail,
							false
						)
					} else {
						if (isRoute) {
							goMapRoute(
								LatLonPoint(userHomeBean.lat.toDouble(), userHomeBean.lon.toDouble()),
								userHomeBean.addressTitle,
								userHomeBean.addressDetail
							)
						} else {
							setResult(
								LatLonPoint(userHomeBean.lat.toDouble(), userHomeBean.lon.toDouble()),
								userHomeBean.addressTitle,
								userHomeBean.addressDetail,
								false
							)
						}
					}
				} else {
					// The nested copy gets from_status and no from_type, which is the branch
					// initData accepts without from_type.
					startActivityForResult(
						Intent(this, LocationSearchActivity::class.java)
							.putExtra(
								"from_status",
								"home"
							), Constant.SITE_HOME_LAYOUT
					)
				}
			}
			// Same flow as home, using request code SITE_COMPANY_LAYOUT and type "2".
			R.id.layoutCompanyClick -> {
				if (haveCompanyLocal) {
					if (TextUtils.equals("start", fromType)) {
						setResult(
							LatLonPoint(userCompanyBean.lat.toDouble(), userCompanyBean.lon.toDouble()),
							userCompanyBean.addressTitle,
							userCompanyBean.addressDetail,
							false
						)
					} else {
						if (isRoute) {
							goMapRoute(
								LatLonPoint(userCompanyBean.lat.toDouble(), userCompanyBean.lon.toDouble()),
								userCompanyBean.addressTitle,
								userCompanyBean.addressDetail
							)
						} else {
							setResult(
								LatLonPoint(userCompanyBean.lat.toDouble(), userCompanyBean.lon.toDouble()),
								userCompanyBean.addressTitle,
								userCompanyBean.addressDetail,
								false
							)
						}
					}
				} else {
					startActivityForResult(
						Intent(this, LocationSearchActivity::class.java)
							.putExtra(
								"from_status",
								"company"
							), Constant.SITE_COMPANY_LAYOUT
					)
				}
			}
			R.id.layoutCollectionClick -> showAddreeDialog()
		}
	}

	/**
	 * The start comes from the caller's addressName, addressNames, startLat and startLon extras,
	 * with coordinates defaulting to 0.0. Finishing means the route screen replaces this one and
	 * no result is set.
	 */
	private fun goMapRoute(point: LatLonPoint, name: String, detailAddress: String) {
		launchActivity(Intent(this, MapRouteActivity::class.java)
			.putExtra("cityName", cityName)
			.putExtra("code", mCode)
			.putExtra("startAddressName", intent.getStringExtra("addressName"))
			.putExtra("startAddressNameDetail", intent.getStringExtra("addressNames"))
			.putExtra("startLat", intent.getDoubleExtra("startLat", 0.0))
			.putExtra("startLon", intent.getDoubleExtra("startLon", 0.0))
			.putExtra("endAddressName", name)
			.putExtra("endAddressNameDetail", detailAddress)
			.putExtra("pointEnd", point))
		finish()
	}

	/**
	 * Linear search by name; the first match is moved to index 0 as a side effect. Returning right
	 * after the move keeps the loop from using shifted indexes.
	 */
	private fun exist(tag: String, historyList: MutableList<Tip>): Boolean {
		if (!historyList.isEmpty()) {
			val size = historyList.size
			for (i in 0 until size) {
				if (historyList[i].name == tag) {
					historyList.add(0, historyList.removeAt(i))
					return true
				}
			}
		}
		return false
	}

	/**
	 * Only the first home and first company entry are used.
	 */
	override fun getAddressSuccess(userAddressBean: UserAddressBean) {
		haveHomeLocal = userAddressBean.home.isNotEmpty()
		haveCompanyLocal = userAddressBean.company.isNotEmpty()
		if (haveHomeLocal) {
			userHomeBean = userAddressBean.home[0]
			findViewById<TextView>(R.id.textHome).text = userAddressBean.home[0].addressTitle
		} else {
			findViewById<TextView>(R.id.textHome).text = "点击设置"
		}
		if (haveCompanyLocal) {
			userCompanyBean = userAddressBean.company[0]
			findViewById<TextView>(R.id.textCompany).text = userAddressBean.company[0].addressTitle
		} else {
			findViewById<TextView>(R.id.textCompany).text = "点击设置"
		}
		userCollectionBean = userAddressBean.collect
		if (isShowCollectionDialog) {
			showAddreeDialog()
		}
	}

	/**
	 * isShowCollectionDialog was already set in onActivityResult, so only a collection add reopens
	 * the dialog after this refresh.
	 */
	override fun addAddressSuccess() {
		getAddress()
	}

	override fun delAddressSuccess() {
		// Reopening the dialog after the refresh shows the list without the deleted place.
		isShowCollectionDialog = true
		getAddress()
	}

	override fun updateAddressSuccess() {
		showMessage("修改成功！")
		finish()
	}

	/**
	 * A null message makes the !! throw.
	 */
	override fun loadFail(msg: String?) {
		showMessage(msg!!)
	}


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
		finish()
	}

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
	}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
		// trim leading and trailing whitespace / control characters
		val text: CharSequence = s.toString()
		var endIndex = text.length - 1
		var beginIndex = 0
		var startFound = false
		while (beginIndex <= endIndex) {
			val ch = if (startFound) text[endIndex] else text[beginIndex]
			if (startFound) {
				if (ch <= ' ') {
					endIndex--
				} else {
					break
				}
			} else if (ch <= ' ') {
				beginIndex++
			} else {
				startFound = true
			}
		}
		// For "  ab " the loop ends with beginIndex 2 and endIndex 3, giving "ab". For "   "
		// beginIndex reaches 3 past endIndex 2, so the keyword is empty and no query is sent.
		val keyword = text.subSequence(beginIndex, endIndex + 1).toString()

		// The cancel button follows the raw text, so whitespace-only input shows it without
		// sending a query.
		findViewById<RoundTextView>(R.id.textCancelSearch).visibility = if (s!!.isNotEmpty()) View.VISIBLE else View.GONE
		if (!TextUtils.isEmpty(keyword)) {
			val city = findViewById<TextView>(R.id.textCity).text.toString()
			// Results are limited to the city shown in textCity, and the current location is added
			// when known. Each keystroke starts a new request, and the list shows whichever reply
			// arrives last.
			val inputQuery = InputtipsQuery(keyword, city)
			val inputTips = Inputtips(this, inputQuery)
			inputQuery.cityLimit = true
			if (ToolsUtils.location != null) {
				inputQuery.location = ToolsUtils.location
			}
			inputTips.setInputtipsListener(this)
			inputTips.requestInputtipsAsyn()
		}
	}

	override fun afterTextChanged(s: Editable?) {
	}

	private fun showAddreeDialog() {
		// userCollectionBean starts as an empty list and is replaced in getAddressSuccess.
		DialogUtils.showAddressChooseDialog(this, userCollectionBean!!, object : OnCancelSureClick {
			override fun clickAdd() {
				// The nested picker's result is stored as type "3" in onActivityResult, which also
				// sets the flag that reopens this dialog.
				startActivityForResult(
					Intent(this@LocationSearchActivity, LocationSearchActivity::class.java)
						.putExtra(
							"from_status",
							"collection"
						), Constant.SITE_COLLECTION_LAYOUT
				)
			}

			// Uses the same start/route/result choice as the home and company shortcuts.
			override fun clickSure(lat: Double?, lon: Double?, addressTitle: String?, addressDetail: String?) {
				if (TextUtils.equals("start", fromType)) {
					setResult(LatLonPoint(lat!!, lon!!), addressTitle!!, addressDetail!!, false)
				} else {
					if (isRoute) {
						goMapRoute(LatLonPoint(lat!!, lon!!), addressTitle!!, addressDetail!!)
					} else {
						setResult(LatLonPoint(lat!!, lon!!), addressTitle!!, addressDetail!!, false)
					}
				}
			}

			override fun clickDel(id: String) {
				// delAddressSuccess refreshes the addresses and reopens this dialog.
				mPresenter.delAddress(id)
			}
		})
	}

	/**
	 * 返回查询结果
	 * @param tipList
	 * @param rCode
	 */
	override fun onGetInputtips(tipList: MutableList<Tip>?, rCode: Int) {
		LogUtils.e(tipList?.toString())
		// Any code other than success is shown to the user as a bare number.
		if (rCode == AMapException.CODE_AMAP_SUCCESS) {
			// tipList is assumed non-null on success. Filtering works on a copy, leaving the list
			// passed in untouched.
			val tips = ArrayList<Tip>().apply {
				addAll(tipList!!)
			}
			tips.iterator().apply {
				while (hasNext()) {
					// Tips without a point are dropped because the row click and getDistance both
					// read point as non-null.
					if (next().point == null) {
						remove()
					}
				}
			}
			if (ToolsUtils.location != null) {
				for (bean in tips) {
					val point: LatLonPoint = bean.point
					// The formatted distance is stored as the tip's ID, which convert reads back
					// as poiID.
					bean.setID(ToolsUtils.distanceConverter(getDistance(point)))
				}
			}
			isSearch = true
			adapter?.setNewInstance(tips)
		} else {
			showMessage("$rCode")
		}
	}

	/**
	 * 获取当前位置与<code>point</code>之间的距离
	 *
	 * @param point <code>com.amap.api.services.core.LatLonPoint</code>
	 * @return 兩點之間的距離
	 */
	private fun getDistance(point: LatLonPoint): Int {
		// Straight-line distance in metres between the current location and the point, truncated
		// to an Int.
		return AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(ToolsUtils.location), AMapUtil.convertToLatLng(point)).toInt()
	}

	/**
	 * Any result that carries data must include point, name and indetail extras, whatever the
	 * request code; otherwise the !! throws.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (data != null) {
			val point: LatLonPoint =
				data.getParcelableExtra("point")!!
			val name: String = data.getStringExtra("name")!!
			val indetail: String = data.getStringExtra("indetail")!!
			// Types "1", "2" and "3" mark home, company and collection. The label changes at once,
			// before the server confirms the add.
			if (requestCode == Constant.SITE_HOME_LAYOUT && resultCode == Constant.SEARCH_LAYOUT) {
				findViewById<TextView>(R.id.textHome).text = name
				mPresenter.addAddress(indetail, name, point.latitude, point.longitude, "1", SPUtils.getInstance().getString(Constant.SP_USER_ID))
				isShowCollectionDialog = false
			} else if (requestCode == Constant.SITE_COMPANY_LAYOUT && resultCode == Constant.SEARCH_LAYOUT) {
				findViewById<TextView>(R.id.textCompany).text = name
				mPresenter.addAddress(indetail, name, point.latitude, point.longitude, "2", SPUtils.getInstance().getString(Constant.SP_USER_ID))
				isShowCollectionDialog = false
			} else if (requestCode == Constant.SITE_COLLECTION_LAYOUT && resultCode == Constant.SEARCH_LAYOUT) {
				mPresenter.addAddress(indetail, name, point.latitude, point.longitude, "3", SPUtils.getInstance().getString(Constant.SP_USER_ID))
				// Setting this makes the refresh after addAddressSuccess reopen the collection
				// dialog.
				isShowCollectionDialog = true
			}
		}
	}
}
