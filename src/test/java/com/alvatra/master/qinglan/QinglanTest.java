/*
 * Robolectric tests of the Qinglan shell's tabs, the tenant's notice list and an activity's
 * sign-up and check-in, run against a fresh Backend rule per test. Each test logs in first; two
 * also save tenant 10000 before their first screen opens, while the shell test relies on the shell
 * working in that tenant itself. For check-in, deviceAt builds a GPS reading whose GCJ-02 form
 * lands a chosen distance north of a given point and feeds it through Robolectric's
 * location-manager shadow.
 */
package com.alvatra.master.qinglan;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.next;
import static com.alvatra.master.Backend.row;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.texts;
import static com.alvatra.master.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.qinglan.activity.ActivityInfoActivity;
import com.alvatra.master.qinglan.home.NoticeDetailActivity;
import com.alvatra.master.qinglan.home.NoticeListActivity;
import com.alvatra.master.util.CoordinateUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sellario.library.utils.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The Qinglan shell and home (J79, J80), notices (J84), rankings (J86), activities (J87, J88). */
@RunWith(RobolectricTestRunner.class)
public class QinglanTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Logs in only; tests that need tenant 10000 saved do it themselves after this call.
     */
    private void login() {
        backend.logIn("13800000001");
    }


    /**
     * The label of the activity screen's action button, which moves from 报名 to 签到 to 已签到 as the
     * test signs up and checks in.
     */
    private static String button(Activity info) {
        return ((TextView) info.findViewById(R.id.tvProduct)).getText().toString();
    }

    /** The device is at the GPS (WGS-84) point whose GCJ-02 form is latitude, longitude moved north by metres. */
    private static void deviceAt(double latitude, double longitude, double northMetres) {
        double[] shifted = CoordinateUtils.INSTANCE.gps84ToGcj02(latitude, longitude);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // Subtracting the shift once inverts it closely because the GCJ-02 offset changes little
        // over such short distances; 111,000 metres per degree of latitude turns 300 m into about
        // 0.0027° and 20 m into about 0.00018°.
        here.setLatitude(latitude - (shifted[0] - latitude) + northMetres / 111_000.0);
        here.setLongitude(longitude - (shifted[1] - longitude));
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is marked enabled before the fix is sent, so code that checks the provider sees it
        // on.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
    }

    @Test
    public void j79j80j86ShellHomeAndRankings() throws Exception {
        login();
        Activity shell = backend.openDrawn(MainNewActivity.class, new Intent());
        // The shell works in tenant 10000: its home shows that tenant's notices only.
        await(() -> texts(shell.getWindow().getDecorView()).contains("青蓝学院开学通知"));
        assertFalse(texts(shell.getWindow().getDecorView()).contains("平台升级公告"));

        ((TabLayout) shell.findViewById(R.id.tabLayoutNew)).getTabAt(1).select(); // 排行榜: points
        // Lily Chen leads on points; the user (张伟) is second.
        await(() -> texts(shell.getWindow().getDecorView()).containsAll(List.of("Lily Chen", "260分", "第2名", "120分")));
        synchronized (backend.server) { // 7 points earned today
            // The record is parsed from a JSON string with createTime set to now, so it counts on
            // today's board.
            backend.server.find("users", "userId", "1001").getAsJsonArray("pointRecords").add(JsonParser.parseString("{\"change\": 7, \"createTime\": " + System.currentTimeMillis() + "}"));
        }
        tap(row(shell.findViewById(R.id.ryv), "日榜")); // today's board: the user first, Lily Chen none
        // After the added record the user ranks first with 7, and the leader on total points shows
        // 0 for today.
        await(() -> texts(shell.getWindow().getDecorView()).containsAll(List.of("第1名", "7分", "0分")));
    }

    @Test
    public void j84NoticesOfTheTenant() throws Exception {
        login();
        CommonUtils.INSTANCE.saveTenantID("10000");
        Activity list = backend.openDrawn(NoticeListActivity.class, new Intent());
        await(() -> row(list.findViewById(R.id.wry), "青蓝学院开学通知") != null);
        tap(row(list.findViewById(R.id.wry), "青蓝学院开学通知"));
        // The intent the row tap started is only inspected, not opened, so the target class and
        // the notice id N7003 are all that is checked.
        Intent open = next(list);
        assertEquals(NoticeDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("N7003", open.getStringExtra("id"));
    }

    @Test
    public void j87j88SignUpThenCheckInWithin100Metres() throws Exception {
        login();
        CommonUtils.INSTANCE.saveTenantID("10000");
        // Location permissions are granted before the shell opens, so the screens can read the
        // position without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity shell = backend.openDrawn(MainNewActivity.class, new Intent());
        ((TabLayout) shell.findViewById(R.id.tabLayoutNew)).getTabAt(2).select(); // 活动
        await(() -> texts(shell.getWindow().getDecorView()).containsAll(List.of("青年读书会", "新春联欢会")));

        Activity info = backend.openDrawn(ActivityInfoActivity.class, new Intent().putExtra("id", "AC1"));
        await(() -> "报名".equals(button(info)));
        tap(info.findViewById(R.id.tvProduct));
        await(() -> "签到".equals(button(info)));

        // 300 m north is outside the 100-metre range the test is named for, so check-in is refused
        // and the button keeps 签到.
        deviceAt(31.228, 121.478, 300);
        tap(info.findViewById(R.id.tvProduct));
        await(() -> "当前位置不在范围内，签到失败!".equals(toast()));
        assertEquals("签到", button(info));

        // 20 m north is inside the range; the button turns to 已签到 and activity AC1's checkedIn
        // holds user id 1001.
        deviceAt(31.228, 121.478, 20);
        tap(info.findViewById(R.id.tvProduct));
        await(() -> "已签到".equals(button(info)));
        synchronized (backend.server) {
            JsonObject ac1 = backend.server.find("activities", "activityId", "AC1");
            assertTrue(ac1.get("checkedIn").toString().contains("1001"));
        }
    }
}
