/*
 * Robolectric tests of two of the app's views: a CountdownView is driven by advancing the main
 * looper's clock, and a SmartTextView's visibility is read after each setText.
 */
package com.alvatra.master.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The rules the app's own views carry: the SMS countdown, self-hiding text. */
@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void countdownTicksForSixtySecondsThenGivesTheButtonBack() {
        // The countdown is attached to a set-up activity so its ticks run on the main looper that
        // the test advances.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CountdownView code = new CountdownView(screen);
        screen.setContentView(code);
        code.setText("获取验证码");
        // Selected is set first so the test can see start clear it and the end restore it.
        code.setSelected(true);
        code.start();
        // Idling runs the first tick, which shows 60s.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60s", code.getText().toString());
        assertFalse(code.isSelected());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("50s", code.getText().toString());

        // 10 plus 51 seconds passes the 60-second mark, so the view gives back the text set before
        // start and is selected again.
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
}
