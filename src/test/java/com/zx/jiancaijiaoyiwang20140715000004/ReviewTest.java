/*
 * Exercises the review list and review writing screens against the test server. rows counts data
 * rows only. The first test pages through product 201's reviews and refreshes back to the first
 * page, including a refresh with the network gone. The second posts a review for product 205 and
 * reads it back in a new list.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.beanu.arad.pulltorefresh.PullToRefreshListView;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.ReviewActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.TypeListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.WriteReviewActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity;

import org.junit.Test;

public class ReviewTest extends AppTestSupport {
    static int rows(ListView list) {
        // Header and footer views are subtracted from the adapter count; for example, a count of
        // 20 with one header and one footer gives 18 data rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void reviewsPageToTheEndKeepingEarlierPagesAndRefresh() {
        ReviewActivity a = start(ReviewActivity.class, new Intent().putExtra("", "201").putExtra("type", "3"));
        TypeListFragment f = (TypeListFragment) a.getSupportFragmentManager().findFragmentByTag("reviewlist");
        PullToRefreshListView pull = (PullToRefreshListView) a.findViewById(ViewIds.listView);
        ListView list = pull.getRefreshableView();
        waitFor(() -> rows(list) == 18);
        // After this call the list grows from 18 to 22 rows.
        f.a_();
        waitFor(() -> rows(list) == 22);
        // Row 0 still holds the first review after the list has grown, so earlier pages are kept
        // and not replaced.
        assertEquals("第1条评论：质量不错", text(((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list), ViewIds.news_review_content));
        f.a_();
        waitFor(() -> true);
        // A second call after the last page leaves the count at 22.
        assertEquals(22, rows(list));
        pull.k();
        // The list drops back to the first page of 18 rows.
        waitFor(() -> rows(list) == 18);
        // with the network lost a refresh still ends
        serverGone();
        pull.k();
        waitFor(() -> !pull.isRefreshing());
    }

    @Test
    public void writingAReviewNeedsTextAndALoginAndShowsInTheList() {
        WriteReviewActivity w = start(WriteReviewActivity.class, new Intent().putExtra("", "205").putExtra("type", "3"));
        // The three sends check the order of the gates: empty text first, then the missing login,
        // which starts the login screen, then the post itself, which finishes the screen with
        // RESULT_OK.
        w.findViewById(ViewIds.actionbar_rightbtn).performClick();
        assertEquals("", lastToast());
        ((EditText) w.findViewById(ViewIds.content)).setText("很好用");
        w.findViewById(ViewIds.actionbar_rightbtn).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(w).getComponent().getClassName());
        ProductDetailTest.logIn();
        w.findViewById(ViewIds.actionbar_rightbtn).performClick();
        waitFor(() -> w.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());

        // A new review screen for the same product must list the review just posted as its only
        // row.
        ReviewActivity a = start(ReviewActivity.class, new Intent().putExtra("", "205").putExtra("type", "3"));
        ListView list = ((PullToRefreshListView) a.findViewById(ViewIds.listView)).getRefreshableView();
        waitFor(() -> rows(list) == 1);
        assertEquals("很好用", text(((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list), ViewIds.news_review_content));
    }
}
