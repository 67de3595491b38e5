/*
 * Shows a paged, pull-to-refresh list of the user's coupons and lets the user redeem a new coupon
 * by entering a code. initData wires the refresh layout, the back button and the redeem dialog,
 * builds the list adapter, and then requests page 1 through the presenter. The presenter answers
 * through the View callbacks: showRefresh replaces the list, showLoadMore appends to it,
 * canLoadMore and cannotLoadMore switch paging on or off, and stopRefreshAndLoadMore ends both
 * spinners. pageNo is the shared page cursor: loadData resets it to 1, onLoadMore advances it, and
 * a successful redemption reloads from page 1.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.app.BaseBindingQuickAdapter
import com.sytenex.guoshiyouxing.databinding.ItemCouponListBinding
import com.sytenex.guoshiyouxing.di.component.DaggerCouponCenterComponent
import com.sytenex.guoshiyouxing.di.module.CouponCenterModule
import com.sytenex.guoshiyouxing.entity.CouponListBean
import com.sytenex.guoshiyouxing.mvp.contract.CouponCenterContract
import com.sytenex.guoshiyouxing.mvp.presenter.CouponCenterPresenter
import com.sytenex.guoshiyouxing.utils.DialogUtils
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick

/**
 * 卡券中心
 */
class CouponCenterActivity:BaseActivity<CouponCenterPresenter>(),CouponCenterContract.View,OnRefreshLoadMoreListener {

    /**
     * Created in initAdapter. Because it is nullable and called through ?., presenter callbacks
     * that arrive while it is still null do nothing.
     */
    private var adapter: BaseBindingQuickAdapter<CouponListBean,ItemCouponListBinding>?=null
    /**
     * Page cursor for list requests, starting at 1. After a refresh followed by two load-more
     * calls it is 3.
     */
    private var pageNo: Int=1
    private var pageSize:Int=10

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection supplies mPresenter. CouponCenterModule receives this activity as the View
        // that the presenter reports back to.
        DaggerCouponCenterComponent.builder().appComponent(appComponent).couponCenterModule(CouponCenterModule(this)).build().inject(this)
    }

    /**
     * The order matters here. The listeners and the adapter must exist before loadData, so that
     * the callbacks for the first page find an adapter to fill.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.textTitle).text="卡券中心"
        initListener()
        initAdapter()
        loadData()
    }

    private fun initListener(){
        findViewById<SmartRefreshLayout>(R.id.srlCoupon).setOnRefreshLoadMoreListener(this)
        findViewById<ImageView>(R.id.imageBack).setOnClickListener {
            finish()
        }
        // The dialog returns the entered code, and the code is passed unchanged to the presenter.
        // A successful redemption comes back through redeemCouponSuccess.
        findViewById<TextView>(R.id.textCoupon).setOnClickListener {
            DialogUtils.showAddCoupon(this,object :OnCancelSureClick{
                override fun clickSure(content: String) {
                    mPresenter!!.redeemCoupon(content)
                }
            })
        }
    }

    private fun initAdapter(){
        findViewById<RecyclerView>(R.id.rcvCoupon).layoutManager=LinearLayoutManager(this)
        adapter= object : BaseBindingQuickAdapter<CouponListBean,ItemCouponListBinding>(){
            // Binds one coupon row. A row counts as marked when isUse or validDate equals "1". A
            // marked row shows the status image and uses color_f1f2f6 and color_4d4d4d. Any other
            // row hides the image with INVISIBLE, which keeps its space, and uses color_4dff6f06
            // and color_ff6f06.
            override fun convert(helper: BaseBindingHolder, item: CouponListBean) {
               helper.viewBinding.apply {
                   textCouponTitle.text=item.couponName
                   textLabel.text=item.couponType
                   textPrice.text=item.offsetAmount
                   textCouponTime.text="有效期至："+item.useEndDate
                   // The date line is hidden when useEndDate is null or empty, so the prefix text
                   // never appears on its own.
                   textCouponTime.visibility=if (TextUtils.isEmpty(item.useEndDate)) View.GONE else View.VISIBLE
                   imageStatus.visibility=if(item.isUse=="1"||item.validDate=="1") View.VISIBLE else View.INVISIBLE
                   // This line only picks the image. An isUse of "1" gives the used icon, and
                   // every other case gives the timeout icon, which is visible only when validDate
                   // is "1".
                   imageStatus.setImageResource(if(item.isUse=="1") R.mipmap.icon_coupon_used else R.mipmap.icon_coupon_timeout)
                   textLabel.delegate.setBackgroundColor(if(item.isUse=="1"||item.validDate=="1") ContextCompat.getColor(this@CouponCenterActivity,R.color.color_f1f2f6) else ContextCompat.getColor(this@CouponCenterActivity,R.color.color_4dff6f06))
                   textLabel.setTextColor(if(item.isUse=="1"||item.validDate=="1") ContextCompat.getColor(this@CouponCenterActivity,R.color.color_4d4d4d) else ContextCompat.getColor(this@CouponCenterActivity,R.color.color_ff6f06))
                   textPrice.setTextColor(if(item.isUse=="1"||item.validDate=="1") ContextCompat.getColor(this@CouponCenterActivity,R.color.color_4d4d4d) else ContextCompat.getColor(this@CouponCenterActivity,R.color.color_ff6f06))
               }
            }
        }
        findViewById<RecyclerView>(R.id.rcvCoupon).adapter=adapter
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    private fun loadData(){
        // Each reload starts again from the first page and passes true, while onLoadMore passes
        // false.
        pageNo=1
        mPresenter?.getCouponList(pageNo,pageSize,true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The cursor advances before the request, so the first load-more after a refresh asks for
        // page 2.
        pageNo++
        mPresenter?.getCouponList(pageNo,pageSize,false)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
      ArmsUtils.makeText(this,message)
    }

    override fun launchActivity(intent: Intent) {
       ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
       finish()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_coupon_center
    }

    override fun showRefresh(beans: MutableList<CouponListBean>) {
      // Replaces every row with the new page. The empty view is then set so that it shows when
      // beans is empty.
      adapter?.setNewInstance(beans)
      adapter?.setEmptyView(R.layout.layout_common_empty)
    }

    override fun showLoadMore(beans: MutableList<CouponListBean>) {
       adapter?.addData(beans)
    }

    override fun canLoadMore() {
       // This check covers the case where the current content view has no refresh layout.
       if(findViewById<SmartRefreshLayout>(R.id.srlCoupon)!=null) findViewById<SmartRefreshLayout>(R.id.srlCoupon).setEnableLoadMore(true)
    }

    override fun cannotLoadMore() {
        if(findViewById<SmartRefreshLayout>(R.id.srlCoupon)!=null) findViewById<SmartRefreshLayout>(R.id.srlCoupon).setEnableLoadMore(false)
    }

    override fun stopRefreshAndLoadMore() {
        // Both spinners are finished whichever action started the request.
        if(findViewById<SmartRefreshLayout>(R.id.srlCoupon)!=null){
            findViewById<SmartRefreshLayout>(R.id.srlCoupon).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.srlCoupon).finishLoadMore()
        }
    }

    override fun redeemCouponSuccess() {
        showMessage("兑换成功！")
        // Rebuilds the list from page 1 after a successful redemption.
        loadData()
    }
}
