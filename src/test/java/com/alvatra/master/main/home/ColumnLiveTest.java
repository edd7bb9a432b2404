/*
 * Checks the column, channel and live screens against the server held by the Backend rule. Most
 * tests log in as the seed user, open a screen with intent extras, and wait for server text to
 * appear. They then assert on view visibility, toasts, the intents a tap starts, or the server's
 * user record. Server data is read and edited only inside synchronized (backend.server), since the
 * app's requests use the same object. booked() reads the user's appointedLiveIds, so reminder
 * changes are checked where they are stored.
 */
package com.alvatra.master.main.home;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.page;
import static com.alvatra.master.Backend.next;
import static com.alvatra.master.Backend.row;
import static com.alvatra.master.Backend.started;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.texts;
import static com.alvatra.master.Backend.toast;
import static com.alvatra.master.Backend.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.main.common.WebViewLiveActivity;
import com.alvatra.master.main.course.CourseInfoActivity;
import com.alvatra.master.main.me.MySubscribeActivity;
import com.alvatra.master.main.common.pay.CommonPayActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Columns (J23, J24), channels (J25) and lives (J26-J28). The seed user has bought column 4001 only. */
@RunWith(RobolectricTestRunner.class)
public class ColumnLiveTest {

    /**
     * JUnit makes a new test instance, and so a new Backend, for every test method.
     */
    @Rule
    public final Backend backend = new Backend();

    private void login() {
        backend.logIn("13800000001");
    }

    /**
     * The id goes in as the id extra; ChannelAllActivity is opened with an empty one.
     */
    private Activity open(Class<? extends Activity> type, String id) {
        return backend.openDrawn(type, new Intent().putExtra("id", id));
    }


    /**
     * The view must be a TextView, or the cast throws ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }


    /**
     * The has check covers a user who has never booked a live. The list is matched as JSON text
     * with the id in quotes. For ["L6003"], a search for "L6003" in quotes matches, while one for
     * "L600" in quotes does not, because a digit follows where the closing quote would be.
     */
    private boolean booked(String liveInfoId) {
        synchronized (backend.server) {
            JsonObject u = backend.server.find("users", "mobile", "13800000001");
            return u.has("appointedLiveIds") && u.get("appointedLiveIds").toString().contains("\"" + liveInfoId + "\"");
        }
    }

    @Test
    public void j23ColumnNotBoughtOffersItsPrice() throws Exception {
        login();
        // Opened as the app opens it: the answer may come before the pages are made.
        Activity column = Robolectric.buildActivity(ColumnInfoActivity.class, new Intent().putExtra("id", "4002")).setup().get();
        // The title is awaited first; until the answer fills it, the bottom bar and price are not
        // yet set from the server.
        await(() -> "财务思维训练营".equals(text(column, R.id.tvTitle)));
        assertEquals(View.VISIBLE, column.findViewById(R.id.cl_bottom).getVisibility());
        assertEquals("购买¥299.00", text(column, R.id.tvOne));

        tap(column.findViewById(R.id.tvOne));
        Intent pay = next(column);
        assertEquals(CommonPayActivity.class.getName(), pay.getComponent().getClassName());
        // Matching on the extras' string checks productId=P4002 without depending on the extra's
        // type.
        assertTrue(pay.getExtras().toString().contains("productId=P4002"));
    }

