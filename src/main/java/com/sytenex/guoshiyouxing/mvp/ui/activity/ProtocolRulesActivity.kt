/*
 * Shows a list of protocol and rule entries fetched by the presenter and opens each one in a web
 * page. Loading starts from onResume and from pull-to-refresh, and both go through loadData to the
 * presenter's agreementList. The presenter answers through showRefresh, which replaces the whole
 * list, and then through hideLoading, which stops the refresh animation. Each row shows the
 * entry's dictLabel, and tapping it passes dictValue to WebsActivity as "webUrl".
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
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
import com.sytenex.guoshiyouxing.databinding.ItemRulesListBinding
import com.sytenex.guoshiyouxing.di.component.DaggerProtocolRulesComponent
import com.sytenex.guoshiyouxing.di.module.ProtocolRulesModule
import com.sytenex.guoshiyouxing.entity.ProtocolBean
import com.sytenex.guoshiyouxing.mvp.contract.ProtocolRulesContract
import com.sytenex.guoshiyouxing.mvp.presenter.ProtocolRulesPresenter

/**
 * The activity is its own refresh listener, so initListener can pass this to the
 * SmartRefreshLayout.
 */
class ProtocolRulesActivity : BaseActivity<ProtocolRulesPresenter>(), ProtocolRulesContract.View,OnRefreshLoadMoreListener {

    /**
     * Builds the Dagger component with a module that holds this view, then injects it; that is
     * what fills mPresenter, which loadData calls.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProtocolRulesComponent
                .builder()
                .appComponent(appComponent)
                .protocolRulesModule(ProtocolRulesModule(this))
                .build()
                .inject(this)
    }

    // 页码
    private var pageNo = 1
    // 每页数量
    private var pageSize = 10

    /**
     * Stays null until initAdapter runs in initData; showRefresh uses safe calls, so data arriving
     * before then is dropped.
     */
    private var adapter: BaseBindingQuickAdapter<ProtocolBean, ItemRulesListBinding>? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_protocol_rules
    }

    override fun initData(savedInstanceState: Bundle?) {
        val header: TextView = findViewById(R.id.textTitle)
        header.text = getString(R.string.text_protocol_rules)
        findViewById<ImageView>(R.id.imageBack).setOnClickListener { finish() }
        initListener()
        initAdapter()
    }

    // 初始化监听
    private fun initListener() {
        //列表刷新
        findViewById<SmartRefreshLayout>(R.id.srlRules).setOnRefreshLoadMoreListener(this)
        // Load-more is switched off, so onLoadMore is never triggered by the list and only
        // pull-to-refresh reloads it.
        findViewById<SmartRefreshLayout>(R.id.srlRules).setEnableLoadMore(false)
    }

    //初始化Adapter
    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rcvRules).layoutManager = LinearLayoutManager(this)
        adapter = object : BaseBindingQuickAdapter<ProtocolBean, ItemRulesListBinding>() {
            override fun convert(holder: BaseBindingHolder, item: ProtocolBean) {
                val dataBinding = holder.viewBinding

                dataBinding.textName.text = item.dictLabel

                holder.itemView.setOnClickListener {
                    // The entry's dictValue becomes the "webUrl" extra, so each entry's value is
                    // used as the page to open.
                    launchActivity(Intent(this@ProtocolRulesActivity,WebsActivity::class.java).putExtra("webUrl",item.dictValue))
                }
            }
        }
        findViewById<RecyclerView>(R.id.rcvRules).adapter = adapter
    }

    //SmartRefreshLayout 的刷新事件监听
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, which also covers the first display after
        // initData.
        loadData()
    }
    private fun loadData() {
        // The safe call skips the request if no presenter was injected.
        mPresenter?.agreementList()
    }

    override fun showRefresh(beans: MutableList<ProtocolBean>) {
        // setNewInstance replaces the list instead of appending, which fits a screen that only
        // refreshes and never pages.
        adapter?.setNewInstance(beans)
        // The empty layout is shown whenever the new list has no items.
        adapter?.setEmptyView(R.layout.layout_common_empty)
    }

    // Every request ends here, whether it succeeded or failed, so a pull-to-refresh always stops.
    override fun hideLoading() {
        findViewById<SmartRefreshLayout>(R.id.srlRules).finishRefresh()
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
}
