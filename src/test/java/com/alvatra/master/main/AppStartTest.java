/*
 * Drives the app's start under Robolectric against the Backend server: the first-launch agreement
 * and welcome guide, the main tabs built from the server's tab list, a server tab with no matching
 * page, tab selection, the update dialog, and a later launch. Started activities are only
 * recorded, so a test reads the recorded intent and builds the next screen itself. Main-looper
 * work is drained by hand with idle or by Backend.await, which polls every 10 ms for up to 4000
 * ms. The Backend rule starts the server before each test and clears process-wide state after it.
 */
package com.alvatra.master.main;

import static com.alvatra.master.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sellario.library.dialog.UpDatedDialog;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The start: agreement on first launch, the welcome guide, the main tabs from the server, the update check. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Before each test this starts the server on the configured port. After each test it stops the
     * server and clears the activity stack, the scanned course and salesman ids, and the event bus
     * and GPS singletons, so tests share nothing.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Reads each tab's title from its custom view's tv_title. The list stays empty until the
     * server's tab list has arrived, which is why callers await a non-empty result.
     */
    private static List<String> tabs(Activity main) {
        TabLayout tabLayout = main.findViewById(R.id.tab_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            names.add(((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_title)).getText().toString());
        }
        return names;
    }

    @Test
    public void firstLaunchAgreesThenGuidesToTheServersTabs() throws Exception {
        // setup runs the activity through create, start and resume. The idle then runs whatever
        // the screen posted to the main looper.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting the agreement is what brings up the guide banner checked next.
        splash.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        XBanner banner = splash.findViewById(R.id.xBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's first child is its ViewPager. The guide has two pages; clicking the view at
        // index 1 after moving to it leaves the guide.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        pages.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        pages.getChildAt(1).performClick();

        // The start of MainActivity is only recorded, so the test builds MainActivity from that
        // same intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Tabs come from the server's answer, so this waits for them rather than reading at once.
        await(() -> !tabs(main).isEmpty());
        assertEquals(List.of("首页", "课程", "企业会员", "咨询", "我的"), tabs(main));
    }

    @Test
    public void aTabTheAppHasNoPageForIsLeftOut() throws Exception {
        // The app has no page for fragmentName "live". The expected list is the same five tabs as
        // in the first test, which shows this tab is dropped.
        JsonObject live = new JsonObject();
        live.addProperty("sort", 0);
        live.addProperty("labelName", "直播");
        live.addProperty("fragmentName", "live");
        // The server's lists are changed under its monitor, as Backend itself reads them.
        synchronized (backend.server) {
            backend.server.list("tabs").add(live);
        }
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !tabs(main).isEmpty());
        assertEquals(List.of("首页", "课程", "企业会员", "咨询", "我的"), tabs(main));
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !tabs(main).isEmpty());
        TabLayout tabLayout = main.findViewById(R.id.tab_layout);
        // Index 4 is the fifth tab, the last in the expected list. Afterwards only its page may be
        // visible.
        tabLayout.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // Pages in flContent are filtered by their hidden flag, since pages for other tabs can
            // stay attached while hidden.
            if (page.getId() == R.id.flContent && !page.isHidden()) {
                shown.add(page.getClass().getSimpleName());
            }
        }
        assertEquals(List.of("MeFragment"), shown);
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        // A version record for android that the test expects the app to treat as newer than
        // itself.
        JsonObject newer = new JsonObject();
        newer.addProperty("platform", "android");
        newer.addProperty("releaseVersion", 121);
        newer.addProperty("versionUpdateType", 2);
        newer.addProperty("releaseUrl", "http://localhost:8089/app-1.2.1.apk");
        newer.addProperty("versionDesc", "1. 修复已知问题");
        synchronized (backend.server) {
            backend.server.list("versions").add(newer);
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        // The dialog appears only after the version answer arrives, so this waits for it.
        await(() -> ShadowDialog.getLatestDialog() instanceof UpDatedDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void laterLaunchGoesStraightToMain() throws Exception {
        // The first splash accepts the agreement. The second splash must then start MainActivity
        // during setup, with no tap and no idling.
        Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.tv_ok).performClick();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
