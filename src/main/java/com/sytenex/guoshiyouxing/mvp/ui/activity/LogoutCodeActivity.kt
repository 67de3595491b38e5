/*
 * Runs the second step of account deactivation. On open it asks the presenter to send a code to
 * the stored phone, and each successful send starts a 60-second countdown, after which the resend
 * text becomes active. The code is typed into six single-character EditTexts held in editTextList.
 * A TextWatcher on each box keeps one character per box and moves focus forward, and once all six
 * are filled it joins them into code and calls unSubscribe. The delete-key handler steps back to
 * the previous box, and a successful unSubscribe clears stored preferences through
 * ToolsUtils.cleanSP and closes the screen.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.di.component.DaggerLogoutCodeComponent
import com.sytenex.guoshiyouxing.di.module.LogoutCodeModule
import com.sytenex.guoshiyouxing.mvp.contract.LogoutCodeContract
import com.sytenex.guoshiyouxing.mvp.presenter.LogoutCodePresenter
import com.sytenex.guoshiyouxing.utils.ToolsUtils
import com.sytenex.guoshiyouxing.utils.Constant

import java.util.ArrayList

class LogoutCodeActivity : BaseActivity<LogoutCodePresenter>(), LogoutCodeContract.View, View.OnKeyListener, View.OnClickListener {

    /**
     * Holds the six code boxes in on-screen order, filled by initMessagePage; the watchers and the
     * delete handler rely on list index matching box position.
     */
    private var editTextList: MutableList<EditText>? = null
    /**
     * Holds the joined code; it is assigned only in textChanged when no box is empty, and both
     * auto-submit and the button send it.
     */
    private var code: String? = null
    /**
     * Becomes true only when a countdown finishes. It gates the resend tap, so no new code can be
     * requested while the timer runs or before the first send succeeds.
     */
    private var reTry = false
    /**
     * Keeps the current countdown so that a resend can cancel it and onDestroy can stop it.
     */
    private var timer: CountDownTimer? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLogoutCodeComponent
                .builder()
                .appComponent(appComponent)
                .logoutCodeModule(LogoutCodeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_logout_code //设置用于 Activity 的布局文件的id
    }

    /**
     * initMessagePage must run before any text arrives, because the watchers index into
     * editTextList. The first code request goes out immediately, and the countdown starts only
     * when sendMessageSuccess is called back.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.textTitle).text = getString(R.string.text_logout_account)
        initListener()
        initMessagePage()
        mPresenter?.let {
            val phone = SPUtils.getInstance().getString(Constant.SP_PHONE)
            it.sendMessage(phone)
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.imageBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.textVerifCodeTime).setOnClickListener(this)
        findViewById<TextView>(R.id.buttonLogin).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textVerifCodeTime -> {
                // While reTry is false, taps on the countdown text are ignored; a resend reuses
                // the stored phone.
                if (reTry) {
                    mPresenter?.let {
                        val phone = SPUtils.getInstance().getString(Constant.SP_PHONE)
                        it.sendMessage(phone)
                    }
                }
            }

            R.id.buttonLogin -> {
                KeyboardUtils.hideSoftInput(this)
                // code stays null until all six boxes have been filled at least once, so an
                // incomplete first entry gets the prompt instead of a request.
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码")
                    return
                }
                mPresenter!!.unSubscribe(code.toString())
            }
        }
    }

    fun showTimer(){
        // Cancelling any running countdown first keeps two timers from writing to the same label
        // after a resend.
        timer?.cancel()
        timer = object : CountDownTimer((60 * 1000).toLong(), 1000) { //参数表示倒计时总时间,第二个表示间隔时间
            // Fires every second; for example, millisUntilFinished 45300 shows "45s" because of
            // integer division.
            override fun onTick(millisUntilFinished: Long) {
                reTry = false
                findViewById<TextView>(R.id.textVerifCodeTime).text = "${millisUntilFinished / 1000}s  重新获取"
                findViewById<TextView>(R.id.textVerifCodeTime).setTextColor(ContextCompat.getColor(this@LogoutCodeActivity, R.color.color_4d4d4d))
            }

            // Re-enables resend and switches the label to the highlight colour.
            override fun onFinish() {
                reTry = true
                findViewById<TextView>(R.id.textVerifCodeTime).text = "重新获取"
                findViewById<TextView>(R.id.textVerifCodeTime).setTextColor(ContextCompat.getColor(this@LogoutCodeActivity, R.color.color_ff6f06))
            }
        }
        timer!!.start()
    }

    /**
     * Stops the countdown so its callbacks do not look up views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }


    /**
     * Bound to one box and its position in editTextList; initMessagePage attaches one instance per
     * box.
     */
    private inner class MyTextWatcher(var editText: EditText, var index: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val text = editText.text.toString()

            // 粘贴或自动输入多个数字
            if (text.length > 1) {
                // For example, if box 0 receives "12", it keeps "1" and "2" goes into box 1, and
                // any third character is dropped. setText re-enters this watcher with a single
                // character, so the recursion stops there. In the last box the second character is
                // discarded.
                val contents = text.toCharArray()
                // 第1位填充到当前输入框
                val first = contents[0].toString()
                val second = contents[1].toString()
                editText.setText(first)
                // 如果不是最后一位，将第二位填充到下一个输入框
                if (getNextIndex() != index) {
                    editTextList!![getNextIndex()].setText(second)
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
            // One character means the box is complete, so focus moves on and all boxes are checked
            // for auto-submit; otherwise the box is reset to the grey outline.
            if (s.length == 1) {
                focusChanged(getNextIndex(), true)
                textChanged()
            } else {
                editText.background = ContextCompat.getDrawable(this@LogoutCodeActivity, R.drawable.shape_ellipse_stroke_dbdbdb_6dp)
                changeUI()
            }
        }

        // 下一个输入框的位置，已是最后一个时返回当前位置
        private fun getNextIndex(): Int {
            // With six boxes, index 5 maps to itself, so focus stays on the last box and the paste
            // logic never writes past the end.
            return if (index == editTextList!!.size - 1) index else index + 1
        }
    }

    // 验证码输入框内容改变,监听所有验证码输入框内容的变化，用来获取验证码
    private fun textChanged() {
        // Empty boxes are skipped instead of ending the loop, but the result is used only when no
        // box was empty, so code is built from all six boxes.
        val builder = StringBuilder(6)
        var hasEmptyBox = false
        for (editText in editTextList!!) {
            val text = editText.text.toString()
            if (TextUtils.isEmpty(text)) {
                hasEmptyBox = true
            } else {
                builder.append(text)
            }
        }
        // Submits automatically as soon as the last empty box is filled, without waiting for the
        // button.
        if (!hasEmptyBox) {
            KeyboardUtils.hideSoftInput(this)
            code = builder.toString()
            mPresenter!!.unSubscribe(code.toString())
        }
    }

    /**
     * 输入框焦点改变
     *
     * @param position  焦点位置
     * @param isGetFocus 是否获取焦点，为false时表示要清空输入框
     */
    private fun focusChanged(position: Int, isGetFocus: Boolean) {
        // 位置小于0时，让第一个框获取焦点并清空
        if (position < 0) {
            // Not reached from afterTextChanged, because getNextIndex never returns less than
            // zero.
            focusChanged(0, false)
            return
        }
        // Visits every box: the target gets focus and the keyboard, the others lose focus, and
        // each non-empty box gets its cursor moved to the end and the orange outline.
        for ((index, editText) in editTextList!!.withIndex()) {
            // 聚焦第几个框，弹出软键盘
            if (index == position) {
                editText.requestFocus()
                KeyboardUtils.showSoftInput(editText)
                if (!isGetFocus) {
                    editText.text.clear()
                }
            } else {
                // 其他框，没获取焦点
                editText.clearFocus()
            }
            val text = editText.text.toString()
            if (!TextUtils.isEmpty(text)) {
                Selection.setSelection(editText.text, editText.text.length)
                editText.background = ContextCompat.getDrawable(this, R.drawable.shape_ellipse_stroke_ff6f06_6dp)
                changeUI()
            }
        }
    }

    /**
     * Presenter callback after a send succeeds, for the first request and for each resend.
     */
    override fun sendMessageSuccess() {
        showTimer()
    }

    /**
     * Clears stored preferences through ToolsUtils.cleanSP, then closes the screen.
     */
    override fun unSubscribeSuccess() {
        ToolsUtils.cleanSP()
        finish()
    }

    private fun initMessagePage() {
        editTextList = ArrayList()
        editTextList?.add(findViewById<EditText>(R.id.editTextNumber))
        editTextList?.add(findViewById<EditText>(R.id.editTextNumber2))
        editTextList?.add(findViewById<EditText>(R.id.editTextNumber3))
        editTextList?.add(findViewById<EditText>(R.id.editTextNumber4))
        editTextList?.add(findViewById<EditText>(R.id.editTextNumber5))
        editTextList?.add(findViewById<EditText>(R.id.editTextNumber6))
        val length: Int = editTextList?.size ?: 0
        for (i in 0 until length) {
            val editText = editTextList!![i]
            editText.setOnKeyListener(this)
            editText.addTextChangedListener(MyTextWatcher(editText, i)) // 监听验证码输入
        }
    }

    /**
     * Sets each underline to the selected or unselected image, depending on whether its box holds
     * text.
     */
    private fun changeUI() {
        findViewById<View>(R.id.lineNumber).setBackgroundResource(
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.editTextNumber).text)) R.mipmap.icon_line_hor_login_unselete
            else R.mipmap.icon_line_hor_login_selete
        )
        findViewById<View>(R.id.lineNumber2).setBackgroundResource(
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.editTextNumber2).text)) R.mipmap.icon_line_hor_login_unselete
            else R.mipmap.icon_line_hor_login_selete
        )
        findViewById<View>(R.id.lineNumber3).setBackgroundResource(
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.editTextNumber3).text)) R.mipmap.icon_line_hor_login_unselete
            else R.mipmap.icon_line_hor_login_selete
        )
        findViewById<View>(R.id.lineNumber4).setBackgroundResource(
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.editTextNumber4).text)) R.mipmap.icon_line_hor_login_unselete
            else R.mipmap.icon_line_hor_login_selete
        )
        findViewById<View>(R.id.lineNumber5).setBackgroundResource(
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.editTextNumber5).text)) R.mipmap.icon_line_hor_login_unselete
            else R.mipmap.icon_line_hor_login_selete
        )
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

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

    /**
     * Handles only delete key-down; other keys and key-up return false so the EditText processes
     * them normally.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                return onEditDelKeyEvent(v as EditText)
            }
        }
        return false
    }

    // 点击删除键的时候做的逻辑
    private fun onEditDelKeyEvent(v: EditText): Boolean {
        // For example, with box 2 focused and empty, delete clears box 1 and focuses it, while a
        // box that holds text is just cleared. The first box has no predecessor, so nothing moves.
        val contentText = v.text.toString()
        return if (contentText.isEmpty()) {
            var preIndex = 0
            for (i in editTextList!!.indices) {
                if (editTextList!![i] === v) {
                    preIndex = i
                    break
                }
            }
            //获取当前选中第几个edittext
            if (preIndex - 1 >= 0) {
                editTextList?.get(preIndex - 1)?.text?.clear()
                editTextList?.get(preIndex - 1)?.requestFocus()
            }
            false
        } else {
            v.text.clear()
            // 清空本次内容
            v.requestFocus()
            false
            // 这里 false 依然回传，即软键盘 delete 事件依然传递，置空后再按一次就可删除前一个
        }
    }
}
