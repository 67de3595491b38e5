/*
 * Drives the safety centre and add-contact screens under Robolectric against the test backend.
 * Each test logs a user in, seeds emergency contacts through the backend's contact endpoints, and
 * then checks both the screen and what the backend stored. openSafeCenter starts the centre with
 * an orderId extra and waits for a given number of contact rows, so every caller must pass the
 * count the backend will return. The phone-book test installs PhoneBook as a contacts provider fed
 * by phoneRows and grants the contacts permission before the add screen is built. The alarm test
 * grants location before home is built, because home stores the place that the alarm later sends.
 */
package com.sytenex.guoshiyouxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sytenex.guoshiyouxing.mvp.ui.activity.AddContactActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.MainActivity;
import com.sytenex.guoshiyouxing.mvp.ui.activity.SafeCenterActivity;
import com.sytenex.guoshiyouxing.widgets.SideBar;
import com.sytenex.guoshiyouxing.widgets.address.Contacts;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** Safety centre: emergency contacts (list, delete, add by hand or from the phone book), the alarm and trip sharing. */
public class SafetyTest extends AppTest {

    @Test
    public void listsTheEmergencyContacts() {
        login(newPhone());
        addContact("13911112222");
        addContact("13933334444");

        // An empty orderId means there is no current trip, and 2 is the number of rows to wait
        // for, matching the two seeded contacts.
        SafeCenterActivity activity = openSafeCenter("", 2);

        // Rows keep the order in which the contacts were added.
        assertEquals(List.of("13911112222", "13933334444"), texts(activity.findViewById(R.id.rcvSafePerson)));
    }

    @Test
    public void deletesAContactAfterALongPressAndConfirm() {
        login(newPhone());
        addContact("13911112222");
        addContact("13933334444");
        SafeCenterActivity activity = openSafeCenter("", 2);
        RecyclerView rows = activity.findViewById(R.id.rcvSafePerson);

        // A long press on the first row asks for confirmation in a dialog, and tv_sure confirms
        // it, so the number added first is the one removed.
        rows.getChildAt(0).performLongClick();
        latestDialog().findViewById(R.id.tv_sure).performClick();

        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals(List.of("13933334444"), texts(rows));
        assertEquals("删除联系人成功", ShadowToast.getTextOfLatestToast());
        // The backend agrees that one of the two contacts remains.
        assertEquals(1, contacts().size());
    }

    @Test
    public void theLastContactIsKept() {
        login(newPhone());
        addContact("13911112222");
        SafeCenterActivity activity = openSafeCenter("", 1);
        // Kept so the check below can show that the long press opened no confirmation dialog when
        // only one contact is left.
        Dialog before = latestDialog();

        ((RecyclerView) activity.findViewById(R.id.rcvSafePerson)).getChildAt(0).performLongClick();

        assertEquals("请至少保留一位紧急联系人", ShadowToast.getTextOfLatestToast());
        assertEquals(before, latestDialog());
        assertEquals(1, contacts().size());
    }

    @Test
    public void addsATypedNumber() {
        login(newPhone());
        addContact("13911112222");
        SafeCenterActivity safeCenter = openSafeCenter("", 1);

        safeCenter.findViewById(R.id.layoutAddContract).performClick();
        // With fewer than five contacts, tapping add starts the add-contact screen; the test then
        // builds that screen from the captured intent.
        Intent next = nextStarted(safeCenter);
        assertEquals(AddContactActivity.class.getName(), next.getComponent().getClassName());
        AddContactActivity activity = Robolectric.buildActivity(AddContactActivity.class, next).setup().get();
        ((EditText) activity.findViewById(R.id.searchText)).setText("13955556666");
        activity.findViewById(R.id.textAdd).performClick();

        // Adding runs asynchronously, and the screen finishing marks success.
        waitUntil(activity::isFinishing);
        assertEquals("添加联系人成功", ShadowToast.getTextOfLatestToast());
        // The new number is at index 1 because the seeded contact is entry 0.
        assertEquals("13955556666", contacts().get(1).getAsJsonObject().get("mobile").getAsString());
    }

