package com.alvatra.master.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.master.view.video.OnViewPagerListener;
import com.alvatra.master.view.video.ProgressManagerImpl;
import com.alvatra.master.view.video.ViewPagerLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The rules the app's own views carry: the SMS countdown, self-hiding text, resumed video. */
@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void countdownTicksForSixtySecondsThenGivesTheButtonBack() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CountdownView code = new CountdownView(screen);
        screen.setContentView(code);
        code.setText("获取验证码");
        code.setSelected(true);
        code.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60s", code.getText().toString());
        assertFalse(code.isSelected());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("50s", code.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals("获取验证码", code.getText().toString());
        assertTrue(code.isSelected());
    }

    @Test
    public void smartTextHidesWhileEmpty() {
        SmartTextView text = new SmartTextView(context);
        text.setText("");
        assertEquals(View.GONE, text.getVisibility());
        text.setText("讲师");
        assertEquals(View.VISIBLE, text.getVisibility());
    }

    @Test
    public void shortVideoFeedReportsTheFirstPageAndEachSelectedPage() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView feed = new RecyclerView(screen);
        ViewPagerLayoutManager pages = new ViewPagerLayoutManager(screen, RecyclerView.VERTICAL);
        List<String> events = new ArrayList<>();
        pages.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                events.add("init");
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                events.add(position + (isBottom ? " bottom" : ""));
            }
        });
        feed.setLayoutManager(pages);
        feed.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        screen.setContentView(feed);
        shadowOf(Looper.getMainLooper()).idle();
        feed.smoothScrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("init", "1 bottom"), events);
    }

    @Test
    public void videoPositionIsKeptPerUrl() {
        ProgressManagerImpl progress = new ProgressManagerImpl();
        progress.saveProgress("http://localhost/a.m3u8", 42_000L);
        progress.saveProgress("http://localhost/b.m3u8", 7_000L);
        assertEquals(42_000L, progress.getSavedProgress("http://localhost/a.m3u8"));
        assertEquals(0L, progress.getSavedProgress("http://localhost/c.m3u8"));
        assertEquals(0L, progress.getSavedProgress(null));
    }
}
