package com.alvatra.master.main.middle;

import static com.alvatra.master.Backend.await;
import static com.alvatra.master.Backend.next;
import static com.alvatra.master.Backend.row;
import static com.alvatra.master.Backend.tap;
import static com.alvatra.master.Backend.texts;
import static com.alvatra.master.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alvatra.master.Backend;
import com.alvatra.master.R;
import com.alvatra.master.main.MainActivity;
import com.alvatra.master.main.common.EnterpriseWebViewActivity;
import com.alvatra.master.main.exam.ClassInfoActivity;
import com.alvatra.master.main.exam.ClassMemberActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The enterprise member area (J42, J43, J45), class lists (J44), the portal (J47) and a training class (J48, J50). */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest {

    @Rule
    public final Backend backend = new Backend();

    private Activity open(Class<? extends Activity> type, Intent intent) {
        backend.logIn("13800000001"); // a member of enterprise EN1
        return backend.openDrawn(type, intent);
    }

    private static void shows(Activity screen, String... texts) throws InterruptedException {
        await(() -> texts(screen.getWindow().getDecorView()).containsAll(List.of(texts)));
    }


    @Test
    public void j42j43MemberAreaShowsMyClassesAndRecommendations() throws Exception {
        Activity main = open(MainActivity.class, new Intent());
        await(() -> ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount() == 5);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select(); // 企业会员
        shows(main, "新任经理训练营", "财务进阶项目");
    }

    @Test
    public void j44j48j50ClassListsAndAClass() throws Exception {
        Activity projects = open(ClassListActivity.class, new Intent().putExtra("type", 2)); // 企业项目
        shows(projects, "财务进阶项目");
        ViewGroup list = projects.findViewById(R.id.wry);
        tap(row(list, "财务进阶项目"));
        assertEquals("请联系管理员!", toast()); // not in that class

        Activity mine = open(ClassListActivity.class, new Intent().putExtra("type", 0));
        shows(mine, "新任经理训练营");
        tap(row(mine.findViewById(R.id.wry), "新任经理训练营"));
        Intent classIntent = next(mine);
        assertEquals(ClassInfoActivity.class.getName(), classIntent.getComponent().getClassName());
        Activity info = backend.openDrawn(ClassInfoActivity.class, classIntent);
        shows(info, "班主任 李老师");
        ((TabLayout) info.findViewById(R.id.mTabView)).getTabAt(1).select(); // 任务
        shows(info, "高效沟通的12个技巧", "线下工作坊");

        shows(open(ClassMemberActivity.class, new Intent().putExtra("id", "TC1")), "Lily Chen");
    }

    @Test
    public void j47PortalOpensWithASignOnToken() throws Exception {
        Activity portal = open(EnterpriseWebViewActivity.class, new Intent().putExtra("type", 0));
        WebView web = portal.findViewById(R.id.webView);
        await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("token="));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://main.school-site.example/app"));
    }
}
