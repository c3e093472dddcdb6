/*
 * Tests the shop modules. Each is hosted in HomeIntentActivity by class name through module, and
 * the other test classes reuse module, hosted, scrollToEnd, tapRow and countProducts. currentList
 * picks the list from the pager page whose left edge equals the pager's scroll position, so it
 * returns the visible page's list even though neighbouring pages are also laid out. scrollToEnd
 * calls the list's private scroll listener through reflection to trigger paging without real
 * scrolling. countProducts counts only non-null adapter items.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.fasterxml.jackson.core.type.TypeReference;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.NewsNav;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopCategoryFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopProductDetailActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;

import unnamed.JsonUtils;
import unnamed.ShopBannerFragment;
import unnamed.ShopFragment;
import unnamed.ShopNavFragment;

public class ShopTest extends AppTestSupport {
    @Before
    public void config() throws Exception {
        loadAppConfig();
        AppState.getInstance().newsNavs = JsonUtils.fromJson(server.data.get("productType"),
                new TypeReference<ArrayList<NewsNav>>() {});
    }

    static HomeIntentActivity module(Class<?> fragment) {
        // The fragment's fully qualified class name goes in the className extra.
        return start(HomeIntentActivity.class, new Intent().putExtra("className", fragment.getName()));
    }

    static Fragment hosted(HomeIntentActivity a) {
        // The hosted fragment sits in the ViewIds.fragment container.
        return a.getSupportFragmentManager().findFragmentById(ViewIds.fragment);
    }

    /** The list or grid of the pager's current page (the page laid out where the pager is scrolled to). */
    static AdapterView<?> currentList(ViewPager pager, int listId) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i).findViewById(listId);
            // For example, with the pager on its second page and a page width of 480, getScrollX
            // is 480, so the page laid out at left 480 is chosen.
            if (v != null && pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return (AdapterView<?>) v;
            }
        }
        throw new AssertionError("no list");
    }

    static void scrollToEnd(AdapterView<?> list) {
        ((AbsListView.OnScrollListener) readField(list, "mOnScrollListener")).onScroll((AbsListView) list,
                0, list.getAdapter().getCount(), list.getAdapter().getCount());
    }

    static Object readField(Object o, String name) {
        try {
            // The field is looked up on AbsListView, where it is declared, and not on the runtime
            // class, because getDeclaredField does not search superclasses.
            java.lang.reflect.Field f = AbsListView.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void tapRow(AdapterView<?> list, int position) {
        // The row view is built fresh from the adapter, and its position serves as both position
        // and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void categoryTabsShowPagedGridsAndOpenTheDetail() {
        HomeIntentActivity a = module(ShopCategoryFragment.class);
        ViewPager pager = (ViewPager) a.findViewById(ViewIds.index_shop_fragment_viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        waitFor(() -> currentList(pager, ViewIds.index_shop_show_gridView).getAdapter().getCount() >= 18);
        AdapterView<?> grid = currentList(pager, ViewIds.index_shop_show_gridView);
        // getCount may already be above 18 at this point, so the exact check counts only non-null
        // items.
        assertEquals(18, countProducts(grid.getAdapter()));
        scrollToEnd(grid);
        // Scrolling to the end brings the grid to 25 products, and tapping item 2 then starts the
        // detail for product 203.
        waitFor(() -> countProducts(grid.getAdapter()) == 25);
        tapRow(grid, 2);
        // The swipe check runs between the tap and reading its intent, and the next started intent
        // is still expected to be the detail opened by the tap.
        pagesAgainAfterSwipingAwayAndBack(pager, ViewIds.index_shop_show_gridView, 18);
        Intent detail = nextStarted(a);
        assertEquals(ShopProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("203", detail.getStringExtra("productID"));
    }

    static int countProducts(android.widget.Adapter adapter) {
        int n = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) != null) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void listStyleShopPagesBy21() {
        HomeIntentActivity a = module(ShopFragment.class);
        ViewPager pager = (ViewPager) a.findViewById(ViewIds.index_shop_fragment_viewPager);
        // The list-style shop shows 21 products first and 25 after scrolling to the end. Row 0
        // opens product 201.
        waitFor(() -> countProducts(currentList(pager, ViewIds.listview).getAdapter()) == 21);
        AdapterView<?> list = currentList(pager, ViewIds.listview);
        scrollToEnd(list);
        waitFor(() -> countProducts(list.getAdapter()) == 25);
        tapRow(list, 0);
        assertEquals("201", nextStarted(a).getStringExtra("productID"));
        pagesAgainAfterSwipingAwayAndBack(pager, ViewIds.listview, 21);
    }

    /** Two tabs away and back, the tab shows its first page again and still pages to its end. */
    static void pagesAgainAfterSwipingAwayAndBack(ViewPager pager, int listId, int firstPage) {
        // Jumping to tab 2 and back without animation sends the first tab away and brings it back.
        // Its list must then restart at firstPage products and page up to 25 again.
        pager.setCurrentItem(2, false);
        waitFor(() -> true);
        pager.setCurrentItem(0, false);
        waitFor(() -> countProducts(currentList(pager, listId).getAdapter()) == firstPage);
        AdapterView<?> list = currentList(pager, listId);
        scrollToEnd(list);
        waitFor(() -> countProducts(list.getAdapter()) == 25);
    }

    @Test
    public void bannerShopSplitsTopThreeAndPagesOfSix() {
        HomeIntentActivity a = module(ShopBannerFragment.class);
        ViewPager top = (ViewPager) a.findViewById(ViewIds.viewpager);
        ViewPager bottom = (ViewPager) a.findViewById(ViewIds.viewpager2);
        // The top pager holds three products and the bottom pager's first page holds a grid of
        // six. All six cells must be laid out as children, and tapping the first cell opens
        // product 204.
        waitFor(() -> top.getAdapter() != null && top.getAdapter().getCount() == 3);
        waitFor(() -> bottom.getAdapter().getCount() == 6);
        AdapterView<?> grid = (AdapterView<?>) bottom.getChildAt(0).findViewById(ViewIds.shop_pager_gridview);
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals(6, grid.getChildCount()); // all six laid out on the page
        tapRow(grid, 0);
        assertEquals("204", nextStarted(a).getStringExtra("productID"));
    }

    @Test
    public void starProductsShowOneCategoryAPage() {
        HomeIntentActivity a = module(ShopNavFragment.class);
        ViewPager pager = (ViewPager) a.findViewById(ViewIds.index_shop_fragment_viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // Page 1 is the second category. The wait passes once any laid-out page's grid shows 8
        // products, because which child view holds page 1 is not fixed.
        pager.setCurrentItem(1, false);
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View g = pager.getChildAt(i).findViewById(ViewIds.index_shop_show_gridView);
                if (g != null && countProducts(((AdapterView<?>) g).getAdapter()) == 8) {
                    return true;
                }
            }
            return false;
        });
    }
}
