/*
 * Robolectric tests that drive the Qinglan feed, posting, calendar and personal screens against a
 * fresh Backend rule per test. Each screen is reached through open, and a test then waits for
 * texts, taps views and waits for a toast. Server results are read from backend.server's JSON
 * collections inside a block synchronized on that object. The calendar test edits the same store
 * in such a block before any screen opens.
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
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.qinglan.exam.ClassInfoQlActivity;
import com.alvatra.master.qinglan.exam.ClassMemberQlActivity;
import com.alvatra.master.qinglan.exam.NoticeQlActivity;
import com.alvatra.master.qinglan.home.StudyCalendarQlActivity;
import com.alvatra.master.qinglan.me.IntegralRuleActivity;
import com.alvatra.master.qinglan.me.MyArticleActivity;
import com.alvatra.master.qinglan.me.MyAttentionQlActivity;
import com.alvatra.master.qinglan.me.MyCredentialQlActivity;
import com.alvatra.master.qinglan.me.MyIntegralActivity;
import com.alvatra.master.qinglan.me.MyMedalQlActivity;
import com.alvatra.master.qinglan.me.MyNoteActivity;
import com.alvatra.master.qinglan.me.MyScoreActivity;
import com.alvatra.master.qinglan.me.adapter.NoteDraftActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sellario.library.utils.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Qinglan feed and posts (J81-J83), calendar (J85) and "Me" (J89-J97), as user 张伟 of tenant 10000. */
@RunWith(RobolectricTestRunner.class)
public class QinglanMeTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Each call logs in again and saves tenant 10000 before the activity is created, so the
     * requests the screen makes as it starts already run as that user in that tenant.
     */
    private Activity open(Class<? extends Activity> type, Intent intent) {
        backend.logIn("13800000001");
        CommonUtils.INSTANCE.saveTenantID("10000");
        return backend.openDrawn(type, intent);
    }

    /**
     * Waits until every given text is somewhere among the texts of the window's whole view tree;
     * order does not matter and other texts may also be present.
     */
    private static void shows(Activity screen, String... texts) throws InterruptedException {
        await(() -> texts(screen.getWindow().getDecorView()).containsAll(List.of(texts)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the feed's rows measured as drawn
    public void j81j82FeedAndPublishAQuestion() throws Exception {
        Activity shell = open(MainNewActivity.class, new Intent());
        shows(shell, "读《原则》有感：先写下自己的原则。", "如何坚持每天学习？");
        tap(shell.findViewById(R.id.imgAdd));
        tap(shell.findViewById(R.id.tv23)); // 提问
        // The question form appears inside the shell's own window, so the test polls the shell for
        // its publish button instead of opening a new activity.
        await(() -> shell.findViewById(R.id.tvRelease) != null);
        tap(shell.findViewById(R.id.tvRelease));
        // With the content box still empty, publishing is refused with this toast.
        assertEquals("请输入发布的内容!", toast());
        ((EditText) shell.findViewById(R.id.eTContent)).setText("周末有读书会吗？");
        tap(shell.findViewById(R.id.tvRelease));
        await(() -> "发布成功!".equals(toast()));
        synchronized (backend.server) {
            assertEquals(1, backend.server.find("topics", "content", "周末有读书会吗？").get("checkStatus").getAsInt()); // waits for review
        }
    }

    @Test
    public void j83j97DeleteMyQuestion() throws Exception {
        // Extra type 1 lists the user's own questions; the final check expects the tapped question
        // to be stored as topic Q2.
        Activity mine = open(MyArticleActivity.class, new Intent().putExtra("type", 1));
        await(() -> row(mine.findViewById(R.id.wry), "如何坚持每天学习？") != null);
        // The row is looked up again because the await above only proves it has appeared;
        // imgDelete is searched within that row so that item's own delete icon is tapped.
        tap(row(mine.findViewById(R.id.wry), "如何坚持每天学习？").findViewById(R.id.imgDelete));
        tap(mine.findViewById(R.id.tvLogin)); // the one option, 删除
        await(() -> "删除成功".equals(toast()));
        synchronized (backend.server) {
            assertNull(backend.server.find("topics", "topicId", "Q2"));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the month picker's rows measured as drawn
    public void j90j91PointsAndCreditsWithTheirRecords() throws Exception {
        Activity points = open(MyIntegralActivity.class, new Intent());
        // The total, this month's sum and this month's records.
        shows(points, "120积分", "总计40分", "活动签到", "+20分");
        // The month label is read before the picker opens, so it can be compared after confirming.
        String month = ((TextView) points.findViewById(R.id.tvStart)).getText().toString();
        tap(points.findViewById(R.id.clStart));
        tap(points.findViewById(R.id.tvLogin)); // the picker confirmed as it opens keeps the month shown
        assertEquals(month, ((TextView) points.findViewById(R.id.tvStart)).getText().toString());
        Activity credits = open(MyScoreActivity.class, new Intent());
        shows(credits, "完成课程《高效沟通的12个技巧》");
        // Extra type 0 shows the points rules and type 1 the credit rules, as the two expected
        // texts show.
        shows(open(IntegralRuleActivity.class, new Intent().putExtra("type", 0)), "完成一节课 +5 积分");
        shows(open(IntegralRuleActivity.class, new Intent().putExtra("type", 1)), "完成一门课程获得该课程学分");
    }

    @Test
    public void j93NotesAndDrafts() throws Exception {
        Activity notes = open(MyNoteActivity.class, new Intent());
        shows(notes, "先听后说");
        // The draft is absent from the published notes list and appears only on the drafts screen
        // opened below.
        assertFalse(texts(notes.getWindow().getDecorView()).contains("草稿：倾听三层次"));
        tap(notes.findViewById(R.id.tvDelete)); // the one published note
        await(() -> "删除成功".equals(toast()));
        synchronized (backend.server) {
            // The user's notes array, as text, no longer holds the deleted note's id NT1.
            assertFalse(backend.server.find("users", "userId", "1001").get("notes").toString().contains("NT1"));
        }
        Activity drafts = open(NoteDraftActivity.class, new Intent());
        shows(drafts, "草稿：倾听三层次");
    }

    @Test
    public void j94j95j96CertificatesMedalsAndFollows() throws Exception {
        shows(open(MyCredentialQlActivity.class, new Intent()), "青蓝学员证书");
        shows(open(MyMedalQlActivity.class, new Intent()), "学习之星");
        shows(open(MyAttentionQlActivity.class, new Intent()), "读书交流");
    }

    @Test
    public void j85j89j92CalendarMeAndMyClass() throws Exception {
        synchronized (backend.server) { // the calendar opens on today
            // The user's first calendar day is moved to today's date, so it is the day the
            // calendar shows on opening.
            JsonObject day = backend.server.find("users", "userId", "1001").getAsJsonArray("studyCalendar").get(0).getAsJsonObject();
            day.addProperty("date", java.time.LocalDate.now().toString());
            // deepCopy keeps the added task separate, so the edits below leave the original course
            // task unchanged and both are listed.
            JsonObject subject = day.getAsJsonArray("taskList").get(0).getAsJsonObject().deepCopy();
            subject.addProperty("taskType", "subject"); // a task type without a label colour
            subject.addProperty("taskName", "每日一练");
            day.getAsJsonArray("taskList").add(subject);
        }
        shows(open(StudyCalendarQlActivity.class, new Intent()), "高效沟通的12个技巧", "每日一练", "去完成");

        Activity shell = open(MainNewActivity.class, new Intent());
        ((TabLayout) shell.findViewById(R.id.tabLayoutNew)).getTabAt(3).select(); // 我的
        shows(shell, "张伟", "120", "8");

        tap(shell.findViewById(R.id.tvClass)); // the class the user is a member of
        // next returns the intent the tap started; it is opened with openDrawn rather than open,
        // so no second login or tenant save runs.
        shows(backend.openDrawn(ClassInfoQlActivity.class, next(shell)), "青蓝一期");
        // The member and notice screens are given the class id QC1 directly instead of being
        // reached by taps.
        shows(open(ClassMemberQlActivity.class, new Intent().putExtra("id", "QC1").putExtra("type", 1)), "Lily Chen"); // the committee
        shows(open(NoticeQlActivity.class, new Intent().putExtra("id", "QC1")), "开班通知");
    }
}
