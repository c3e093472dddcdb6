/*
 * Checks that screens survive an activity recreation of the kind a rotation causes. rotated builds
 * an activity with Robolectric, lets pending work settle, recreates it and settles again, and each
 * test then inspects the rebuilt instance. assertPagesShown walks the whole view tree. fragmentsIn
 * counts the added fragments in one container, so a duplicate restored from saved state would show
 * up as a count above one. config fills AppState's navigation and subsite data from the server
 * before each test, so the hosted modules have that shared data available.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.core.type.TypeReference;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.imgtextcollection.ImgTextViewPagerActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.myposition.MyPositionActivity;
import com.zx.jiancaijiaoyiwang20140715000004.entity.NewsNav;
import com.zx.jiancaijiaoyiwang20140715000004.entity.SubsiteInfo;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealGoodsListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.deal.DealListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseDetailActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.news.NewsFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.IndustryListSelectedActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyFavoriteActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyInformationActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.MyProductListActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.video.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import unnamed.ImageCollectionFragment;
import unnamed.JsonUtils;
import unnamed.ShopBannerFragment;

/** A rotation rebuilds each screen from its saved state: the pages keep their pictures and each host holds one fragment. */
public class RecreateTest extends AppTestSupport {
    @Before
    public void config() throws Exception {
        loadAppConfig();
        AppState.getInstance().newsNavs = JsonUtils.fromJson(server.data.get("productType"),
                new TypeReference<ArrayList<NewsNav>>() {});
        AppState.getInstance().subsiteInfo = JsonUtils.fromJson(server.data.get("subsiteInfo"), SubsiteInfo.class);
    }

    /** Opens the screen, lets it load, recreates it as a rotation does and lets it load again. */
    private static <T extends FragmentActivity> T rotated(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible with the given
        // intent.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        settle();
        c.recreate();
        settle();
        // After recreate, get() returns the rebuilt instance rather than the first one, so the
        // caller's checks run on the recreated screen.
        return c.get();
    }

    /** Every shown pager with pages has their views. */
    private static void assertPagesShown(View v) {
        // Hidden pagers and pagers whose adapter has no pages are skipped, so a screen that has no
        // data yet does not fail. A failure needs a visible pager that has pages but no child
        // views.
        if (v instanceof ViewPager && v.isShown() && ((ViewPager) v).getAdapter().getCount() > 0) {
            assertTrue(((ViewPager) v).getChildCount() > 0);
        }
        // The instanceof test is part of the loop condition, so a leaf view ends the recursion
        // without running the loop.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            assertPagesShown(((ViewGroup) v).getChildAt(i));
        }
    }

    private static int fragmentsIn(FragmentActivity a, int container) {
        int n = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // getFragments can contain null entries, hence the null check. A fragment counts only
            // if it is added and its id equals the container id; fragments in other containers and
            // removed fragments are ignored.
            if (f != null && f.isAdded() && f.getId() == container) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void modulePagesKeepTheirPicturesAndTheHostOneFragment() {
        for (Class<?> module : new Class<?>[] {DealListFragment.class, DealGoodsListFragment.class, VideoFragment.class,
                NewsFragment.class, ImageCollectionFragment.class, ShopBannerFragment.class}) {
            // Each module is hosted by HomeIntentActivity through the "className" extra and
            // rotated separately. The module name is the assertion message, so a failure names the
            // module.
            HomeIntentActivity a = rotated(HomeIntentActivity.class,
                    new Intent().putExtra("className", module.getName()));
            assertPagesShown(a.getWindow().getDecorView());
            assertEquals(module.getName(), 1, fragmentsIn(a, ViewIds.fragment));
        }
    }

    @Test
    public void picturePagersOfTheMainScreenAndImageTextKeepTheirPictures() {
        // The image switch and ad items are placed in AppState before the main screen is built.
        // After recreation the ad container must hold exactly one fragment, and its pages must
        // still have views.
        AppState.getInstance().showImgSwitch = "1";
        AppState.getInstance().adItems = JsonUtils.fromJson(server.data.get("showImgList"),
                new TypeReference<ArrayList<com.zx.jiancaijiaoyiwang20140715000004.entity.ADItem>>() {});
        MainActivity main = rotated(MainActivity.class, new Intent());
        assertEquals(1, fragmentsIn(main, R.id.ad_viewgroup));
        assertPagesShown(main.getWindow().getDecorView());
        assertPagesShown(rotated(ImgTextViewPagerActivity.class, new Intent().putExtra("position", 0)).getWindow().getDecorView());
    }

    @Test
    public void enterpriseDetailKeepsItsPictures() {
        EnterpriseDetailActivity a = rotated(EnterpriseDetailActivity.class, new Intent().putExtra("companyID", "u1"));
        // Company u1 has two pictures in the server data, and the adapter must still report 2
        // after recreation.
        assertEquals(2, ((ViewPager) a.findViewById(ViewIds.enterprise_detail_viewpager)).getAdapter().getCount());
        assertPagesShown(a.getWindow().getDecorView());
    }

    @Test
    public void accountAndMapScreensHoldOneFragment() {
        // The account screens are opened while logged in. The position screen uses its own
        // container id, myposition_content, instead of ViewIds.fragment.
        ProductDetailTest.logIn();
        assertEquals(1, fragmentsIn(rotated(MyFavoriteActivity.class, new Intent()), ViewIds.fragment));
        assertEquals(1, fragmentsIn(rotated(MyInformationActivity.class, new Intent()), ViewIds.fragment));
        assertEquals(1, fragmentsIn(rotated(MyProductListActivity.class, new Intent()), ViewIds.fragment));
        assertEquals(1, fragmentsIn(rotated(IndustryListSelectedActivity.class, new Intent()), ViewIds.fragment));
        assertEquals(1, fragmentsIn(rotated(MyPositionActivity.class, new Intent()), R.id.myposition_content));
    }
}
