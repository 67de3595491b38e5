/*
 * Builds and shows the app's pop-up dialogs. Each one is a BaseDialog with its own style and
 * layout: its views are found by id, texts are filled in, and listener objects are wired that hold
 * the dialog together with an OnCancelSureClick or picker callback. The agreement dialogs mark
 * parts of their text as clickable spans, each of which forwards a tap to a separate span object.
 * Full-screen dialogs set up ImmersionBar on show and tear it down on cancel. The contacts dialog
 * depends on state in this object and on call order: showPhoneListDialog stores contactsListView
 * and clears contacts, then calls initViews(0), which loads the provider through initData, sorts
 * with PinyinComparator and installs a new SortAdapter.
 */
package com.sytenex.guoshiyouxing.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.provider.ContactsContract
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.wheelpicker.OnDataPickListener
import com.wheelpicker.OnDatePickListener
import com.wheelpicker.PickOption
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.entity.EvaluateBean
import com.sytenex.guoshiyouxing.entity.OrderDetailBean
import com.sytenex.guoshiyouxing.entity.UserAddressBean
import com.sytenex.guoshiyouxing.entity.UserContactsBean
import com.sytenex.guoshiyouxing.widgets.GridSpacingItemDecoration
import com.sytenex.guoshiyouxing.widgets.SideBar
import com.sytenex.guoshiyouxing.widgets.StarBar
import com.sytenex.guoshiyouxing.widgets.address.Contacts
import com.sytenex.guoshiyouxing.widgets.address.PinyinComparator
import com.sytenex.guoshiyouxing.widgets.address.SortAdapter
import com.sytenex.guoshiyouxing.widgets.dialog.BaseDialog
import com.sytenex.guoshiyouxing.widgets.dialog.OnCancelSureClick
import com.sytenex.guoshiyouxing.widgets.picker.DatePickerUtil
import com.sytenex.guoshiyouxing.widgets.picker.FutureTimePicker

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * A Kotlin object has a single instance per process, so the contacts fields below are shared by
 * every caller and by every dialog, whichever screen opened it.
 */
object DialogUtils {

    /**弹出基础确定取消框*/
    fun showCancelSureBaseDialog(context: Context?, title: String?, content: String?, cancelContent: String?, sureContent: String?, onCancelSureClick: OnCancelSureClick?) {
        // Back cancels this dialog but a tap outside it does not. show() runs inside apply, before
        // any view is looked up.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_cancel_and_sure).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            show()
        }

        // If the layout lacks one of these ids, findViewById returns null and the non-null cast
        // throws at once.
        val tvContent = dialog.findViewById(R.id.tv_content) as TextView
        val tvCancel = dialog.findViewById(R.id.tv_cancel) as TextView
        val tvSure = dialog.findViewById(R.id.tv_sure) as TextView
        val tvTitle = dialog.findViewById(R.id.tv_title) as TextView
        val tvTitleSingle = dialog.findViewById(R.id.tv_title_single) as TextView
        // The layout mode depends only on content. Null or empty content shows just tvTitleSingle
        // holding the title. Any other content shows tvTitle and tvContent. For example, content
        // "" gives a single line, while content "x" gives a title with "x" below it.
        tvTitleSingle.visibility = if (TextUtils.isEmpty(content)) View.VISIBLE else View.GONE
        tvContent.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        tvTitle.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        if (TextUtils.isEmpty(content)) {
            tvTitleSingle.text = title
        } else {
            tvTitle.text = title
            tvContent.text = content
        }
        // The button labels come straight from the caller, so passing null leaves that button with
        // empty text.
        tvCancel.text = cancelContent
        tvSure.text = sureContent

        // Each button gets its own listener object that holds this dialog and the caller's
        // callback.
        tvCancel.setOnClickListener(CancelSureBaseCancelListener(dialog, onCancelSureClick))

