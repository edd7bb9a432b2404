/*
 * Drives the app through steps given on the command line and prints what each step leaves on
 * screen; it makes no assertions. start() launches the backend server and the launcher activity,
 * then alternates run(step) and show(step) for each step. Every activity opened by a step or
 * started by the app goes into one list, and top() is its last entry. Views are looked up across
 * every window root, newest window first. The screen and toast counters persist across show()
 * calls, so numbering and toast output continue from the previous screen.
 */
package com.alvatra.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * The app's start under Robolectric, its host here (not a test: surefire does not pick it up; the
 * README's start command runs it through JUnitCore). Starts the backend stand-in, then the launcher
 * activity from the manifest; prints what is on screen (every shown window, dialogs included) and
 * saves a PNG of each screen under target/screens. The screen is a phone's (360x800 dp); each view's
 * line ends in [c] when it has a click listener and in its bounds, ' @x,y wxh' (location in its
 * window, width x height). System property app.steps takes steps separated by ';': open:ActivityClass,
 * click:idName, click:text=Label, type:idName=text (text sms:phone: the SMS code the server last sent
 * to that phone), back, wait:ms. A click goes to the nearest clickable
 * view up from the one found (a tab's label selects the tab, a text in a list row taps the row).
 * After each step it prints the text of each new toast.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppLauncher {

    /**
     * Activities in the order they were created; top() reads the last one.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Number of the next screen printed, also the first part of each PNG name (screen 3, second
     * window: 03-1.png).
     */
    private int screen;
    /**
     * How many shown toasts have already been printed, so each show() prints only the newer ones.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        // The server lives for the whole run; the finally stops it even when a step throws.
        BackendServer server = BackendServer.start(BackendServer.configuredPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Takes the first activity matching MAIN/LAUNCHER in this package; get(0) throws when
            // the manifest declares none.
            ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
            open(launch.setClassName(app, info.activityInfo.name));
            show("start");
            // Empty by default, so only the start screen is shown; ";;" or a trailing ';' yields
            // blank steps, which are skipped.
            String steps = System.getProperty("app.steps", "");
            for (String step : steps.split(";")) {
                if (!step.trim().isEmpty()) {
                    run(step.trim());
                    show(step.trim());
                }
            }
        } finally {
            server.stop();
        }
    }

    private void run(String step) throws Exception {
        // Everything after the first colon, so inner colons survive: "type:code=sms:138" gives arg
        // "code=sms:138"; "back" gets "".
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("open:")) {
            open(new Intent().setClassName(RuntimeEnvironment.getApplication(), arg));
        } else if (step.startsWith("click:")) {
            View v = find(arg);
            // Climbs to the first clickable ancestor; if none exists up to the root, the root
            // itself receives the click.
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            v.performClick();
        } else if (step.startsWith("type:")) {
            // Splits at the first '=', so the typed text may itself contain '=': "type:name=a=b"
            // puts "a=b" into view name.
            String text = arg.substring(arg.indexOf('=') + 1); // sms:<phone> is the code the server last sent there
            ((EditText) find(arg.substring(0, arg.indexOf('=')))).setText(text.startsWith("sms:") ? BackendServer.lastSmsCode(text.substring(4)) : text);
        } else if (step.equals("back")) {
            top().onBackPressed();
        } else if (step.startsWith("wait:")) {
            // Advances the main looper's clock by the given milliseconds, running every message
            // due within it; a non-numeric arg throws NumberFormatException.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
        } else {
            // An unknown keyword aborts the run; start()'s finally still stops the server.
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        activities.add(Robolectric.buildActivity(type, intent).setup().get());
    }

    private Activity top() {
        // Never empty once start() has opened the launcher activity.
        return activities.get(activities.size() - 1);
    }

    /** Lets the app settle (network answers included), then follows the activities it started. */
    private void settle() throws Exception {
        // Twenty rounds of 100 ms real sleep plus 100 ms of looper time give about 2 s of each,
        // letting background network threads answer and posted delays fire; each round opens at
        // most one newly started activity.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Implicit intents have no component and are not opened.
            if (next != null && next.getComponent() != null) {
                open(next);
            }
        }
    }

    private View find(String spec) throws Exception {
        List<View> roots = windows();
        // Windows are listed oldest first, so searching backwards prefers a dialog or popup over
        // the activity beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), spec);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no view " + spec + " on screen");
    }

    private View find(View v, String spec) {
        // Hidden or gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // "text=Label" needs the TextView's whole text to equal Label exactly; any other spec is
        // an id name, checked only for views with a positive id.
        if (spec.startsWith("text=") ? v instanceof TextView && spec.substring(5).contentEquals(((TextView) v).getText())
                : v.getId() > 0 && spec.equals(idName(v))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are searched last to first, so among overlapping siblings the one drawn on
            // top wins.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), spec);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        // mViews holds the root view of each window currently added; the list is copied before use
        // so later window changes don't alter it.
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(instance));
    }

    private void show(String step) throws Exception {
        // Settling first means the output reflects the screen after pending async work and any
        // newly started activities.
        settle();
        System.out.println("==== screen " + screen + " after '" + step + "': " + top().getClass().getName());
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            View view = shown.get(toasts).getView();
            StringBuilder text = new StringBuilder();
            if (view != null) {
                texts(view, text);
            } else if (toasts == shown.size() - 1) {
                text.append(ShadowToast.getTextOfLatestToast());
            }
            System.out.println("-- toast \"" + text + "\"");
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        int w = 0;
        for (View root : windows()) {
            // A window that has not been laid out has zero width, and createBitmap rejects a zero
            // size.
            if (root.getVisibility() != View.VISIBLE || root.getWidth() == 0) {
                continue;
            }
            System.out.println("-- window " + root.getClass().getSimpleName() + " " + root.getWidth() + "x" + root.getHeight());
            print(root, "  ");
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%d.png", screen, w++)))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        screen++;
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        // Views without an id (View.NO_ID is -1) print no "#name".
        if (v.getId() > 0) {
            line.append(" #").append(idName(v));
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v.hasOnClickListeners()) {
            line.append(" [c]");
        }
        int[] at = new int[2];
        // Coordinates are relative to the view's own window, not the screen.
        v.getLocationInWindow(at);
        line.append(" @").append(at[0]).append(',').append(at[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void texts(View v, StringBuilder out) {
        // Texts are joined depth-first with single spaces.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(out.length() > 0 ? " " : "").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String idName(View v) {
        // Resource ids carry their package in the top byte; an id whose top byte is zero, such as
        // one from View.generateViewId, has no entry name, so its number is printed.
        if ((v.getId() & 0xff000000) == 0) {
            return String.valueOf(v.getId());
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }
}
