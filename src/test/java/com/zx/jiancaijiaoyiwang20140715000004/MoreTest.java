/*
 * Robolectric tests for the screens under the More module: the hub, help page, scan result, shake,
 * nearby map, route planning, search, contact-us and agents. Before each test, config loads the
 * app configuration and puts the server's subsiteInfo into AppState. The location tests supply a
 * position through the location.latitude and location.longitude system properties and clear both
 * in finally, so later tests start without them. Results are checked through launched Intents,
 * toasts and the server's data tree.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealBuyDetailActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseDetailActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreAgentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreAgentDetailActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreApplyAgentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreContactUsActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreContactUsMapActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreMessageShowActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreNearbyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreWebFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.SearchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.ShakeFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensorManager;

public class MoreTest extends AppTestSupport {
    @Before
    public void config() throws Exception {
        loadAppConfig();
        // The subsite info is parsed from the server data and shared through AppState by every
        // test in this class.
        AppState.getInstance().subsiteInfo = unnamed.JsonUtils.fromJson(server.data.get("subsiteInfo"),
                com.zx.jiancaijiaoyiwang20140715000004.entity.SubsiteInfo.class);
    }

    @Test
    public void moreHubShowsEveryModuleTileAndOpensIt() {
        HomeIntentActivity a = ShopTest.module(MoreFragment.class);
        View root = a.getWindow().getDecorView();
        // The hub shows the app's version, 1.0, in its version label.
        assertEquals("当前版本：1.0", text(root, ViewIds.more_version));
        assertEquals("联系我们", text(root, ViewIds.textView_2));
        assertEquals("购物车", text(root, ViewIds.textView_27));
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.textView_27).getVisibility());
        // The shop tile opens the host activity with the category fragment's class name in
        // className.
        root.findViewById(ViewIds.textView_5).performClick();
        Intent shop = nextStarted(a);
        assertEquals(HomeIntentActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopCategoryFragment.class.getName(), shop.getStringExtra("className"));
        root.findViewById(ViewIds.textView_3).performClick();
        assertEquals(MoreAgentActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // The version tile asks the server and, as the version matches, shows the already-latest
        // toast.
        root.findViewById(ViewIds.textView_1).performClick();
        waitFor(() -> "此版本为最新版".equals(lastToast()));
    }

    @Test
    public void helpPageComesFromTheServer() {
        HomeIntentActivity a = ShopTest.module(MoreWebFragment.class);
        // The web view loads the FAQ alias through the server's sysConfigView action, with content
        // and subsite code as query parameters.
        assertEquals(server.url("/3/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=20140715000004"),
                shadowOf((WebView) a.findViewById(ViewIds.webview)).getLastLoadedUrl());
    }

    @Test
    public void scanResultShowsTextOrTheCompany() {
        MoreMessageShowActivity plain = start(MoreMessageShowActivity.class, new Intent().putExtra("result", "hello"));
        assertEquals("hello", text(plain.getWindow().getDecorView(), ViewIds.show_url));
        // A plain result is shown as text. A result of an id followed by .CODEZX, here u2, shows a
        // company row instead, and tapping it opens that company.
        MoreMessageShowActivity code = start(MoreMessageShowActivity.class, new Intent().putExtra("result", "u2.CODEZX"));
        waitFor(() -> code.findViewById(ViewIds.show_company).getVisibility() == View.VISIBLE
                && text(code.getWindow().getDecorView(), ViewIds.show_company_text).length() > 0);
        waitFor(() -> true);
        assertOnScreen(code.findViewById(ViewIds.show_company));
        code.findViewById(ViewIds.show_company).performClick();
        Intent detail = nextStarted(code);
        assertEquals(EnterpriseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("u2", detail.getStringExtra("companyID"));
    }

    /**
     * Puts the whole movement on the x axis, leaving y and z at 0.
     */
    static float[] move(float v) {
        return new float[] {v, 0, 0};
    }

    @Test
    public void shakingPicksACompanyAndShakesAgainAfterAFailure() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sm);
        Sensor accelerometer = org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadow.addSensor(accelerometer);
        HomeIntentActivity a = ShopTest.module(ShakeFragment.class);
        int before = server.data.path("shakeCount").path("n").asInt();
        // Four events alternating 8 and 0 stay within the limit named in the assert message, so
        // the server's shake counter must not move.
        for (float v : new float[] {8, 0, 8, 0}) {
            shadow.sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(move(v)).setTimestamp(1).build());
        }
        waitFor(() -> true);
        assertEquals("a movement of 10 or less is no shake", before, server.data.path("shakeCount").path("n").asInt());
        // Alternating 20 and 0 goes past the limit, so a shake request is sent and its answer
        // fills the result text.
        for (float v : new float[] {20, 0, 20, 0}) {
            shadow.sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(move(v)).setTimestamp(1).build());
        }
        waitFor(() -> text(a.getWindow().getDecorView(), ViewIds.setting_shake_TextView).length() > 0);
        waitFor(() -> true);
        assertOnScreen(a.findViewById(ViewIds.setting_shake_message_linear));
        a.findViewById(ViewIds.setting_shake_message_linear).performClick();
        assertEquals(EnterpriseDetailActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        ShakeFragment f = (ShakeFragment) ShopTest.hosted(a);
        // Feeds an error straight into the fragment's listener. After it, one more shake must
        // still send exactly one more request.
        f.onError2("网络连接失败");
        int shakes = server.data.path("shakeCount").path("n").asInt();
        for (float v : new float[] {20, 0, 20, 0}) {
            shadow.sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(move(v)).setTimestamp(1).build());
        }
        waitFor(() -> server.data.path("shakeCount").path("n").asInt() == shakes + 1);
    }

    @Test
    public void nearbyShowsTheShopsAroundTheFix() {
        System.setProperty("location.latitude", "39.92");
        System.setProperty("location.longitude", "116.41");
        try {
            MoreNearbyActivity a = start(MoreNearbyActivity.class, new Intent());
            MapView map = (MapView) a.findViewById(ViewIds.bmapsView);
            // With this position the map ends up with two overlays, and the second, an
            // ItemizedOverlay, holds at least one marker.
            waitFor(() -> map.getOverlays().size() == 2);
            assertTrue(((ItemizedOverlay<?>) map.getOverlays().get(1)).size() >= 1);
            // the setting moves: the next fix is read from it
            System.setProperty("location.latitude", "10");
            MoreNearbyActivity far = start(MoreNearbyActivity.class, new Intent());
            // With latitude 10 there are no shops around, so the no-shops toast appears.
            waitFor(() -> "附近无商家信息".equals(lastToast()));
        } finally {
            System.clearProperty("location.latitude");
            System.clearProperty("location.longitude");
        }
    }

    @Test
    public void myPositionPlansDrivingAndTransitRoutes() {
        System.setProperty("location.latitude", "39.95");
        System.setProperty("location.longitude", "116.45");
        try {
            HomeIntentActivity a = ShopTest.module(com.zx.jiancaijiaoyiwang20140715000004.base.model.myposition.MyPositionMapFragment.class);
            assertEquals("建材交易网", text(a.getWindow().getDecorView(), R.id.bmaps_subsiteName));
            // the host gives the weighted map and list their room
            assertTrue(a.findViewById(R.id.bmapsView).getHeight() > 100 && a.findViewById(R.id.listview).getHeight() > 100);
            assertEquals("公交", text(a.getWindow().getDecorView(), R.id.mylocation_tab_right));
            ListView routes = (ListView) a.findViewById(R.id.listview);
            // Driving gives three route rows; checking the transit tab on the right switches the
            // list to two.
            waitFor(() -> routes.getAdapter().getCount() == 3);
            ((android.widget.RadioButton) a.findViewById(R.id.mylocation_tab_right)).setChecked(true);
            waitFor(() -> routes.getAdapter().getCount() == 2);
            com.beanu.arad.widget.SlidingUpPanelLayout panel = (com.beanu.arad.widget.SlidingUpPanelLayout) a.findViewById(R.id.sliding_layout);
            ShopTest.tapRow(routes, 1);
            // Tapping a route row must leave the sliding panel collapsed.
            assertTrue(panel.isCollapsed());
        } finally {
            System.clearProperty("location.latitude");
            System.clearProperty("location.longitude");
        }
    }

    @Test
    public void searchFindsByKeywordAndOpensTheMatch() {
        HomeIntentActivity a = ShopTest.module(SearchFragment.class);
        Spinner spinner = (Spinner) a.findViewById(ViewIds.search_spinner);
        // Index 2 selects the category whose matches open DealBuyDetailActivity, as the assertions
        // below check.
        spinner.setSelection(2);
        waitFor(() -> true);
        ((EditText) a.findViewById(ViewIds.search_editText)).setText("水泥");
        a.findViewById(ViewIds.actionbar_rightbtn).performClick();
        ListView list = (ListView) a.findViewById(ViewIds.search_listview);
        // The keyword matches exactly one entry, with id a3.
        waitFor(() -> list.getAdapter().getCount() == 1);
        ShopTest.tapRow(list, 0);
        Intent open = nextStarted(a);
        assertEquals(DealBuyDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("a3", open.getStringExtra("id"));
    }

    @Test
    public void contactUsActivityCallsAndOpensTheMap() {
        MoreContactUsActivity a = start(MoreContactUsActivity.class, new Intent());
        // The mobile number appears once the contact data has loaded; the call button dials it as
        // a tel: URI.
        waitFor(() -> "13900000000".equals(text(a.getWindow().getDecorView(), ViewIds.index_home_aboutus_mobile)));
        assertOnScreen(a.findViewById(ViewIds.index_home_aboutus_toserver));
        assertLabelBefore(a.findViewById(ViewIds.index_home_aboutus_name_title), a.findViewById(ViewIds.index_home_aboutus_name));
        a.findViewById(ViewIds.index_home_aboutus_toserver).performClick();
        assertEquals("tel:13900000000", nextStarted(a).getData().toString());
        a.findViewById(ViewIds.index_home_aboutus_map).performClick();
        Intent map = nextStarted(a);
        assertEquals(MoreContactUsMapActivity.class.getName(), map.getComponent().getClassName());
        // The map screen gets the latitude as a double extra, compared within 1e-6.
        assertEquals(39.914492, map.getDoubleExtra("latitude", 0), 1e-6);
        start(MoreContactUsMapActivity.class, map);
        // with the network lost the load fails: its progress closes and the reason shows
        serverGone();
        MoreContactUsActivity offline = start(MoreContactUsActivity.class, new Intent());
        waitFor(() -> lastToast() != null);
        // A failed load must still close its progress indicator.
        org.junit.Assert.assertFalse(progressShown(offline));
    }

    @Test
    public void agentsListDetailCallAndApply() {
        MoreAgentActivity a = start(MoreAgentActivity.class, new Intent());
        GridView grid = (GridView) a.findViewById(ViewIds.maore_agent_gridview);
        // The server supplies three agents.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        assertOnScreen(a.findViewById(ViewIds.more_agent_apply));
        assertOnScreen(a.findViewById(ViewIds.more_agent_phone_btn));
        a.findViewById(ViewIds.more_agent_phone_btn).performClick();
        // The hotline button dials the company number as a tel: URI.
        assertEquals("tel:010-12345678", nextStarted(a).getData().toString());
        // Row 1 is the second agent. Its phone number is passed to the detail screen, whose call
        // button dials the same number.
        ShopTest.tapRow(grid, 1);
        Intent detail = nextStarted(a);
        assertEquals(MoreAgentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("13500000002", detail.getStringExtra("phone"));
        MoreAgentDetailActivity d = start(MoreAgentDetailActivity.class, detail);
        assertOnScreen(d.findViewById(ViewIds.index_home_agent_detail_tocall));
        d.findViewById(ViewIds.index_home_agent_detail_tocall).performClick();
        assertEquals("tel:13500000002", nextStarted(d).getData().toString());
        a.findViewById(ViewIds.more_agent_apply).performClick();
        MoreApplyAgentActivity apply = start(MoreApplyAgentActivity.class, nextStarted(a));
        // Submitting with all fields empty shows the fill-everything toast.
        apply.findViewById(ViewIds.more_applyagent_button).performClick();
        assertEquals("输入信息不能为空，请填写完整", lastToast());
        ((EditText) apply.findViewById(ViewIds.more_applyagent_contact)).setText("钱七");
        ((EditText) apply.findViewById(ViewIds.more_applyagent_phone)).setText("13700000000");
        ((EditText) apply.findViewById(ViewIds.more_applyagent_content)).setText("想代理华中地区");
        apply.findViewById(ViewIds.more_applyagent_button).performClick();
        waitFor(() -> "提交成功".equals(lastToast()));
        // The submitted application is stored on the server, and its linkMan is the contact name
        // entered above.
        assertEquals("钱七", server.data.get("agentApplications").get(0).get("linkMan").asText());
    }
}