        tvSure.setOnClickListener(CancelSureBaseSureListener(dialog, onCancelSureClick))
    }

    /**弹出注销提示*/
    fun showCancelSureClickDialog(context: Context?, title: String?, cancelContent: String?, sureContent: String?, onCancelSureClick: OnCancelSureClick?, isLogin: Boolean) {
        // This uses the same layout as showCancelSureBaseDialog but always shows a title and
        // content. The content is one of two fixed agreement lines, chosen by isLogin, with
        // clickable parts.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_cancel_and_sure).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            show()
        }
        val tvContent = dialog.findViewById(R.id.tv_content) as TextView
        val tvCancel = dialog.findViewById(R.id.tv_cancel) as TextView
        val tvSure = dialog.findViewById(R.id.tv_sure) as TextView
        val tvTitle = dialog.findViewById(R.id.tv_title) as TextView
        val tvTitleSingle = dialog.findViewById(R.id.tv_title_single) as TextView
        tvTitleSingle.visibility = View.GONE
        tvContent.visibility = View.VISIBLE
        tvTitle.visibility = View.VISIBLE
        if (isLogin) {
            // The span offsets count characters in this literal. 阅读并同意 covers 0–4, 《用户协议》 covers
            // 5–10 (so the exclusive end is 11), 和 is at 11, and 《隐私政策》 covers 12–17 (end 18).
            // Rewording the text means recounting every offset.
            val builder = SpannableStringBuilder("阅读并同意《用户协议》和《隐私政策》")
            //设置文字的前景色
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#179D82")), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#179D82")), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView does not pass taps on to
            // ClickableSpan.onClick. It is set here for both branches before the text is assigned.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            // 设置字体点击事件
            builder.setSpan(UserAgreementSpan(context), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(PrivacyPolicySpan(context), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvContent.text = builder
        } else {
            // In this literal, index 5 is the space before 《. The range 5–18 therefore takes in
            // that space plus the whole bracketed title, up to its closing 》 at 17.
            val builder = SpannableStringBuilder("阅读并同意 《注销示例出行账号须知》")
            //设置文字的前景色
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#179D82")), 5, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#179D82")), 5, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            // 设置字体点击事件
            builder.setSpan(CancelNoticeSpan(context), 5, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvContent.text = builder
        }
        tvTitle.text = title
        tvCancel.text = cancelContent
        tvSure.text = sureContent

        // These are separate listener classes from the ones in showCancelSureBaseDialog. Each one
        // also holds the dialog and the callback.
        tvCancel.setOnClickListener(CancelSureClickCancelListener(dialog, onCancelSureClick))

        tvSure.setOnClickListener(CancelSureClickSureListener(dialog, onCancelSureClick))
    }

    /**
     * This is the clickable span over the 《用户协议》 range. Each tap builds a new
     * CancelSureUserAgreementSpan from the stored context and hands the click to it, so no state
     * is kept between taps.
     */
    private class UserAgreementSpan(val context: Context?) : ClickableSpan() {
        override fun onClick(widget: View) {
            CancelSureUserAgreementSpan(context).onClick(widget)
        }

        /**
         * The paint colour is set to the paint's link colour and the underline is turned off, so
         * the span draws as coloured text with no line under it.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor //设置文字颜色
            ds.isUnderlineText = false //去除超链接的下划线
        }
    }

    /**
     * This has the same shape as UserAgreementSpan, but it forwards taps to CancelSurePrivacySpan
     * and covers the 《隐私政策》 range.
     */
    private class PrivacyPolicySpan(val context: Context?) : ClickableSpan() {
        override fun onClick(widget: View) {
            CancelSurePrivacySpan(context).onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor //设置文字颜色
            ds.isUnderlineText = false //去除超链接的下划线
        }
    }

    /**
     * This span covers the whole 5–18 range of the account-cancellation line and forwards taps to
     * CancelSureUnsubscribeSpan.
     */
    private class CancelNoticeSpan(val context: Context?) : ClickableSpan() {
        override fun onClick(widget: View) {
            CancelSureUnsubscribeSpan(context).onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor //设置文字颜色
            ds.isUnderlineText = false //去除超链接的下划线
        }
    }

    /**
     * Differs from UserAgreementSpan only by opening the page through the Roule helper.
     * LoadPrivacySpan differs from PrivacyPolicySpan the same way.
     */
    private class LoadUserAgreementSpan(val context: Context?) : ClickableSpan() {
        override fun onClick(widget: View) {
            CancelSureRouleUserAgreementSpan(context).onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor //设置文字颜色
            ds.isUnderlineText = false //去除超链接的下划线
        }
    }

    private class LoadPrivacySpan(val context: Context?) : ClickableSpan() {
        override fun onClick(widget: View) {
            CancelSureRoulePrivacySpan(context).onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor //设置文字颜色
            ds.isUnderlineText = false //去除超链接的下划线
        }
    }

    /**弹更登录协议*/
    fun showCancelSureRouleBaseDialog(context: Context?, onCancelSureClick: OnCancelSureClick?) {
        // This dialog alone also calls setCancelable(false), so neither back nor an outside tap
        // closes it. The two buttons are the only exits handled here.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_cancel_and_sure_load).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }

        val tvContent = dialog.findViewById(R.id.tv_content) as TextView
        val tvCancel = dialog.findViewById(R.id.tv_cancel) as TextView
        val tvSure = dialog.findViewById(R.id.tv_sure) as TextView
        val tvTitle = dialog.findViewById(R.id.tv_title) as TextView
        val tvTitleSingle = dialog.findViewById(R.id.tv_title_single) as TextView
        tvTitleSingle.visibility = View.GONE
        tvContent.visibility = View.VISIBLE
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = "温馨提示"
        // In this text, the first 36 characters end at the comma before 请务必认真. 阅读 is at 36–37,
        // 《用户协议》 at 38–43, 和 at 44, and 《隐私政策》 at 45–50. The second 《隐私政策》, further on, gets no
        // span.
        val content = "亲爱的用户，首先感谢您一直以来的支持！为了更好的保护您的权益，请务必认真阅读" + "《用户协议》" + "和" + "《隐私政策》" + "的全部条款，充分了解在注册使用示例出行过程中，我们可能收集、使用您个人信息的情形。我们会根据您使用服务的具体功能需要收集您的个人信息(如您打车时，根据可能会收集您的定位等信息)，具体详见《隐私政策》。示例出行严格保护您的个人信息，确保信息安全。您在点击同意前，务必审慎阅读，并充分理解协议条款内容。"
        val builder = SpannableStringBuilder(content)
        //设置文字的前景色
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#179D82")), 38, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#179D82")), 45, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // 设置字体点击事件
        builder.setSpan(LoadUserAgreementSpan(context), 38, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(LoadPrivacySpan(context), 45, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = builder


        // The title and both labels are fixed here; the caller supplies only the callback.
        tvCancel.text = "不同意"
        tvSure.text = "同意"

        // These listeners are the Roule variants, each holding the dialog and the callback.
        tvCancel.setOnClickListener(CancelSureRouleCancelListener(dialog, onCancelSureClick))

        tvSure.setOnClickListener(CancelSureRouleSureListener(dialog, onCancelSureClick))
    }

    /**弹出确定时间倒计时弹窗*/
    fun showCancelSureTimeBaseDialog(context: Context?, onCancelSureClick: OnCancelSureClick?) {
        // The layout is the one from showCancelSureBaseDialog, with the single-title mode forced
        // on and a fixed question text.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_cancel_and_sure).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            show()
        }

        val tvContent = dialog.findViewById(R.id.tv_content) as TextView
        val tvCancel = dialog.findViewById(R.id.tv_cancel) as TextView
        val tvSure = dialog.findViewById(R.id.tv_sure) as TextView
        val tvTitle = dialog.findViewById(R.id.tv_title) as TextView
        val tvTitleSingle = dialog.findViewById(R.id.tv_title_single) as TextView
        tvTitleSingle.visibility = View.VISIBLE
        tvContent.visibility = View.GONE
        tvTitle.visibility = View.GONE
        tvTitleSingle.text = "暂无司机接单，是否重新下单？"
        tvCancel.text = "取消"
        // 确定按钮上显示倒计时
        val countDownTimer = CancelSureCountDownTimer(tvSure, 5000, 1000).start()
        tvCancel.setOnClickListener(CancelSureTimeCancelListener(countDownTimer, dialog, onCancelSureClick))

        tvSure.setOnClickListener(CancelSureTimeSureListener(dialog, onCancelSureClick))
        // Closing the dialog by any path stops the countdown, so its auto-click cannot confirm again.
        dialog.setOnDismissListener { countDownTimer.cancel() }
    }

    /**电话输入*/
    fun showToastDialog(context: Context?, str: String) {
        // This is a small message dialog whose one text view is replaced by str.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.toast_view_phone_error).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            show()
        }

        val tvPhone = dialog.findViewById(R.id.textTitle) as TextView
        tvPhone.text = str
        // 两秒后自动关闭
        val dismissTimer = ToastCountDownTimer(dialog, 2000, 1000).start()

        dialog.setOnDismissListener(ToastDismissListener(dismissTimer, dialog))
    }

    /**底部弹出常用地址*/
    fun showAddressChooseDialog(context: Context?, data: List<UserAddressBean.Collect>, onCancelSureClick: OnCancelSureClick?) {
        // This is a bottom sheet: full width, height fitted to content, pinned to the bottom, and
        // closed by outside taps. window!! throws if the dialog has no window.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_address_collection).apply {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window!!.setGravity(Gravity.BOTTOM)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
        }
        val submitView = dialog.findViewById(R.id.textSubmit) as TextView
        val closeView = dialog.findViewById(R.id.img_pop_close) as ImageView
        val addAddressView = dialog.findViewById(R.id.imageAddAddress) as ImageView
        val collectionList = dialog.findViewById(R.id.rcvCollection) as RecyclerView

        // The adapter holds the dialog and the callback, so its row handling has access to both.
        val adapter = AddressChooseAdapter(dialog, onCancelSureClick)
        collectionList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        collectionList.adapter = adapter
        // toMutableList gives the adapter a new list, so changes the adapter makes do not reach
        // the caller's data.
        adapter.setNewInstance(data.toMutableList())
        // The add button shows only below five saved addresses. Four entries show it; five or more
        // hide it.
        addAddressView.visibility = if (data.size < 5) View.VISIBLE else View.GONE

        closeView.setOnClickListener(AddressChooseCloseListener(dialog))

        addAddressView.setOnClickListener(AddressChooseAddListener(dialog, onCancelSureClick))

        submitView.setOnClickListener(AddressChooseSureListener(dialog, onCancelSureClick))
    }


    /**底部弹出常用地址删除编辑提示语*/
    fun showSettingMore(context: Context?, onCancelSureClick: OnCancelSureClick?) {
        // This uses the same bottom-sheet frame as the address chooser, with three text actions.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_setting_more).apply {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window!!.setGravity(Gravity.BOTTOM)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
        }
        val updateView = dialog.findViewById(R.id.updateText) as TextView
        val deleteView = dialog.findViewById(R.id.delText) as TextView
        val cancelView = dialog.findViewById(R.id.cancelText) as TextView

        // clickSure stands for edit and clickDel for delete. Unlike most dialogs here, the callback
        // runs before dismiss.
        updateView.setOnClickListener(SettingMoreSureClickListener(onCancelSureClick, dialog))

        deleteView.setOnClickListener(SettingMoreDeleteClickListener(onCancelSureClick, dialog))

        // The cancel listener receives only the dialog and no callback, so closing the sheet this
        // way reports nothing to the caller.
        cancelView.setOnClickListener(SettingMoreCloseClickListener(dialog))
    }

    /**底部时间选择器*/
    fun showTimePickerDialog(context: Context?, listener: OnDatePickListener) {
        // This is a bottom sheet whose framContainer is filled in code with a FutureTimePicker.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_time_picker).apply {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window!!.setGravity(Gravity.BOTTOM)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
        }
        val submitView = dialog.findViewById(R.id.textSubmit) as TextView
        val closeView = dialog.findViewById(R.id.img_pop_close) as ImageView
        val container = dialog.findViewById(R.id.framContainer) as FrameLayout

        // The picker starts at the current time. Date, then Calendar, then timeInMillis simply
        // yields the current moment in milliseconds.
        val currentTime = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentTime
        val option = PickOption.getPickDefaultOptionBuilder(context).build()
        val timePicker = FutureTimePicker(context)
        // The length of the future window comes from the default PickOption's getDurationDays. The
        // same option then styles the picker through DatePickerUtil.
        timePicker.setFutureDuration(option.getDurationDays())
        timePicker.setPickedTime(calendar.timeInMillis)
        DatePickerUtil().setPickViewStyle(timePicker, option)

        // The picker's view goes into the container, while the picker object itself goes to the
        // submit listener, which can read the chosen time when it is tapped.
        container.addView(timePicker.asView())

        closeView.setOnClickListener(TimePickerCloseClickListener(dialog))

        submitView.setOnClickListener(TimePickerSureClickListener(dialog, listener, timePicker))
    }


    /**底部时间选择器*/
    fun showTimeFlyPickerDialog(context: Context?, title: String?,titleHint:String?, data: Any?, list: List<Any>, listener: OnDataPickListener<Any>) {
        // This reuses the dialog_time_picker layout but fills the container with a generic data
        // picker from DatePickerUtil.pickData, under the caller's title and hint.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_time_picker).apply {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window!!.setGravity(Gravity.BOTTOM)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
        }
        val submitView = dialog.findViewById(R.id.textSubmit) as TextView
        val leftTitleView = dialog.findViewById(R.id.textLeftTitle) as TextView
        val smallHintView = dialog.findViewById(R.id.textSmallHint) as TextView
        val closeView = dialog.findViewById(R.id.img_pop_close) as ImageView
        val container = dialog.findViewById(R.id.framContainer) as FrameLayout

        leftTitleView.text = title
        smallHintView.text = titleHint

        val option = PickOption.getPickDefaultOptionBuilder(context).build()
        // data and list are both passed to pickData. The same list is passed again to the submit
        // listener below.
        val picker = DatePickerUtil().pickData(context, data, list,  option)

        container.addView(picker.asView())

        closeView.setOnClickListener(TimeFlyCloseClickListener(dialog))

        submitView.setOnClickListener(TimeFlyPickClickListener(dialog, listener, picker, list))
    }


    /**底部机场、车站列表*/
    fun showStationFlyPickerDialog(context: Context?, title: String?,titleHint:String?, data: Any?, list: List<Any>, onCancelSureClick: OnCancelSureClick,listener: OnDataPickListener<Any>) {
        // This is a bottom sheet using the station layout. Unlike showTimeFlyPickerDialog, it also
        // makes the small hint tappable and takes an extra OnCancelSureClick for that.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_station_picker).apply {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window!!.setGravity(Gravity.BOTTOM)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
        }
        val submitView = dialog.findViewById(R.id.textSubmit) as TextView
        val leftTitleView = dialog.findViewById(R.id.textLeftTitle) as TextView
        val smallHintView = dialog.findViewById(R.id.textSmallHint) as TextView
        val closeView = dialog.findViewById(R.id.img_pop_close) as ImageView
        val container = dialog.findViewById(R.id.framContainer) as FrameLayout

        leftTitleView.text = title
        smallHintView.text = titleHint

        // Tapping the hint closes the picker and reports clickSure with no picked value.
        smallHintView.setOnClickListener(StationFlySureClickListener(dialog, onCancelSureClick))

        val option = PickOption.getPickDefaultOptionBuilder(context).build()
        // The picker is built the same way as in showTimeFlyPickerDialog. The submit listener
        // receives the picker, the dialog, the data listener and the list.
        val picker = DatePickerUtil().pickData(context, data, list,  option)

        container.addView(picker.asView())

        closeView.setOnClickListener(StationFlyCloseClickListener(dialog))

        submitView.setOnClickListener(StationFlyPickClickListener(picker, dialog, listener, list))
    }


    /**取消订单提示*/
    fun showCancelOrderDialog(context: Activity?, onCancelSureClick: OnCancelSureClick) {
        // The window is MATCH_PARENT in both directions and has no gravity set, so the dialog
        // covers the screen.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_cancel_order).apply {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
        }
        val textView = dialog.findViewById(R.id.text_title) as TextView
        val closeView = dialog.findViewById(R.id.image_back) as ImageView
        val tvCancel = dialog.findViewById(R.id.tv_cancel) as TextView
        val tvSure = dialog.findViewById(R.id.tv_sure) as TextView

        // context!! throws on a null Activity. The status-bar setup is undone with
        // ImmersionBar.destroy after dismiss in each button handler (dismmPhoneDialog), and when
        // back or an outside tap cancels the dialog.
        ImmersionBar.with(context!!, dialog).transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .init()
        dialog.setOnCancelListener { ImmersionBar.destroy(context, dialog) }

        // The close icon, the title and the keep button each get a listener holding the dialog and
        // the Activity but not the callback. Only tvSure receives onCancelSureClick.
        closeView.setOnClickListener(CancelOrderDismissListener(dialog, context))

        textView.setOnClickListener(CancelOrderTitleDismissListener(dialog, context))

        tvCancel.setOnClickListener(CancelOrderKeepDismissListener(dialog, context))

        tvSure.setOnClickListener(CancelOrderSureListener(onCancelSureClick, dialog, context))

    }

    /**价格明细*/
    fun showPriceDetailDialog(context: Activity?, detail: OrderDetailBean) {
        // This is a full-screen, read-only breakdown of an order's price. Only the close icon is
        // wired.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_training_price).apply {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
        }
        val closeView = dialog.findViewById(R.id.image_back) as ImageView
        val payPriceView = dialog.findViewById(R.id.textTotalPrice) as TextView
        val startFeeLabel = dialog.findViewById(R.id.textStartFee) as TextView
        val startFeeView = dialog.findViewById(R.id.textStartFeeMoney) as TextView
        val mileageFeeLabel = dialog.findViewById(R.id.textMileageFee) as TextView
        val mileageFeeView = dialog.findViewById(R.id.textMileageFeeMoney) as TextView
        val timeFeeLabel = dialog.findViewById(R.id.textTimeFee) as TextView
        val timeFeeView = dialog.findViewById(R.id.textTimeFeeMoney) as TextView
        val otherFeeLabel = dialog.findViewById(R.id.textOtherFee) as TextView
        val otherFeeView = dialog.findViewById(R.id.textOtherFeeMoney) as TextView

        // The ImmersionBar setup matches showCancelOrderDialog. context!! throws here, after
        // show() but before any price text is filled.
        ImmersionBar.with(context!!, dialog).transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .init()
        dialog.setOnCancelListener { ImmersionBar.destroy(context, dialog) }

        // Each amount is the raw field value with 元 appended. For example, a mileage of 12.5 and a
        // mileageFee of 30 give the label 里程费（12.5公里） and the amount 30元. detail.carOrderDetail is
        // read without a null check.
        payPriceView.text = "${detail.payPrice}元"
        startFeeLabel.text = "起步价"
        startFeeView.text = "${detail.carOrderDetail.startFee}元"
        mileageFeeLabel.text = "里程费（${detail.mileage}公里）"
        mileageFeeView.text = "${detail.carOrderDetail.mileageFee}元"
        timeFeeLabel.text = "时长费（${detail.duration}分钟）"
        timeFeeView.text = "${detail.carOrderDetail.timeFee}元"
        otherFeeLabel.text = "其他费用"
        otherFeeView.text = "${detail.carOrderDetail.otherFee}元"

        closeView.setOnClickListener(PriceDetailClickListener(dialog, context))
    }

    /**人员选择弹窗*/
    fun showPersonPickerDialog(context: Activity?, userContacts: MutableList<UserContactsBean>, onCancelSureClick: OnCancelSureClick?) {
        // This is a bottom sheet for choosing a person from the caller's contacts list or by
        // typing into the search box.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_person_picker).apply {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window!!.setGravity(Gravity.BOTTOM)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
        }
        val submitView = dialog.findViewById(R.id.textSubmit) as TextView
        val closeView = dialog.findViewById(R.id.img_pop_close) as ImageView
        val searchView = dialog.findViewById(R.id.search_text) as AutoCompleteTextView
        val phoneList = dialog.findViewById(R.id.rcvPhoneNum) as RecyclerView
        val phoneLayout = dialog.findViewById(R.id.layoutPhoneList) as LinearLayout
        // The adapter holds the search view. The phoneLayout listener receives the Activity, the
        // search view, the caller's list and the adapter. context!! throws on a null Activity
        // before anything is wired.
        val phoneAdapter = PersonPickerPhoneAdapter(searchView)
        phoneLayout.setOnClickListener(PersonPickerClickListener(context!!, searchView, userContacts, phoneAdapter))
        phoneList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        phoneList.adapter = phoneAdapter
        // Unlike showAddressChooseDialog, this hands the caller's userContacts list to the adapter
        // without calling toMutableList first.
        phoneAdapter.setNewInstance(userContacts)

        closeView.setOnClickListener(PersonPickerDismissListener(dialog))

        // The submit listener holds the search view, so whatever it reports comes from the box at
        // the time of the tap.
        submitView.setOnClickListener(PersonPickerSureListener(searchView, context, dialog, onCancelSureClick))
    }


    fun goToPopWindow(context: Activity?, param: OnCancelSureClick) {
        // This forwards straight to showPhoneListDialog, with the same two arguments.
        showPhoneListDialog(context,param)
    }


    /**联系人列表*/
    fun showPhoneListDialog(context: Activity?, onCancelSureClick: OnCancelSureClick?) {
        // This is the full-screen device-contacts picker. It is the only dialog here that writes
        // to the shared contacts fields of this object.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_address_list).apply {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
        }
        val bar = dialog.findViewById(R.id.sidrbar) as SideBar
        val letterView = dialog.findViewById(R.id.dialog) as TextView
        val closeView = dialog.findViewById(R.id.image_back) as ImageView
        // The list view is stored in the shared field before initViews runs, because initViews
        // dereferences contactsListView with !!. Opening a second dialog makes the field point to
        // that dialog's list instead.
        contactsListView = dialog.findViewById(R.id.contacts_list_view) as ListView
        val searchEdit = dialog.findViewById(R.id.et_search) as EditText

        ImmersionBar.with(context!!, dialog).transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .init()
        dialog.setOnCancelListener { ImmersionBar.destroy(context, dialog) }

        closeView.setOnClickListener(PhoneListDialogClickListener(dialog, context))


        // 设置右侧触摸监听
        bar.setTextView(letterView)

        // PhoneListSideBarListener is passed as a single object rather than constructed per
        // dialog, so it holds nothing tied to this dialog.
        bar.setOnTouchingLetterChangedListener(PhoneListSideBarListener)
        // Reads through contactsAdapter, so the position matches whichever list is showing, full or
        // filtered. The choice is handed over through clickSure(name, phone).
        contactsListView!!.setOnItemClickListener(PhoneListItemClickListener(dialog, context, onCancelSureClick))

        // The search watcher receives the edit box and the Activity.
        searchEdit.addTextChangedListener(PhoneSearchWatcher(searchEdit, context))
        // initData appends to contacts without clearing it. Clearing first stops a reopened dialog
        // from listing each contact once for every time it was opened.
        contacts.clear()
        initViews(0, context)
    }

    //关闭弹窗
    fun dismmPhoneDialog(creditDialog: Dialog, context: Activity?) {
        // The dialog is dismissed first and ImmersionBar is torn down second. A null context
        // throws at context!! after the dialog has already closed.
        creditDialog.dismiss()
        ImmersionBar.destroy(context!!, creditDialog)
    }


    /**
     * Shared state for the contacts dialog. Each new dialog replaces contactsListView and
     * contactsAdapter, so only the most recent dialog is served.
     */
    var contactsAdapter: SortAdapter? = null
    /**
     * This holds the list view of the most recently opened contacts dialog. It stays null until
     * showPhoneListDialog runs.
     */
    var contactsListView: ListView? = null

    /**
     * 获取联系人列表，联系人中可能会有中文，要根据中文出来相应的汉子拼音，用于A-Z的排序
     */
    var sourceDateList: MutableList<Contacts>? = ArrayList()
    /**
     * This is the one list that both query and initData fill. After initViews(0), sourceDateList
     * refers to this same list, because initData returns it, so sorting either one sorts both.
     */
    var contacts: MutableList<Contacts> = ArrayList()

    /**
     * chooseType 0 reloads from the contacts provider into the shared contacts list. Any other
     * value reuses contacts as it already stands. The sorted list gets a fresh adapter, which
     * replaces contactsAdapter, and the side bar and item clicks read through contactsAdapter.
     */
    fun initViews(chooseType: Int, context: Context?) {

        // With 0 the list is reread from the provider; with any other value, contacts is shown as
        // it currently stands, for example after query has refilled it.
        if (chooseType == 0) {
            sourceDateList = initData(context)
        } else {
            sourceDateList = contacts
        }
        // 排序
        Collections.sort(sourceDateList, PinyinComparator())
        // Collections.sort sorts sourceDateList in place. Then a new SortAdapter replaces the old
        // one on every call instead of refreshing it, and it is set on the shared list view
        // immediately.
        contactsAdapter = SortAdapter(context, sourceDateList)
        contactsListView!!.adapter = contactsAdapter
    }

    /**
     * 查询联系人
     */
    fun query(cursor: Cursor): List<Contacts> {
        // The shared list is cleared and refilled from the cursor, which must hold name, number
        // and sort key in columns 0, 1 and 2. An empty cursor fails moveToFirst and leaves the
        // list empty. The return value is the shared list itself.
        contacts.clear()
        if (cursor.moveToFirst()) {
            do {
                // 获得联系人名称
                val name = cursor.getString(0)
                // 获得联系人号码
                val number = cursor.getString(1)
                // 获取拼音key
                val key = cursor.getString(2)
                val sortKey = getSortKey(key)
                val contact = Contacts()
                contact.name = name
                contact.phone = number
                contact.sortKey = sortKey
                // 存入集合中
                contacts.add(contact)
            } while (cursor.moveToNext())
        }
        return contacts
    }

    /***
     * 获取联系人列表
     */
    private fun initData(context: Context?): MutableList<Contacts> {
        // The query reads Phone data rows, so a contact with two numbers gives two entries. The
        // projection order fixes the column indices 0, 1 and 2 that are read below.
        val contactsUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY)
        // The provider already orders rows by SORT_KEY_PRIMARY. initViews still sorts afterwards
        // with PinyinComparator.
        val cursor = context!!.contentResolver.query(
                contactsUri, projection, null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY
        )
        // cursor!! throws if the provider returns null. A cursor with no rows adds nothing.
        if (cursor!!.moveToFirst()) {
            do {
                // 获得联系人名称
                val name = cursor.getString(0)
                // 获得联系人号码
                val number = cursor.getString(1)
                // 获取拼音key
                val key = cursor.getString(2)
                val sortKey = getSortKey(key)
                val contact = Contacts()
                contact.name = name
                contact.phone = number
                contact.sortKey = sortKey
                // 存入集合中
                contacts.add(contact)
            } while (cursor.moveToNext())
        }
        // The cursor is closed once the loop ends. The shared contacts list is returned rather
        // than a new list.
        cursor.close()
        return contacts
    }

    private fun getSortKey(sortKeyString: String): String {
        // Only the first character is used, upper-cased with Locale.ROOT so that the result does
        // not depend on the device language. For example, "zhang san" gives "Z", "li" gives "L",
        // and a key starting with "1" is not A–Z, so it gives "#".
        var key = sortKeyString.substring(0, 1).uppercase(Locale.ROOT)
        if (key.matches("[A-Z]".toRegex())) {
            return key
        }
        return "#"
    }


    /**
     * 票务评价
     */


    fun showDriverEvaluate(context: Context?, evaluateList: MutableList<EvaluateBean>, onCancelSureClick: OnCancelSureClick?) {
        // This is a bottom sheet for a star rating, optional tags and a free-text review.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_drivier_evalute).apply {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window!!.setGravity(Gravity.BOTTOM)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
        }
        val updateView = dialog.findViewById(R.id.updateText) as TextView
        val cancelView = dialog.findViewById(R.id.textCancel) as TextView
        val totalNumView = dialog.findViewById(R.id.textTotalNum) as TextView
        val hintView = dialog.findViewById(R.id.textHint) as TextView
        val bar = dialog.findViewById(R.id.starBarEvaluate) as StarBar
        val evaluateLayout = dialog.findViewById(R.id.layoutEvaluate) as LinearLayout
        val evaluateRecycler = dialog.findViewById(R.id.rcvEvaluate) as RecyclerView
        val editText = dialog.findViewById(R.id.editEvaluate) as EditText
        // The text watcher holds totalNumView, so that count view follows what is typed in
        // editText.
        editText.addTextChangedListener(DriverEvaluateTextWatcher(totalNumView))
        // The hint shows and the tag area stays hidden until the stars change;
        // DriverEvaluateStarChangeListener handles what follows.
        hintView.visibility = View.VISIBLE
        evaluateLayout.visibility = View.GONE

        val adapter = DriverEvaluateAdapter(context)
        // The decoration's first argument is 2, the same as the grid's span count on the next
        // line.
        evaluateRecycler.addItemDecoration(GridSpacingItemDecoration(2, 25, true))
        evaluateRecycler.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        evaluateRecycler.adapter = adapter

        // setIntegerMark(true) is called before the star listener is attached.
        bar.setIntegerMark(true)

        // The star listener receives the hint view, the tag layout, the caller's evaluateList and
        // the adapter. It is the only place here that can change their visibility after the
        // initial state set above.
        bar.setOnStarChangeListener(DriverEvaluateStarChangeListener(hintView, evaluateLayout, evaluateList, adapter))

        // The label holder wraps the star bar and the same evaluateList. It goes to the submit
        // listener together with the callback, the bar, the edit box and the dialog.
        val evaluateLabels = DriverEvaluateLabels(bar, evaluateList)

        updateView.setOnClickListener(DriverEvaluateClickListener(evaluateLabels, onCancelSureClick, bar, editText, dialog))

        // The cancel listener receives only the dialog, so no callback is passed for this path.
        cancelView.setOnClickListener(DriverEvaluateDismissListener(dialog))
    }

    /**
     * 添加红包
     */

    fun showAddCoupon(context: Context?, onCancelSureClick: OnCancelSureClick?=null) {
        // This is a centred dialog with no window sizing, and outside taps close it.
        val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_add_coupon).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
        }
        val cancelView = dialog.findViewById(R.id.tv_cancel) as TextView
        val sureView = dialog.findViewById(R.id.tv_sure) as TextView
        val couponEdit = dialog.findViewById(R.id.editCoupon) as EditText

        cancelView.setOnClickListener(AddCouponCancelListener(dialog, onCancelSureClick))

        // The sure listener holds couponEdit, so the code is read when the button is tapped.
        // onCancelSureClick is null whenever the caller leaves out that argument.
        sureView.setOnClickListener(AddCouponSureListener(couponEdit, dialog, onCancelSureClick))
    }
}
