/*
 * Tests the subsite's information modules hosted in HomeIntentActivity: departments, jobs with
 * their application form, contact details, quick dial, web pages and weather. config loads the
 * subsite info into AppState before each test. The tests reuse ShopTest's helpers for hosting,
 * paging and tapping, and start detail screens by hand from the intents their lists start. The
 * application test cuts the network, and the weather test changes a system property and server
 * data; the weather test restores both in a finally block.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.department.DepartmentDetailActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.department.DepartmentListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.joinus.JoinUsApplyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.joinus.JoinUsDetailActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.joinus.JoinUsListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.SubsiteInfo;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;

import org.junit.Before;
import org.junit.Test;

import unnamed.ContactUsFragment;
import unnamed.DialFragment;
import unnamed.JsonUtils;
import unnamed.OfficialSiteFragment;
import unnamed.WeatherFragment;
import unnamed.WebFragment;

public class SitePagesTest extends AppTestSupport {
    @Before
    public void config() throws Exception {
        loadAppConfig();
        AppState.getInstance().subsiteInfo = JsonUtils.fromJson(server.data.get("subsiteInfo"), SubsiteInfo.class);
    }

    @Test
    public void departmentsPageAndOpenTheirDetail() {
        HomeIntentActivity a = ShopTest.module(DepartmentListFragment.class);
        ListView list = (ListView) a.findViewById(ViewIds.listview);
        // Departments arrive in pages: 10 on the first load, then 3 more after scrolling to the
        // end, for 13.
        waitFor(() -> ShopTest.countProducts(list.getAdapter()) == 10);
        ShopTest.scrollToEnd(list);
        waitFor(() -> ShopTest.countProducts(list.getAdapter()) == 13);
        // Row 1 is the second department, so the started intent carries d2, and its detail shows
        // that department's name and duties.
        ShopTest.tapRow(list, 1);
        Intent open = nextStarted(a);
        assertEquals("d2", open.getStringExtra("departmentID"));
        DepartmentDetailActivity d = start(DepartmentDetailActivity.class, open);
        waitFor(() -> "第2经营部".equals(text(d.getWindow().getDecorView(), ViewIds.department_detail_name)));
        assertEquals("瓷砖、地板、涂料", text(d.getWindow().getDecorView(), ViewIds.department_detail_duty));
    }

    @Test
    public void jobsListDetailAndApplication() {
        HomeIntentActivity a = ShopTest.module(JoinUsListFragment.class);
        ViewGroup table = (ViewGroup) a.findViewById(R.id.index_home_joinus_tablelayout);
        // The table must reach 3 children, and clicking child 1 opens a job detail.
        waitFor(() -> table.getChildCount() == 3);
        table.getChildAt(1).performClick();
        Intent open = nextStarted(a);
        JoinUsDetailActivity d = start(JoinUsDetailActivity.class, open);
        waitFor(() -> "仓库管理员".equals(text(d.getWindow().getDecorView(), R.id.index_home_joinus_detail_name)));
        d.findViewById(R.id.index_home_joinus_detail_button).performClick();
        JoinUsApplyActivity apply = start(JoinUsApplyActivity.class, nextStarted(d));
        // Submitting an empty form shows the empty-input toast. After name, phone and content are
        // filled in, the form finishes and its name becomes the first entry in the server's
        // applications list.
        apply.findViewById(R.id.index_home_joinus_apply_button).performClick();
        assertEquals("输入信息不能为空，请填写完整", lastToast());
        ((EditText) apply.findViewById(R.id.index_home_joinus_apply_name)).setText("赵六");
        ((EditText) apply.findViewById(R.id.index_home_joinus_apply_phone)).setText("13600000000");
        ((EditText) apply.findViewById(R.id.index_home_joinus_apply_content)).setText("有三年仓储经验");
        apply.findViewById(R.id.index_home_joinus_apply_button).performClick();
        waitFor(() -> apply.isFinishing());
        assertEquals("申请成功，请等待联系", lastToast());
        assertEquals("赵六", server.data.get("applications").get(0).get("name").asText());
        // with the network lost the application fails: its progress closes and the form stays
        JoinUsApplyActivity again = start(JoinUsApplyActivity.class, apply.getIntent());
        ((EditText) again.findViewById(R.id.index_home_joinus_apply_name)).setText("赵六");
        ((EditText) again.findViewById(R.id.index_home_joinus_apply_phone)).setText("13600000000");
        ((EditText) again.findViewById(R.id.index_home_joinus_apply_content)).setText("有三年仓储经验");
        // The network is cut only after the fields are filled, so only the submit meets the lost
        // connection.
        serverGone();
        again.findViewById(R.id.index_home_joinus_apply_button).performClick();
        waitFor(() -> "申请失败，请重试".equals(lastToast()));
        org.junit.Assert.assertFalse(progressShown(again) || again.isFinishing());
    }

    @Test
    public void contactUsRowsCallAndWrite() {
        HomeIntentActivity a = ShopTest.module(ContactUsFragment.class);
        waitFor(() -> "13900000000".equals(text(a.getWindow().getDecorView(), ViewIds.index_home_aboutus_mobile)));
        // The business row must be on screen, and the phone label must come before its number. The
        // three rows start tel: and mailto: intents built from the contact details.
        assertOnScreen(a.findViewById(ViewIds.index_home_aboutus_tobusness));
        assertLabelBefore(a.findViewById(ViewIds.index_home_aboutus_phone_title), a.findViewById(ViewIds.index_home_aboutus_phone));
        a.findViewById(ViewIds.index_home_aboutus_tobusness).performClick();
        assertEquals("tel:010-12345678", nextStarted(a).getData().toString());
        a.findViewById(ViewIds.index_home_aboutus_toserver).performClick();
        assertEquals("tel:13900000000", nextStarted(a).getData().toString());
        a.findViewById(ViewIds.index_home_aboutus_email).performClick();
        assertEquals("mailto:service@example.com", nextStarted(a).getData().toString());
    }

    @Test
    public void quickDialHandsTheSitePhoneToTheDialer() {
        HomeIntentActivity a = ShopTest.module(DialFragment.class);
        assertEquals("010-12345678", text(a.getWindow().getDecorView(), ViewIds.dail_phone_num));
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, rather than
        // placing the call.
        a.findViewById(ViewIds.dail_btn).performClick();
        Intent dial = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-12345678", dial.getData().toString());
    }

    @Test
    public void webPagesLoadTheSiteAndCulturePages() {
        HomeIntentActivity a = ShopTest.module(OfficialSiteFragment.class);
        // The official site page loads from the test server. The culture page URL carries act,
        // content and subsiteCode query parameters.
        assertEquals(server.url("/pages/official.html"), shadowOf((WebView) a.findViewById(ViewIds.webview)).getLastLoadedUrl());
        HomeIntentActivity c = ShopTest.module(WebFragment.class);
        assertEquals(server.url("/3/mobile.do?act=enterpriseCulture&content=content&subsiteCode=20140715000004"),
                shadowOf((WebView) c.findViewById(ViewIds.webview)).getLastLoadedUrl());
    }

    @Test
    public void weatherFollowsTheLocationFix() {
        // The property is set before the module starts and cleared in finally, so later tests in
        // the same JVM do not see it.
        System.setProperty("location.city", "上海市");
        try {
            HomeIntentActivity a = ShopTest.module(WeatherFragment.class);
            waitFor(() -> "上海市".equals(text(a.getWindow().getDecorView(), ViewIds.weather_city)));
            assertEquals("小雨", text(a.getWindow().getDecorView(), ViewIds.weather_weather_today));
            // The first date label must be exactly 3 characters long.
            assertEquals(3, text(a.getWindow().getDecorView(), ViewIds.weather_date_1).length());
            // the days stand side by side, each with its icon and temperature below its date
            int[] date1 = new int[2], date2 = new int[2], tmp1 = new int[2];
            a.findViewById(ViewIds.weather_date_1).getLocationInWindow(date1);
            a.findViewById(ViewIds.weather_date_2).getLocationInWindow(date2);
            a.findViewById(ViewIds.weather_tmp_1).getLocationInWindow(tmp1);
            // Both dates share one y and date 1 lies left of date 2. The first temperature is
            // lower than date 1 yet still left of date 2, which places it under the first date.
            assertTrue(date1[1] == date2[1] && date1[0] < date2[0] && tmp1[1] > date1[1] && tmp1[0] < date2[0]);
            WeatherFragment f = (WeatherFragment) ShopTest.hosted(a);
            ((com.fasterxml.jackson.databind.node.ArrayNode) server.data.get("weather").get("上海市")).set(0,
                    com.fasterxml.jackson.databind.node.TextNode.valueOf("晴"));
            // The server's first weather entry for the city is replaced before the resume and a
            // new fix, so the today text must change to the new value. finally puts the original
            // entry back so that other tests see unchanged server data.
            f.onResume();
            f.getView();
            // A fix for the same city is passed straight to a listener built around the hosted
            // fragment.
            new unnamed.WeatherLocationListener(f).onReceiveLocation(new com.baidu.location.BDLocation(31.2, 121.4, "上海市"));
            waitFor(() -> "晴".equals(text(a.getWindow().getDecorView(), ViewIds.weather_weather_today)));
        } finally {
            System.clearProperty("location.city");
            ((com.fasterxml.jackson.databind.node.ArrayNode) server.data.get("weather").get("上海市")).set(0,
                    com.fasterxml.jackson.databind.node.TextNode.valueOf("小雨"));
        }
    }
}
