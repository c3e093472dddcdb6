/*
 * Robolectric tests for the image album and the image-text collection. Each test opens a module
 * through ShopTest.module and waits for server data to fill a pager or list. It then taps an item,
 * checks the Intent that was started, and starts the target screen with that same Intent. config
 * loads the app configuration before every test.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.zx.jiancaijiaoyiwang20140715000004.base.common.ImageZoomActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.imgtextcollection.ImgTextListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.imgtextcollection.ImgTextViewPagerActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;

import org.junit.Before;
import org.junit.Test;

import unnamed.ImageCollectionFragment;

public class ImageCollectionTest extends AppTestSupport {
    @Before
    public void config() throws Exception {
        loadAppConfig();
    }

    @Test
    public void albumPagesOpenTheZoomScreen() {
        HomeIntentActivity a = ShopTest.module(ImageCollectionFragment.class);
        ViewPager pager = (ViewPager) a.findViewById(ViewIds.viewpager);
        // The server supplies five album pages. The pager also needs at least one child view
        // before a page can be clicked.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5 && pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        Intent zoom = nextStarted(a);
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals(server.url("/images/atlas1.png"), zoom.getStringExtra(""));
        ImageZoomActivity z = start(ImageZoomActivity.class, zoom);
        android.widget.ImageView photo = (android.widget.ImageView) z.findViewById(ViewIds.image_zoom_img);
        // the picture fills the screen's width once laid out and after it arrives
        waitFor(() -> {
            // Maps the drawable's own bounds through the image matrix to get the size drawn on
            // screen. The drawn width must equal the view width within 1 pixel. The width > 0
            // check stops a view that has not been laid out yet from passing.
            android.graphics.RectF shown = new android.graphics.RectF(0, 0, photo.getDrawable().getIntrinsicWidth(), photo.getDrawable().getIntrinsicHeight());
            photo.getImageMatrix().mapRect(shown);
            return Math.abs(shown.width() - photo.getWidth()) < 1 && photo.getWidth() > 0;
        });
        // Once scaled to the full width, the view ends up taller than the picture's own height.
        assertTrue(photo.getHeight() > photo.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void imageTextListOpensThePagerAtTheItem() {
        HomeIntentActivity a = ShopTest.module(ImgTextListFragment.class);
        ListView list = ((ImgTextListFragment) ShopTest.hosted(a)).getListView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        // Position 2 with id 2 is the third item, and the pager must open at that same index.
        list.performItemClick(null, 2, 2);
        Intent open = nextStarted(a);
        assertEquals(ImgTextViewPagerActivity.class.getName(), open.getComponent().getClassName());
        ImgTextViewPagerActivity p = start(ImgTextViewPagerActivity.class, open);
        ViewPager pager = (ViewPager) p.findViewById(ViewIds.viewpager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4 && pager.getCurrentItem() == 2);
        // The title is filled after the pager settles on item 2, so it is polled rather than read
        // at once.
        waitFor(() -> "装修案例3".equals(text(p.getWindow().getDecorView(), ViewIds.imgtext_title)));
        assertEquals("案例3：现代简约风格", text(p.getWindow().getDecorView(), ViewIds.imgtext_content));

        // a collection with no entries opens an empty pager
        server.data.set("atlasText", server.data.arrayNode());
        ImgTextViewPagerActivity empty = start(ImgTextViewPagerActivity.class, open);
        ViewPager none = (ViewPager) empty.findViewById(ViewIds.viewpager);
        settle();
        assertEquals(0, none.getAdapter().getCount());
    }
}
