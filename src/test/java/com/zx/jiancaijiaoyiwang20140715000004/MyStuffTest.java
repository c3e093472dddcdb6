/*
 * Robolectric tests that drive the signed-in user's own screens against the test server: company
 * information, avatar, product and want lists with their edit forms, messages, orders and
 * favourites. Each test starts an activity, waits for asynchronous loads with waitFor, clicks
 * views, and then checks both the widgets and the records the server stored. Child screens are not
 * launched for real. The test takes the intent the activity fired with nextStarted, starts the
 * child by hand, and feeds its result back with receiveResult, so those steps must run in that
 * order. Several tests end by forcing a failure and checking that the progress indicator closes.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.beanu.arad.pulltorefresh.PullToRefreshListView;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealBuyDetailActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseLeaveMessageActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.IndustryListSelectedActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyFavoriteActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyInformationActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyMessageListActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyMutiEditActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyOrderActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyProductEditActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyProductListActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyWantEditActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyWantListActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.UserFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

public class MyStuffTest extends AppTestSupport {
    /**
     * Runs before every test. Configuration loads first, then the login helper that
     * ProductDetailTest shares is called, so each test runs as a signed-in user whose records the
     * server keeps under userId u1.
     */
    @Before
    public void config() throws Exception {
        loadAppConfig();
        ProductDetailTest.logIn();
    }

    /** The system picker's answer: an image file. */
    static Intent pickedImage() throws Exception {
        // The file must really exist because the activity reads bytes from the returned file URI;
        // an 8 by 8 PNG keeps it tiny.
        File f = File.createTempFile("picked", ".png");
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        // Closing before the intent is built means the PNG bytes are complete when the activity
        // opens the file.
        out.close();
        return new Intent().setData(Uri.fromFile(f));
    }

    /**
     * Completes a pick the activity has just asked for. It takes the intent nextStarted yields,
     * requires the action to be ACTION_GET_CONTENT, and delivers RESULT_OK with the temp PNG. Call
     * it directly after the click that opens the picker; otherwise the intent checked is a
     * different one and the assertion fails.
     */
    static void answerPicker(Activity a) throws Exception {
        Intent pick = nextStarted(a);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, pickedImage());
    }

    @Test
    public void companyInfoLoadsEditsIntroAndPhotoAndSaves() throws Exception {
        MyInformationActivity a = start(MyInformationActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        // The screen fills asynchronously, so every later step waits until the company name from
        // the server has appeared.
        waitFor(() -> "示范建材有限公司".equals(text(root, ViewIds.index_user_information_detail_cname)));
        // an empty intro still shows its row, with its hint
        assertEquals("企业简介", ((android.widget.TextView) a.findViewById(ViewIds.index_user_information_detail_summary)).getHint().toString());
        assertOnScreen(a.findViewById(ViewIds.index_user_information_detail_summary));
        a.findViewById(ViewIds.index_user_information_detail_summary).performClick();
        // Clicking the intro row must start the multi-line editor; the test captures that intent
        // rather than letting it run.
        Intent edit = nextStarted(a);
        assertEquals(MyMutiEditActivity.class.getName(), edit.getComponent().getClassName());
        MyMutiEditActivity editor = start(MyMutiEditActivity.class, edit);
        ((EditText) editor.findViewById(ViewIds.content)).setText("专营高端瓷砖");
        editor.findViewById(ViewIds.actionbar_rightbtn).performClick();
        // The editor's own result code and result intent are handed back to the first activity as
        // if the editor had returned, which is how the typed text reaches the summary row.
        shadowOf(a).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("专营高端瓷砖", text(root, ViewIds.index_user_information_detail_summary));
        a.findViewById(ViewIds.index_user_information_detail_img).performClick();
        answerPicker(a);
        ((EditText) a.findViewById(ViewIds.index_user_information_detail_address)).setText("北京市新地址9号");
        a.findViewById(ViewIds.index_user_information_submit).performClick();
        // The test treats finishing as the sign that the save has returned, and only then reads
        // the stored user record.
        waitFor(() -> a.isFinishing());
        JsonNode u1 = server.find("users", "userId", "u1");
        assertEquals("专营高端瓷砖", u1.get("companyIntro").asText());
        assertEquals("北京市新地址9号", u1.get("address").asText());
        // The photo field must hold an upload path, which shows the picked file went through the
        // upload instead of being stored as a local URI.
        assertTrue(u1.get("photo").asText().contains("/uploads/"));
        // A fresh activity must load the new address from the server, which proves the save
        // round-trips.
        MyInformationActivity again = start(MyInformationActivity.class, new Intent());
        waitFor(() -> "北京市新地址9号".equals(text(again.getWindow().getDecorView(), ViewIds.index_user_information_detail_address)));

        // a user the server does not know: the load fails, its progress closes and the reason shows
        AppState.getInstance().user = unnamed.JsonUtils.fromJson(unnamed.JsonUtils.parse("{\"userId\":\"nobody\"}"),
                com.zx.jiancaijiaoyiwang20140715000004.entity.User.class);
        // Toasts are cleared so lastToast can only see a toast raised by this failed load.
        org.robolectric.shadows.ShadowToast.reset();
        MyInformationActivity unknown = start(MyInformationActivity.class, new Intent());
        waitFor(() -> lastToast() != null);
        assertFalse(progressShown(unknown));
    }

    @Test
    public void avatarIsPickedAndUploaded() throws Exception {
        // Opens the user fragment inside its home activity; tapping the header icon starts the
        // image picker.
        HomeIntentActivity a = ShopTest.module(UserFragment.class);
        a.findViewById(ViewIds.header_icon).performClick();
        answerPicker(a);
        // Both the server record and the in-memory user are awaited separately, because each is
        // updated asynchronously after the upload.
        waitFor(() -> server.find("users", "userId", "u1").get("cardphoto").asText().contains("/uploads/"));
        waitFor(() -> AppState.getInstance().user.getCardphoto().contains("/uploads/"));
    }

    @Test
    public void myProductsPageSwitchDeleteAndEdit() {
        MyProductListActivity a = start(MyProductListActivity.class, new Intent());
        ListView list = (ListView) a.findViewById(ViewIds.swipe_list_view);
        // The counts trace the paging. The first load gives 18 rows, one scroll to the end raises
        // the total to 36, and the next scroll adds the last one for 37 in all.
        waitFor(() -> ShopTest.countProducts(list.getAdapter()) == 18);
        ShopTest.scrollToEnd(list);
        waitFor(() -> ShopTest.countProducts(list.getAdapter()) == 36);
        ShopTest.scrollToEnd(list);
        waitFor(() -> ShopTest.countProducts(list.getAdapter()) == 37);
        // A null convertView makes the adapter build a fresh row, so its buttons can be clicked
        // without the row being on screen.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("删除", text(row, ViewIds.user_product_item_delete));
        // Row 0 is product 201; its status button must set the stored status to 0.
        row.findViewById(ViewIds.user_product_item_changeStatus).performClick();
        waitFor(() -> "0".equals(server.find("products", "id", "201").get("status").asText()));
        list.getAdapter().getView(1, null, list).findViewById(ViewIds.user_product_item_delete).performClick();
        // Deleting row 1, product 202, must both remove the record and shrink the list from 37 to
        // 36.
        waitFor(() -> server.find("products", "id", "202") == null && ShopTest.countProducts(list.getAdapter()) == 36);
        ShopTest.tapRow(list, 0);
        Intent edit = nextStarted(a);
        assertEquals(MyProductEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("201", edit.getStringExtra("productId"));
        // an edit that changes only the price keeps the category
        MyProductEditActivity e = start(MyProductEditActivity.class, edit);
        waitFor(() -> "抛光砖1号".equals(text(e.getWindow().getDecorView(), ViewIds.index_user_product_detail_cname)));
        ((EditText) e.findViewById(ViewIds.index_user_product_detail_price)).setText("50.00");
        e.findViewById(ViewIds.user_product_button_ok).performClick();
        waitFor(() -> e.isFinishing());
        assertEquals("50.00", server.find("products", "id", "201").get("price").asText());
        // The category id is still 11 after an edit that only changed the price.
        assertEquals("11", server.find("products", "id", "201").get("productMinID").asText());
        // the bar's add button opens an empty form
        assertOnScreen(a.findViewById(ViewIds.actionbar_rightImgbtn));
        a.findViewById(ViewIds.actionbar_rightImgbtn).performClick();
        // The add button must start the editor with mode add.
        assertEquals("add", nextStarted(a).getStringExtra("mode"));

        // a product already gone from the server: the delete fails and its progress closes
        server.remove("products", "id", "203");
        list.getAdapter().getView(1, null, list).findViewById(ViewIds.user_product_item_delete).performClick();
        // Lets pending requests finish before the progress state is checked.
        settle();
        assertFalse(progressShown(a));
        // an edit whose product did not load: submit sends nothing and the form stays
        MyProductEditActivity failed = start(MyProductEditActivity.class, new Intent(edit).putExtra("productId", "none"));
        settle();
        failed.findViewById(ViewIds.user_product_button_ok).performClick();
        assertFalse(failed.isFinishing());
    }

    @Test
    public void addAProductWithACategoryAndPhoto() throws Exception {
        // An empty productId with mode add opens a blank form.
        MyProductEditActivity a = start(MyProductEditActivity.class, new Intent().putExtra("productId", "").putExtra("mode", "add"));
        View root = a.getWindow().getDecorView();
        // The contact field comes prefilled before anything is typed.
        assertEquals("张三", text(root, ViewIds.index_user_product_detail_linkman));
        a.findViewById(ViewIds.index_user_product_detail_sourte).performClick();
        Intent pick = nextStarted(a);
        assertEquals(IndustryListSelectedActivity.class.getName(), pick.getComponent().getClassName());
        IndustryListSelectedActivity industries = start(IndustryListSelectedActivity.class, pick);
        // The category picker is a two-level list; level one, tagged one, must hold 3 entries
        // before it is clicked.
        waitFor(() -> industries.getSupportFragmentManager().findFragmentByTag("one") != null
                && ((android.support.v4.app.ListFragment) industries.getSupportFragmentManager().findFragmentByTag("one")).getListView().getCount() == 3);
        android.support.v4.app.ListFragment one = (android.support.v4.app.ListFragment) industries.getSupportFragmentManager().findFragmentByTag("one");
        // The click handler is called directly with a null view; position 1 of level one opens
        // level two, tagged two.
        one.onListItemClick(one.getListView(), null, 1, 1);
        waitFor(() -> industries.getSupportFragmentManager().findFragmentByTag("two") != null);
        android.support.v4.app.ListFragment two = (android.support.v4.app.ListFragment) industries.getSupportFragmentManager().findFragmentByTag("two");
        two.onListItemClick(two.getListView(), null, 1, 1);
        // Picking position 1 of level two must put category id 22 into the picker's result.
        assertEquals("22", shadowOf(industries).getResultIntent().getStringExtra(""));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(industries).getResultIntent());
        // Once the result is delivered, the category row shows the chosen name.
        assertEquals("复合地板", text(root, ViewIds.index_user_product_detail_sourte));
        a.findViewById(ViewIds.index_user_product_detail_img).performClick();
        answerPicker(a);
        ((EditText) a.findViewById(ViewIds.index_user_product_detail_cname)).setText("新款复合地板");
        ((EditText) a.findViewById(ViewIds.index_user_product_detail_price)).setText("88.00");
        ((EditText) a.findViewById(ViewIds.index_user_product_detail_num)).setText("50");
        ((EditText) a.findViewById(ViewIds.index_user_product_detail_unit)).setText("平米");
        ((EditText) a.findViewById(ViewIds.index_user_product_detail_summary)).setText("耐磨环保");
        a.findViewById(ViewIds.user_product_button_ok).performClick();
        waitFor(() -> a.isFinishing());
        JsonNode added = server.find("products", "productName", "新款复合地板");
        // The stored product carries the picked category's id and name and an uploaded photo path.
        assertEquals("22", added.get("productMinID").asText());
        assertEquals("复合地板", added.get("productMinName").asText());
        assertTrue(added.get("photo").asText().contains("/uploads/"));
    }

    @Test
    public void myWantsListDeleteAndEdit() {
        MyWantListActivity a = start(MyWantListActivity.class, new Intent());
        ListView list = (ListView) a.findViewById(ViewIds.swipe_list_view);
        // The list holds 6 wants; row 2 is want a3, which the later server check reads.
        waitFor(() -> ShopTest.countProducts(list.getAdapter()) == 6);
        ShopTest.tapRow(list, 2);
        Intent edit = nextStarted(a);
        MyWantEditActivity e = start(MyWantEditActivity.class, edit);
        waitFor(() -> "求购水泥".equals(text(e.getWindow().getDecorView(), ViewIds.index_user_want_detail_askbuyName)));
        // price and quantity take numbers only
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, ((EditText) e.findViewById(ViewIds.index_user_want_detail_price)).getInputType() & android.text.InputType.TYPE_MASK_CLASS);
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, ((EditText) e.findViewById(ViewIds.index_user_want_detail_num)).getInputType() & android.text.InputType.TYPE_MASK_CLASS);
        ((EditText) e.findViewById(ViewIds.index_user_want_detail_price)).setText("");
        e.findViewById(ViewIds.user_want_button_ok).performClick();
        // An empty price is rejected with a toast, and no save happens.
        assertEquals("产品价格不能为空", lastToast());
        ((EditText) e.findViewById(ViewIds.index_user_want_detail_price)).setText("35.5");
        e.findViewById(ViewIds.user_want_button_ok).performClick();
        waitFor(() -> e.isFinishing());
        assertEquals("35.5", server.find("askBuys", "id", "a3").get("price").asText());

        // an edit whose want did not load: submit sends nothing and the form stays
        MyWantEditActivity failed = start(MyWantEditActivity.class, new Intent(edit).putExtra("productId", "none"));
        settle();
        // Every field is filled so that no empty-field check can be what stops the submit; the
        // form staying open then shows that the failed load blocks it.
        for (int field : new int[] {ViewIds.index_user_want_detail_askbuyName, ViewIds.index_user_want_detail_price, ViewIds.index_user_want_detail_num,
                ViewIds.index_user_want_detail_summary, ViewIds.index_user_want_detail_linkman, ViewIds.index_user_want_detail_email,
                ViewIds.index_user_want_detail_mobilephone, ViewIds.index_user_want_detail_address}) {
            ((EditText) failed.findViewById(field)).setText("1");
        }
        failed.findViewById(ViewIds.user_want_button_ok).performClick();
        assertFalse(failed.isFinishing());
        // a want already gone from the server: the delete fails, its progress closes and the reason shows
        server.remove("askBuys", "id", ((com.zx.jiancaijiaoyiwang20140715000004.entity.WantInfo) list.getAdapter().getItem(0)).getId());
        list.getAdapter().getView(0, null, list).findViewById(ViewIds.user_wantList_item_delete).performClick();
        // The earlier validation toast would satisfy a plain non-null check, so the wait requires
        // a different message.
        waitFor(() -> lastToast() != null && !"产品价格不能为空".equals(lastToast()));
        assertFalse(progressShown(a));
    }

    @Test
    public void messagesListAndAnswerAReceivedOne() {
        MyMessageListActivity a = start(MyMessageListActivity.class, new Intent());
        ListView list = ((PullToRefreshListView) a.findViewById(ViewIds.listView)).getRefreshableView();
        // rows ignores header and footer views, so exactly one message is listed.
        waitFor(() -> NewsTest.rows(list) == 1);
        // Position 1 is clicked, which is the first message row after the list's header.
        list.performItemClick(null, 1, 1);
        Intent reply = nextStarted(a);
        assertEquals(EnterpriseLeaveMessageActivity.class.getName(), reply.getComponent().getClassName());
        // The reply screen is addressed to the sender u2 and to message m1.
        assertEquals("u2", reply.getStringExtra("companyID"));
        assertEquals("m1", reply.getStringExtra("messageID"));
    }

    @Test
    public void ordersPlacedInTheShopShowUnderBuyer() {
        // The order is added to server data before the activity starts, so the first load includes
        // it.
        server.list("orders").addObject().put("orderId", "o99").put("act", "supplyBuyOrder").put("buyerId", "u1")
                .put("productId", "203").put("num", "2");
        MyOrderActivity a = start(MyOrderActivity.class, new Intent());
        ViewPager pager = (ViewPager) a.findViewById(ViewIds.my_order_viewpager);
        // The pager creates its pages lazily, so the wait covers both the first page existing and
        // its list having a row.
        waitFor(() -> pager.getChildCount() > 0 && ShopTest.countProducts(((ListView) pager.getChildAt(0).findViewById(android.R.id.list)).getAdapter()) >= 1);
        ListView buyer = (ListView) pager.getChildAt(0).findViewById(android.R.id.list);
        // The added order must be the last row of the buyer list.
        assertEquals("o99", text(buyer.getAdapter().getView(ShopTest.countProducts(buyer.getAdapter()) - 1, null, buyer), ViewIds.user_list_orderlist_orderid));
        // the seller tab shows its word and turns the pager
        assertEquals("我出售的", text(a.getWindow().getDecorView(), ViewIds.my_order_tab_2));
        assertOnScreen(a.findViewById(ViewIds.my_order_tab_2));
        a.findViewById(ViewIds.my_order_tab_2).performClick();
        // The seller tab turns the pager to page index 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void favouritesFilterDeleteAndOpen() {
        // Two favourites are seeded: type 4 points at want a2 and type 2 points at product 203.
        server.list("favourites").addObject().put("id", "f1").put("userId", "u1").put("infoId", "a2").put("type", "4");
        server.list("favourites").addObject().put("id", "f2").put("userId", "u1").put("infoId", "203").put("type", "2");
        MyFavoriteActivity a = start(MyFavoriteActivity.class, new Intent());
        ListView list = (ListView) a.findViewById(ViewIds.swipe_list_view);
        waitFor(() -> ShopTest.countProducts(list.getAdapter()) == 2);
        assertEquals("删除", text(list.getAdapter().getView(0, null, list), ViewIds.user_favorite_list_delete));
        ShopTest.tapRow(list, 0);
        Intent open = nextStarted(a);
        // The type 4 favourite in row 0 must open the buy detail screen for a2.
        assertEquals(DealBuyDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("a2", open.getStringExtra("id"));
        list.getAdapter().getView(1, null, list).findViewById(ViewIds.user_favorite_list_delete).performClick();
        // Deleting row 1 must leave one favourite record on the server.
        waitFor(() -> server.data.get("favourites").size() == 1);
        // the type filter's cells show each type's icon and name
        assertOnScreen(a.findViewById(ViewIds.actionbar_rightImgbtn));
        a.findViewById(ViewIds.actionbar_rightImgbtn).performClick();
        // The type filter opens as a popup window; its grid is read from the latest popup the
        // application shadow recorded.
        GridView types = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(ViewIds.my_favorite_gridView);
        View cell = types.getAdapter().getView(1, null, types);
        assertEquals("供应", text(cell, ViewIds.my_favorite_item_textView));
        assertTrue(((android.widget.ImageView) cell.findViewById(ViewIds.my_favorite_item_imageView)).getDrawable() != null);

        // with the network lost the delete fails: its progress closes and the row stays
        serverGone();
        list.getAdapter().getView(0, null, list).findViewById(ViewIds.user_favorite_list_delete).performClick();
        settle();
        assertFalse(progressShown(a));
        // The failed delete leaves the single remaining row in the list.
        assertEquals(1, ShopTest.countProducts(list.getAdapter()));
    }
}
