package com.sytenex.guoshiyouxing.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.jess.arms.integration.EventBusManager
import com.sytenex.guoshiyouxing.entity.MessageNet
import org.json.JSONObject

/**
 * 极光推送自定义消息接收器
 *
 * An order push carries its status change in the extras (orderId, orderStatus, thirdOrderNum,
 * supplierType, message, messageId). It is posted as a MessageNet, which MapRouteActivity follows.
 */
class PushMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != JPushInterface.ACTION_MESSAGE_RECEIVED) {
            return
        }
        val extras = JSONObject(intent.getStringExtra(JPushInterface.EXTRA_EXTRA) ?: return)
        EventBusManager.getInstance().post(
            MessageNet(
                extras.optString("orderStatus"),
                extras.optString("message"),
                extras.optInt("messageId"),
                extras.optString("thirdOrderNum"),
                extras.optString("orderId"),
                extras.optString("supplierType")
            )
        )
    }
}
