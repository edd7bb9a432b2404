package com.alvatra.master;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alvatra.master.util.CommonWay;
import com.alvatra.master.util.GPSUtils;
import com.google.gson.JsonObject;
import com.sellario.library.utils.CommonUtils;
import com.sellario.library.utils.ActivityManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The backend stand-in for one test, on the port the app's base_server_url names. */
public class Backend extends ExternalResource {

    public BackendServer server;

    @Override
    protected void before() throws Exception {
        server = BackendServer.start(BackendServer.configuredPort());
    }

    @Override
    protected void after() {
        server.stop();
        // The app's process ends with the test: its screens go, and with them what they left in
        // process-wide singletons (the activity stack, the event bus, the GPS helper bound to this
        // run's location service), which the next test would otherwise share.
        ActivityManager.Companion.getInstance().finishAllActivity();
        CommonWay.INSTANCE.setCourseId(""); // the promotion a scanned salesman's code left
        CommonWay.INSTANCE.setSalesmanId("");
        try {
            for (Class<?> type : new Class<?>[]{EventBus.class, GPSUtils.class}) {
                java.lang.reflect.Field single = type.getDeclaredField(type == EventBus.class ? "defaultInstance" : "instance");
                single.setAccessible(true);
                single.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the app in as the user with this mobile, as a finished login leaves it; the token. */
    public String logIn(String mobile) {
        String token = server.loginAs(mobile);
        CommonUtils.INSTANCE.saveToken(token);
        return token;
    }

    /** The server's record of the user with this mobile, as it stands. */
    public JsonObject user(String mobile) {
        synchronized (server) {
            return server.find("users", "mobile", mobile);
        }
    }

    /** Lets the main looper run until the check holds, while answers come from the server. */
    public static void await(BooleanSupplier check) throws InterruptedException {
        await(check, 4000);
    }

    /** The same, for at most this many milliseconds. */
    public static void await(BooleanSupplier check, long millis) throws InterruptedException {
        for (long i = 0; i < millis / 10 && !check.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, check.getAsBoolean());
    }

    /**
     * Opens the screen and draws it before the server answers, as over a real network (the
     * answers are held back while the screen is made and its first frames are drawn).
     */
    public <T extends Activity> T openDrawn(Class<T> type, Intent intent) {
        synchronized (server) {
            ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return c.get();
        }
    }

    /** Taps a click-throttled view (the app refuses taps closer than 500 ms). */
    public static void tap(View v) throws InterruptedException {
        Thread.sleep(510);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the app's latest toast (MyToast's own view), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.tv_content);
        return v == null ? null : v.getText().toString();
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The row (direct child) of the list that shows the text, or null. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    /** The clickable view that shows the text, under root. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.isClickable() ? root : (View) root.getParent();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Waits for the next screen the activity starts. */
    public static Intent next(Activity from) throws InterruptedException {
        List<Intent> all = new ArrayList<>();
        await(() -> all.addAll(started(from)) || !all.isEmpty());
        return all.get(0);
    }

    /** The view of the first made page (fragment) of this class in the screen. */
    public static View page(Activity screen, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return new View(screen);
    }

    /** The screens the activity started since the last call, as intents. */
    public static List<Intent> started(Activity from) {
        List<Intent> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) out.add(i);
        return out;
    }
}
