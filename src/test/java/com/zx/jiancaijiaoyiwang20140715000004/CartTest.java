/*
 * Tests the cart, both order forms and the buy-now form against the stub server. Products are put
 * in with store before the cart module opens. The cart's checkboxes and quantity buttons drive its
 * total text, and submitting passes the total and a goods JSON to the order screen, whose OK
 * result removes the ordered products. The order forms check their fields locally in a fixed order
 * and then post to the server. The tests read the last entry of the server's "orders" list to see
 * what was sent.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.BuyProductActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.PlaceOrderEntity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;
import com.zx.jiancaijiaoyiwang20140715000004.library.cart.CartFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.cart.CartOrderActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyOrderActivity;

import org.junit.Before;
import org.junit.Test;

import unnamed.JsonUtils;

public class CartTest extends AppTestSupport {
    @Before
    public void config() throws Exception {
        loadAppConfig();
    }

    /**
     * Builds a product from the server's JSON for the id and hands it to com.beanu.arad.a.b.a; the
     * cart later shows one row per call. With a spec price, mallImgOne becomes "<id>-b" and
     * mallImgFour the price, which the cart then uses as the line's standardId and price in place
     * of the product's own, as the goods checks below show. With null the product keeps its own
     * price and has no spec.
     */
    static void store(String id, String specPrice) {
        Product p = JsonUtils.fromJson(server.find("products", "id", id), Product.class);
        if (specPrice != null) {
            p.setMallImgOne(id + "-b");
            p.setMallImgFour(specPrice);
        }
        com.beanu.arad.a.b.a(p);
    }

    /**
     * getChildAt counts visible rows, so i is only valid once the list has laid out its children,
     * hence the waits on getChildCount.
     */
    static View row(ListView list, int i) {
        return list.getChildAt(i);
    }

    static String total(HomeIntentActivity a) {
        return text(a.getWindow().getDecorView(), ViewIds.shoppingcart_summoney);
    }

    @Test
    public void cartTotalFollowsSelectionQuantityAndSpecs() throws Exception {
        // Worked total: item 201 at spec price 93.00, once checked, gives 93.00. One tap on the
        // plus raises it to 2 × 93.00 = 186.00. Checking all then adds item 203 at its own 59.00,
        // for 245.00.
        store("201", "93.00");
        store("203", null);
        HomeIntentActivity a = ShopTest.module(CartFragment.class);
        ListView list = (ListView) a.findViewById(ViewIds.shoppingcart_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("93.00", text(row(list, 0), ViewIds.shoppingcart_item_price));
        ((CheckBox) row(list, 0).findViewById(ViewIds.shopping_cart_check)).performClick();
        assertEquals("合计：￥93.00", total(a));
        assertEquals(View.VISIBLE, a.findViewById(ViewIds.shopping_cart_bar).getVisibility());
        row(list, 0).findViewById(ViewIds.num_in).performClick();
        assertEquals("合计：￥186.00", total(a));
        ((CheckBox) a.findViewById(ViewIds.shopping_cart_checkall)).setChecked(true);
        // A condition that already holds just runs the main looper once, letting the check-all
        // change reach the rows before the total is read.
        waitFor(() -> true);
        assertEquals("合计：￥245.00", total(a));

        // Without a login, submit only shows a toast; after logging in it starts the order screen
        // with the 245.0 total.
        a.findViewById(ViewIds.shoppingcart_submit).performClick();
        assertEquals("快去登录吧", lastToast());
        ProductDetailTest.logIn();
        a.findViewById(ViewIds.shoppingcart_submit).performClick();
        Intent order = nextStarted(a);
        assertEquals(CartOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(245.0, order.getDoubleExtra("price", 0), 0.001);
        // each line as the cart prices it: the spec item its spec, the plain item no spec and its own price
        PlaceOrderEntity goods = JsonUtils.fromJson(order.getStringExtra("goods"), PlaceOrderEntity.class);
        assertEquals("201-b", goods.getGoodsList().get(0).get("standardId"));
        assertEquals("93.00", goods.getGoodsList().get(0).get("price"));
        assertFalse(goods.getGoodsList().get(1).containsKey("standardId"));
        assertEquals("59.00", goods.getGoodsList().get(1).get("price"));

        // An OK result from the order screen removes the ordered products; with both selected,
        // none remain.
        shadowOf(a).receiveResult(order, Activity.RESULT_OK, null);
        assertEquals(0, com.beanu.arad.a.b.a(Product.class).size());
    }

    @Test
    public void anOrderLeavesTheUnselectedItemsShownAndAnOrderWithoutGoodsSendsNothing() {
        store("201", "93.00");
        store("203", null);
        ProductDetailTest.logIn();
        HomeIntentActivity a = ShopTest.module(CartFragment.class);
        ListView list = (ListView) a.findViewById(ViewIds.shoppingcart_list);
        waitFor(() -> list.getChildCount() == 2);
        ((CheckBox) row(list, 0).findViewById(ViewIds.shopping_cart_check)).performClick();
        a.findViewById(ViewIds.shoppingcart_submit).performClick();
        shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, null);
        assertEquals(1, com.beanu.arad.a.b.a(Product.class).size());
        assertEquals(View.VISIBLE, a.findViewById(ViewIds.shoppingcart_layout).getVisibility());

        // This order form is started without a goods extra; filled and submitted, it leaves the
        // server's order count unchanged. settle is used because no toast or finish marks the end.
        CartOrderActivity order = start(CartOrderActivity.class, new Intent().putExtra("price", 10.0));
        fill(order, "李四", "13900000000", "上海市建材路1号");
        ((RadioButton) order.findViewById(ViewIds.buy_product_buy_offline)).setChecked(true);
        int before = server.data.get("orders").size();
        order.findViewById(ViewIds.buy_product_button_ok).performClick();
        settle();
        assertEquals(before, server.data.get("orders").size());
    }

    @Test
    public void deleteDropsTheSelectedItems() {
        store("201", null);
        store("203", null);
        HomeIntentActivity a = ShopTest.module(CartFragment.class);
        ListView list = (ListView) a.findViewById(ViewIds.shoppingcart_list);
        waitFor(() -> list.getChildCount() == 2);
        ((CheckBox) row(list, 1).findViewById(ViewIds.shopping_cart_check)).performClick();
        // Deleting the selected item 203 leaves 201. With nothing selected any more, the total
        // reads 0.00.
        a.findViewById(ViewIds.shoppingcart_delete).performClick();
        assertEquals(1, com.beanu.arad.a.b.a(Product.class).size());
        assertEquals("201", com.beanu.arad.a.b.a(Product.class).get(0).getId());
        assertEquals("合计：￥0.00", total(a));
    }

    @Test
    public void emptyCartShowsItsEmptyView() {
        HomeIntentActivity a = ShopTest.module(CartFragment.class);
        // With nothing stored, the empty view appears and the list layout is gone.
        waitFor(() -> a.findViewById(ViewIds.shopping_cart_notlogin).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(ViewIds.shoppingcart_layout).getVisibility());
    }

    static void fill(Activity a, String name, String phone, String address) {
        ((EditText) a.findViewById(ViewIds.buy_product_contect_name)).setText(name);
        ((EditText) a.findViewById(ViewIds.buy_product_contect_phone)).setText(phone);
        ((EditText) a.findViewById(ViewIds.buy_product_contect_address)).setText(address);
    }

    @Test
    public void cartOrderValidatesAndSendsTheSelectedGoods() throws Exception {
        ProductDetailTest.logIn();
        Product p = JsonUtils.fromJson(server.find("products", "id", "201"), Product.class);
        p.setMallImgOne("201-b");
        p.setMallImgFour("93.00");
        p.setSelected(true);
        p.setCartNum(2);
        // The goods JSON is built as the cart builds it: one selected line of quantity 2 at spec
        // price 93.00, which matches the 186.0 total passed in.
        String goods = JsonUtils.toJson(unnamed.DialogUtil.buildOrder(java.util.Arrays.asList(p)));
        CartOrderActivity a = start(CartOrderActivity.class, new Intent().putExtra("goods", goods).putExtra("price", 186.0));
        // The online option stays hidden because onlineBuyEnabled keeps its default in this test.
        assertEquals(View.GONE, a.findViewById(ViewIds.buy_product_buy_online).getVisibility());
        // A missing name, phone, address and payment method are reported in that order, each at
        // once, without the server.
        a.findViewById(ViewIds.buy_product_button_ok).performClick();
        assertEquals("请输入姓名", lastToast());
        fill(a, "李四", "", "");
        a.findViewById(ViewIds.buy_product_button_ok).performClick();
        assertEquals("请输入电话", lastToast());
        fill(a, "李四", "13900000000", "");
        a.findViewById(ViewIds.buy_product_button_ok).performClick();
        assertEquals("请输入收货地址", lastToast());
        fill(a, "李四", "13900000000", "上海市建材路1号");
        a.findViewById(ViewIds.buy_product_button_ok).performClick();
        assertEquals("请选择支付方式", lastToast());
        ((RadioButton) a.findViewById(ViewIds.buy_product_buy_offline)).setChecked(true);
        a.findViewById(ViewIds.buy_product_button_ok).performClick();
        waitFor(() -> a.isFinishing());
        assertEquals("订单提交成功", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The last server order holds the posted order as JSON text in orderData; the offline
        // choice arrives as tradeWay "1" and the quantity as the string "2".
        PlaceOrderEntity sent = JsonUtils.fromJson(server.data.get("orders").get(server.data.get("orders").size() - 1).get("orderData").asText(), PlaceOrderEntity.class);
        assertEquals("u1", sent.getBuyerId());
        assertEquals("1", sent.getTradeWay());
        assertEquals("2", sent.getGoodsList().get(0).get("num"));

        // my orders prices the line by its spec and dates it today
        MyOrderActivity mine = start(MyOrderActivity.class, new Intent());
        ViewPager pager = (ViewPager) mine.findViewById(ViewIds.my_order_viewpager);
        String orderId = server.data.get("orders").get(server.data.get("orders").size() - 1).get("orderId").asText();
        // The pager's first page fills asynchronously, so the wait is for a product row in its
        // adapter, not just for the page view.
        waitFor(() -> pager.getChildCount() > 0 && ShopTest.countProducts(((ListView) pager.getChildAt(0).findViewById(android.R.id.list)).getAdapter()) > 0);
        ListView list = (ListView) pager.getChildAt(0).findViewById(android.R.id.list);
        View row = null;
        // Every adapter row is built through getView, and the row whose order id matches the order
        // just placed is kept, because the list may hold other orders and rows without an order id
        // view.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (v.findViewById(ViewIds.user_list_orderlist_orderid) != null && orderId.equals(text(v, ViewIds.user_list_orderlist_orderid))) {
                row = v;
            }
        }
        // The line total is 2 × 93.00 = 186.00, and the buy time is today's date as yyyy-MM-dd.
        assertEquals("总价:186.00", text(row, ViewIds.user_list_orderlist_totalmoney));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), text(row, ViewIds.user_list_orderlist_buytime));
    }

    @Test
    public void onlinePaymentIsUnpaidSoNoOrderIsSent() throws Exception {
        ProductDetailTest.logIn();
        // With online buying switched on, the online option shows. Choosing it ends in a
        // payment-failure toast, no new server order and a screen that stays open.
        AppState.getInstance().onlineBuyEnabled = true;
        CartOrderActivity a = start(CartOrderActivity.class, new Intent().putExtra("goods", "{}").putExtra("price", 10.0));
        assertEquals(View.VISIBLE, a.findViewById(ViewIds.buy_product_buy_online).getVisibility());
        fill(a, "李四", "13900000000", "上海市建材路1号");
        ((RadioButton) a.findViewById(ViewIds.buy_product_buy_online)).setChecked(true);
        int before = server.data.get("orders").size();
        a.findViewById(ViewIds.buy_product_button_ok).performClick();
        waitFor(() -> "支付失败".equals(lastToast()));
        assertEquals(before, server.data.get("orders").size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void buyNowValidatesAndSendsTheOrder() {
        ProductDetailTest.logIn();
        // Buy-now takes the product id, name, price and spec id as extras and shows the name as
        // its title.
        BuyProductActivity a = start(BuyProductActivity.class, new Intent().putExtra("pid", "201")
                .putExtra("productName", "抛光砖1号").putExtra("price", "93.00").putExtra("standardId", "201-b"));
        assertEquals("抛光砖1号", text(a.getWindow().getDecorView(), ViewIds.buy_product_title));
        ((EditText) a.findViewById(ViewIds.buy_product_num)).setText("3");
        fill(a, "李四", "13900000000", "");
        a.findViewById(ViewIds.buy_product_button_ok).performClick();
        assertEquals("请输入收货地址", lastToast());
        fill(a, "李四", "13900000000", "上海市建材路1号");
        ((RadioButton) a.findViewById(ViewIds.buy_product_buy_offline)).setChecked(true);
        a.findViewById(ViewIds.buy_product_button_ok).performClick();
        waitFor(() -> a.isFinishing());
        assertEquals("订单提交成功", lastToast());
        // The buy-now order is posted with act "supplyBuyOrder" and carries quantity 3 and spec id
        // "201-b" as top-level fields, not inside an orderData JSON.
        com.fasterxml.jackson.databind.JsonNode order = server.data.get("orders").get(server.data.get("orders").size() - 1);
        assertEquals("supplyBuyOrder", order.get("act").asText());
        assertEquals("3", order.get("num").asText());
        assertEquals("201-b", order.get("standardId").asText());
    }
}
