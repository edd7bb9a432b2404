package com.alvatra.master.main.exam;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.next;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alvatra.master.Backend;
import com.alvatra.master.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Exam info and starting (J52), and the paper it opens (J53). */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @Rule
    public final Backend backend = new Backend();


    @Test
    public void j52j53StartAnExamAndSeeItsPaper() throws Exception {
        backend.logIn("13800000001");
        // As the my-exams list opens it (type 3).
        Activity info = backend.openDrawn(ExamActivity.class, new Intent().putExtra("id", "EX1").putExtra("data", "").putExtra("type", 3));
        await(() -> "开始答题".equals(((TextView) info.findViewById(R.id.tvStart)).getText().toString()));
        tap(info.findViewById(R.id.tvStart));
        Intent paper = next(info);
        assertEquals(ExamListActivity.class.getName(), paper.getComponent().getClassName());
        synchronized (backend.server) {
            assertEquals(1, backend.server.list("userPapers").size()); // an attempt has begun
        }
        Activity exam = backend.openDrawn(ExamListActivity.class, paper);
        // The two questions show with their options.
        await(() -> texts(exam.getWindow().getDecorView()).containsAll(List.of("结论", "细节", "对", "错")));
        await(() -> texts(exam.getWindow().getDecorView()).stream().anyMatch(t -> t.trim().equals("沟通时应先说什么？")));

        // Leaving and coming back resumes the same attempt.
        Activity again = backend.openDrawn(ExamActivity.class, new Intent().putExtra("id", "EX1").putExtra("data", "").putExtra("type", 3));
        await(() -> "继续答题".equals(((TextView) again.findViewById(R.id.tvStart)).getText().toString()));
    }
}
