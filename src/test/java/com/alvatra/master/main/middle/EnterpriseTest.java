/*
 * Tests the enterprise member area, the study calendar, class lists, a training class with its
 * tasks, attachments and members, and the enterprise portal, all logged in as the same member.
 * open() logs in before building each screen, and shows() waits until every given text is
 * somewhere in the window's view tree. The calendar tests first move a live's or a class task's
 * start to today in the server data, since the calendars open on the current day. Each tap is
 * checked through the Intent the screen starts next.
 */
package com.alvatra.master.main.middle;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.next;
import static com.alvatra.master.Backend.page;
import static com.alvatra.master.Backend.row;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.started;
import static com.alvatra.master.Backend.texts;
import static com.alvatra.master.Backend.toast;
import static com.alvatra.master.Backend.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.main.MainActivity;
import com.alvatra.master.main.common.EnterpriseWebViewActivity;
import com.alvatra.master.main.common.WebViewLiveActivity;
import com.alvatra.master.main.exam.ClassCalendarActivity;
import com.alvatra.master.main.exam.ClassInfoActivity;
import com.alvatra.master.main.exam.ClassIntroductoryFragment;
import com.alvatra.master.main.exam.ClassListFragment;
import com.alvatra.master.main.exam.ClassMemberActivity;
import com.alvatra.master.main.exam.ExamActivity;
import com.alvatra.master.main.exam.WorkContentActivity;
import com.alvatra.master.model.ClassItemData;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The enterprise member area (J42, J43, J45, J55), the study calendar (J46), class lists (J44), the portal (J47), a
 * training class (J48, J49, J50) and its calendar (J51).
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Logs in again on every call, so each screen a test opens is built for the same member.
     */
    private Activity open(Class<? extends Activity> type, Intent intent) {
        backend.logIn("13800000001"); // a member of enterprise EN1
        return backend.openDrawn(type, intent);
    }

    private static void shows(Activity screen, String... texts) throws InterruptedException {
        // Uses containsAll, so the order of the texts and any extra texts don't matter; called
        // with no texts it passes at once.
        await(() -> texts(screen.getWindow().getDecorView()).containsAll(List.of(texts)));
    }


    /** Moves the item's start (startTimeStr) to today, so the calendars show it on the day they open. */
    private void startsToday(JsonObject item) {
        synchronized (backend.server) {
            // The day comes from the device clock in the default time zone, and the time is fixed
            // at 19:00.
            item.addProperty("startTimeStr", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 19:00");
        }
    }

    @Test
    public void j42j43j45j55MemberAreaShowsClassesLivesAndExams() throws Exception {
        Activity main = open(MainActivity.class, new Intent());
        await(() -> ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount() == 5);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select(); // 企业会员
        shows(main, "新任经理训练营", "财务进阶项目");
        // The tabs 直播 and 考试: enterprise lives only, and my exams, which open as type 3.
        shows(main, "AI 办公直播", "沟通技巧结业考试");
        // A live not tied to the enterprise must not be shown.
        assertFalse(texts(main.getWindow().getDecorView()).contains("春季职场公开课"));
        // Clears earlier Intents so that next(main) is the one from the exam tap.
        started(main);
        tap(withText(main.getWindow().getDecorView(), "沟通技巧结业考试"));
        Intent exam = next(main);
        assertEquals(ExamActivity.class.getName(), exam.getComponent().getClassName());
        // The exam screen gets type 3; a missing extra would read as 0.
        assertEquals(3, exam.getIntExtra("type", 0));
    }

    @Test
    public void j46StudyCalendarListsTodaysLessonsAndOpensThem() throws Exception {
        startsToday(backend.server.find("lives", "liveName", "AI 办公直播：一周自动化"));
        // Walks TC1's first phase to its third content item (index 2).
        startsToday(backend.server.find("trainingClasses", "trainingClassId", "TC1").getAsJsonArray("phases").get(0)
                .getAsJsonObject().getAsJsonArray("contents").get(2).getAsJsonObject()); // a task of the class
        Activity calendar = open(StudyCalendarActivity.class, new Intent());
        shows(calendar, "AI 办公直播：一周自动化", "新任经理训练营");
        tap(row(calendar.findViewById(R.id.yg_ryv), "AI 办公直播：一周自动化"));
        assertEquals(WebViewLiveActivity.class.getName(), next(calendar).getComponent().getClassName()); // the live room (J27)
        tap(row(calendar.findViewById(R.id.yg_ryv), "新任经理训练营"));
        // The class row passes the whole class as the parcelable "data" extra.
        assertEquals("新任经理训练营", next(calendar).<ClassItemData>getParcelableExtra("data").getTrainingClassName());
    }

    @Test
    public void j51ClassCalendarListsTheDaysTasksByState() throws Exception {
        startsToday(backend.server.find("trainingClasses", "trainingClassId", "TC1").getAsJsonArray("phases").get(0)
                .getAsJsonObject().getAsJsonArray("contents").get(2).getAsJsonObject()); // 第一周作业, not done
        Activity calendar = open(ClassCalendarActivity.class, new Intent().putExtra("id", "TC1"));
        shows(calendar, "第一周作业");
        ((TabLayout) calendar.findViewById(R.id.mTabView)).getTabAt(2).select(); // 已完成
        // The task is not done, so it leaves the list on the done tab and comes back on the
        // not-done tab.
        await(() -> !texts(calendar.getWindow().getDecorView()).contains("第一周作业"));
        ((TabLayout) calendar.findViewById(R.id.mTabView)).getTabAt(1).select(); // 未完成
        shows(calendar, "第一周作业");
        started(calendar);
        tap(row(calendar.findViewById(R.id.recyclerView), "第一周作业"));
        assertEquals(WorkContentActivity.class.getName(), next(calendar).getComponent().getClassName());
    }

    @Test
    public void j44j48j49j50ClassListsAndAClass() throws Exception {
        Activity projects = open(ClassListActivity.class, new Intent().putExtra("type", 2)); // 企业项目
        shows(projects, "财务进阶项目");
        ViewGroup list = projects.findViewById(R.id.wry);
        tap(row(list, "财务进阶项目"));
        // A tap on a class the member is not in only shows this toast.
        assertEquals("请联系管理员!", toast()); // not in that class

        // Type 0 lists the member's own classes.
        Activity mine = open(ClassListActivity.class, new Intent().putExtra("type", 0));
        shows(mine, "新任经理训练营");
        tap(row(mine.findViewById(R.id.wry), "新任经理训练营"));
        Intent classIntent = next(mine);
        assertEquals(ClassInfoActivity.class.getName(), classIntent.getComponent().getClassName());
        Activity info = backend.openDrawn(ClassInfoActivity.class, classIntent);
        shows(info, "班主任 李老师", "八周带你完成角色转变。");
        ((TabLayout) info.findViewById(R.id.mTabView)).getTabAt(1).select(); // 任务
        shows(info, "高效沟通的12个技巧", "线下工作坊");
        started(info);
        tap(row(page(info, ClassListFragment.class).findViewById(R.id.recyclerView), "高效沟通的12个技巧"));
        assertTrue(next(info).getBooleanExtra("four", false)); // the class allows copying (manuscriptCopySwitch)

        // The intro's attachments: the picked file is downloaded and opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        started(info);
        tap(page(info, ClassIntroductoryFragment.class).findViewById(R.id.classAttachment));
        await(() -> { // the dialog comes 100 ms after the answer
            // Each poll moves the main looper on by 20 ms, so after a few polls the dialog posted
            // 100 ms after the answer has been shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return info.findViewById(R.id.yg_ryv) != null && row(info.findViewById(R.id.yg_ryv), "课程手册") != null;
        });
        row(info.findViewById(R.id.yg_ryv), "课程手册").performClick();
        Intent view = next(info);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The attachment is saved under the app's external Download folder with its own name; a
        // non-empty file shows the download finished.
        assertTrue(new File(info.getExternalFilesDir("Download"), "课程手册.pdf").length() > 0);

        // The member list for TC1 must include this member.
        shows(open(ClassMemberActivity.class, new Intent().putExtra("id", "TC1")), "Lily Chen");
    }

    @Test
    public void j47PortalOpensWithASignOnToken() throws Exception {
        Activity portal = open(EnterpriseWebViewActivity.class, new Intent().putExtra("type", 0));
        WebView web = portal.findViewById(R.id.webView);
        // Waits until the loaded URL carries a token parameter, then checks which site it points
        // to.
        await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("token="));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://main.school-site.example/app"));
    }
}
