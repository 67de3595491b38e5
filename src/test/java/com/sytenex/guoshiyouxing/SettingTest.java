/*
 * Drives the settings, about, rules and web page screens under Robolectric against the test
 * backend. Each settings test logs in its own fixed number. The address tests follow the screen's
 * flow by hand: a tap starts the place search for a result, and pickPlace builds that search
 * screen from the captured intent, types a keyword, takes the first tip and hands the result back
 * to the caller. The test then checks the backend's address list. answerPermissionRequest stands
 * in for the system permission dialog, and icon reads which drawable a switch shows. The rules
 * test publishes an empty agreement list and restores the previous one in a finally block.
 */
package com.sytenex.guoshiyouxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sytenex.guoshiyouxing.mvp.ui.activity.AboutUsActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.LocationSearchActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.ProtocolRulesActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.SettingActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.WebsActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Settings (permission switches, home and company addresses), About, the Rules list and the web page screen. */
public class SettingTest extends AppTest {

    @Test
    public void theSwitchesAskForTheirPermissionAndFollowTheAnswer() {
        login("17766020001");
        Context app = RuntimeEnvironment.getApplication();
        // Notifications start disabled, so all three switches begin unchecked, as asserted below.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = controller.get();
        assertEquals(R.mipmap.icon_switch_uncheck, icon(setting, R.id.switchMessage));
        assertEquals(R.mipmap.icon_switch_uncheck, icon(setting, R.id.switchLocal));
        assertEquals(R.mipmap.icon_switch_uncheck, icon(setting, R.id.switchPhone));

        // With notifications off, the message switch opens the system's notification settings for
        // this package instead of asking for a runtime permission.
        setting.findViewById(R.id.switchMessage).performClick();
        Intent notifications = nextStarted(setting);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        assertEquals(app.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        // Pausing and resuming, as returning from system settings would, makes the screen read the
        // notification state again.
        controller.pause().resume();
        assertEquals(R.mipmap.icon_switch_check, icon(setting, R.id.switchMessage));

        setting.findViewById(R.id.switchLocal).performClick();
        // The permission is granted before the answer is given, so the permission state and the
        // result callback agree.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        answerPermissionRequest(setting, PackageManager.PERMISSION_GRANTED);
        assertEquals(R.mipmap.icon_switch_check, icon(setting, R.id.switchLocal));

        setting.findViewById(R.id.switchPhone).performClick();
        // Denying leaves the phone switch off and shows a toast with a custom view, so its text is
        // read from the view's text views.
        answerPermissionRequest(setting, PackageManager.PERMISSION_DENIED);
        assertEquals(R.mipmap.icon_switch_uncheck, icon(setting, R.id.switchPhone));
        assertEquals(Collections.singletonList("没有权限！请到“设置-应用-权限管理-国适优行”打开权限"),
                texts(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void homeAndCompanyAddressesAreSetEditedAndDeleted() {
        login("17766020002");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = controller.get();
        TextView home = setting.findViewById(R.id.textHomeLocal);
        TextView company = setting.findViewById(R.id.textHomeCompany);

        setting.findViewById(R.id.layoutLocal).performClick();
        // Home uses request code 103 and from_status "home"; company uses 104 and "company".
        assertEquals("home", pickPlace(setting, 103, "王府井").getStringExtra("from_status"));
        // The row's more button becomes clickable once the address is saved, which marks the end
        // of the save.
        waitUntil(() -> setting.findViewById(R.id.imageMoreLocalHome).isClickable());
        assertEquals("王府井", home.getText().toString());
        setting.findViewById(R.id.layoutLocalC).performClick();
        pickPlace(setting, 104, "国贸");
        waitUntil(() -> setting.findViewById(R.id.imageMoreLocalCompany).isClickable());
        assertEquals("国贸", company.getText().toString());

        setting.findViewById(R.id.imageMoreLocalHome).performClick();
        // The dialog's update action starts the search again with isUpdate set.
        latestDialog().findViewById(R.id.updateText).performClick();
        // The result arrives while the screen is stopped, as it would behind the search screen;
        // restart and resume then let it show the edited address.
        controller.pause().stop();
        Intent edit = pickPlace(setting, 103, "西单");
        assertTrue(edit.getBooleanExtra("isUpdate", false));
        controller.restart().resume();
        waitUntil(() -> home.getText().toString().equals("西单"));

        setting.findViewById(R.id.imageMoreLocalCompany).performClick();
        // Delete asks for confirmation in a second dialog, whose text contains the question
        // checked below.
        latestDialog().findViewById(R.id.delText).performClick();
        Dialog confirm = latestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否删除地址"));
        confirm.findViewById(R.id.tv_sure).performClick();
        // "去设置" is the row's text when no address is set.
        waitUntil(() -> company.getText().toString().equals("去设置"));
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("西单", home.getText().toString());
        // On the backend, the company list is empty and the home list still holds the edited
        // title.
        JsonObject saved = call("GET", "admin/address/list", null).getAsJsonObject("data");
        assertEquals(0, saved.getAsJsonArray("company").size());
        assertEquals("西单", saved.getAsJsonArray("home").get(0).getAsJsonObject().get("addressTitle").getAsString());
    }

    @Test
    public void withoutACompanyAddressItsRowOffersToSetOneAndAFailedDeleteShowsTheServerMessage() {
        login("17766020003");
        // An address of type "1" shows in the home row.
        call("POST", "admin/address/add", "{\"addressDetail\":\"东城区东长安街\",\"addressTitle\":\"天安门\",\"lat\":39.908823,\"lon\":116.39747,\"type\":\"1\"}");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView home = setting.findViewById(R.id.textHomeLocal);
        waitUntil(() -> home.getText().toString().equals("天安门"));

        assertEquals("去设置", ((TextView) setting.findViewById(R.id.textHomeCompany)).getText().toString());
        setting.findViewById(R.id.layoutLocal).performClick();
        // With a home address set, tapping the home row starts no search, while the still-empty
        // company row starts one with code 104.
        assertNull(shadowOf(setting).getNextStartedActivityForResult());
        setting.findViewById(R.id.layoutLocalC).performClick();
        ShadowActivity.IntentForResult search = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(104, search.requestCode);
        assertEquals("company", search.intent.getStringExtra("from_status"));

        String id = call("GET", "admin/address/list", null).getAsJsonObject("data").getAsJsonArray("home")
                .get(0).getAsJsonObject().get("id").getAsString();
        // The address is deleted on the backend first, so the screen's own delete fails and its
        // toast carries the server's message.
        call("POST", "admin/address/del/" + id, "{}");
        setting.findViewById(R.id.imageMoreLocalHome).performClick();
        latestDialog().findViewById(R.id.delText).performClick();
        latestDialog().findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> "地址不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutShowsTheBackendsFields() {
        login("17766020004");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.layoutAbout).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, nextStarted(setting)).setup().get();

        // Waits for the platform name as the sign that the backend's fields have arrived.
        waitUntil(() -> text(about, R.id.textPlatformName).length() > 0);
        assertEquals(about.getString(R.string.app_name), text(about, R.id.textAppName));
        assertEquals("v1.0.0", text(about, R.id.textVersion));
        assertEquals("国石优行企业用车平台", text(about, R.id.textPlatformName));
        assertEquals("国石优行", text(about, R.id.textWechat));
        assertEquals("service@ride-service.example", text(about, R.id.textEmail));
        assertEquals("400-000-0000", text(about, R.id.textPhone));
        // The website field shows the full stub URL on this server.
        assertEquals(base() + "stub/page/about.html", text(about, R.id.textWebSite));
    }

    @Test
    public void rulesListOpensItsPagesAndARefreshShowsTheEmptyView() {
        ProtocolRulesActivity rules = Robolectric.buildActivity(ProtocolRulesActivity.class).setup().get();
        RecyclerView list = rules.findViewById(R.id.rcvRules);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The four published agreements must be loaded before any rows are read.
        waitUntil(() -> adapter.getData().size() == 4);
        assertEquals("用户服务协议", text(row(list, 0), R.id.textName));

        row(list, 0).performClick();
        Intent page = nextStarted(rules);
        assertEquals(WebsActivity.class.getName(), page.getComponent().getClassName());
        // Each row opens the web screen with its page URL in the webUrl extra.
        assertEquals(base() + "stub/page/userAgreement.html", page.getStringExtra("webUrl"));

        // An empty list is published for the refresh, and the previous list is put back in
        // finally, so later tests still see the four agreements.
        JsonArray published = server.publishAgreements(new JsonArray());
        try {
            SmartRefreshLayout refresh = rules.findViewById(R.id.srlRules);
            // A true result means a refresh was started.
            assertTrue(refresh.autoRefresh());
            // Keeps time moving until the data is empty and the refresh has settled back to None.
            waitWhileTimePasses(() -> adapter.getData().isEmpty() && refresh.getState() == RefreshState.None);
            // With no data, the adapter's empty view takes row 0.
            assertTrue(texts(row(list, 0)).contains("暂无数据"));
        } finally {
            server.publishAgreements(published);
        }
    }

    @Test
    public void aWebPageShowsItsTitleGoesBackThroughItsHistoryAndCloses() {
        String first = base() + "stub/page/companyRules.html";
        String second = base() + "stub/page/safety.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebsActivity.class).putExtra("webUrl", first);
        WebsActivity page = Robolectric.buildActivity(WebsActivity.class, intent).setup().get();
        // The WebView sits two layers inside the web_load container.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) page.findViewById(R.id.web_load)).getChildAt(0)).getChildAt(0);
        assertEquals(first, shadowOf(web).getLastLoadedUrl());

        // What the page engine does on its own: it enters the page in the history and reports the title.
        shadowOf(web).pushEntryToHistory(first);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "国石优行企业用车合规守则全文");
        // Long titles are cut: this 14-character title shows its first 10 characters plus "...",
        // while the 6-character title below is shown whole.
        assertEquals("国石优行企业用车合规...", text(page, R.id.tv_title));
        web.loadUrl(second);
        shadowOf(web).pushEntryToHistory(second);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "乘车安全须知");
        assertEquals("乘车安全须知", text(page, R.id.tv_title));

        // Back is consumed while history remains; it returns to the first page without finishing
        // the screen.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(first, web.getOriginalUrl());
        assertFalse(page.isFinishing());
        // The title bar's back button closes the screen.
        page.findViewById(R.id.ll_back).performClick();
        assertTrue(page.isFinishing());
    }

