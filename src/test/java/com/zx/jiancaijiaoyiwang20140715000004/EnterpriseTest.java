/*
 * Robolectric tests for the enterprise screens: the tabbed company list, the contact module, the
 * company detail with its menu rows, the product program tabs and the leave-message form. Each
 * test starts a screen through helpers from AppTestSupport and ShopTest. It then polls with
 * waitFor until the test server's answers have filled the views, drives clicks, and checks the
 * Intent that nextStarted returns. All data comes from the shared test server, and the
 * leave-message test reads the server's data tree back to see what was stored.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.ProgressWebViewActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.WriteReviewActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.LinearLayoutForListView;
import com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseDetailActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseDetailScreen;
import com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseLeaveMessageActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseListScreen;
import com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseMapActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseProgramActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;

public class EnterpriseTest extends AppTestSupport {
    @Before
    public void config() throws Exception {
        // Runs before every test, so each screen starts with the app configuration already loaded.
        loadAppConfig();
    }

    /**
     * The page argument is a pager child index, not an adapter position. It only works once the
     * pager has laid out that many children, which is why callers first wait for getChildCount()
     * == 2.
     */
    static ListView pageList(ViewPager pager, int page) {
        return (ListView) pager.getChildAt(page).findViewById(ViewIds.enterprise_listview);
    }

    @Test
    public void listTabsPageCompaniesAndOpenTheDetail() {
        HomeIntentActivity a = ShopTest.module(EnterpriseListScreen.class);
        ViewPager pager = (ViewPager) a.findViewById(ViewIds.fragment_container);
        // Both pages must exist and the first must hold its first batch of 10 before the list is
        // read; otherwise pageList could reach for a child that is not there yet.
        waitFor(() -> pager.getChildCount() == 2 && ShopTest.countProducts(pageList(pager, 0).getAdapter()) == 10);
        ListView companies = pageList(pager, 0);
        // Scrolling to the end asks for the next page, and the wait below expects the count to
        // grow from 10 to 20, so paging must append rather than replace.
        ShopTest.scrollToEnd(companies);
        waitFor(() -> ShopTest.countProducts(companies.getAdapter()) == 20);
        ((RadioButton) ((android.widget.RadioGroup) a.findViewById(ViewIds.lyTabTitle)).getChildAt(1)).setChecked(true);
        assertEquals(1, pager.getCurrentItem());
        // The second tab loads its own data set, 9 entries, separate from the 20 already in the
        // first list.
        waitFor(() -> ShopTest.countProducts(pageList(pager, 1).getAdapter()) == 9);
        // Row 1 of the first list must carry company u2, the id that reaches the detail screen as
        // companyID.
        ShopTest.tapRow(companies, 1);
        Intent detail = nextStarted(a);
        assertEquals(EnterpriseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("u2", detail.getStringExtra("companyID"));
    }

    @Test
    public void contactModuleListsTheMembers() {
        HomeIntentActivity a = ShopTest.module(EnterpriseDetailScreen.class);
        // The list view is looked up on every poll because it can still be null until the hosted
        // screen has built its layout.
        waitFor(() -> a.findViewById(ViewIds.enterprise_listview) != null
                && ShopTest.countProducts(((ListView) a.findViewById(ViewIds.enterprise_listview)).getAdapter()) == 10);
        assertEquals("联系方式", text(a.getWindow().getDecorView(), ViewIds.actionbar_title));
    }

    /**
     * Starts the detail screen for a company id and returns only once the name field has text,
     * that is, after the detail answer has arrived. Callers rely on this before reading the pager
     * or the menu.
     */
    EnterpriseDetailActivity detail(String id) {
        EnterpriseDetailActivity a = start(EnterpriseDetailActivity.class, new Intent().putExtra("companyID", id));
        waitFor(() -> text(a.getWindow().getDecorView(), ViewIds.enterprise_detail_name).length() > 0);
        return a;
    }

    @Test
    public void detailShowsTheCompanyAndItsMenuRowsOpenTheirScreens() {
        EnterpriseDetailActivity a = detail("u1");
        assertEquals("示范建材有限公司", text(a.getWindow().getDecorView(), ViewIds.enterprise_detail_name));
        // Company u1 has two pages in the detail image pager.
        assertEquals(2, ((ViewPager) a.findViewById(ViewIds.enterprise_detail_viewpager)).getAdapter().getCount());
        LinearLayoutForListView menu = (LinearLayoutForListView) a.findViewById(ViewIds.video_comment_list1);
        // The menu has six rows; the clicks below use rows 0 to 4 for intro, program, leave
        // message, review and map.
        assertEquals(6, menu.getChildCount());
        menu.getChildAt(0).performClick();
        Intent intro = nextStarted(a);
        assertEquals(ProgressWebViewActivity.class.getName(), intro.getComponent().getClassName());
        // The intro row passes the web screen a server page URL built from the company id, here
        // u1.
        assertEquals(server.url("/pages/company-u1.html"), intro.getStringExtra("url"));
        ProgressWebViewActivity page = start(ProgressWebViewActivity.class, intro);
        assertEquals("企业简介", text(page.getWindow().getDecorView(), ViewIds.actionbar_title));
        menu.getChildAt(1).performClick();
        assertEquals(EnterpriseProgramActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        menu.getChildAt(2).performClick();
        assertEquals(EnterpriseLeaveMessageActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        menu.getChildAt(3).performClick();
        Intent review = nextStarted(a);
        assertEquals(WriteReviewActivity.class.getName(), review.getComponent().getClassName());
        // The review row tags the write-review screen with type "2".
        assertEquals("2", review.getStringExtra("type"));
        menu.getChildAt(4).performClick();
        Intent map = nextStarted(a);
        assertEquals(EnterpriseMapActivity.class.getName(), map.getComponent().getClassName());
        EnterpriseMapActivity m = start(EnterpriseMapActivity.class, map);
        MapView mapView = (MapView) m.findViewById(ViewIds.bmapsView);
        // The latitude is in microdegrees: 39920000 / 1e6 = 39.92 degrees is where the map centres
        // for u1.
        assertEquals(39920000, mapView.getController().getCenter().getLatitudeE6());

        // The shared helper checks that the favourite button in the action bar first asks for a
        // login and then toggles.
        favouriteNeedsALoginThenToggles(a, ViewIds.actionbar_favorbtn);

        // a company the server does not know: the error shows and the progress closes
        settle();
        // Clears earlier toasts so the wait below only sees the message caused by the unknown id.
        org.robolectric.shadows.ShadowToast.reset();
        EnterpriseDetailActivity missing = start(EnterpriseDetailActivity.class, new Intent().putExtra("companyID", "none"));
        waitFor(() -> lastToast() != null);
        // The error path must also close the progress indicator, not just show a toast.
        org.junit.Assert.assertFalse(progressShown(missing));
    }

    @Test
    public void eachCompanysIntroPageShowsThatCompany() throws Exception {
        EnterpriseDetailActivity a = detail("u2");
        ((LinearLayoutForListView) a.findViewById(ViewIds.video_comment_list1)).getChildAt(0).performClick();
        String url = nextStarted(a).getStringExtra("url");
        // Reads the intro URL over HTTP from the test server and checks that the page title names
        // the second company, so each id gets its own page.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<title>广州建材商行2</title>"));
        }
    }

    @Test
    public void programListsTheCompanysProductsByTab() {
        // The activity is only created, not started, so the tab can change while the first tab's
        // request is still pending.
        org.robolectric.android.controller.ActivityController<EnterpriseProgramActivity> c = org.robolectric.Robolectric.buildActivity(
                EnterpriseProgramActivity.class, new Intent().putExtra("companyID", "u1")).create();
        EnterpriseProgramActivity a = c.get();
        // a quick tab change: the first tab's answer is still on its way and must not move the new tab's paging
        ((RadioButton) a.findViewById(ViewIds.enterprise_program_tab_mid)).setChecked(true);
        c.start().resume().visible();
        ListView list = (ListView) a.findViewById(ViewIds.enterprise_listview);
        // After the switch the list must still get a clean first page of 10 and then append page 2
        // to reach 20.
        waitFor(() -> ShopTest.countProducts(list.getAdapter()) == 10);
        waitFor(() -> true);
        ShopTest.scrollToEnd(list);
        waitFor(() -> ShopTest.countProducts(list.getAdapter()) == 20);
        // the rows that follow are page 2 of that tab
        final boolean[] answered = new boolean[1];
        // A standalone request for page 2 of u1, made with the same arguments given here, supplies
        // the reference row for position 10.
        unnamed.EnterpriseGoodsRequest page2 = new unnamed.EnterpriseGoodsRequest(new unnamed.DataListener() {
            @Override
            public void onDataUpdated(int type) {
                // Set only on success; onError2 leaves it false, so the wait below keeps waiting
                // on failure.
                answered[0] = true;
            }

            @Override
            public void onError2(String msg) {
            }
        });
        page2.loadGoods("u1", 2, "orderType", 1);
        waitFor(() -> answered[0]);
        // Row 10 is the first row of the appended page, since rows 0 to 9 are page 1.
        assertEquals(page2.getGoods().get(0).getProductName(), text(list.getAdapter().getView(10, null, list), ViewIds.enterprise_item_goods_name));
        ((RadioButton) a.findViewById(ViewIds.enterprise_program_tab_right)).setChecked(true);
        // Switching to the right tab starts a fresh list of 10 instead of appending to the mid
        // tab's 20.
        waitFor(() -> ShopTest.countProducts(list.getAdapter()) == 10);
        assertEquals("抛光砖1号", text(list.getAdapter().getView(0, null, list), ViewIds.enterprise_item_goods_name));
    }

    @Test
    public void leaveMessageNeedsLoginAndTextAndIsStored() {
        EnterpriseLeaveMessageActivity a = start(EnterpriseLeaveMessageActivity.class, new Intent().putExtra("companyID", "u3"));
        a.findViewById(ViewIds.enterprise_leavemessage_ensure).performClick();
        assertEquals("", lastToast());
        ((EditText) a.findViewById(ViewIds.content)).setText("请问有现货吗");
        a.findViewById(ViewIds.enterprise_leavemessage_ensure).performClick();
        // With text entered but no user logged in, the send button opens the login screen instead
        // of posting.
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // Logs a user in so the third click actually posts the message.
        ProductDetailTest.logIn();
        a.findViewById(ViewIds.enterprise_leavemessage_ensure).performClick();
        // The screen closes itself after a successful send.
        waitFor(() -> a.isFinishing());
        // The last entry of the server's messages array is the one just sent. Its recvId is the
        // company id from the Intent.
        com.fasterxml.jackson.databind.JsonNode sent = server.data.get("messages").get(server.data.get("messages").size() - 1);
        assertEquals("u3", sent.get("recvId").asText());
        assertEquals("请问有现货吗", sent.get("content").asText());
    }
}
