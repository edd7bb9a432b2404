/*
 * Drives the course screens under Robolectric against the Backend rule's server, checking both
 * what the screens show and what they write back to the user record. Each test opens an activity
 * through the rule and uses await to wait for asynchronous loads. It then acts with tap or a tab
 * selection and checks the toast, the next started Intent via next, or the seeded user's JSON. The
 * helpers share the rule: seedUser reads the user record, login signs that same user in before
 * user-scoped actions, and watchFirstSection walks the free course's syllabus into a built
 * CourseVideoActivity that several tests reuse.
 */
package com.alvatra.master.main.course;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.page;
import static com.alvatra.master.Backend.next;
import static com.alvatra.master.Backend.row;
import static com.alvatra.master.Backend.started;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.texts;
import static com.alvatra.master.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.db.DataBaseUtils;
import com.alvatra.master.model.VideoBean;
import com.alvatra.master.main.MainActivity;
import com.alvatra.master.main.me.DownLoadFragment;
import com.alvatra.master.main.me.DownLoadFragmentAll;
import com.alvatra.master.main.me.LocalVideoActivity;
import com.alvatra.master.main.me.MyDownLoadActivity;
import com.alvatra.master.main.me.MyDownLoadSecondActivity;
import com.alvatra.master.main.common.pay.CommonPayActivity;
import com.alvatra.master.main.exam.ExamActivity;
import com.alvatra.master.main.exam.ExamListActivity;
import com.alvatra.master.main.exam.ExamSubmitActivity;
import com.alvatra.master.main.exam.WorkContentActivity;
import com.alvatra.master.main.exam.WorkFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.sellario.library.model.BaseEventMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * The course tab (J29), course detail and buying (J30, J31), its tabs (J32-J34) with the course's homework and exam
 * (J56, J52), and learning (J35, J37, J38).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    /**
     * JUnit builds a new CourseTest instance for each test method, so each test gets its own
     * Backend; its server field also serves as a lock around direct server access.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Returns the seeded user's record as the backend holds it; tests read it inside await
     * conditions because the app's writes land there only after its requests complete.
     */
    private JsonObject seedUser() {
        return backend.user("13800000001");
    }

    /**
     * Signs in as the same user that seedUser reads, so collections, progress and ratings made in
     * the app show up in that record; browsing-only tests skip it.
     */
    private void login() {
        backend.logIn("13800000001");
    }


    /**
     * Gives an empty string when the id is not under root, so it can sit inside an await condition
     * that polls before the view exists instead of throwing.
     */
    private static String text(View root, int id) {
        TextView v = root.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }


    /**
     * The course id travels as the "id" extra, the same key the short-video feed's course link
     * puts on its Intent.
     */
    private Activity courseInfo(String courseId) {
        return backend.openDrawn(CourseInfoActivity.class, new Intent().putExtra("id", courseId));
    }

    @Test
    public void j29CourseTabFiltersByCatalogue() throws Exception {
        Activity main = backend.openDrawn(MainActivity.class, new Intent());
        // The tabs are filled after startup, so the test waits for a second tab before selecting
        // index 1, the course tab.
        await(() -> main.findViewById(R.id.tab_layout) != null && ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount() > 1);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // With all catalogues shown the count reads five items; the fragment is looked up again on
        // every poll.
        await(() -> "共5个内容".equals(text(page(main, CourseFragment.class), R.id.tvCount)));

        TabLayout catalogue = page(main, CourseFragment.class).findViewById(R.id.tabLayout1);
        // Catalogue tab 2 holds only 从零开始学财务报表, so the count drops from five to one and that title
        // must be in the list.
        catalogue.getTabAt(2).select();
        await(() -> "共1个内容".equals(text(page(main, CourseFragment.class), R.id.tvCount)));
        assertTrue(texts(page(main, CourseFragment.class).findViewById(R.id.wry)).contains("从零开始学财务报表"));
    }

    @Test
    public void j30j31CourseDetailCollectAndBuy() throws Exception {
        // Collecting needs a signed-in user, since it is checked on that user's record.
        login();
        Activity info = courseInfo("K5002");
        await(() -> "从零开始学财务报表".equals(text(info.getWindow().getDecorView(), R.id.tvTitle)));
        // The paid course K5002 shows the bottom purchase bar.
        assertEquals(View.VISIBLE, info.findViewById(R.id.cl_bottom).getVisibility());
        assertEquals("单独购买¥99.00", text(info.getWindow().getDecorView(), R.id.tvOne));

        tap(info.findViewById(R.id.imgCollect));
        assertEquals("已收藏", toast());
        // Polls until collectedCourseIds exists and its JSON text contains K5002.
        await(() -> seedUser().has("collectedCourseIds") && seedUser().get("collectedCourseIds").toString().contains("K5002"));

        // tvAll starts a group purchase; the extras are matched as key=value text from
        // Bundle.toString, so their order does not matter: order type 2, discount price 6900 and a
        // minimum group size of 3.
        tap(info.findViewById(R.id.tvAll));
        Intent pay = next(info);
        assertEquals(CommonPayActivity.class.getName(), pay.getComponent().getClassName());
        String extras = pay.getExtras().toString();
        assertTrue(extras, extras.contains("orderType=2") && extras.contains("discountPrice=6900") && extras.contains("minGroupBuyCount=3"));
    }

    /** The address Picasso is loading into the view (until the load ends: none can here, with no network). */
    private static String loading(View view) throws ReflectiveOperationException {
        // Reads Picasso's private targetToAction map on the shared Picasso.get() instance, keyed
        // by target view; the view must still have a load in flight, or the action is null and the
        // next line throws.
        java.lang.reflect.Field pending = Picasso.class.getDeclaredField("targetToAction"), request;
        pending.setAccessible(true);
        Object action = ((java.util.Map<?, ?>) pending.get(Picasso.get())).get(view);
        (request = action.getClass().getSuperclass().getDeclaredField("request")).setAccessible(true);
        return String.valueOf(((Request) request.get(action)).uri);
    }

    @Test
    public void j32j34IntroAndRecommendations() throws Exception {
        // K5001 is a free course, so this test runs without signing in.
        Activity info = courseInfo("K5001");
        await(() -> texts(page(info, CourseIntroductoryFragment.class)).contains("先说结论，再讲理由。"));
        // The intro's detail image cannot finish loading without a network, so loading reads back
        // the address Picasso was asked for.
        assertEquals("https://media.example/course/k5001_detail.png", loading(page(info, CourseIntroductoryFragment.class).findViewById(R.id.img_thumb)));
        ((TabLayout) info.findViewById(R.id.mTabView)).getTabAt(2).select();
        // K5003 shares the catalogue 职场技能 with K5001.
        await(() -> texts(page(info, CourseRecommendFragment.class)).contains("Leading Teams Through Change"));
    }

    @Test
    public void j33SyllabusOpensTrialSectionsOnly() throws Exception {
        // K5002 is paid, so only its trial sections may open.
        login();
        Activity info = courseInfo("K5002");
        ((TabLayout) info.findViewById(R.id.mTabView)).getTabAt(1).select();
        ViewGroup syllabus = page(info, CourseListFragment.class).findViewById(R.id.recyclerView);
        await(() -> row(syllabus, "1.2 利润表") != null);
        // tvTop announces the single free trial section.
        assertEquals("可免费体验学习1节课，先到先得", text(page(info, CourseListFragment.class), R.id.tvTop));

        // Section 1.2 is not a trial section, so the tap only shows the buy prompt; started(info)
        // holding no Intent confirms nothing was launched.
        tap(row(syllabus, "1.2 利润表"));
        assertEquals("请先购买课程", toast());
        assertTrue(started(info).isEmpty());
        // The trial section 1.1 opens CourseVideoActivity with the section id S301 in the content
        // extra.
        tap(row(syllabus, "1.1 资产负债表"));
        Intent video = next(info);
        assertEquals(CourseVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("S301", video.getStringExtra("content"));
    }

    @Test
    public void j33SyllabusOpensTheCoursesHomeworkAndExam() throws Exception {
        login();
        // K5003's syllabus carries a homework row and a final exam row besides its sections.
        Activity info = courseInfo("K5003");
        ((TabLayout) info.findViewById(R.id.mTabView)).getTabAt(1).select();
        ViewGroup syllabus = page(info, CourseListFragment.class).findViewById(R.id.recyclerView);
        await(() -> row(syllabus, "课后作业：一次变革复盘") != null);
        started(info);
        tap(row(syllabus, "课后作业：一次变革复盘"));
        Intent homework = next(info);
        assertEquals(1, homework.getIntExtra("type", 0)); // a course's homework
        // The homework Intent's extras are replayed into WorkContentActivity, which must show the
        // homework's prompt and its own start and end times.
        Activity work = backend.openDrawn(WorkContentActivity.class, homework);
        await(() -> texts(page(work, WorkFragment.class)).contains("复盘一次你经历过的变革。"));
        assertTrue(texts(page(work, WorkFragment.class)).containsAll(java.util.List.of("2026.12.08  09:00", "2027.12.31  23:59"))); // the homework's own window
        ((EditText) page(work, WorkFragment.class).findViewById(R.id.eT)).setText("先讲为什么要变。");
        // With an answer typed, tvStart leads on to ExamSubmitActivity.
        tap(page(work, WorkFragment.class).findViewById(R.id.tvStart));
        assertEquals(ExamSubmitActivity.class.getName(), next(work).getComponent().getClassName());

        syllabus.scrollBy(0, syllabus.getHeight()); // the exam is the last row, below the fold
        await(() -> row(syllabus, "课后测验") != null);
        tap(row(syllabus, "课后测验"));
        // The exam row opens ExamActivity, whose title must be the course's final exam, and
        // starting it opens the paper list.
        Activity exam = backend.openDrawn(ExamActivity.class, next(info));
        await(() -> "沟通技巧结业考试".equals(text(exam.getWindow().getDecorView(), R.id.tvTitle)));
        tap(exam.findViewById(R.id.tvStart));
        assertEquals(ExamListActivity.class.getName(), next(exam).getComponent().getClassName());
    }

    /** Opens the first section of the free course K5001 as its syllabus does. */
    private ActivityController<CourseVideoActivity> watchFirstSection() throws InterruptedException {
        Activity info = courseInfo("K5001");
        ((TabLayout) info.findViewById(R.id.mTabView)).getTabAt(1).select();
        ViewGroup syllabus = page(info, CourseListFragment.class).findViewById(R.id.recyclerView);
        // Section 1.1 belongs to the free course, so it opens without a purchase.
        await(() -> row(syllabus, "1.1 为什么说了没用") != null);
        tap(row(syllabus, "1.1 为什么说了没用"));
        Intent open = next(info);
        // setup runs while holding the backend.server monitor, the same lock the tests take around
        // direct server reads and edits.
        synchronized (backend.server) {
            // setup drives the activity through create, start and resume; returning the controller
            // lets callers later pause, stop or recreate it.
            return Robolectric.buildActivity(CourseVideoActivity.class, open).setup();
        }
    }

    @Test
    public void j35WatchingSendsTheLearningHeartbeat() throws Exception {
        login();
        ActivityController<CourseVideoActivity> video = watchFirstSection();
        // A beat carries the whole seconds watched since the section started playing.
        long until = System.currentTimeMillis() + 2500;
        // Waits 2.5 seconds of wall-clock time, so at least one whole second of play has passed
        // before the screen is left.
        await(() -> System.currentTimeMillis() > until);
        // Leaving the screen is what the test relies on to send the beat; afterwards S101's
        // progress must hold at least 1 watched second and lastStudy must map K5001 to S101.
        video.pause().stop();
        await(() -> seedUser().has("lastStudy"));
        assertTrue(seedUser().getAsJsonObject("progress").getAsJsonObject("S101").get("watched").getAsInt() >= 1);
        assertEquals("S101", seedUser().getAsJsonObject("lastStudy").get("K5001").getAsString());
    }

    @Test
    public void j35TheSectionListComesBackWhenTheSystemRecreatesTheScreen() throws Exception {
        ActivityController<CourseVideoActivity> video = watchFirstSection();
        // recreate destroys and rebuilds the activity as a configuration change does; video.get()
        // then returns the new instance, whose pager must list the section again.
        video.recreate();
        await(() -> texts(video.get().findViewById(R.id.mViewPager)).contains("1.1 为什么说了没用"));
    }

    @Test
    public void j37PostASectionComment() throws Exception {
        login();
        Activity video = watchFirstSection().get();
        // The comment bar shows once the section has loaded.
        await(() -> video.findViewById(R.id.clComment).getVisibility() == View.VISIBLE);
        tap(video.findViewById(R.id.clComment));
        await(() -> video.findViewById(R.id.eT) != null);
        // Sending with the field still empty is refused with a prompt toast.
        tap(video.findViewById(R.id.tvLogin));
        assertEquals("请输入评论的内容！", toast());
        ((EditText) video.findViewById(R.id.eT)).setText("讲得很清楚");
        // After a real send, the comment tab must list the new text.
        tap(video.findViewById(R.id.tvLogin));
        ((TabLayout) video.findViewById(R.id.mTabView)).getTabAt(2).select(); // 评论
        await(() -> texts(page(video, CourseVideoCommentFragment.class)).contains("讲得很清楚"));
    }

    @Test
    public void j38RateTheCourseOnce() throws Exception {
        login();
        Activity video = watchFirstSection().get();
        await(() -> video.findViewById(R.id.clComment).getVisibility() == View.VISIBLE);
        EventBus.getDefault().post(new BaseEventMap.CommonVideoClick(103)); // the end-of-video "rate" button
        // The rating dialog appears in response to the posted event 103.
        await(() -> video.findViewById(R.id.RatBar) != null);
        ((RatingBar) video.findViewById(R.id.RatBar)).setRating(4f);
        ((EditText) video.findViewById(R.id.eT)).setText("实用");
        // A 4-star rating with text is submitted, and the course must then appear in
        // ratedCourseIds on the user.
        tap(video.findViewById(R.id.tvLogin));
        assertEquals("评价已提交", toast());
        await(() -> seedUser().has("ratedCourseIds"));

        // A second rate request for the same course is answered with the already-rated toast.
        EventBus.getDefault().post(new BaseEventMap.CommonVideoClick(103));
        assertEquals("已评价过，请观看其他视频", toast());
    }

    @Test
    public void j39CacheTheSectionForOfflineViewing() throws Exception {
        login();
        CourseVideoActivity video = watchFirstSection().get();
        long until = System.currentTimeMillis() + 500; // the play address arrives
        await(() -> System.currentTimeMillis() > until);

        // The download button starts caching; the local database is then polled for S101 until a
        // VideoBean comes back.
        tap(video.findViewById(R.id.img_down));
        assertEquals("开始缓存", toast());
        VideoBean[] cached = new VideoBean[1];
        await(() -> {
            // fetchVideoById reports through a callback, so the result goes into a one-slot array
            // the lambda can write, and the callback itself returns null.
            DataBaseUtils.INSTANCE.fetchVideoById("S101", (bean, error) -> { cached[0] = bean; return null; });
            return cached[0] != null;
        });
        assertEquals(3, cached[0].getStatus()); // cached
        // The cached file is named after the section title with an .enc extension and must be
        // non-empty on disk.
        assertTrue(cached[0].getFilePath().endsWith("1.1 为什么说了没用.enc") && new File(cached[0].getFilePath()).length() > 0);

        // J67: the cached section is listed under its course and plays from the device.
        Activity downloads = backend.openDrawn(MyDownLoadActivity.class, new Intent());
        await(() -> ((MyDownLoadActivity) downloads).getSupportFragmentManager().getFragments().stream() // 缓存中: bound through the host
                .anyMatch(f -> f instanceof DownLoadFragment && ((DownLoadFragment) f).getMBinder() != null));
        ViewGroup courses = page(downloads, DownLoadFragmentAll.class).findViewById(R.id.wry);
        // Cached sections are grouped under their course's title, here K5001's.
        await(() -> row(courses, "高效沟通的12个技巧") != null);
        tap(row(courses, "高效沟通的12个技巧"));
        // Tapping the course opens its list of cached sections.
        Activity sections = backend.openDrawn(MyDownLoadSecondActivity.class, next(downloads));
        ViewGroup list = sections.findViewById(R.id.recyclerView);
        await(() -> row(list, "1.1 为什么说了没用") != null);
        tap(row(list, "1.1 为什么说了没用"));
        Intent play = next(sections);
        // The player receives the encrypted .enc path; its private currentUrl, read by reflection,
        // must later point at a file without that extension.
        assertTrue(play.getStringExtra("url").endsWith(".enc"));
        Activity player = backend.openDrawn(LocalVideoActivity.class, play);
        java.lang.reflect.Field url = LocalVideoActivity.class.getDeclaredField("currentUrl");
        url.setAccessible(true);
        await(() -> {
            try {
                String now = (String) url.get(player);
                return now != null && !now.isEmpty() && !now.endsWith(".enc"); // decrypted to a playable file
            } catch (IllegalAccessException e) {
                // IllegalAccessException is rethrown wrapped in IllegalStateException, so the
                // await lambda throws only unchecked exceptions.
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Reads the first item of the primary clip as text; callers use it only after a copy has put a
     * clip there.
     */
    private static String clipboard(Activity screen) {
        ClipboardManager cm = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void j36CopyOrShareAManuscriptSelection() throws Exception {
        login();
        CourseVideoActivity video = watchFirstSection().get();
        long until = System.currentTimeMillis() + 500; // the manuscript arrives
        await(() -> System.currentTimeMillis() > until);
        WebView manuscript = page(video, CourseVideoCoursewareFragment.class).findViewById(R.id.webView);
        // What the page's selection script calls after the user picks 复制 or 分享 in the menu.
        Object page = shadowOf(manuscript).getJavascriptInterface("JSInterface");
        // getMethod finds only public methods; setAccessible still lets callback be invoked when
        // the interface's class itself is not public.
        java.lang.reflect.Method callback = page.getClass().getMethod("callback", String.class, String.class);
        callback.setAccessible(true);

        // The 复制 action copies the selected text and shows the success toast.
        callback.invoke(page, "倾听的三个层次", "复制");
        assertEquals("复制成功", toast());
        assertEquals("倾听的三个层次", clipboard(video));

        started(video);
        // The 分享 action opens CoursewareShareActivity with the selection as its content extra.
        callback.invoke(page, "倾听的三个层次", "分享");
        Intent share = next(video);
        assertEquals(CoursewareShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("倾听的三个层次", share.getStringExtra("content"));
    }

    @Test
    public void j40ShareTheCourseAsAPosterOrLink() throws Exception {
        login();
        Activity info = courseInfo("K5001");
        await(() -> "高效沟通的12个技巧".equals(text(info.getWindow().getDecorView(), R.id.tvTitle)));
        // imgShare opens the poster; tvLink copies a link whose query starts with courseId=K5001
        // and goes on with further parameters, hence the trailing &.
        tap(info.findViewById(R.id.imgShare));
        Activity poster = backend.openDrawn(CourseShareActivity.class, next(info));
        await(() -> "高效沟通的12个技巧".equals(text(poster.getWindow().getDecorView(), R.id.tvDescribe)));
        tap(poster.findViewById(R.id.tvLink));
        assertEquals("复制成功", toast());
        assertTrue(clipboard(poster).contains("courseInfo?courseId=K5001&"));
    }

    @Test
    public void j41ShareAHighlightAsAPoster() throws Exception {
        Activity info = courseInfo("K5001");
        // The highlights list sits in the intro tab, which is shown when the course detail opens.
        ViewGroup highlights = page(info, CourseIntroductoryFragment.class).findViewById(R.id.wonderful_ryv);
        await(() -> row(highlights, "先说结论，再讲理由。") != null);
        tap(row(highlights, "先说结论，再讲理由。").findViewById(R.id.clShare));
        Intent share = next(info);
        assertEquals("CH2 S201", share.getStringExtra("type") + " " + share.getStringExtra("position")); // the highlight's chapter and section
        Activity poster = backend.openDrawn(CoursewareShareActivity.class, share);
        // The poster shows the course title in tv_title and the highlight's text in tvDescribe.
        await(() -> "高效沟通的12个技巧".equals(text(poster.getWindow().getDecorView(), R.id.tv_title)));
        assertEquals("先说结论，再讲理由。", text(poster.getWindow().getDecorView(), R.id.tvDescribe));
        // tvShare goes on to CoursewareShareTwoActivity.
        tap(poster.findViewById(R.id.tvShare));
        assertEquals(CoursewareShareTwoActivity.class.getName(), next(poster).getComponent().getClassName());
    }
}
