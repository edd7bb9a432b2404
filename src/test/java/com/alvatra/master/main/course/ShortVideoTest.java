/*
 * Checks the short-video feed reached from the home waterfall. Tapping a card starts
 * ShortVideoListActivity and the server counts the view, scrolling to the end appends the next
 * batch, and like, collect and the course link act on both the screen and the server data.
 * feedFromHome does the shared navigation, while count and userHas read the backend's shortVideos
 * and users data under backend.server's lock.
 */
package com.alvatra.master.main.course;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.row;
import static com.alvatra.master.Backend.started;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.toast;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Short videos: the feed from the home waterfall (J18); like, collect and the course link (J19). */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Reads one integer counter of a short video, found by its id, from the server's shortVideos
     * data.
     */
    private int count(String videoId, String counter) {
        synchronized (backend.server) {
            return backend.server.find("shortVideos", "shortVideoId", videoId).get(counter).getAsInt();
        }
    }

    /**
     * The id is matched with its quotes inside the array's JSON text, so a shorter id such as V800
     * does not match V8001; a missing field gives false.
     */
    private boolean userHas(String field, String id) {
        synchronized (backend.server) {
            JsonObject u = backend.server.find("users", "mobile", "13800000001");
            return u.has(field) && u.get(field).toString().contains("\"" + id + "\"");
        }
    }

    /** Taps the waterfall card on the home page and opens the feed it starts. */
    private Activity feedFromHome(String title) throws InterruptedException {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.findViewById(R.id.recycler_view) != null); // the tabs come from the server
        RecyclerView waterfall = main.findViewById(R.id.recycler_view);
        // The waterfall must hold more than its header before a card can be scrolled into view.
        await(() -> waterfall.getAdapter().getItemCount() > 1);
        waterfall.scrollToPosition(1); // below the home header
        await(() -> row(waterfall, title) != null);
        started(main);
        tap(row(waterfall, title));
        // The first Intent started after the tap must target ShortVideoListActivity, and that same
        // Intent builds the feed.
        List<Intent> open = started(main);
        assertEquals(ShortVideoListActivity.class.getName(), open.get(0).getComponent().getClassName());
        return Robolectric.buildActivity(ShortVideoListActivity.class, open.get(0)).setup().get();
    }

    @Test
    public void j18FeedPlaysTheTappedVideoAndCountsTheView() throws Exception {
        Activity feed = feedFromHome("一分钟学会高效开会");
        // Opening the video must bring its viewCount to 101, and the tapped video must be the
        // feed's first page.
        await(() -> count("V8001", "viewCount") == 101);
        RecyclerView pages = feed.findViewById(R.id.recyclerView);
        assertEquals("一分钟学会高效开会", ((android.widget.TextView) pages.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void j18TheNextBatchJoinsTheFeedAtItsLastVideo() throws Exception {
        Activity feed = feedFromHome("一分钟学会高效开会");
        RecyclerView pages = feed.findViewById(R.id.recyclerView);
        int loaded = pages.getAdapter().getItemCount();
        List<Integer> joined = new ArrayList<>();
        // Records the start index of each inserted range; the first insert must begin at loaded,
        // right after the last video already in the feed.
        pages.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                joined.add(start);
            }
        });
        pages.scrollToPosition(loaded - 1);
        await(() -> ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition() == loaded - 1);
        // onScrollStateChanged is called by hand with SCROLL_STATE_IDLE, as a finished swipe
        // would, before waiting for the insert.
        pages.getLayoutManager().onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the swipe settles
        await(() -> !joined.isEmpty());
        assertEquals(loaded, (int) joined.get(0));
    }

    @Test
    public void j19LikeCollectAndOpenTheCourse() throws Exception {
        backend.logIn("13800000001");
        Activity feed = feedFromHome("一分钟学会高效开会");
        View page = ((RecyclerView) feed.findViewById(R.id.recyclerView)).getChildAt(0);

        // Like toggles: the first tap adds the id and raises likedCount from 10 to 11, the second
        // removes it and brings the count back to 10.
        tap(page.findViewById(R.id.tvLike));
        assertEquals("已点赞", toast());
        await(() -> userHas("likedShortVideoIds", "V8001") && count("V8001", "likedCount") == 11);
        tap(page.findViewById(R.id.tvLike));
        assertEquals("已取消点赞", toast());
        await(() -> !userHas("likedShortVideoIds", "V8001") && count("V8001", "likedCount") == 10);

        tap(page.findViewById(R.id.tvCollect));
        assertEquals("已收藏", toast());
        // Collecting adds the id to the user and brings collectedCount to 1.
        await(() -> userHas("collectedShortVideoIds", "V8001") && count("V8001", "collectedCount") == 1);

        // The course link opens CourseInfoActivity for K5001.
        tap(page.findViewById(R.id.tvCourse));
        Intent course = started(feed).get(0);
        assertEquals(CourseInfoActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("K5001", course.getStringExtra("id"));
    }
}
