/*
 * Lists the car models available for a chartered bus and starts an order for the model the user
 * taps. `initData` builds the adapter before asking the presenter for models, so `showData` has an
 * adapter to fill. Each row binds an image, a name, an optional description and a
 * passenger/baggage suggestion. Tapping a row opens `CharteredBusOrderActivity`, forwarding this
 * screen's `cityName`, `province` and `code` extras plus the model's id as `carType`. `showData`
 * replaces the whole list and sets the layout shown when it is empty.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.veldaren.ydwapp.Glide.GlideImageLoader
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.app.BaseBindingQuickAdapter
import com.sytenex.guoshiyouxing.databinding.ItemCharteredBusBinding
import com.sytenex.guoshiyouxing.di.component.DaggerCharteredBusComponent
import com.sytenex.guoshiyouxing.di.module.CharteredBusModule
import com.sytenex.guoshiyouxing.entity.CarModelListBean
import com.sytenex.guoshiyouxing.mvp.contract.CharteredBusContract
import com.sytenex.guoshiyouxing.mvp.presenter.CharteredBusPresenter
import kotlinx.android.synthetic.main.activity_chartered_bus.*

class CharteredBusActivity : BaseActivity<CharteredBusPresenter>(), CharteredBusContract.View {

    // Null until `initAdapter` runs. `showData` reaches it through `?.`, so a call made earlier is
    // silently ignored.
    private var adapter: BaseBindingQuickAdapter<CarModelListBean, ItemCharteredBusBinding>? = null
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_chartered_bus
    }

    override fun initData(savedInstanceState: Bundle?) {
        textTitle.text = getString(R.string.text_welcome_use_car)
        imageBack.setOnClickListener {
            finish()
        }
        // The adapter must exist before `getCarModelList` is requested, or the results would be
        // dropped by the null-safe calls in `showData`.
        initAdapter()
        mPresenter!!.getCarModelList()
    }

    private fun initAdapter() {
        rcvBus.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseBindingQuickAdapter<CarModelListBean, ItemCharteredBusBinding>(){

            override fun convert(
                holder: BaseBindingHolder,
                item: CarModelListBean
            ) {
                val mBinding = holder.viewBinding
                // The image is loaded through `displayHeader` into the row's car image view, using
                // the model's `imgUrl`.
                GlideImageLoader().displayHeader(this@CharteredBusActivity, item.imgUrl, mBinding.imageCar)
                mBinding.textCarTypeName.text = item.modelName
                // TextUtils.isEmpty treats null and "" alike, so either one hides the whole
                // description block; a recycled row that hid it shows it again for a model with one.
                if(TextUtils.isEmpty(item.description)){
                    mBinding.layoutDes.visibility = View.GONE
                }else{
                    mBinding.layoutDes.visibility = View.VISIBLE
                    mBinding.textDes.text = item.description
                }

                // Built by concatenation, so `peopleNum` 4 and `baggageNum` 2 give "建议4人+2件行李". A
                // null count appears as "null".
                mBinding.textCarSuggest.text = "建议" + item.peopleNum + "人+" + item.baggageNum + "件行李"
                // The listener is set again on every bind, so a recycled row always opens the
                // order for the item it currently shows.
                holder.itemView.setOnClickListener {
                    // `intent` here is the intent this activity was started with. Its extras are
                    // copied unchanged, and missing ones are passed on as null.
                    launchActivity(Intent(this@CharteredBusActivity, CharteredBusOrderActivity::class.java)
                        .putExtra("cityName", intent.getStringExtra("cityName"))
                        .putExtra("province", intent.getStringExtra("province"))
                        .putExtra("code", intent.getStringExtra("code"))
                        .putExtra("carType", item.id))
                }
            }

        }
        rcvBus.adapter = adapter
    }

    override fun showData(beans: MutableList<CarModelListBean>) {
        // `setNewInstance` swaps in `beans` as the adapter's list instead of appending to the old
        // one.
        adapter?.setNewInstance(beans)
        // The empty layout is attached after the data, and the adapter shows it when `beans` is
        // empty.
        adapter?.setEmptyView(R.layout.layout_common_empty)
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

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCharteredBusComponent
            .builder()
            .appComponent(appComponent)
            .charteredBusModule(CharteredBusModule(this))
            .build()
            .inject(this)
    }

}
