/*
 * Exercises the app's web screens through the object each registers as window.android, calling its
 * methods by reflection the way a page script would. JSON messages to jumpToAndroid open the
 * course or pay screen or close the web screen, and an image click opens the photo viewer. The
 * portal screen answers a signup message with the location, which it sends back as evaluated
 * JavaScript. The file also covers the share sheet and its agreement step, a picked-photo upload,
 * and three developer screens checked by their toasts and texts.
 */
package com.alvatra.master.main.common;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.started;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.texts;
import static com.alvatra.master.Backend.toast;
import static com.alvatra.master.Backend.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.main.common.pay.CommonPayActivity;
import com.alvatra.master.main.course.CourseInfoActivity;
import com.alvatra.master.main.home.HotListActivity;
import com.alvatra.master.qinglan.QinLanWebViewActivity;
import com.alvatra.master.test.FoldTextActivity;
import com.alvatra.master.test.MvpTestActivity;
import com.alvatra.master.test.MvvmTestActivity;
import com.alvatra.master.test.PhotoListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

/** Web pages and the JS bridge (J98-J100), sharing (J101), and the developer screens. */
@RunWith(RobolectricTestRunner.class)
public class WebAndShareTest {

    @Rule
    public final Backend backend = new Backend();

    /** Calls a method of the page's window.android as the page's script does. */
    private static void page(WebView web, String method, String arg) throws Exception {
        // Looks up the object the screen registered under the name "android", then finds its
        // one-String method. Page scripts pass only strings. An exception inside the method comes
        // back wrapped by invoke and fails the test.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Method m = bridge.getClass().getMethod(method, String.class);
        m.invoke(bridge, arg);
    }

    @Test
    public void j98j99WebPageOpensAndDrivesTheApp() throws Exception {
        // The url extra must be loaded unchanged, as the next assertion checks.
        Intent intent = new Intent().putExtra("url", "https://h5.example/#/H5/channel/channel?channelId=4001").putExtra("title", "专栏");
        Activity web = Robolectric.buildActivity(WebViewCommonActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webView);
        assertEquals("https://h5.example/#/H5/channel/channel?channelId=4001", shadowOf(view).getLastLoadedUrl());

        // A channel watch message opens the course screen. The message's top-level id becomes
        // extra "id" and data.id becomes extra "title".
        page(view, "jumpToAndroid", "{\"type\":\"channel\",\"event\":\"watch\",\"id\":\"K5001\",\"data\":{\"id\":\"4001\"}}");
        // started drains every recorded start, so each later call sees only the screens started
        // since the previous one.
        Intent course = started(web).get(0);
        assertEquals(CourseInfoActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("K5001", course.getStringExtra("id"));
        assertEquals("4001", course.getStringExtra("title"));

        // A buy message opens the pay screen carrying data.id as the product id. The extras are
        // matched through the Bundle's text.
        page(view, "jumpToAndroid", "{\"type\":\"channel\",\"event\":\"buy\",\"id\":\"4001\",\"data\":{\"id\":\"P4001\",\"title\":\"职场进阶专栏\",\"price\":19900}}");
        Intent pay = started(web).get(0);
        assertEquals(CommonPayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getExtras().toString().contains("productId=P4001"));

        page(view, "onImageClick", "https://media.example/a.png");
        assertEquals(BigPhotoActivity.class.getName(), started(web).get(0).getComponent().getClassName());

        // A message that is not JSON must not throw. If it did, invoke would throw and the test
        // would fail here.
        page(view, "jumpToAndroid", "not json"); // a broken message is ignored
        // A page back message finishes the web screen.
        page(view, "jumpToAndroid", "{\"type\":\"page\",\"event\":\"back\"}");
        assertTrue(web.isFinishing());
    }

    @Test
    public void j100PortalGetsTheLocationOnSignup() throws Exception {
        // Location permissions, an enabled GPS provider and a simulated fix are all set up before
        // the portal opens, so a location exists when the page asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);

        Intent intent = new Intent().putExtra("url", "https://uni.app-portal.example/#/index");
        Activity portal = Robolectric.buildActivity(QinLanWebViewActivity.class, intent).setup().get();
        WebView view = portal.findViewById(R.id.webView);
        assertEquals("https://uni.app-portal.example/#/index", shadowOf(view).getLastLoadedUrl());
        // The portal screen appends this suffix to the WebView's user agent.
        assertTrue(view.getSettings().getUserAgentString().endsWith(" AndroidAppWebView"));

        // The location reply is sent later as evaluated JavaScript, so the test waits for a script
        // carrying event:'location'.
        page(view, "jumpToAndroid", "{\"type\":\"activity\",\"event\":\"signup\"}");
        await(() -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).contains("event:'location'"));
        // GPS (WGS-84) is sent as GCJ-02, which in Shanghai lies a few hundred metres off.
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("latitude:'31.22"));
    }

    @Test
    public void j101ShareSheetAsksConsentThenOffersWeChat() throws Exception {
        Activity hot = Robolectric.buildActivity(HotListActivity.class).setup().get();
        // tap sleeps 510 ms before each click to get past the app's 500 ms click throttle.
        tap(hot.findViewById(R.id.imgShare));
        tap(hot.findViewById(R.id.tv_ok)); // sharing asks for the agreement first
        // Advances the main looper's clock 600 ms so the delayed sheet gets shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The sheet counts as open once a view showing 朋友圈 can be found.
        await(() -> withText(hot.getWindow().getDecorView(), "朋友圈") != null);
        withText(hot.getWindow().getDecorView(), "微信").performClick();
        // The count is taken before idling, so any toast posted by the click's pending work would
        // raise it.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(Looper.getMainLooper()).idle();
        // The share service is a stand-in that cannot reach WeChat: the sheet closes, the share
        // fails, and the screen says nothing.
        assertNull(withText(hot.getWindow().getDecorView(), "朋友圈"));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void photoListUploadsThePickedPicture() throws Exception {
        Activity photos = Robolectric.buildActivity(PhotoListActivity.class).setup().get();
        // An empty temporary file gives the upload a real path to read.
        java.io.File picked = java.io.File.createTempFile("photo", ".png", photos.getCacheDir());
        java.lang.reflect.Field path = PhotoListActivity.class.getDeclaredField("imgPath"); // the gallery's pick, copied
        path.setAccessible(true);
        path.set(photos, picked.getPath());
        tap(photos.findViewById(R.id.tv_upload));
        // The success toast comes only after the server answers, so the test waits for it.
        await(() -> "上传成功。。。。".equals(toast()));
    }

    @Test
    public void developerScreensOpenByTheirIntents() throws Exception {
        Activity mvp = Robolectric.buildActivity(MvpTestActivity.class).setup().get();
        ((EditText) mvp.findViewById(R.id.edit_query)).setText("  张三 ");
        mvp.findViewById(R.id.submit).performClick();
        assertEquals("张三", toast());

        Activity mvvm = Robolectric.buildActivity(MvvmTestActivity.class).setup().get();
        tap(mvvm.findViewById(R.id.tv_name_click));
        // The bound text changes after the tap is handled, so the test waits for it.
        await(() -> texts(mvvm.getWindow().getDecorView()).contains("绑定name成功"));

        Activity fold = Robolectric.buildActivity(FoldTextActivity.class).setup().get();
        // Only the start of the text is checked.
        assertTrue(texts(fold.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("的说法发射点")));
    }
}