    /** The place search the screen started for the request code: types the keyword and takes the first tip. */
    private static Intent pickPlace(Activity caller, int requestCode, String keyword) {
        // Takes the intent the caller started for a result and checks that it targets the place
        // search with the expected code.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        assertEquals(LocationSearchActivity.class.getName(), started.intent.getComponent().getClassName());
        LocationSearchActivity search = Robolectric.buildActivity(LocationSearchActivity.class, started.intent).setup().get();
        ((EditText) search.findViewById(R.id.searchText)).setText(keyword);
        RecyclerView tips = search.findViewById(R.id.rcvLocation);
        // Tips load asynchronously, so the first row is tapped only once some appear.
        waitUntil(() -> !((BaseQuickAdapter<?, ?>) tips.getAdapter()).getData().isEmpty());
        row(tips, 0).performClick();
        waitUntil(search::isFinishing);
        // The search finishes after a pick, and its result code and intent are then handed to the
        // caller as its activity result.
        shadowOf(caller).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Returns the starting intent so callers can check its extras.
        return started.intent;
    }

    /** The user's answer to the system's permission dialog for the screen's last request. */
    private static void answerPermissionRequest(Activity activity, int answer) {
        // Runs posted work so the switch's permission request has been made before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Gives the same answer for every requested permission, for example both location
        // permissions.
        int[] answers = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(answers, answer);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers);
        // Lets the screen update its switch after the callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int icon(Activity activity, int id) {
        // Reads the resource id the switch's background was created from, which is compared with
        // the checked and unchecked mipmaps.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String base() {
        // The test backend listens on loopback, and the page and website URLs are built from this
        // base.
        return "http://127.0.0.1:" + server.port() + "/";
    }
}
