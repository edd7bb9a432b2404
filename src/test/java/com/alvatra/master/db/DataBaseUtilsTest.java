/*
 * Checks that the offline video store saves a cached course video, updates the same record when
 * the video id is saved again, and deletes it by that id. Reads from the store answer through a
 * callback run on the main thread, so the helper until keeps issuing a fresh query and idling the
 * main looper until the answer passes a check. Writes can land after the call returns, so each
 * read waits for the state it expects.
 */
package com.alvatra.master.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvatra.master.model.VideoBaseData;
import com.alvatra.master.model.VideoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Predicate;

import kotlin.Unit;

/** The offline records: cached course videos. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseUtilsTest {

    /** Runs a query whose callback comes on the main thread, until its answer passes the check. */
    private static <T> T until(Consumer<AtomicReference<T[]>> query, Predicate<T> check) throws InterruptedException {
        // Up to 100 rounds, each with a fresh query, because a write that has not landed yet still
        // gives the old answer.
        for (int attempt = 0; attempt < 100; attempt++) {
            AtomicReference<T[]> answer = new AtomicReference<>();
            query.accept(answer);
            // The callback stores a one-element array, so a found-nothing answer (null bean) still
            // sets the reference; null here means only that no answer has come yet.
            while (answer.get() == null) {
                Thread.sleep(5);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (check.test(answer.get()[0])) {
                return answer.get()[0];
            }
        }
        // Reached only after all 100 answers fail the check; the return exists just to satisfy the
        // compiler.
        fail("the record never reached the expected state");
        return null;
    }

    /**
     * The bean passed to check may be null, so each check must handle that.
     */
    private static VideoBean video(String videoId, Predicate<VideoBean> check) throws InterruptedException {
        return until(answer -> DataBaseUtils.INSTANCE.fetchVideoById(videoId, (bean, error) -> {
            answer.set(new VideoBean[]{bean});
            return Unit.INSTANCE;
        }), check);
    }

    /**
     * Every field is fixed except progress, so two calls describe the same video "v1" at different
     * download progress.
     */
    private static VideoBaseData download(int progress) {
        return new VideoBaseData("v1", "lesson1", "http://localhost/v1.m3u8", 1, progress, "/cache/lesson1.mp4", 0L,
                "10:00", "c1", null, "课程", null, 0, "ch1", "第一章", 0);
    }

    @Test
    public void videoIsSavedUpdatedByVideoIdAndDeleted() throws Exception {
        DataBaseUtils.INSTANCE.addOrUpdateVideo(download(40));
        VideoBean saved = video("v1", bean -> bean != null);
        assertEquals(40, saved.getProgress());
        assertEquals("第一章", saved.getChapterName());

        DataBaseUtils.INSTANCE.addOrUpdateVideo(download(100));
        VideoBean updated = video("v1", bean -> bean.getProgress() == 100);
        // The same id after the second save shows the record was updated in place, not added
        // again.
        assertEquals(saved.getId(), updated.getId());

        DataBaseUtils.INSTANCE.deleteVideo("v1");
        // The check waits for the delete to land; then the answer is null.
        assertNull(video("v1", bean -> bean == null));
    }
}
