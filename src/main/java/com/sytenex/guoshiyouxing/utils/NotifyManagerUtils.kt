/*
 * Reports whether notifications are enabled for this app and opens the app's own notification
 * settings screen, so a caller can check first and send the user there when notifications are off.
 */
package com.sytenex.guoshiyouxing.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * 通知权限
 */
class NotifyManagerUtils {

    /**
     * 是否允许通知
     */
    fun isNotifyEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * 打开本应用的通知设置页
     */
    fun openNotificationSettingsForApp(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(intent)
    }
}