    @Test
    public void picksANumberFromThePhoneBook() {
        login(newPhone());
        // Registers PhoneBook under the contacts authority, so the screen's contact queries read
        // phoneRows.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new PhoneBook(phoneRows()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AddContactActivity activity = Robolectric.buildActivity(AddContactActivity.class).setup().get();

        activity.findViewById(R.id.layoutPhoneList).performClick();
        // Runs the posted work that loads the contacts and shows the picker dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = latestDialog();
        ListView list = dialog.findViewById(R.id.contacts_list_view);
        // Sorted A-Z by the first letter of the sort key, "#" last.
        assertEquals(27, list.getCount());
        // The 27 rows are 安安 (key AN) at 0, B先生 to Y先生 at 1 to 24, 张三 (key ZHANG) at 25, and 110,
        // whose key starts with no letter, at 26.
        assertEquals("安安", ((Contacts) list.getItemAtPosition(0)).getName());
        assertEquals("110", ((Contacts) list.getItemAtPosition(26)).getName());

        // The side bar jumps to the first contact of a letter.
        SideBar bar = dialog.findViewById(R.id.sidrbar);
        // This is the y of the middle of the thirteenth letter slot (index 12) if slots are equal.
        // For example, a 540-pixel bar with 27 letters gives 540 × 12.5 / 27 = 250, which lies
        // inside slot 12 (240 to 260).
        float letterM = bar.getHeight() * 12.5f / SideBar.LETTERS.length;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, letterM, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("M", ((TextView) dialog.findViewById(R.id.dialog)).getText().toString());
        // M lands on position 12 because A has one row at 0 and B through L fill positions 1 to
        // 11.
        assertEquals(12, list.getFirstVisiblePosition());

        // Searching by name or number narrows the list; a pick fills the number without spaces.
        ((EditText) dialog.findViewById(R.id.et_search)).setText("张");
        // Only 张三 matches the search text.
        assertEquals(1, list.getCount());
        // Picks the only remaining row; the dialog closes and the number "138 0013 8000" arrives
        // without its spaces.
        list.performItemClick(null, 0, 0);
        assertFalse(dialog.isShowing());
        EditText number = activity.findViewById(R.id.searchText);
        assertEquals("13800138000", number.getText().toString());

        activity.findViewById(R.id.textAdd).performClick();
        waitUntil(activity::isFinishing);
        // The number is at index 0 because this user had no contacts before.
        assertEquals("13800138000", contacts().get(0).getAsJsonObject().get("mobile").getAsString());
    }

    @Test
    public void atMostFiveContacts() {
        login(newPhone());
        for (int i = 1; i <= 5; i++) {
            // Adds 13911110001 to 13911110005, filling the limit of five.
            addContact("1391111000" + i);
        }
        SafeCenterActivity activity = openSafeCenter("", 5);

        activity.findViewById(R.id.layoutAddContract).performClick();

        assertEquals("最多添加5位紧急联系人", ShadowToast.getTextOfLatestToast());
        // Once the limit is reached, no add-contact screen is started.
        assertNull(nextStarted(activity));
    }

