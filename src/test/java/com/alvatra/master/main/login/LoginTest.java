/*
 * Tests the login screen's SMS-code path, with a fresh LoginActivity built before each test. One
 * test runs a whole code login and checks the login state and the next screen. One checks that the
 * login button is marked selected once both fields are filled. One checks that no code is sent
 * while the agreement box is unticked.
 */
package com.alvatra.master.main.login;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.main.MainActivity;
import com.sellario.library.utils.CommonUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Logging in with an SMS code on the login screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String PHONE = "13800000001";
    @Rule
    public final Backend backend = new Backend();
    /**
     * Built again before each test, so no test sees text typed by another.
     */
    private Activity login;

    @Before
    public void open() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void smsCodeLogsInAndOpensTheMainScreen() throws Exception {
        ((EditText) login.findViewById(R.id.e_phone)).setText(PHONE);
        ((CheckBox) login.findViewById(R.id.login_check_box)).setChecked(true);
        tap(login.findViewById(R.id.tvCode));
        // The code is read back from the server's record of sent codes for PHONE and then typed in
        // as a user would.
        await(() -> BackendServer.lastSmsCode(PHONE) != null);

        ((EditText) login.findViewById(R.id.e_code)).setText(BackendServer.lastSmsCode(PHONE));
        tap(login.findViewById(R.id.tvLogin));
        await(CommonUtils.INSTANCE::isLogin);
        // The first Intent the login screen started must be the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPhoneTypedAfterTheCodeOpensTheLoginButton() {
        ((EditText) login.findViewById(R.id.e_code)).setText("123456");
        ((EditText) login.findViewById(R.id.e_phone)).setText(PHONE);
        // The code is filled first and the phone second, and the button must still end up
        // selected.
        assertTrue(login.findViewById(R.id.tvLogin).isSelected());
    }

    @Test
    public void noCodeIsSentBeforeTheAgreementIsTicked() throws Exception {
        ((EditText) login.findViewById(R.id.e_phone)).setText("13800000002");
        tap(login.findViewById(R.id.tvCode));
        // The agreement hint must show at once. The 200 ms sleep gives any code request time to
        // reach the server before the null check.
        assertEquals(View.VISIBLE, login.findViewById(R.id.clHintAgreement).getVisibility());
        Thread.sleep(200);
        assertNull(BackendServer.lastSmsCode("13800000002"));
    }
}
