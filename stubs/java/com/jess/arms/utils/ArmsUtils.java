// Stand-in for MVPArms' ArmsUtils: starting activities, toasts, snackbars and dp conversion.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static void startActivity(Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /**
     * Each call makes a new Toast here; MVPArms reuses one Toast, so a new text replaces the shown
     * one.
     */
    public static void makeText(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text in a Snackbar over the top activity's content.
     */
    public static void snackbarText(String string) {
        Activity top = AppManager.getAppManager().getTopActivity();
        Snackbar.make(top.findViewById(android.R.id.content), string, Snackbar.LENGTH_SHORT).show();
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
