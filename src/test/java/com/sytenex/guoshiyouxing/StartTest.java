package com.sytenex.guoshiyouxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.sytenex.guoshiyouxing.mvp.ui.activity.LoadingActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void firstLaunchAgreeStoresConsentAndOpensHome() {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Dialog consent = latestDialog();
        assertTrue(consent.isShowing());
        assertTrue(texts(consent.getWindow().getDecorView()).contains("温馨提示"));

        consent.findViewById(R.id.tv_sure).performClick();

        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getBoolean("sp_is_first_use", true));
        assertTrue(JPushInterface.isInitialized());
        assertTrue(activity.isFinishing());
    }
}
