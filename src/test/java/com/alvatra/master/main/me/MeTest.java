/*
 * Tests the Me tab and the screens behind it, the hidden server switch in settings, and the code
 * scanner, each logged in as the same phone through the Backend rule. Screens are opened by
 * openDrawn with an empty Intent, unless a test passes on the Intent the previous screen started.
 * Results are checked on screen and in the server's record of that user, read through seedUser.
 * Scans are driven by calling onScanQRCodeSuccess with a string, so no camera image is needed.
 */
package com.alvatra.master.main.me;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.next;
import static com.alvatra.master.Backend.row;
import static com.alvatra.master.Backend.started;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.texts;
import static com.alvatra.master.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.main.MainActivity;
import com.alvatra.master.main.common.CommonClaimActivity;
import com.alvatra.master.main.common.NoShelfActivity;
import com.alvatra.master.main.home.ColumnInfoActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sellario.library.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The Me tab and its screens (J68-J72), settings (J74, J78), and scanning a code (J75-J77). */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * A claim link naming channel 4003, product P4003, a merchant code and a claim code id; tests
     * change the merchant code or delist the channel to reach the refusal paths.
     */
    private static final String CLAIM = "https://h5.app.example/#/claim?channelId=4003&productId=P4003&merchantCode=hang_jia&claimCodeId=CC9001";

    @Rule
    public final Backend backend = new Backend();

    /**
     * Returns the server's record for the phone; tests read it and change it in place.
     */
    private JsonObject seedUser() {
        return backend.user("13800000001");
    }

    private void login() {
        backend.logIn("13800000001");
    }

    private Activity open(Class<? extends Activity> type) {
        return backend.openDrawn(type, new Intent());
    }


    @Test
    public void j68MeTabShowsTheUserAndKeepsItForOtherScreens() throws Exception {
        login();
        Activity main = open(MainActivity.class);
        // Waits for all five tabs before selecting index 4.
        await(() -> ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount() == 5);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        await(() -> texts(main.getWindow().getDecorView()).contains("张伟"));
        // Cached for the share, comment and settings screens.
        await(() -> SPUtils.INSTANCE.getString("person_base_data", "").contains("customer_service_qr.png"));

        // J74: settings show the bound phone from it; J73: customer service loads its QR code.
        Activity settings = open(SettingActivity.class);
        assertTrue(texts(settings.getWindow().getDecorView()).contains("13800000001"));
        Activity service = open(MyServiceActivity.class);
        View qr = service.findViewById(R.id.imgConsultCode);
        // Glide keeps its load target on the view under this tag id; the string form of that tag
        // must name the QR file, which shows the image load was set up.
        assertTrue(String.valueOf(qr.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("customer_service_qr.png"));
    }

    @Test
    public void j69EditTheNicknameKeepsTheOtherFields() throws Exception {
        login();
        Activity edit = open(PersonEditActivity.class);
        // Waits for the nickname to load before editing, so the save starts from the loaded
        // profile.
        await(() -> "张伟".equals(((TextView) edit.findViewById(R.id.tvTitle)).getText().toString()));
        tap(edit.findViewById(R.id.imgEdit));
        Intent editor = next(edit);
        assertEquals(EditorCommonActivity.class.getName(), editor.getComponent().getClassName());
        // The editor is never run; its OK result with the new nickname under "key" is fed straight
        // back to the edit screen.
        shadowOf(edit).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("key", "张伟伟"));
        await(() -> "张伟伟".equals(seedUser().get("nickname").getAsString()));
        // The job title and birthday on the server must be unchanged after the nickname save.
        assertEquals("产品经理", seedUser().get("jobTitle").getAsString());
        assertEquals("1990-05-18", seedUser().get("userBirthdayStr").getAsString());
    }

    @Test
    public void j70j71j72CollectionStudyHistoryAndCertificates() throws Exception {
        // Seeds one collected course (K5002) and a last-studied course (K5003 at S401) under the
        // server's lock before logging in, so the screens load them.
        synchronized (backend.server) {
            JsonArray collected = new JsonArray();
            collected.add("K5002");
            seedUser().add("collectedCourseIds", collected);
            JsonObject last = new JsonObject();
            last.addProperty("K5003", "S401");
            seedUser().add("lastStudy", last);
        }
        login();
        Activity collection = open(MyCollectActivity.class);
        // The collected and last-studied ids must show up as course names.
        await(() -> texts(collection.getWindow().getDecorView()).contains("从零开始学财务报表"));
        Activity history = open(StudyHistoryActivity.class);
        await(() -> texts(history.getWindow().getDecorView()).contains("Leading Teams Through Change"));

        Activity certificates = open(MyCredentialActivity.class);
        await(() -> row(certificates.findViewById(R.id.wry), "高效沟通结业证书") != null);
        tap(row(certificates.findViewById(R.id.wry), "高效沟通结业证书"));
        assertEquals(CredentialInfoActivity.class.getName(), next(certificates).getComponent().getClassName());
    }

    @Test
    public void j78SixQuickTapsSwitchTheServer() throws Exception {
        login();
        Activity settings = open(SettingActivity.class);
        View hidden = settings.findViewById(R.id.vClick);
        // Five taps must leave the flag off; only the sixth switches the server, shows the toast
        // and sets the flag.
        for (int i = 0; i < 5; i++) hidden.performClick();
        assertTrue(!SPUtils.INSTANCE.getBoolean("net_change", false));
        hidden.performClick();
        assertEquals("环境已切换", toast());
        assertTrue(SPUtils.INSTANCE.getBoolean("net_change", false));
    }

    @Test
    public void j75j76ScanAClaimCodeForAColumn() throws Exception {
        login();
        open(MainActivity.class); // caches the user (phone) as the Me tab does
        ScanCodeActivity scan = (ScanCodeActivity) open(ScanCodeActivity.class);
        // A link with another merchant code is refused with a toast, and the claim form never
        // appears.
        scan.onScanQRCodeSuccess(CLAIM.replace("hang_jia", "other_shop"));
        assertEquals("无法领取,请联系管理员！", toast());

        scan = (ScanCodeActivity) open(ScanCodeActivity.class);
        started(scan); // what the screen asked Android for at its start (the camera)
        scan.onScanQRCodeSuccess(CLAIM);
        ScanCodeActivity screen = scan;
        // The valid code brings up the claim form's fields inside the same scanner screen.
        await(() -> screen.findViewById(R.id.etName) != null);
        // Tapping OK with the name empty shows the toast and starts nothing.
        tap(screen.findViewById(R.id.tvOk));
        assertEquals("请填写姓名", toast());
        ((EditText) screen.findViewById(R.id.etName)).setText("张伟");
        ((EditText) screen.findViewById(R.id.etUnit)).setText("职场学院");
        ((EditText) screen.findViewById(R.id.etJob)).setText("产品经理");
        tap(screen.findViewById(R.id.tvOk));
        Intent result = next(screen);
        assertEquals(CommonClaimActivity.class.getName(), result.getComponent().getClassName());
        // The claim must add channel 4003 to the user's bought channels on the server.
        assertTrue(seedUser().get("boughtChannelIds").toString().contains("4003"));

        Activity claimed = backend.openDrawn(CommonClaimActivity.class, result);
        tap(claimed.findViewById(R.id.tvStart));
        Intent column = next(claimed);
        assertEquals(ColumnInfoActivity.class.getName(), column.getComponent().getClassName());
        // The claimed column opens with its channel id as the "id" extra.
        assertEquals("4003", column.getStringExtra("id"));
    }

    @Test
    public void j75j77UnknownCodesAndDelistedColumns() throws Exception {
        login();
        ScanCodeActivity scan = (ScanCodeActivity) open(ScanCodeActivity.class);
        // A string that is not a known link gets the unsupported-code toast.
        scan.onScanQRCodeSuccess("not a code this app knows");
        assertEquals("暂不支持该二维码！", toast());

        synchronized (backend.server) {
            // Setting channelStatus to 1 on channel 4003 makes the same claim link open the
            // delisted screen.
            backend.server.find("channels", "channelId", "4003").addProperty("channelStatus", 1);
        }
        ScanCodeActivity again = (ScanCodeActivity) open(ScanCodeActivity.class);
        started(again); // what the screen asked Android for at its start (the camera)
        again.onScanQRCodeSuccess(CLAIM);
        Intent noShelf = next(again);
        assertEquals(NoShelfActivity.class.getName(), noShelf.getComponent().getClassName());
        Activity delisted = backend.openDrawn(NoShelfActivity.class, noShelf);
        // The button inside the delisted screen's empty view leads back to the main screen.
        tap(delisted.findViewById(R.id.emptyView).findViewById(R.id.tv_click));
        assertEquals(MainActivity.class.getName(), next(delisted).getComponent().getClassName());
    }
}
