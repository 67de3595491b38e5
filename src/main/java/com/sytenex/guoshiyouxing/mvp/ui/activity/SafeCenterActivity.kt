/*
 * Manages emergency contacts for a trip and offers alarm and trip-sharing actions. Contacts are
 * fetched from the presenter on every resume, and getContactsSuccess stores their count in
 * sizePhone as well as filling the list. The click handlers use that count to keep between one and
 * five contacts. A long press asks for confirmation, then deletes the contact and fetches the list
 * again. The alarm button sends stored coordinates and a place name to the presenter, and dials
 * 110 only after alarmSuccess. Sharing copies a link built from the orderId extra.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.app.BaseBindingQuickAdapter
import com.sytenex.guoshiyouxing.databinding.ItemPhoneListBinding
import com.sytenex.guoshiyouxing.di.component.DaggerSafeCenterComponent
import com.sytenex.guoshiyouxing.di.module.SafeCenterModule
import com.sytenex.guoshiyouxing.entity.UserContactsBean
import com.sytenex.guoshiyouxing.mvp.contract.SafeCenterContract
import com.sytenex.guoshiyouxing.mvp.presenter.SafeCenterPresenter
import com.sytenex.guoshiyouxing.utils.DialogUtils
import com.sytenex.guoshiyouxing.utils.ToolsUtils
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick
import com.sytenex.guoshiyouxing.utils.Constant

class SafeCenterActivity : BaseActivity<SafeCenterPresenter>(),SafeCenterContract.View, View.OnClickListener {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSafeCenterComponent
                .builder()
                .appComponent(appComponent)
                .safeCenterModule(SafeCenterModule(this))
                .build()
                .inject(this)
    }

    /**
     * Set only by getContactsSuccess, so it matches the last list the server returned and not any
     * change still pending.
     */
    var sizePhone = 0 //联系人个数

    private var adapter: BaseBindingQuickAdapter<UserContactsBean,ItemPhoneListBinding>? =null

    /**
     * Stays empty when no trip was passed, which makes the share button show a message instead of
     * a link.
     */
    private var orderId = ""  //行程id

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_safe_center
    }

    override fun initData(savedInstanceState: Bundle?) {
        val header: TextView = findViewById(R.id.textTitle)
        header.text = getString(R.string.text_safe_center)
        findViewById<ImageView>(R.id.imageBack).setOnClickListener { finish() }

        // The caller must supply this extra; if it is missing the cast to String fails, while an
        // empty value is accepted.
        orderId = intent.getStringExtra("orderId") as String
        findViewById<LinearLayout>(R.id.layoutShare).setOnClickListener(this)
        findViewById<ImageView>(R.id.imageCall).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.layoutAddContract).setOnClickListener(this)

        findViewById<RecyclerView>(R.id.rcvSafePerson).layoutManager = LinearLayoutManager(this)
        adapter = object :BaseBindingQuickAdapter<UserContactsBean,ItemPhoneListBinding>(){
            override fun convert(holder: BaseBindingHolder, item: UserContactsBean) {
                val dataBinding = holder.viewBinding
                dataBinding.textUserPhone.text = item.mobile
            }
        }
        findViewById<RecyclerView>(R.id.rcvSafePerson).adapter = adapter
        // With sizePhone 1 the delete is refused; with 2 or more a confirmation dialog opens.
        // Returning false reports the long press as not consumed.
        adapter!!.setOnItemLongClickListener { adapter, view, i ->
            val list = adapter.data as MutableList<UserContactsBean>
            if(sizePhone <= 1){
                showMessage("请至少保留一位紧急联系人")
            }else{
                DialogUtils.showCancelSureBaseDialog(this,"删除后，将无法分享行程给该联系人，确认删除？","","取消","确定",object :
                    OnCancelSureClick {
                    override fun clickSure() {
                        // Uses the id of the row that was long-pressed, read when the user
                        // confirms.
                        mPresenter!!.delContacts(list[i].id)
                    }
                })
            }
            false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //添加联系人
            R.id.layoutAddContract -> {
                // With 5 contacts, adding is blocked; with 4, AddContactActivity opens, and
                // onResume refetches the list when the user comes back.
                if(sizePhone >= 5){
                    showMessage("最多添加5位紧急联系人")
                }else{
                    startActivity(Intent(this,AddContactActivity::class.java))
                }
            }
            //报警
            R.id.imageCall -> {
                // Latitude, longitude and place are read from SharedPreferences keys that this
                // class never writes.
                mPresenter!!.alarm(SPUtils.getInstance().getString(Constant.SP_SAFE_POINT_LAT),SPUtils.getInstance().getString(Constant.SP_SAFE_POINT_LON),
                    SPUtils.getInstance().getString(Constant.SP_SAFE_PLACE)
                )
            }
            //分享行程
            R.id.layoutShare -> {
                if(TextUtils.isEmpty(orderId)){
                    showMessage("当前没有行程可分享")
                }else{
                    // The link embeds the trip id directly, for example id=abc gives a link ending
                    // in ?id=abc.
                    ToolsUtils.copyTextToWechat("http://share.ride-service.example/#/?id=$orderId",this)
                    showMessage("链接复制成功")
                }
            }
        }
    }

    override fun getContactsSuccess(userContacts: MutableList<UserContactsBean>) {
        // The count is updated together with the list, so the add and delete limits follow what is
        // shown.
        sizePhone = userContacts.size
        adapter?.setNewInstance(userContacts)
    }

    override fun delContactsSuccess() {
        showMessage("删除联系人成功")
        // The contacts are fetched again, so the list and sizePhone reflect the deletion.
        mPresenter!!.getContacts("1",SPUtils.getInstance().getString(Constant.SP_USER_ID))
    }

    override fun alarmSuccess() {
        // The emergency number is dialed only after the presenter reports that the alarm request
        // succeeded.
        ToolsUtils.callPhone("110",this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, which covers both the first load and the return from adding a
        // contact.
        mPresenter!!.getContacts("1",SPUtils.getInstance().getString(Constant.SP_USER_ID))
    }

    /**
     * No loading indicator is shown on this screen.
     */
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
}
