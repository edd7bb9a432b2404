/*
 * Drives account flows through the app's screens: password login, the first-login password change,
 * reset by SMS code, changing the password, logout, write-off, a refused token and the startup
 * prompts. Activities built by open() are recorded so the @After method can pause, stop and
 * destroy them. hasStarted drains a screen's queue of started activities into one list shared by
 * the whole test, so classes started before an earlier call still count. serverAccepts asks the
 * server about a token over HTTP, which shows whether the server still takes it apart from what
 * the app stores.
 */
package com.alvatra.master.main.login;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.main.MainActivity;
import com.alvatra.master.main.home.LiveListActivity;
import com.alvatra.master.main.me.MeFragment;
import com.alvatra.master.main.me.SettingActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.sellario.library.utils.CommonUtils;
import com.sellario.library.utils.SPUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/** Account jobs (JOBS.md J5, J6, J8, J10, J11, J12, J13, J14) through the app's screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Login details of the account most tests use, both for typed password logins and for
     * loginAsSeedUser.
     */
    private static final String PHONE = "13800000001", PASSWORD = "master2024";
    @Rule
    public final Backend backend = new Backend();
    /**
     * Only activities built through open() land here; screens opened by backend.openDrawn are not
     * torn down by stop().
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Holds every started class name read so far in this test, because each read removes the
     * Intent from the shadow's queue.
     */
    private final List<String> started = new ArrayList<>();

    @After
    public void stop() {
        // Each controller goes through pause, stop and destroy in that order. A step that throws
        // on an activity that has already ended is swallowed, so the remaining controllers are
        // still torn down.
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    private <T extends Activity> T open(Class<T> type) {
        // setup() takes the activity through create, start and resume before it is returned.
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        opened.add(c);
        return c.get();
    }

    /** Whether the activity has started one of this class so far (drains its started queue). */
    private boolean hasStarted(Activity from, Class<?> type) {
        // Reads Intents until the shadow returns null and records the class name of each one.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
        // Checks the whole collected list, not just this call's Intents.
        return started.contains(type.getName());
    }

    /** Logs in on LoginActivity in password mode, as a user does. */
    private Activity passwordLogin(String phone, String password) throws InterruptedException {
        Activity login = open(LoginActivity.class);
        // clChange switches the screen to password mode before the fields are filled.
        tap(login.findViewById(R.id.clChange));
        ((EditText) login.findViewById(R.id.e_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.e_m)).setText(password);
        ((CheckBox) login.findViewById(R.id.login_check_box)).setChecked(true);
        tap(login.findViewById(R.id.tvLogin));
        // Returns the login screen so the caller can check what it started.
        return login;
    }

    private String loginAsSeedUser() {
        // Logs the phone in through the backend without LoginActivity and returns the token, which
        // the logout and write-off tests keep for serverAccepts.
        return backend.logIn(PHONE);
    }

    /** Whether the server still takes this token (asks for the user's homepage with it). */
    private boolean serverAccepts(String token) throws Exception {
        // Calls the homepage endpoint on the local port with the token header; a body that begins
        // with code 200 counts as accepted. An HTTP error status makes getInputStream throw, so
        // this throws instead of returning false.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.server.port()
                + "/user-svc/user/personal/homepage").openConnection();
        c.setRequestProperty(BackendServer.TOKEN_HEADER, token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).startsWith("{\"code\":200");
        }
    }

    /** Opens Settings as a user does: the Me tab, then the button on its title bar. */
    private Activity settings(Activity main) throws InterruptedException {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Waits until all five tabs exist before picking index 4.
        await(() -> tabs.getTabCount() == 5);
        tabs.getTabAt(4).select();
        // Idling the main looper lets the tab switch finish, so the Me fragment's img_more is laid
        // out and shown before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        View button = Backend.page(main, MeFragment.class).findViewById(R.id.img_more);
        assertTrue(button.isShown());
        tap(button);
        // The tap only queues an Intent for SettingActivity, so the test checks that Intent and
        // then builds the activity itself.
        assertTrue(hasStarted(main, SettingActivity.class));
        return open(SettingActivity.class);
    }

    /** Confirms the ok/cancel dialog that the screen shows. */
    private static void confirm(Activity screen) throws InterruptedException {
        // A null ok view means no dialog was shown, and the assertion fails with that message.
        // Idling after the click runs the work the click posted.
        View ok = screen.findViewById(R.id.tv_ok);
        assertNotNull("no confirm dialog", ok);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j8PasswordLoginSavesTokenAndOpensMain() throws Exception {
        Activity login = passwordLogin(PHONE, PASSWORD);
        // The token saved in the app must also be one the server accepts; the MainActivity check
        // follows.
        await(CommonUtils.INSTANCE::isLogin);
        assertTrue(serverAccepts(CommonUtils.INSTANCE.getToken()));
        assertTrue(hasStarted(login, MainActivity.class));
    }

    @Test
    public void j9FirstPasswordLoginAsksForANewPassword() throws Exception {
        // For this account the first password login shows a dialog asking for a new password
        // instead of going straight on.
        Activity login = passwordLogin("13800000003", "12345678");
        await(() -> login.findViewById(R.id.dialogplus_content_container) != null);
        View dialog = login.findViewById(R.id.dialogplus_content_container);
        ((EditText) dialog.findViewById(R.id.e_m)).setText("mine2025x");
        dialog.findViewById(R.id.tvOk).performClick();
        assertTrue(hasStarted(login, MainActivity.class));
        await(() -> !SPUtils.INSTANCE.getBoolean("is_need_modification"));
        // The new password is read back from the server's users record, so the change must have
        // reached the server, not only the local flag.
        assertEquals("mine2025x", backend.server.find("users", "mobile", "13800000003").get("password").getAsString());
    }

    @Test
    public void j10ResetLogsInByCodeAndSetsTheNewPassword() throws Exception {
        Activity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.e_phone)).setText(PHONE);
        tap(login.findViewById(R.id.tvForget));
        // With the phone filled in, the forget tap queues VerificationActivity's Intent; the test
        // takes it off the queue and opens that screen itself.
        Intent verify = shadowOf(login).getNextStartedActivity();
        Activity code = backend.openDrawn(VerificationActivity.class, verify);
        tap(code.findViewById(R.id.tvCode));
        await(() -> BackendServer.lastSmsCode(PHONE) != null);
        String sent = BackendServer.lastSmsCode(PHONE);
        ((EditText) code.findViewById(R.id.e_code)).setText(String.format("%06d", (Integer.parseInt(sent) + 1) % 1000000));
        tap(code.findViewById(R.id.tvLogin));
        await(() -> "验证码错误".equals(Backend.toast())); // a wrong code stays on this screen
        // The wrong code must not start any screen.
        assertNull(shadowOf(code).getNextStartedActivity());
        ((EditText) code.findViewById(R.id.e_code)).setText(sent);
        tap(code.findViewById(R.id.tvLogin));
        // The right code moves on to the password screen, whose "two" extra carries the title text
        // checked next.
        Intent pwd = Backend.next(code);
        assertEquals("请输入新密码", pwd.getStringExtra("two"));

        Activity reset = backend.openDrawn(LoginPwdActivity.class, pwd);
        ((EditText) reset.findViewById(R.id.e_m)).setText("newpass2026");
        tap(reset.findViewById(R.id.tvLogin));
        await(reset::isFinishing);
        // The new password is read from the server's record for PHONE.
        assertEquals("newpass2026", backend.user(PHONE).get("password").getAsString());
    }

    @Test
    public void j11ChangedPasswordIsTheOneThatLogsIn() throws Exception {
        // The session is made through the backend, so the test starts logged in at the main
        // screen.
        loginAsSeedUser();
        Activity setting = settings(open(MainActivity.class));
        tap(setting.findViewById(R.id.upPwd));
        assertTrue(hasStarted(setting, ModificationPwdActivity.class));
        // Settings only queued the Intent, so the test builds the change screen itself.
        Activity change = open(ModificationPwdActivity.class);
        ((EditText) change.findViewById(R.id.eOld)).setText(PASSWORD);
        ((EditText) change.findViewById(R.id.eNew)).setText("newpass2025");
        ((EditText) change.findViewById(R.id.eNewAgain)).setText("newpass2025");
        tap(change.findViewById(R.id.tvOk));
        await(change::isFinishing);

        // A typed login with the new password must reach the logged-in state.
        passwordLogin(PHONE, "newpass2025");
        await(CommonUtils.INSTANCE::isLogin);
    }

    @Test
    public void j12LogoutEndsTheSessionAndOpensLogin() throws Exception {
        // The token is kept from before logout so the server can be asked about it afterwards.
        String token = loginAsSeedUser();
        Activity main = open(MainActivity.class);
        Activity setting = settings(main);
        tap(setting.findViewById(R.id.tvLogout));
        confirm(setting);

        await(() -> !CommonUtils.INSTANCE.isLogin());
        // The server must refuse the old token, not only the app forgetting it.
        assertFalse(serverAccepts(token));
        assertTrue(hasStarted(main, LoginActivity.class));
    }

    @Test
    public void j5HomePopupShowsAndRoutesToItsTarget() throws Exception {
        Activity main = open(MainActivity.class);
        // imgOk appears only once the popup is shown, so it is awaited before the click.
        await(() -> main.findViewById(R.id.imgOk) != null);
        main.findViewById(R.id.imgOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasStarted(main, LiveListActivity.class));
    }

    @Test
    public void j14WriteOffEndsTheAccount() throws Exception {
        String token = loginAsSeedUser();
        // Settings is opened directly, without the main screen.
        Activity setting = open(SettingActivity.class);
        tap(setting.findViewById(R.id.tvWriteOff));
        confirm(setting);
        await(() -> !CommonUtils.INSTANCE.isLogin());
        assertFalse(serverAccepts(token));
        // After write-off the server has no user with PHONE left.
        assertNull(backend.server.find("users", "mobile", PHONE));
    }

    @Test
    public void j13RefusedTokenSendsTheUserToLogin() throws Exception {
        CommonUtils.INSTANCE.saveToken("0123456789abcdef0123456789abcdef"); // a token the server never issued
        Activity main = open(MainActivity.class);
        // The main screen must find out the token is refused and start the login screen.
        await(() -> hasStarted(main, LoginActivity.class));
    }

    @Test
    public void j6StartupAsksAGuestToLogIn() throws Exception {
        // The server's state is edited while holding its monitor, as the other tests in this suite
        // do for server data.
        synchronized (backend.server) {
            backend.server.state().add("popups", new JsonArray()); // no popup due, so the login prompt follows
        }
        Activity main = open(MainActivity.class);
        await(() -> hasStarted(main, LoginActivity.class));
    }
}
