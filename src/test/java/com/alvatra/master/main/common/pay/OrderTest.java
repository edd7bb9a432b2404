/*
 * Runs expert booking, course buying, payment confirmation and the order list, detail, delete and
 * give flows against the Backend server. No provider takes money. A test waits for the app to
 * create its order on the server, marks it paid there, then delivers a WeChat result through
 * WXPayEntryActivity.onResp, after which the app checks with the server before showing success or
 * failure. Screens reached by a tap are opened with Backend.openDrawn, which draws them before the
 * server's answers arrive. The fragment lookups return an empty detached View when nothing
 * matches, so awaits keep polling instead of failing on null.
 */
package com.alvatra.master.main.common.pay;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.next;
import static com.alvatra.master.Backend.row;
import static com.alvatra.master.Backend.started;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.texts;
import static com.alvatra.master.Backend.toast;
import static com.alvatra.master.Backend.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.main.MainActivity;
import com.alvatra.master.main.consult.ConsultChildFragment;
import com.alvatra.master.main.consult.ConsultInfoActivity;
import com.alvatra.master.main.consult.ServiceDetailActivity;
import com.alvatra.master.main.course.CourseInfoActivity;
import com.alvatra.master.main.login.LoginActivity;
import com.alvatra.master.main.me.MyOrderListActivity;
import com.alvatra.master.main.me.ScanCodeActivity;
import com.alvatra.master.main.me.OrderFragment;
import com.alvatra.master.wxapi.WXPayEntryActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Experts and consultations (J59-J61), paying (J62, J63) and orders (J64-J66). Nothing pays here: a test marks an order paid. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Gives each test its own running server and clears shared app state after the test;
     * Backend.after also resets the course and salesman ids a scan sets.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Saves a token for this mobile just as a finished login leaves it. Screens opened afterwards
     * act as logged in.
     */
    private void login() {
        backend.logIn("13800000001");
    }

    /**
     * Unlike Backend.page, this also requires the view to be shown, so a hidden page of the same
     * class under another tab is skipped. The fallback plain View yields an empty texts list and
     * null from findViewById.
     */
    private static View page(Activity screen, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) return f.getView();
        }
        return new View(screen);
    }

    /** The experts page of one type (its "label" argument; "-1" all), inside the consult tab. */
    private static View experts(Activity screen, String type) {
        // Expert pages sit inside the consult tab's own fragment manager, so each top-level
        // fragment's children are searched and matched by their label argument.
        for (Fragment tab : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof ConsultChildFragment && type.equals(f.getArguments().getString("label")) && f.getView() != null) return f.getView();
            }
        }
        return new View(screen);
    }


    /**
     * Loads the activity class named by the intent's component and builds it with openDrawn, so
     * the screen is made as it would be after a real start.
     */
    private Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return backend.openDrawn(type, intent);
    }

    /**
     * Reads the text of the first item of the primary clip, which the copy action must have set.
     */
    private static String clipboard(Activity screen) {
        return ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The one order on the server (the test makes one), or null. */
    private JsonObject theOrder() {
        // Returns null for zero orders and for more than one, so awaiting non-null waits for the
        // first order the app creates.
        synchronized (backend.server) {
            return backend.server.list("orders").size() == 1 ? backend.server.list("orders").get(0).getAsJsonObject() : null;
        }
    }

    /** Test code only: the order is paid (what the payment provider would report to the server). */
    private void markPaid() {
        synchronized (backend.server) {
            // Setting payStatus 2 makes the order paid on the server. An order that is never
            // marked keeps 1, as the unpaid test shows. The caller must first await theOrder() !=
            // null, since a missing order would throw here.
            theOrder().addProperty("payStatus", 2);
        }
    }

    /** WeChat reports the payment back to the app. */
    private static void weChatSays(int errCode) {
        // errCode 0 is the success report that the tests send. The entry activity is only created,
        // then handed the response directly.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
    }

    /** Opens the pay screen from a course's buy button (tvOne single, tvAll group-buy). */
    private Activity payScreenForCourse(String courseId, int buyButton) throws Exception {
        Activity info = backend.openDrawn(CourseInfoActivity.class, new Intent().putExtra("id", courseId));
        // Waits for the course details to arrive, so the tap hits a screen that has its data.
        await(() -> ((TextView) info.findViewById(R.id.tvTitle)).getText().length() > 0);
        tap(info.findViewById(buyButton));
        // next waits for the screen the tap starts and open builds it.
        return open(next(info));
    }

    /** Pays for a group-buy of five seats of K5002 and waits for the success screen. */
    private Activity paidGroupBuy() throws Exception {
        // The steps run in a fixed order. The order must exist before it is marked paid, and the
        // server must show it paid before WeChat reports, because the app checks with the server
        // on that report.
        login();
        Activity pay = payScreenForCourse("K5002", R.id.tvAll);
        tap(pay.findViewById(R.id.tvPay));
        await(() -> theOrder() != null);
        markPaid();
        weChatSays(0);
        Intent success = next(pay);
        assertEquals(PaySuccessfulActivity.class.getName(), success.getComponent().getClassName());
        return open(success);
    }

    @Test
    public void j59ExpertsByType() throws Exception {
        Activity main = backend.openDrawn(MainActivity.class, new Intent());
        // Waits for all five server tabs; index 3 is the consult tab, the fourth in the tab list.
        await(() -> ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount() == 5);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // 全部 lists by price, highest first (two rows fit the screen); 职业发展 beside it has its one expert.
        await(() -> texts(experts(main, "1")).contains("陈静") && texts(experts(main, "-1")).containsAll(List.of("刘洋", "陈静")));
        // retainAll keeps only these names in their displayed order, so the comparison checks
        // order too.
        List<String> all = new ArrayList<>(texts(experts(main, "-1")));
        all.retainAll(List.of("陈静", "刘洋", "王敏"));
        assertEquals(List.of("刘洋", "陈静"), all);
        // The type "1" page lists only its own expert.
        assertFalse(texts(experts(main, "1")).contains("刘洋"));
    }

    @Test
    public void j60j61BookAnExpertAndSeeTheService() throws Exception {
        login();
        Activity expert = backend.openDrawn(ConsultInfoActivity.class, new Intent().putExtra("expertNo", "E2001"));
        // The button's text is set from the expert's details, so waiting for it means they have
        // arrived.
        await(() -> "预约老师".equals(((TextView) expert.findViewById(R.id.tvYy)).getText().toString()));
        tap(expert.findViewById(R.id.tvYy));
        Activity pay = open(next(expert));
        tap(pay.findViewById(R.id.tvPay));
        await(() -> theOrder() != null);
        // The order total is 30000 on the server, in the same units as the other totals here (5900
        // for a ¥59 price).
        assertEquals(30000, theOrder().get("totalAmount").getAsInt());
        markPaid();
        weChatSays(0);
        // The pay screen finishes only after the server confirms the payment.
        await(pay::isFinishing); // the server says paid

        Activity again = backend.openDrawn(ConsultInfoActivity.class, new Intent().putExtra("expertNo", "E2001"));
        // After payment the same expert's button reads as already booked.
        await(() -> "已预约老师".equals(((TextView) again.findViewById(R.id.tvYy)).getText().toString()));
        Activity services = backend.openDrawn(ServiceDetailActivity.class, new Intent());
        await(() -> texts(page(services, ConsultChildFragment.class)).contains("陈静"));
        // Opens the paid consultation by tapping its row in the service list.
        tap(row(page(services, ConsultChildFragment.class).findViewById(R.id.wry), "陈静"));
        Activity order = open(next(services)); // the consultation's order (J65)
        // The order screen offers deletion for this paid consultation once its data has loaded.
        await(() -> "删除订单".equals(((TextView) order.findViewById(R.id.tvBuy)).getText().toString()));
        assertTrue(texts(order.getWindow().getDecorView()).contains("陈静"));
    }

    @Test
    public void j31j75ASalesmansCodeOffersThePromotionPrice() throws Exception {
        login();
        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        // Draining the recorded start of the camera leaves next(scan) to find only the course
        // screen.
        started(scan); // what the screen asked Android for at its start (the camera)
        // The code carries courseId K5002 and salesmanId SM9, which put the course screen in
        // promotion mode.
        scan.onScanQRCodeSuccess("https://main.school-site.example/h/#/p?courseId=K5002&salesmanId=SM9");
        Activity info = open(next(scan));
        await(() -> info.findViewById(R.id.tvProduct).getVisibility() == View.VISIBLE);
        // Removing ".00" lets the check pass whether or not the price is printed with decimals.
        assertEquals("优惠购买¥59", ((TextView) info.findViewById(R.id.tvProduct)).getText().toString().replace(".00", ""));
        // Under the promotion the single-buy button is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.tvOne).getVisibility());
        tap(info.findViewById(R.id.tvProduct));
        Activity pay = open(next(info));
        tap(pay.findViewById(R.id.tvPay));
        await(() -> theOrder() != null);
        assertEquals(3, theOrder().get("orderType").getAsInt());
        // 5900 matches the ¥59 shown above, so totals are kept in hundredths of a yuan.
        assertEquals(5900, theOrder().get("totalAmount").getAsInt());
    }

    @Test
    public void j62GuestsLogInAndAnUnpaidOrderStaysUnpaid() throws Exception {
        // No login yet, so paying must send the user to the login screen and create no order.
        Activity pay = payScreenForCourse("K5002", R.id.tvOne);
        tap(pay.findViewById(R.id.tvPay));
        assertEquals(LoginActivity.class.getName(), next(pay).getComponent().getClassName());
        assertEquals(null, theOrder());

        login();
        tap(pay.findViewById(R.id.tvPay));
        await(() -> theOrder() != null);
        // The single-buy order for K5002 totals 9900, that is ¥99.
        assertEquals(9900, theOrder().get("totalAmount").getAsInt());
        weChatSays(0); // WeChat says paid, but the server has no payment
        // WeChat reports success but the server shows the order unpaid, so the app shows a
        // failure.
        await(() -> "支付失败".equals(toast()));
        // The app asks the server five times, a second apart, then gives up.
        java.lang.reflect.Field polls = CommonPayActivity.class.getDeclaredField("verifyCount");
        polls.setAccessible(true);
        await(() -> {
            try {
                return polls.getInt(pay) == 5;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }, 7000);
        // An extra 300 ms lets the answer to the last check land before the test asserts nothing
        // changed.
        long lastAnswer = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > lastAnswer);
        // The order is still unpaid on the server, and the app started no screen.
        assertEquals(1, theOrder().get("payStatus").getAsInt());
        assertTrue(started(pay).isEmpty());

        // Paid on a second try once the first round is over, the app asks the server again and
        // opens the success screen.
        long roundOver = System.currentTimeMillis() + 1000;
        // Waiting out the rest of the first round keeps the second report from landing inside it.
        await(() -> System.currentTimeMillis() > roundOver);
        markPaid();
        weChatSays(0);
        // This time the server shows the order paid, so the app opens the success screen.
        assertEquals(PaySuccessfulActivity.class.getName(), next(pay).getComponent().getClassName());
    }

    @Test
    public void j63PaidGroupBuyOffersItsClaimLink() throws Exception {
        Activity success = paidGroupBuy();
        // The trade number is read only after payment, since the claim link must carry it.
        String tradeNo = theOrder().get("tradeNo").getAsString();
        tap(success.findViewById(R.id.tvShare));
        tap(success.findViewById(R.id.tv_ok)); // sharing asks for the agreement first (not given in this run)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // then shares half a second later
        await(() -> withText(success.getWindow().getDecorView(), "复制链接") != null);
        withText(success.getWindow().getDecorView(), "复制链接").performClick();
        assertEquals("复制成功", toast());
        // The copied claim link ends with the course id and this order's trade number.
        assertTrue(clipboard(success).endsWith("claimCourse?courseId=K5002&tradeNo=" + tradeNo));
    }

    @Test
    public void j64j65OrdersListDetailAndDelete() throws Exception {
        // Only the paid order on the server is needed; the success screen itself is not used.
        paidGroupBuy();
        String tradeNo = theOrder().get("tradeNo").getAsString();
        Activity orders = backend.openDrawn(MyOrderListActivity.class, new Intent());
        // wry is the order list inside the shown order page.
        ViewGroup list = page(orders, OrderFragment.class).findViewById(R.id.wry);
        await(() -> row(list, "从零开始学财务报表") != null);
        assertTrue(texts(row(list, "从零开始学财务报表")).stream().anyMatch(t -> t.endsWith("(已分享x0)"))); // no seat given yet

        tap(row(list, "从零开始学财务报表"));
        Intent detailIntent = next(orders);
        // The detail screen receives the order's tradeNo as its "id" extra.
        assertEquals(tradeNo, detailIntent.getStringExtra("id"));
        Activity detail = open(detailIntent);
        await(() -> texts(detail.getWindow().getDecorView()).contains("从零开始学财务报表"));

        // Deleting uses the button inside the order's own row, followed by a confirmation.
        tap(row(list, "从零开始学财务报表").findViewById(R.id.tvDelete));
        tap(orders.findViewById(R.id.tv_ok)); // confirm
        // The server flags the order as deleted and keeps it, so theOrder() still finds it.
        await(() -> theOrder().has("deleted"));
    }

    @Test
    public void j66GiveGroupBuySeats() throws Exception {
        paidGroupBuy();
        Activity orders = backend.openDrawn(MyOrderListActivity.class, new Intent());
        ((TabLayout) orders.findViewById(R.id.mTabView)).getTabAt(3).select(); // 团购
        // Index 3 is the group-buy tab. Its give button must be shown before it is tapped.
        await(() -> page(orders, OrderFragment.class).findViewById(R.id.tvGive) != null
                && page(orders, OrderFragment.class).findViewById(R.id.tvGive).isShown());
        tap(page(orders, OrderFragment.class).findViewById(R.id.tvGive));
        Intent give = next(orders);
        // Giving seats opens the share-pay detail screen.
        assertEquals(SharePayDetailActivity.class.getName(), give.getComponent().getClassName());
        open(give);
        // Opening the give screen must leave the order undeleted.
        assertFalse(theOrder().has("deleted"));
    }
}
