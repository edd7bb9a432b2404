package com.alvatra.master.main.home;

import static com.alvatra.master.Backend.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.main.AppStartTest;
import com.alvatra.master.main.MainActivity;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J15: the home tab shows the server's banners and its first three home courses. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final Backend backend = new Backend();

    private static List<String> courseNames(Activity main) {
        List<String> names = new ArrayList<>();
        RecyclerView courses = main.findViewById(R.id.course_ryv);
        if (courses == null || !courses.isShown()) return names;
        for (int i = 0; i < courses.getChildCount(); i++) {
            names.add(((TextView) courses.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return names;
    }

    @Test
    public void homeShowsTheServersBannersAndCourses() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> courseNames(main).size() == 3);

        // data.json marks four courses for the home page; the app shows the first three.
        assertEquals(List.of("高效沟通的12个技巧", "从零开始学财务报表", "Leading Teams Through Change"), courseNames(main));

        // Three banners belong to the default tenant (the fourth is tenant 10011's).
        XBanner banner = main.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }
}
