/*
 * Robolectric tests for the news screens: the tabbed news list inside the home activity, and the
 * news detail with its favourite, share, review and comment actions. As in the other suites, each
 * test starts a screen, waits for asynchronous loads, and checks the views and the records the
 * test server stored. rows is also used by MyStuffTest.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.beanu.arad.pulltorefresh.PullToRefreshListView;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.ReviewActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.news.NewsDetailActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.news.NewsFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.news.NewsListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;

public class NewsTest extends AppTestSupport {
    @Before
    public void config() throws Exception {
        // No login here, so the detail test starts signed out and can check that sharing asks for
        // login.
        loadAppConfig();
    }

    /**
     * Counts data rows only. For example, an adapter count of 20 with one header and one footer
     * gives 18.
     */
    static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void newsTabsListPageRefreshAndOpenTheDetail() {
        HomeIntentActivity a = ShopTest.module(NewsFragment.class);
        ViewPager pager = (ViewPager) a.findViewById(ViewIds.index_news_fragment_viewPager);
        // The pager must have exactly two columns once its adapter is set.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // the strip names the columns
        android.view.ViewGroup strip = (android.view.ViewGroup) a.findViewById(ViewIds.index_news_fragment_pagerTabStrip);
        // The strip's labels appear after the adapter loads, so child 1 is awaited rather than
        // read at once.
        waitFor(() -> "行业新闻".equals(((android.widget.TextView) strip.getChildAt(1)).getText().toString()));
        assertOnScreen(strip);
        waitFor(() -> a.findViewById(ViewIds.listView) != null);
        PullToRefreshListView pull = (PullToRefreshListView) a.findViewById(ViewIds.listView);
        ListView list = pull.getRefreshableView();
        // The first page shows 18 news rows.
        waitFor(() -> rows(list) == 18);
        assertEquals("头条：建材展开幕", text(a.getWindow().getDecorView(), ViewIds.index_news_header_pager_title));
        // The header pager must be more than twice the height of its title, so the image area is
        // not collapsed to the title line.
        assertTrue(a.findViewById(ViewIds.index_news_header_viewpager).getHeight() > 2 * a.findViewById(ViewIds.index_news_header_pager_title).getHeight());
        // instantiateItem on a FragmentPagerAdapter returns the fragment already attached for page
        // 0 instead of making a new one.
        NewsListFragment first = (NewsListFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).instantiateItem(pager, 0);
        first.a_();
        // After the call on the first page's fragment, the list reaches 20 rows: the first 18 plus
        // 2.
        waitFor(() -> rows(list) == 20);
        pull.k();
        // the refresh starts again at page 1 (the last-item listener may then load page 2)
        waitFor(() -> !pull.isRefreshing() && (rows(list) == 18 || rows(list) == 20));
        first.a_();
        waitFor(() -> rows(list) == 20);
        // Passing the header count as the position clicks the first data row.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent detail = nextStarted(a);
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("news1", detail.getStringExtra(""));
        // with the network lost a refresh still ends
        serverGone();
        // With the server gone, the refreshing state must still clear.
        pull.k();
        waitFor(() -> !pull.isRefreshing());
    }

    @Test
    public void newsDetailShowsTheNewsAndTogglesTheFavourite() {
        NewsDetailActivity a = start(NewsDetailActivity.class, new Intent().putExtra("", "news3"));
        waitFor(() -> "建材行业动态第3期".equals(text(a.getWindow().getDecorView(), ViewIds.news_detail_title)));
        // The body is a WebView that loads the server's page for this news item.
        assertEquals(server.url("/pages/news3.html"), org.robolectric.Shadows.shadowOf(
                (android.webkit.WebView) a.findViewById(ViewIds.news_detail_content)).getLastLoadedUrl());
        assertNull(a.findViewById(ViewIds.menu_lookup));
        a.findViewById(ViewIds.actionbar_sharebtn).performClick();
        // Sharing while signed out starts the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        ProductDetailTest.logIn();
        a.findViewById(ViewIds.actionbar_favorbtn).performClick();
        // The favourite button toggles: the first click stores one favourite and the second
        // removes it.
        waitFor(() -> server.data.get("favourites").size() == 1);
        waitFor(() -> "".equals(lastToast()));
        a.findViewById(ViewIds.actionbar_favorbtn).performClick();
        waitFor(() -> server.data.get("favourites").size() == 0);
        a.findViewById(ViewIds.actionbar_reviewbtn).performClick();
        Intent reviews = nextStarted(a);
        assertEquals(ReviewActivity.class.getName(), reviews.getComponent().getClassName());
        // The review screen is opened with type 1.
        assertEquals("1", reviews.getStringExtra("type"));
    }

    @Test
    public void commentsPostOneAfterAnotherAndAFailedOneClosesItsProgress() throws Exception {
        NewsDetailActivity a = start(NewsDetailActivity.class, new Intent().putExtra("", "news3"));
        waitFor(() -> "建材行业动态第3期".equals(text(a.getWindow().getDecorView(), ViewIds.news_detail_title)));
        ProductDetailTest.logIn();
        // The seeded comment count is recorded so the later checks are relative to it.
        int before = server.data.get("comments").size();
        android.widget.EditText input = (android.widget.EditText) a.findViewById(ViewIds.quick_repost_content);
        input.setText("第一条");
        a.findViewById(ViewIds.quick_repost_send).performClick();
        // Waiting for the progress to close as well keeps the second send from overlapping the
        // first.
        waitFor(() -> server.data.get("comments").size() == before + 1 && !progressShown(a));
        assertTrue(input.isEnabled());
        input.setText("第二条");
        a.findViewById(ViewIds.quick_repost_send).performClick();
        waitFor(() -> server.data.get("comments").size() == before + 2 && !progressShown(a));
        // a user the server does not know: the post fails, the progress closes and the reason shows
        com.zx.jiancaijiaoyiwang20140715000004.application.AppState.getInstance().user = unnamed.JsonUtils.fromJson(
                unnamed.JsonUtils.parse("{\"userId\":\"nobody\"}"), com.zx.jiancaijiaoyiwang20140715000004.entity.User.class);
        // The last toast is remembered so the wait can detect the new one raised by the failed
        // post.
        String posted = lastToast();
        input.setText("第三条");
        a.findViewById(ViewIds.quick_repost_send).performClick();
        waitFor(() -> !posted.equals(lastToast()));
        assertFalse(progressShown(a));
        // The failed post adds no comment.
        assertEquals(before + 2, server.data.get("comments").size());
    }
}
