/*
 * Drives the product detail screen against the test server's data. Each test opens one product id
 * through open, which waits for the buy button to be enabled, then clicks views and checks the
 * text, dialogs or started intents that follow. logIn puts the first entry of the server's "users"
 * list into the shared AppState, so it changes login state for the rest of the test that calls it;
 * RecreateTest and ReviewTest reuse it. Favourites and reviews are checked both logged out and
 * logged in, while the spec dialog, buying, sharing and the cart run with no login.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.BuyProductActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.ReviewActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;
import com.zx.jiancaijiaoyiwang20140715000004.entity.User;
import com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopProductDetailActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.JsonUtils;

public class ProductDetailTest extends AppTestSupport {
    @Before
    public void config() throws Exception {
        loadAppConfig();
    }

    /**
     * Sets the user on AppState directly instead of going through the login screen. Tests call it
     * between two clicks on the same view, so the second click takes the logged-in path after the
     * first took the logged-out one.
     */
    static void logIn() {
        AppState.getInstance().user = JsonUtils.fromJson(server.data.get("users").get(0), User.class);
    }

    ShopProductDetailActivity open(String id) {
        ShopProductDetailActivity a = start(ShopProductDetailActivity.class, new Intent().putExtra("productID", id));
        // An enabled buy button is the point at which each test treats the product's data as
        // loaded. Reading the detail views before that point would race the load.
        waitFor(() -> a.findViewById(ViewIds.indexyellowpage_now_buy).isEnabled());
        return a;
    }

    @Test
    public void detailShowsTheProductAndChosenSpec() {
        ShopProductDetailActivity a = open("201");
        assertEquals("抛光砖1号", text(a.getWindow().getDecorView(), ViewIds.product_info_name));
        assertEquals("53.00", text(a.getWindow().getDecorView(), ViewIds.product_info_price));
        assertEquals("原价：￥73.00", text(a.getWindow().getDecorView(), ViewIds.product_info_org_price));
        assertEquals("已售7件", text(a.getWindow().getDecorView(), ViewIds.product_info_sales));
        assertEquals(2, ((ViewPager) a.findViewById(ViewIds.product_image_viewPager)).getAdapter().getCount());
        assertEquals(2, ((LinearLayout) a.findViewById(ViewIds.product_viewgroup)).getChildCount());
        a.findViewById(ViewIds.product_spec_text).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        AlertDialog specs = (AlertDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        // The spec list opens as a dialog fragment tagged "dialog". Clicking position 1 picks the
        // second spec, after which the price moves from 53.00 to 93.00 and the spec label shows
        // 800x800.
        specs.getListView().performItemClick(null, 1, 1);
        waitFor(() -> "93.00".equals(text(a.getWindow().getDecorView(), ViewIds.product_info_price)));
        assertEquals("规格:800x800", text(a.getWindow().getDecorView(), ViewIds.product_spec_text));

        a.findViewById(ViewIds.indexyellowpage_now_buy).performClick();
        // The buy intent carries the price of the chosen spec (93.00, not the first 53.00) and
        // that spec's id "201-b", so it reflects the choice made in the dialog.
        Intent buy = nextStarted(a);
        assertEquals(BuyProductActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("201", buy.getStringExtra("pid"));
        assertEquals("93.00", buy.getStringExtra("price"));
        assertEquals("201-b", buy.getStringExtra("standardId"));

        a.findViewById(ViewIds.pro_sharebtn).performClick();
        // Sharing goes through a chooser intent. The real send intent is wrapped in EXTRA_INTENT,
        // and its subject is the product name.
        Intent share = nextStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("抛光砖1号", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void favouriteNeedsALoginThenTogglesOnTheServer() {
        ShopProductDetailActivity a = open("202");
        a.findViewById(ViewIds.pro_favorbtn).performClick();
        // Logged out, the favourite click starts the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        logIn();
        ImageButton favor = (ImageButton) a.findViewById(ViewIds.pro_favorbtn);
        favor.performClick();
        // Logged in, the first click adds one favourite record whose infoId is the product id and
        // marks the button selected. The second click removes the record and clears the selection.
        waitFor(() -> server.data.get("favourites").size() == 1);
        waitFor(() -> "".equals(lastToast()));
        assertTrue(favor.isSelected());
        assertEquals("202", server.data.get("favourites").get(0).get("infoId").asText());
        favor.performClick();
        waitFor(() -> server.data.get("favourites").size() == 0);
        waitFor(() -> "取消收藏成功".equals(lastToast()));
        assertFalse(favor.isSelected());
    }

    @Test
    public void addToCartStoresTheProductOnceAndCountsIt() {
        ShopProductDetailActivity a = open("203");
        a.findViewById(ViewIds.indexyellowpage_add_to_cart).performClick();
        // The first add shows a success toast and sets the floating count to 1. The second add of
        // the same product shows a different toast.
        waitFor(() -> "添加成功".equals(lastToast()));
        waitFor(() -> "1".equals(text(a.getWindow().getDecorView(), ViewIds.indexyellowpage_float_num)));
        a.findViewById(ViewIds.indexyellowpage_add_to_cart).performClick();
        waitFor(() -> "已添加".equals(lastToast()));
        // Two clicks still leave a single entry, with id 203.
        assertEquals(1, com.beanu.arad.a.b.a(Product.class).size());
        assertEquals("203", com.beanu.arad.a.b.a(Product.class).get(0).getId());
    }

    @Test
    public void reviewsNeedALogin() {
        ShopProductDetailActivity a = open("204");
        a.findViewById(ViewIds.indexyellowpage_look_assess).performClick();
        // Reviews sit behind the same login check as favourites. Once logged in, the review screen
        // starts with type "3".
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        logIn();
        a.findViewById(ViewIds.indexyellowpage_look_assess).performClick();
        Intent reviews = nextStarted(a);
        assertEquals(ReviewActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals("3", reviews.getStringExtra("type"));
    }
}
