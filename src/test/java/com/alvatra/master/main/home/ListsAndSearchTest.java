/*
 * Drives three home screens under Robolectric: the notice list, the course ranking and the search
 * screen. Each test builds its activity, waits until the rows it needs are drawn, taps one as a
 * user would, and checks the Intent that screen started or the texts a page fragment shows. The
 * ranking helper reads course names straight from the list's child views, so its result follows
 * the on-screen order.
 */
package com.alvatra.master.main.home;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.page;
import static com.alvatra.master.Backend.row;
import static com.alvatra.master.Backend.started;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.texts;
import static com.alvatra.master.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.main.course.CourseInfoActivity;
import com.alvatra.master.qinglan.home.NoticeDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.sellario.library.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Notices (J20), the course rankings (J21) and the search (J22). */
@RunWith(RobolectricTestRunner.class)
public class ListsAndSearchTest {

    /**
     * JUnit applies this rule around each test, and every screen in these tests loads its data
     * through it.
     */
    @Rule
    public final Backend backend = new Backend();

    /** The course names the ranking shows, top first. */
    private static List<String> ranking(Activity hot) {
        ViewGroup list = hot.findViewById(R.id.wry);
        List<String> names = new ArrayList<>();
        // Children are walked in layout order, so index 0 is the top rank. A child without a
        // tv_name view is skipped, so the result can be shorter than getChildCount().
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }


    @Test
    public void j20NoticeListOpensTheNotice() throws Exception {
        // setup() takes the activity through create, start and resume before its views are read.
        Activity list = Robolectric.buildActivity(ActivityConsultListActivity.class).setup().get();
        ViewGroup rows = list.findViewById(R.id.wry);
        await(() -> row(rows, "平台升级公告") != null);
        // This runs only after the awaited row has appeared, so the list has already loaded when
        // the absence is checked.
        assertFalse("another tenant's notice", texts(rows).contains("青蓝学院开学通知"));

        tap(row(rows, "平台升级公告"));
        // get(0) is the first Intent the list screen started, which is the one from the tap above.
        Intent open = started(list).get(0);
        assertEquals(NoticeDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen is built from the Intent the list sent, so it shows whichever notice
        // the list passed on.
        Activity detail = Robolectric.buildActivity(NoticeDetailActivity.class, open).setup().get();
        await(() -> "平台升级公告".equals(((TextView) detail.findViewById(R.id.tvTitle)).getText().toString()));
    }

    @Test
    public void j21RankingsByTabAndOpenACourse() throws Exception {
        Activity hot = Robolectric.buildActivity(HotListActivity.class).setup().get();
        // The screen has room for the top three.
        await(() -> ranking(hot).size() == 3);
        assertEquals(List.of("AI 办公实战", "高效沟通的12个技巧", "从零开始学财务报表"), ranking(hot));

        ((TabLayout) hot.findViewById(R.id.mTabView)).getTabAt(2).select(); // 口碑榜: by score
        // Only the new top name is awaited; the full new order is then asserted in one step.
        await(() -> ranking(hot).get(0).equals("Leading Teams Through Change"));
        assertEquals(List.of("Leading Teams Through Change", "高效沟通的12个技巧", "AI 办公实战"), ranking(hot));

        // The result is dropped so that the Intents started before the tap are cleared and get(0)
        // below is the course tap.
        started(hot);
        tap(row(hot.findViewById(R.id.wry), "AI 办公实战"));
        Intent open = started(hot).get(0);
        assertEquals(CourseInfoActivity.class.getName(), open.getComponent().getClassName());
        // The course screen gets the course by its "id" extra, K5004 for the tapped course.
        assertEquals("K5004", open.getStringExtra("id"));
    }

    @Test
    public void j22SearchFindsCoursesLivesAndVideosAndKeepsHistory() throws Exception {
        Activity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        // The box is still empty here, so the tap only shows the hint toast and nothing is added
        // to the history.
        tap(search.findViewById(R.id.tvSearch));
        assertEquals(search.getString(R.string.tv_hint_home_search), toast());
        assertTrue(SPUtils.INSTANCE.getDataList("home_search_history").isEmpty());

        ((EditText) search.findViewById(R.id.mEtSearch)).setText("AI");
        tap(search.findViewById(R.id.tvSearch));
        await(() -> texts(page(search, SearchAllFragment.class)).containsAll(List.of("AI 办公实战", "AI 办公直播", "用AI整理会议纪要")));
        // After a search the history list holds exactly one entry, the term just searched.
        assertEquals(List.of("AI"), SPUtils.INSTANCE.getDataList("home_search_history"));

        ((TabLayout) search.findViewById(R.id.mTabView)).getTabAt(2).select(); // 直播
        // The live page must show the booking label and the booked count next to the live's name.
        await(() -> texts(page(search, LiveListFragment.class)).containsAll(List.of("预约", "AI 办公直播", "88 人已预约")));
    }
}
