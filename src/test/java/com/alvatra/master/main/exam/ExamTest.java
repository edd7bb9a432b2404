/*
 * Exercises the exam flow against the Backend rule's server. ExamActivity decides whether a paper
 * may start, and ExamListActivity or ExamGroupListActivity shows the questions. Handing in or
 * leaving writes an attempt into the server's userPapers list, whose state and convertScore the
 * tests read back under backend.server's lock. option finds an answer row by its text so tests can
 * click answers, and some tests edit the exam, class or attempt records before opening a screen to
 * set up the case they check.
 */
package com.alvatra.master.main.exam;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.next;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.texts;
import static com.alvatra.master.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Exam info and starting (J52) within its window and attempts, the paper it opens and handing it in (J53) within the
 * screen-switch limit, and the attempts (J54).
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @Rule
    public final Backend backend = new Backend();


    /** The innermost list row (an option, inside its question) that shows the text. */
    private static View option(View root, String text) {
        // Depth-first: a deeper match is returned before the current child is tested, so for 结论
        // the option row wins over the question row that also contains that text; only direct
        // children of a RecyclerView count, and a shown string must equal the text after trimming.
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i), inner = option(child, text);
            if (inner != null) return inner;
            if (root instanceof RecyclerView && texts(child).stream().anyMatch(t -> t.trim().equals(text))) return child;
        }
        return null;
    }

    @Test
    public void j53j54HandInThePaperThenReviewTheAttempt() throws Exception {
        backend.logIn("13800000001");
        // The same start Intent is reused later to reopen the exam's info screen.
        Intent start = new Intent().putExtra("id", "EX1").putExtra("data", "").putExtra("type", 3);
        Activity info = backend.openDrawn(ExamActivity.class, start);
        // tvStart reading 开始答题 shows the exam info has loaded and no attempt is open.
        await(() -> "开始答题".equals(text(info, R.id.tvStart)));
        tap(info.findViewById(R.id.tvStart));
        Intent opened = next(info);
        assertEquals(ExamListActivity.class.getName(), opened.getComponent().getClassName());
        Activity exam = backend.openDrawn(ExamListActivity.class, opened);
        View page = exam.getWindow().getDecorView();
        // The two questions show with their options.
        await(() -> option(page, "结论") != null && option(page, "错") != null);
        assertTrue(texts(page).containsAll(List.of("结论", "细节", "对", "错")));
        assertTrue(texts(page).stream().anyMatch(t -> t.trim().equals("沟通时应先说什么？")));

        // With one of the two questions answered, hand-in asks for confirmation and names one
        // unanswered question.
        option(page, "结论").performClick();
        tap(exam.findViewById(R.id.tvStart));
        await(() -> texts(page).contains("还有1道题未答，您确定要交卷吗？"));
        exam.findViewById(R.id.tv_ok).performClick(); // 再想想: keep answering
        option(page, "错").performClick();
        tap(exam.findViewById(R.id.tvStart));
        // Once both are answered, hand-in goes through without the prompt and the screen finishes;
        // the single attempt then has state 2 and full marks of 100.
        await(exam::isFinishing);
        synchronized (backend.server) {
            JsonObject attempt = backend.server.list("userPapers").get(0).getAsJsonObject();
            assertEquals(2, attempt.get("state").getAsInt());
            assertEquals(100, attempt.get("convertScore").getAsInt());
        }

        // The attempt is listed with its score, and its detail opens the paper read-only.
        Activity again = backend.openDrawn(ExamActivity.class, start);
        // The records link shows once a handed-in attempt exists.
        await(() -> again.findViewById(R.id.tvRecord).getVisibility() == View.VISIBLE);
        tap(again.findViewById(R.id.tvRecord));
        Activity records = backend.openDrawn(RecordListActivity.class, next(again));
        ViewGroup list = records.findViewById(R.id.wry);
        // Exactly one row: the single attempt handed in above.
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.tvDetail).performClick();
        Intent review = next(records);
        // The detail opens the paper with the one extra set to true, where the button reads 返回 and
        // tvAnswer shows the correct option's text.
        assertEquals(true, review.getBooleanExtra("one", false));
        Activity paper = backend.openDrawn(ExamListActivity.class, review);
        assertEquals("返回", text(paper, R.id.tvStart));
        await(() -> option(paper.getWindow().getDecorView(), "结论") != null);
        await(() -> texts(paper.findViewById(R.id.tvAnswer)).contains("结论")); // the correct answer, as its option's text
    }

    /**
     * Formats a time in the default time zone as yyyy-MM-dd HH:mm; the first 10 characters are the
     * date alone.
     */
    private static String at(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /**
     * Unlike CourseTest's helper, it casts without a null check, so the view must already exist.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void startFollowsTheTasksWindowTheOvertimeFlagAndTheAttemptLimit() throws Exception {
        backend.logIn("13800000001");
        long now = System.currentTimeMillis(), day = 86_400_000L;
        synchronized (backend.server) { // a class exam task that closed yesterday, in a class that runs on
            JsonObject c = backend.server.find("trainingClasses", "trainingClassId", "TC1"), task = new JsonObject();
            // The class ends 30 days from now and keeps only the date part of that time.
            c.addProperty("endTimeStr", at(now + 30 * day).substring(0, 10));
            task.addProperty("phaseContentId", "PC4");
            task.addProperty("contentName", "结业考试");
            task.addProperty("dataType", 2);
            task.addProperty("dataId", "EX1");
            // The task's window ran from three days ago to one day ago, so it has closed.
            task.addProperty("startTimeStr", at(now - 3 * day));
            task.addProperty("endTimeStr", at(now - day));
            c.getAsJsonArray("phases").get(0).getAsJsonObject().getAsJsonArray("contents").add(task);
        }
        // As the class task list opens it (J48).
        Intent task = new Intent().putExtra("id", "TC1").putExtra("data", "EX1").putExtra("type", 2)
                .putExtra("content", "PH1").putExtra("title", "PC4");
        // Starting outside the task's window is refused with a toast.
        Activity closed = backend.openDrawn(ExamActivity.class, task);
        await(() -> "结业考试".equals(text(closed, R.id.tvTitle)));
        tap(closed.findViewById(R.id.tvStart));
        assertEquals("开始暂未开始", toast());

        // With canOvertime the class's end counts instead of the task's.
        Activity overtime = backend.openDrawn(ExamActivity.class, new Intent(task).putExtra("one", 1));
        // With one set to 1, the class's end 30 days away is what counts, so the paper opens.
        await(() -> "结业考试".equals(text(overtime, R.id.tvTitle)));
        tap(overtime.findViewById(R.id.tvStart));
        assertEquals(ExamListActivity.class.getName(), next(overtime).getComponent().getClassName());

        synchronized (backend.server) { // that attempt handed in, and it was the only one allowed
            // A limit of 1 attempt, with the only attempt marked handed in (state 2), leaves no
            // attempts.
            backend.server.find("exams", "examId", "EX1").addProperty("canExamLimit", 1);
            backend.server.list("userPapers").get(0).getAsJsonObject().addProperty("state", 2);
            backend.server.list("userPapers").get(0).getAsJsonObject().addProperty("convertScore", 0);
        }
        // ShadowToast.reset clears the toasts recorded so far, so the earlier refusal's toast
        // cannot satisfy the last check.
        ShadowToast.reset();
        Activity spent = backend.openDrawn(ExamActivity.class, new Intent(task).putExtra("one", 1));
        // The button offers 重新考试, yet tapping it is still refused.
        await(() -> "重新考试".equals(text(spent, R.id.tvStart)));
        tap(spent.findViewById(R.id.tvStart));
        assertEquals("开始暂未开始", toast());
    }

    @Test
    public void leavingThePaperMoreOftenThanAllowedHandsItIn() throws Exception {
        backend.logIn("13800000001");
        synchronized (backend.server) {
            // Allows leaving the paper only once.
            backend.server.find("exams", "examId", "EX1").addProperty("screenCutLimit", 1);
        }
        Activity info = backend.openDrawn(ExamActivity.class, new Intent().putExtra("id", "EX1").putExtra("data", "").putExtra("type", 3));
        await(() -> "开始答题".equals(text(info, R.id.tvStart)));
        tap(info.findViewById(R.id.tvStart));
        await(() -> info.findViewById(R.id.tv_ok) != null); // the anti-cheat warning comes first
        info.findViewById(R.id.tv_ok).performClick();
        Intent paper = next(info);
        assertEquals(1, paper.getIntExtra("label", 0));

        // A controller, rather than openDrawn, lets the test drive the paper's lifecycle directly.
        ActivityController<ExamListActivity> exam = Robolectric.buildActivity(ExamListActivity.class, paper).setup();
        for (int leave = 1; leave <= 2; leave++) { // the second leave is one more than allowed
            // Each pass leaves the screen and comes back through pause, stop, restart, start and
            // resume, then dismisses the warning with tv_ok.
            exam.pause().stop().restart().start().resume();
            await(() -> exam.get().findViewById(R.id.tv_ok) != null);
            exam.get().findViewById(R.id.tv_ok).performClick();
        }
        // The attempt is polled until its state is 2, handed in.
        await(() -> {
            synchronized (backend.server) {
                return backend.server.list("userPapers").get(0).getAsJsonObject().get("state").getAsInt() == 2;
            }
        });
    }

    @Test
    public void leavingThePaperKeepsItsAnswersForLater() throws Exception {
        backend.logIn("13800000001");
        Intent start = new Intent().putExtra("id", "EX1").putExtra("data", "").putExtra("type", 3);
        Activity info = backend.openDrawn(ExamActivity.class, start);
        await(() -> "开始答题".equals(text(info, R.id.tvStart)));
        tap(info.findViewById(R.id.tvStart));
        Activity exam = backend.openDrawn(ExamListActivity.class, next(info));
        await(() -> option(exam.getWindow().getDecorView(), "结论") != null);
        option(exam.getWindow().getDecorView(), "结论").performClick();
        // Going back while an attempt is open asks for confirmation.
        tap(exam.findViewById(R.id.img_back));
        await(() -> texts(exam.getWindow().getDecorView()).contains("考试还在进行中，您确定要交卷吗？"));
        exam.findViewById(R.id.tv_ok).performClick(); // saves without handing in
        await(exam::isFinishing);
        synchronized (backend.server) {
            // A saved but open attempt has state 1, against 2 once handed in.
            assertEquals(1, backend.server.list("userPapers").get(0).getAsJsonObject().get("state").getAsInt());
        }

        Activity again = backend.openDrawn(ExamActivity.class, start);
        // With an open attempt, the start button reads 继续答题.
        await(() -> "继续答题".equals(text(again, R.id.tvStart)));
        tap(again.findViewById(R.id.tvStart));
        Activity resumed = backend.openDrawn(ExamListActivity.class, next(again));
        // The resumed paper restores the saved answer: 结论's checkbox is checked, while 错, never
        // chosen in this test, stays unchecked.
        await(() -> {
            View row = option(resumed.getWindow().getDecorView(), "结论");
            return row != null && ((CompoundButton) row.findViewById(R.id.checkBox)).isChecked();
        });
        assertFalse(((CompoundButton) option(resumed.getWindow().getDecorView(), "错").findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void j53AGroupedPaperShowsItsGroupsAndIsGradedWhole() throws Exception {
        backend.logIn("13800000001");
        // EX2 is a paper whose questions are split into groups.
        Activity info = backend.openDrawn(ExamActivity.class, new Intent().putExtra("id", "EX2").putExtra("data", "").putExtra("type", 3));
        await(() -> "职场写作测验".equals(text(info, R.id.tvTitle)));
        tap(info.findViewById(R.id.tvStart));
        Intent paper = next(info);
        // A grouped paper opens ExamGroupListActivity instead of ExamListActivity.
        assertEquals(ExamGroupListActivity.class.getName(), paper.getComponent().getClassName());
        Activity exam = backend.openDrawn(ExamGroupListActivity.class, paper);
        View page = exam.getWindow().getDecorView();
        await(() -> texts(page).contains("一、单选题") && option(page, "事由") != null);
        option(page, "事由").performClick();
        RecyclerView groups = exam.findViewById(R.id.wry);
        groups.scrollBy(0, groups.getHeight()); // the second group is below the fold
        await(() -> texts(page).contains("二、多选题") && option(page, "风险") != null);
        // Both 进展 and 风险 are picked in the multiple-choice group.
        for (String chosen : List.of("进展", "风险")) option(page, chosen).performClick();
        tap(exam.findViewById(R.id.tvStart));
        await(exam::isFinishing);
        synchronized (backend.server) {
            // The whole paper, both groups together, must score 100.
            assertEquals(100, backend.server.list("userPapers").get(0).getAsJsonObject().get("convertScore").getAsInt());
        }
    }
}