    @Test
    public void j24ColumnContentsOpenOnlyWhenBought() throws Exception {
        // This edit is expected to make 情绪管理入门 answer 课程已下架 inside column 4001.
        synchronized (backend.server) {
            backend.server.find("courses", "courseId", "K5005").addProperty("courseStatus", 1);
        }
        login();
        Activity notBought = open(ColumnInfoActivity.class, "4002");
        await(() -> row(page(notBought, ColumnListFragment.class).findViewById(R.id.wry), "从零开始学财务报表") != null);
        tap(row(page(notBought, ColumnListFragment.class).findViewById(R.id.wry), "从零开始学财务报表"));
        assertEquals("请先购买专栏", toast());
        // In a column that is not bought, tapping content gives a toast and starts no screen.
        assertTrue(started(notBought).isEmpty());

        Activity bought = open(ColumnInfoActivity.class, "4001");
        // For a bought column the buy bar is hidden once the answer arrives.
        await(() -> View.GONE == bought.findViewById(R.id.cl_bottom).getVisibility());
        ViewGroup contents = page(bought, ColumnListFragment.class).findViewById(R.id.wry);
        await(() -> row(contents, "情绪管理入门") != null);
        tap(row(contents, "情绪管理入门"));
        assertEquals("课程已下架", toast());
        tap(row(contents, "高效沟通的12个技巧"));
        Intent course = next(bought);
        assertEquals(CourseInfoActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("4001", course.getStringExtra("title")); // the channel the course is reached through
    }

    @Test
    public void j25MyChannelsShowMembershipAndCourses() throws Exception {
        login();
        Activity channels = open(ChannelAllActivity.class, "");
        // The membership line is awaited before reading the tabs, which are filled from the same
        // answer.
        await(() -> texts(page(channels, ChannelFragment.class)).contains("会员有效期至 2027-06-30"));
        View channel = page(channels, ChannelFragment.class);
        assertTrue(texts(channels.findViewById(R.id.mTabView)).contains("职场进阶专栏"));
        // The first catalogue tab (职场技能) holds two of the column's courses.
        await(() -> "共2个内容".equals(((TextView) channel.findViewById(R.id.tvCount)).getText().toString()));
        assertTrue(texts(channel.findViewById(R.id.wry)).containsAll(List.of("高效沟通的12个技巧", "Leading Teams Through Change")));
    }

    @Test
    public void j26LiveListShowsTheLatestLiveAndReplays() throws Exception {
        // No login is made here, so the list is loaded without a user.
        Activity lives = Robolectric.buildActivity(LiveListActivity.class).setup().get(); // as the app opens it
        await(() -> "最新直播 2026-12-20 19:30".equals(text(lives, R.id.tv_time)));
        // The card holds the first live; the first tab shows the others that are on or coming.
        await(() -> texts(page(lives, LiveListFragmentFirst.class)).containsAll(List.of("财务思维直播课", "AI 办公直播")));
        // 春季职场公开课 must not be among the first tab's lives.
        assertTrue(!texts(page(lives, LiveListFragmentFirst.class)).contains("春季职场公开课"));
        ((com.google.android.material.tabs.TabLayout) lives.findViewById(R.id.mTabView)).getTabAt(1).select();
        await(() -> texts(page(lives, LiveListFragment.class)).contains("沟通技巧回放"));
    }

    @Test
    public void j27EnterTheLiveRoomWhenEntitled() throws Exception {
        login();
        Activity lives = backend.openDrawn(LiveListActivity.class, new Intent());
        // 看直播 on the card is taken as the sign the user may enter. Calling started first takes the
        // screens already started, so next(lives) reads the one the tap starts.
        await(() -> "看直播".equals(text(lives, R.id.tv_look)));
        started(lives);
        tap(lives.findViewById(R.id.tv_look));
        Intent room = next(lives);
        assertEquals(WebViewLiveActivity.class.getName(), room.getComponent().getClassName());
        // The room address comes from the seed live's room R6001 and is passed in the url extra.
        assertEquals("https://live.example/room/R6001", room.getStringExtra("url"));
        Activity live = Robolectric.buildActivity(WebViewLiveActivity.class, room).setup().get();
        // When entitled, the empty view goes away and sharing is offered.
        await(() -> live.findViewById(R.id.emptyView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, live.findViewById(R.id.imgShare).getVisibility());

        // A live of a column the user has not bought shows the empty view instead.
        Intent locked = new Intent().putExtra("url", "https://live.example/room/R6002").putExtra("id", "L6002").putExtra("one", "4002");
        // The intent is built by hand with the same extras the list sends: url, id and the column
        // id under one.
        Activity other = Robolectric.buildActivity(WebViewLiveActivity.class, locked).setup().get();
        await(() -> other.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void j28BookAndCancelALiveReminder() throws Exception {
        login();
        Activity lives = backend.openDrawn(LiveListActivity.class, new Intent());
        ViewGroup first = page(lives, LiveListFragmentFirst.class).findViewById(R.id.wry);
        await(() -> row(first, "AI 办公直播") != null);
        // The booking button sits inside the row; the server is checked first, then the row's
        // label is expected to change to 进入.
        tap(row(first, "AI 办公直播").findViewById(R.id.tv_live_s));
        await(() -> booked("L6003"));
        await(() -> texts(row(first, "AI 办公直播")).contains("进入"));

        Activity mine = backend.openDrawn(MySubscribeActivity.class, new Intent());
        ViewGroup list = mine.findViewById(R.id.wry);
        await(() -> row(list, "AI 办公直播") != null);
        // The row's swipe menu has one item, 取消.
        withText(row(list, "AI 办公直播"), "取消").performClick();
        // Cancelling must remove the id from the server's list before the row is expected to
        // disappear.
        await(() -> !booked("L6003"));
        await(() -> row(list, "AI 办公直播") == null); // the app drops the row once the answer arrives
    }
}
