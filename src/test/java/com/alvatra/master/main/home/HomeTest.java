/*
 * Drives MainActivity's home page as user 13800000002 under Robolectric. home() logs in, builds
 * the activity and waits until three course cards are laid out. Each test may first edit server
 * data or replace a route inside synchronized (backend.server), and then checks the cards, the
 * banner, the shortcut grid or BannerSkip links. opened() requires that each action starts exactly
 * one screen.
 */
package com.alvatra.master.main.home;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.row;
import static com.alvatra.master.Backend.started;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.main.MainActivity;
import com.alvatra.master.main.common.WebViewCommonActivity;
import com.alvatra.master.main.common.WebViewLiveActivity;
import com.alvatra.master.main.course.CourseInfoActivity;
import com.alvatra.master.model.BannerGuideData;
import com.alvatra.master.util.BannerSkip;
import com.google.gson.JsonObject;
import com.sellario.library.dialog.UpDatedDialog;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.ApiError;

import java.util.ArrayList;
import java.util.List;

/** The home page (J15), its course cards (J16) and its server-driven links (J17). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Titles are read only from laid-out rows. An absent or hidden list yields an empty list, so
     * home()'s wait keeps going instead of failing on null.
     */
    private static List<String> courseNames(Activity main) {
        List<String> names = new ArrayList<>();
        RecyclerView courses = main.findViewById(R.id.course_ryv);
        if (courses == null || !courses.isShown()) return names;
        for (int i = 0; i < courses.getChildCount(); i++) {
            names.add(((TextView) courses.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return names;
    }

    /** The home page of a logged-in user (a guest is also asked to log in, at a time of the app's choosing). */
    private Activity home() throws InterruptedException {
        backend.logIn("13800000002");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Exactly three cards must be shown before any test goes on.
        await(() -> courseNames(main).size() == 3);
        return main;
    }

    /** The one screen the activity started since the last look. */
    private static Intent opened(Activity from) {
        List<Intent> all = started(from);
        // A tap that starts no screen, or more than one, fails here rather than later.
        assertEquals(1, all.size());
        return all.get(0);
    }

    @Test
    public void homeShowsTheServersBannersAndCourses() throws Exception {
        Activity main = home();

        // data.json marks four courses for the home page; the app shows the first three.
        assertEquals(List.of("高效沟通的12个技巧", "从零开始学财务报表", "Leading Teams Through Change"), courseNames(main));

        // Three banners belong to the default tenant (the fourth is tenant 10011's).
        XBanner banner = main.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The ViewPager is the XBanner's first child; its adapter count is the number of banners
        // shown.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void homeStillLoadsWhenTheColumnListFails() throws Exception {
        synchronized (backend.server) {
            // The channel list answers with a toast error. The test passes only if home() still
            // reaches three course cards.
            backend.server.route("GET", "/lesson-svc/channel/page", r -> { throw ApiError.toast("服务繁忙"); });
        }
        home(); // the header's three course cards
    }

    @Test
    public void j16CourseCardOpensTheCourseUnlessDelisted() throws Exception {
        synchronized (backend.server) {
            backend.server.find("courses", "courseId", "K5002").addProperty("courseStatus", 1);
        }
        Activity main = home();
        RecyclerView courses = main.findViewById(R.id.course_ryv);

        // Card 1 is 从零开始学财务报表 and card 0 is 高效沟通的12个技巧, in the order the first test asserts.
        tap(courses.getChildAt(1));
        assertEquals("课程已下架", toast());
        assertTrue(started(main).isEmpty());

        tap(courses.getChildAt(0));
        Intent open = opened(main);
        assertEquals(CourseInfoActivity.class.getName(), open.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(CourseInfoActivity.class, open).setup().get();
        await(() -> "高效沟通的12个技巧".equals(((TextView) info.findViewById(R.id.tvTitle)).getText().toString()));
    }

    @Test
    public void j17DiamondsOpenTheirNativeTargets() throws Exception {
        Activity main = home();
        RecyclerView diamonds = main.findViewById(R.id.hong_kim_ryv);
        // Each pair is a shortcut label and the activity it must open. The label is the
        // assertion's message, so a failure names the shortcut.
        String[][] routes = {
                {"直播", LiveListActivity.class.getName()},
                {"榜单", HotListActivity.class.getName()},
                {"职场专栏", ColumnInfoActivity.class.getName()},
                {"财务会计", MainActivity.class.getName()}};
        for (String[] route : routes) {
            tap(row(diamonds, route[0]));
            Intent open = opened(main);
            assertEquals(route[0], route[1], open.getComponent().getClassName());
            // Shortcuts that open screens needing extras are also checked for them: 职场专栏 with
            // column id 4001, and 财务会计 going to MainActivity with position course and content 3.
            if (route[0].equals("职场专栏")) assertEquals("4001", open.getStringExtra("id"));
            if (route[0].equals("财务会计")) {
                assertEquals("course", open.getStringExtra("position"));
                assertEquals("3", open.getStringExtra("content"));
            }
        }
    }

    @Test
    public void j17WebLiveAndUnknownLinks() throws Exception {
        Activity main = home();
        // A link of type 2 carrying a web address is expected to open WebViewCommonActivity with
        // that address among its extras.
        BannerSkip.INSTANCE.skipTo(main, new BannerGuideData("", "", "https://h5.app.example/#/H5/aboutUs/aboutUs", 2, 0, ""));
        Intent web = opened(main);
        assertEquals(WebViewCommonActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString().contains("https://h5.app.example/#/H5/aboutUs/aboutUs"));

        // A type 3 link naming liveInfoId=L6004 is expected to open the live's replay. The start
        // comes later, so it is awaited.
        BannerSkip.INSTANCE.skipTo(main, new BannerGuideData("", "", "", 3, 0, "liveInfoId=L6004"));
        List<Intent> live = new ArrayList<>();
        // addAll is true only when it adds intents, and the list keeps them across polls, so the
        // wait ends once any screen has started.
        await(() -> live.addAll(started(main)) || !live.isEmpty());
        assertEquals(WebViewLiveActivity.class.getName(), live.get(0).getComponent().getClassName());
        assertEquals("https://live.example/replay/R6004", live.get(0).getStringExtra("url"));

        JsonObject newer = new JsonObject();
        newer.addProperty("platform", "android");
        newer.addProperty("releaseVersion", 121);
        newer.addProperty("versionUpdateType", 1);
        newer.addProperty("releaseUrl", "http://localhost:8089/app-1.2.1.apk");
        newer.addProperty("versionDesc", "1. 新的跳转");
        synchronized (backend.server) {
            // A newer Android release, 121 with update type 1, is added so that an unknown link
            // target can be answered with the update dialog.
            backend.server.list("versions").add(newer);
        }
        BannerSkip.INSTANCE.skipTo(main, new BannerGuideData("", "", "somewhereNew", 1, 0, ""));
        await(() -> ShadowDialog.getLatestDialog() instanceof UpDatedDialog);
    }
}
