/*
 * Drives the class homework screens under Robolectric against the in-process server that the
 * Backend rule holds. Each test logs in and uses openHomework to walk from the class list through
 * the class's task tab to one homework screen. It then acts on the form and reads or edits the
 * server's JSON records, always inside synchronized (backend.server) because the app's requests
 * reach the same object. record() reads back what a hand-in wrote. PickedFile answers the content
 * URI returned as the picker result.
 */
package com.alvatra.master.main.exam;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.next;
import static com.alvatra.master.Backend.page;
import static com.alvatra.master.Backend.row;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.texts;
import static com.alvatra.master.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.main.middle.ClassListActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Class homework: handing in the answer (J56) inside its window, its attachments (J57) and the teacher's review (J58). */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /**
     * JUnit makes a new test instance, and so a new Backend, for every test method.
     */
    @Rule
    public final Backend backend = new Backend();

    /** The class's homework (第一周作业 HW1, 第二周作业 HW3) opened from its task list (J48), as soon as it comes. */
    private Activity openHomework(String name) throws InterruptedException {
        backend.logIn("13800000001");
        // Rows are found by their shown text, so each tap waits until the list holding that row
        // has been filled; tapping earlier would pass null to tap.
        Activity classes = backend.openDrawn(ClassListActivity.class, new Intent().putExtra("type", 0));
        await(() -> row(classes.findViewById(R.id.wry), "新任经理训练营") != null);
        tap(row(classes.findViewById(R.id.wry), "新任经理训练营"));
        // next(classes) is the intent the tap started, so the class page opens with exactly the
        // extras the app sent.
        Activity info = backend.openDrawn(ClassInfoActivity.class, next(classes));
        ((TabLayout) info.findViewById(R.id.mTabView)).getTabAt(1).select(); // 任务
        // Waiting for 第一周作业 whatever name is asked marks the task list as loaded, even when the
        // wanted row lies further down.
        await(() -> row(page(info, ClassListFragment.class).findViewById(R.id.recyclerView), "第一周作业") != null);
        ViewGroup tasks = page(info, ClassListFragment.class).findViewById(R.id.recyclerView);
        // Only one scroll of a single list height is made, so a row more than one screen down
        // would still come back null.
        if (row(tasks, name) == null) tasks.scrollBy(0, tasks.getHeight()); // a later week's homework, below the fold
        tap(row(tasks, name));
        Activity work = Robolectric.buildActivity(WorkContentActivity.class, next(info)).setup().get();
        // The screen is returned only once its work page shows the homework's name, so callers can
        // read the form at once.
        await(() -> texts(page(work, WorkFragment.class)).contains(name));
        return work;
    }

    /**
     * The first userTasks entry is read as the record a hand-in writes. The lock is reentrant, so
     * callers already inside synchronized (backend.server) can call this.
     */
    private JsonObject record() {
        synchronized (backend.server) {
            return backend.server.list("userTasks").get(0).getAsJsonObject();
        }
    }

    @Test
    public void j56j58HandInTheAnswerThenReadTheReview() throws Exception {
        Activity work = openHomework("第一周作业");
        View form = page(work, WorkFragment.class);
        tap(form.findViewById(R.id.tvStart));
        // An empty answer is refused with a toast before anything is sent.
        assertEquals("请输入答案", toast());

        ((EditText) form.findViewById(R.id.eT)).setText("先说结论，再讲细节。");
        tap(form.findViewById(R.id.tvStart));
        // With an answer, submitting opens ExamSubmitActivity, and the server record's
        // feedbackInfo holds the typed text word for word.
        assertEquals(ExamSubmitActivity.class.getName(), next(work).getComponent().getClassName());
        assertEquals("先说结论，再讲细节。", record().get("feedbackInfo").getAsString());

        // These four fields are what the reopened screen is expected to show as the review:
        // isCommented 1, userTaskStatus 3, the comment and score 92.
        synchronized (backend.server) { // the teacher grades it
            record().addProperty("isCommented", 1);
            record().addProperty("userTaskStatus", 3);
            record().addProperty("comment", "结构清晰，例子具体。");
            record().addProperty("score", 92);
        }
        // Reopening fetches the record afresh; the review text appears and the hand-in button is
        // hidden.
        Activity again = openHomework("第一周作业");
        await(() -> texts(page(again, ReadOverFragment.class)).contains("结构清晰，例子具体。"));
        assertEquals(View.GONE, page(again, WorkFragment.class).findViewById(R.id.tvStart).getVisibility());
    }

    @Test
    public void handingInFollowsTheTasksWindowOrTheClassesWithOvertime() throws Exception {
        // day is 24 × 60 × 60 × 1000 = 86,400,000 ms. The task's endTime of now − day lies in the
        // past, while the class end, written as yyyy-MM-dd 30 days on, lies ahead.
        long now = System.currentTimeMillis(), day = 86_400_000L;
        synchronized (backend.server) { // the task closed yesterday; the class runs for a month more
            backend.server.find("tasks", "taskId", "HW1").addProperty("endTime", now - day);
            backend.server.find("trainingClasses", "trainingClassId", "TC1")
                    .addProperty("endTimeStr", new SimpleDateFormat("yyyy-MM-dd").format(new Date(now + 30 * day)));
        }
        // With the task closed and no overtime allowed, the hand-in button is GONE and 不可提交 is
        // shown.
        View closed = page(openHomework("第一周作业"), WorkFragment.class);
        assertEquals(View.GONE, closed.findViewById(R.id.tvStart).getVisibility());
        assertTrue(texts(closed).contains("不可提交"));

        // phases[0].contents[2] of class TC1 is the entry this test treats as HW1's. Setting
        // canOvertime to 1 brings the button back although endTime is still past.
        synchronized (backend.server) { // the class lets this task run over
            backend.server.find("trainingClasses", "trainingClassId", "TC1").getAsJsonArray("phases").get(0).getAsJsonObject()
                    .getAsJsonArray("contents").get(2).getAsJsonObject().addProperty("canOvertime", 1);
        }
        View overtime = page(openHomework("第一周作业"), WorkFragment.class);
        assertEquals(View.VISIBLE, overtime.findViewById(R.id.tvStart).getVisibility());
    }

    @Test
    public void j57UploadListAndDeleteAttachments() throws Exception {
        Robolectric.setupContentProvider(PickedFile.class, "picked");
        // Granting the storage permission up front keeps the attachment flow from stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity work = openHomework("第二周作业");
        View form = page(work, WorkFragment.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvDatika).getVisibility()); // the seed takes attachments
        ((EditText) form.findViewById(R.id.eT)).setText("见附件。");
        tap(form.findViewById(R.id.tvStart));
        // For this homework an answer alone is refused until an attachment is uploaded.
        assertEquals("请上传附件", toast());

        tap(form.findViewById(R.id.tvDatika));
        View dialog = work.findViewById(R.id.dialogplus_content_container);
        dialog.findViewById(R.id.imgAdd).performClick();
        // The add button must start the picker for a result; receiveResult returns a URI whose
        // last segment, 复盘.txt, PickedFile.query reports as the display name.
        ShadowActivity.IntentForResult picker = shadowOf(work).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(work).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/复盘.txt")));
        tap(dialog.findViewById(R.id.tvUpload));
        // After the upload the form counts one attachment, and the server record keeps the display
        // name as attachments[0].name.
        await(() -> texts(form).contains("您已上传了1份附件"));
        JsonArray saved = record().getAsJsonArray("attachments");
        assertEquals("复盘.txt", saved.get(0).getAsJsonObject().get("name").getAsString());

        // The attachment page lists what the server holds; deleting there deletes it on the server.
        View list = page(work, AttachmentFragment.class);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) list.findViewById(R.id.smartRefresh)).autoRefresh(0);
        // autoRefresh(0) starts a load at once. Once the server's file is listed, deleting the
        // first row must empty the server's attachments array.
        await(() -> texts(list).contains("复盘.txt"));
        ((ViewGroup) list.findViewById(R.id.wry)).getChildAt(0).findViewById(R.id.imgDelete).performClick();
        await(() -> record().getAsJsonArray("attachments").size() == 0);
    }

    /** The document the system file picker hands back: a name and a few bytes. */
    public static class PickedFile extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[] {uri.getLastPathSegment()});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                // Every call writes a new temporary file in the app's files directory holding the
                // same UTF-8 text, whatever the URI, and opens it read-only.
                File f = File.createTempFile("picked", ".txt", getContext().getFilesDir());
                Files.write(f.toPath(), "本周一次沟通复盘".getBytes(StandardCharsets.UTF_8));
                return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                // openFile may throw only FileNotFoundException, so a failed write is rethrown as
                // one with the same message.
                throw new FileNotFoundException(e.getMessage());
            }
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports text/plain.
            return "text/plain";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are ignored: insert returns null, and delete and update below report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