    @Test
    public void onlyAMobileNumberIsAdded() {
        login(newPhone());
        AddContactActivity activity = Robolectric.buildActivity(AddContactActivity.class).setup().get();
        EditText number = activity.findViewById(R.id.searchText);

        // Each input is refused: ten digits, a leading 2, embedded spaces, and empty input.
        for (String wrong : new String[] {"1391111222", "23911112222", "139 1111 2222", ""}) {
            number.setText(wrong);
            activity.findViewById(R.id.textAdd).performClick();
            // Lets the posted toast appear before it is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.isFinishing());
        // None of the four refused numbers reached the backend.
        assertEquals(0, contacts().size());
    }

    @Test
    public void alarmSendsTheSafetyPlaceThenDials110() {
        String phone = newPhone();
        login(phone);
        addContact("13911112222");
        // Location is granted before home is built, so home can locate the user.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Home locates the user and keeps the place for the safety centre.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The place is read only after home has stored a non-empty one, so the alarm has a place
        // to send.
        waitUntil(() -> !SPUtils.getInstance().getString("sp_safe_place").isEmpty());
        String place = SPUtils.getInstance().getString("sp_safe_place");
        home.findViewById(R.id.layoutMineSafe).performClick();
        Intent next = nextStarted(home);
        assertEquals(SafeCenterActivity.class.getName(), next.getComponent().getClassName());
        SafeCenterActivity activity = Robolectric.buildActivity(SafeCenterActivity.class, next).setup().get();

        activity.findViewById(R.id.imageCall).performClick();

        // The dial screen starts only after the alarm is sent, so the test waits for a started
        // activity before reading it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:110", dial.getDataString());
        // The backend's record of the alarm holds the stored place, the coordinates and the
        // numbers notified.
        JsonObject alarm = server.lastAlarm(phone);
        assertEquals(place, alarm.get("placeName").getAsString());
        // The coordinates arrive as strings and are compared within 1e-6.
        assertEquals(39.908823, Double.parseDouble(alarm.get("lat").getAsString()), 1e-6);
        assertEquals(116.397470, Double.parseDouble(alarm.get("lon").getAsString()), 1e-6);
        assertEquals("13911112222", alarm.getAsJsonArray("notified").get(0).getAsString());
    }

    @Test
    public void sharesTheTripLinkOrSaysThereIsNoTrip() {
        login(newPhone());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);

        // With orderId "", sharing only shows the no-trip toast and leaves the clipboard empty.
        openSafeCenter("", 0).findViewById(R.id.layoutShare).performClick();
        assertEquals("当前没有行程可分享", ShadowToast.getTextOfLatestToast());
        assertFalse(clipboard.hasPrimaryClip());

        // With orderId 42, the copied link ends in the trip's id, "/#/?id=42".
        openSafeCenter("42", 0).findViewById(R.id.layoutShare).performClick();
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/#/?id=42"));
    }

    /** Opens the safety centre (as the drawer does, with the trip's orderId) and waits for its contact rows. */
    private static SafeCenterActivity openSafeCenter(String orderId, int rows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SafeCenterActivity.class).putExtra("orderId", orderId);
        SafeCenterActivity activity = Robolectric.buildActivity(SafeCenterActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcvSafePerson);
        // The wait needs exactly rows children, so rows must match the contacts the backend holds,
        // for example 0 for a user with none.
        waitUntil(() -> list.getChildCount() == rows);
        return activity;
    }

    /** The phone book's rows: 张三, 安安, 110, and B先生 to Y先生. */
    private static List<String[]> phoneRows() {
        List<String[]> rows = new ArrayList<>();
        // The third value is the sort key, whose first letter decides the section; the spaces in
        // the number test that a pick strips them.
        rows.add(new String[] {"张三", "138 0013 8000", "ZHANG 张 SAN 三"});
        rows.add(new String[] {"安安", "13900000001", "AN 安 AN 安"});
        rows.add(new String[] {"110", "110", "110"});
        for (char letter = 'B'; letter <= 'Y'; letter++) {
            // letter + "先生" builds a string, but 1000 + letter is int arithmetic: 'B' (66) gives
            // 1066 and the number 13900001066, and 'Y' (89) gives 13900001089.
            rows.add(new String[] {letter + "先生", "1390000" + (1000 + letter), letter + " XIAN SHENG"});
        }
        return rows;
    }

    private static void addContact(String mobile) {
        // Type "1" matches the type=1 filter that contacts() reads back.
        call("POST", "admin/car/contact/add", "{\"mobile\":\"" + mobile + "\",\"name\":\"\",\"type\":\"1\"}");
    }

    private static JsonArray contacts() {
        // Returns the data array of the user's type-1 contacts in the order the backend lists
        // them.
        return call("GET", "admin/car/contact/list?type=1", null).getAsJsonArray("data");
    }
}
