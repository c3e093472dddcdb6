/*
 * Tests the trade screens: the two-tab hub, the supply and buy lists with their banner rows, the
 * supply and buy detail screens, and the supply-offer form. Lists and details load from the stub
 * server, so each test waits on adapter counts, or on text that the answer fills in, before
 * tapping. Detail screens pass ids onward through intent extras. The tests check those extras as
 * well as what the server stores.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.BuyProductActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealBuyDetailActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealBuyToSupplyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealGoodsListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealSupplyDetailActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealTabFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DealTest extends AppTestSupport {
    @Before
    public void config() throws Exception {
        loadAppConfig();
    }

    @Test
    public void tradeHubKeepsTabsAndPagerInStep() {
        // The hub has two pages, and the tabs and pager follow each other both ways: checking
        // tab_2 moves to page 1, and setting page 0 checks tab_1.
        HomeIntentActivity a = ShopTest.module(DealTabFragment.class);
        RadioGroup tabs = (RadioGroup) a.findViewById(ViewIds.lyTabTitle);
        ViewPager pager = (ViewPager) a.findViewById(ViewIds.fragment_container);
        assertEquals(2, pager.getAdapter().getCount());
        ((RadioButton) a.findViewById(ViewIds.tab_2)).setChecked(true);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0, false);
        assertEquals(ViewIds.tab_1, tabs.getCheckedRadioButtonId());
    }

    @Test
    public void supplyListShowsBannerAndRowsAndOpensTheDetail() {
        HomeIntentActivity a = ShopTest.module(DealListFragment.class);
        // The 38 adapter entries include the banner at position 0, so row 1 is the first product
        // and opens the detail for id "201".
        ListView list = ((DealListFragment) ShopTest.hosted(a)).getListView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 38);
        assertEquals("抛光砖特惠", text(a.getWindow().getDecorView(), ViewIds.pager_title));
        // The banner must be more than twice as tall as its title, so its image area is not
        // collapsed to the title's height.
        assertTrue(a.findViewById(ViewIds.viewpager).getHeight() > 2 * a.findViewById(ViewIds.pager_title).getHeight());
        ShopTest.tapRow(list, 1);
        Intent detail = nextStarted(a);
        assertEquals(DealSupplyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra(""));
    }

    @Test
    public void buyListOpensTheBuyDetailWithItsId() {
        HomeIntentActivity a = ShopTest.module(DealGoodsListFragment.class);
        ListView list = (ListView) a.findViewById(ViewIds.deal_listview);
        // Here too position 0 is the banner; tapping row 2 passes "a2" under the extra key "id".
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7);
        assertTrue(a.findViewById(ViewIds.viewpager).getHeight() > 2 * a.findViewById(ViewIds.pager_title).getHeight());
        ShopTest.tapRow(list, 2);
        Intent detail = nextStarted(a);
        assertEquals(DealBuyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a2", detail.getStringExtra("id"));
    }

    @Test
    public void supplyDetailShowsSpecBuysAndTogglesTheFavourite() {
        // The detail takes its id under the same extra key that the supply list sets.
        DealSupplyDetailActivity a = start(DealSupplyDetailActivity.class, new Intent().putExtra("", "206"));
        waitFor(() -> "抛光砖6号".equals(text(a.getWindow().getDecorView(), ViewIds.deal_supply_info_name)));
        assertTrue(text(a.getWindow().getDecorView(), ViewIds.deal_supply_com_name).contains("示范建材有限公司"));
        assertOnScreen(a.findViewById(ViewIds.deal_supply_info_name));
        assertOnScreen(a.findViewById(ViewIds.deal_supply_btn_buy));
        // Picking the first spec in the dialog changes the shown price to 78.00. The buy intent
        // then carries spec id "206-a" together with product id "206".
        a.findViewById(ViewIds.product_spec_text).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ((android.app.AlertDialog) ((android.support.v4.app.DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("dialog")).getDialog()).getListView().performItemClick(null, 0, 0);
        waitFor(() -> "78.00".equals(text(a.getWindow().getDecorView(), ViewIds.deal_supply_info_price)));
        a.findViewById(ViewIds.deal_supply_btn_buy).performClick();
        Intent buy = nextStarted(a);
        assertEquals("206-a", buy.getStringExtra("standardId"));
        assertEquals(BuyProductActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("206", buy.getStringExtra("pid"));

        // The shared helper toggles the favourite through the action bar's star.
        favouriteNeedsALoginThenToggles(a, ViewIds.actionbar_favorbtn);
    }

    @Test
    public void bannerTapsOpenNoRowAndFailedDetailsCloseTheirProgress() {
        HomeIntentActivity supply = ShopTest.module(DealListFragment.class);
        ListView supplies = ((DealListFragment) ShopTest.hosted(supply)).getListView();
        waitFor(() -> supplies.getAdapter() != null && supplies.getAdapter().getCount() == 38);
        // the banner row is no item: the list neither selects nor clicks it
        assertFalse(supplies.getAdapter().isEnabled(0));
        HomeIntentActivity buy = ShopTest.module(DealGoodsListFragment.class);
        ListView buys = (ListView) buy.findViewById(ViewIds.deal_listview);
        waitFor(() -> buys.getAdapter() != null && buys.getAdapter().getCount() == 7);
        // Both lists report position 0 as disabled, so a tap on the banner neither selects nor
        // opens anything.
        assertFalse(buys.getAdapter().isEnabled(0));

        // A detail for an unknown id ends in a toast and leaves no progress dialog up.
        DealBuyDetailActivity missing = start(DealBuyDetailActivity.class, new Intent().putExtra("id", "none"));
        waitFor(() -> lastToast() != null);
        assertFalse(progressShown(missing));
        // The toast is reset so that the next wait cannot be satisfied by the toast left from the
        // first screen.
        ShadowToast.reset();
        DealSupplyDetailActivity gone = start(DealSupplyDetailActivity.class, new Intent().putExtra("", "none"));
        waitFor(() -> lastToast() != null);
        assertFalse(progressShown(gone));
    }

    @Test
    public void buyDetailReachesTheServerWithItsIdAndOffersSupply() {
        ProductDetailTest.logIn();
        DealBuyDetailActivity a = start(DealBuyDetailActivity.class, new Intent().putExtra("id", "a3"));
        waitFor(() -> "求购水泥".equals(text(a.getWindow().getDecorView(), ViewIds.deal_buy_detail_name)));
        // the dialer gets the number alone, not its label
        a.findViewById(ViewIds.deal_buy_detail_phone).performClick();
        // The dialer intent's data is "tel:" followed by the bare number.
        assertEquals("tel:13700000003", nextStarted(a).getData().toString());
        // The supply button passes the request's id on to the offer form as "supplyid".
        a.findViewById(ViewIds.deal_buy_detail_btn_supply).performClick();
        Intent offer = nextStarted(a);
        assertEquals(DealBuyToSupplyActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("a3", offer.getStringExtra("supplyid"));

        DealBuyToSupplyActivity f = start(DealBuyToSupplyActivity.class, offer);
        assertEquals("货到付款", text(f.getWindow().getDecorView(), ViewIds.buy_product_buy_offline));
        // The form first asks for a price. Once filled and set to pay offline, it finishes with a
        // success toast.
        f.findViewById(ViewIds.deal_buy_product_button_ok).performClick();
        assertEquals("请输入供货价格", lastToast());
        ((EditText) f.findViewById(ViewIds.deal_buy_price)).setText("28");
        ((EditText) f.findViewById(ViewIds.deal_buy_num)).setText("300");
        ((EditText) f.findViewById(ViewIds.deal_buy_contect_name)).setText("张三");
        ((EditText) f.findViewById(ViewIds.deal_buy_contect_phone)).setText("13800000000");
        ((RadioButton) f.findViewById(ViewIds.buy_product_buy_offline)).setChecked(true);
        f.findViewById(ViewIds.deal_buy_product_button_ok).performClick();
        waitFor(() -> f.isFinishing());
        assertEquals("供货成功", lastToast());
        // The server's first stored offer links to request "a3" with supply quantity "300".
        JsonNode stored = server.data.get("askBuyOffers").get(0);
        assertEquals("a3", stored.get("askbuyId").asText());
        assertEquals("300", stored.get("supplyNum").asText());
    }
}
