/*
 * Tests the video screens against the test's server, using AppTestSupport helpers and ones
 * borrowed from ShopTest, NewsTest and ProductDetailTest. The list test waits for the first page
 * of rows, scrolls to load more, and checks that a row click starts VideoPlayActivity with a
 * videoId. The player test plays the first part, pauses it and posts a comment through the dialog.
 * The rotation test recreates the player mid-play and expects the old player stopped and the new
 * one resumed. config() loads the app config before each test.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.cyberplayer.core.BVideoView;
import com.zx.jiancaijiaoyiwang20140715000004.library.LinearLayoutForListView;
import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;
import com.zx.jiancaijiaoyiwang20140715000004.library.video.VideoFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.video.VideoPlayActivity;

import org.junit.Before;
import org.junit.Test;

public class VideoTest extends AppTestSupport {
    @Before
    public void config() throws Exception {
        loadAppConfig();
    }

    @Test
    public void videoListPagesAndOpensThePlayer() {
        HomeIntentActivity a = ShopTest.module(VideoFragment.class);
        ListView list = ((VideoFragment) ShopTest.hosted(a)).getListView();
        // The first page gives 18 rows; scrolling to the end must bring the count to 22, so the
        // next page adds 4.
        waitFor(() -> NewsTest.rows(list) == 18);
        assertEquals("施工教学视频1", text(a.getWindow().getDecorView(), ViewIds.video_header_title));
        // Requires the header pager to be laid out well above the title's height, not collapsed.
        assertTrue(a.findViewById(ViewIds.video_header_viewpager).getHeight() > 2 * a.findViewById(ViewIds.video_header_title).getHeight());
        ShopTest.scrollToEnd(list);
        waitFor(() -> NewsTest.rows(list) == 22);
        list.performItemClick(null, 1, 1);
        Intent play = nextStarted(a);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("v1", play.getStringExtra("videoId"));
    }

    @Test
    public void playerShowsTheVideoPlaysItsPartsAndTakesAComment() {
        ProductDetailTest.logIn();
        VideoPlayActivity a = start(VideoPlayActivity.class, new Intent().putExtra("videoId", "v2"));
        // Every check and click waits until the pre-play button is enabled.
        waitFor(() -> a.findViewById(ViewIds.pre_play_button).isEnabled());
        assertEquals("施工教学视频2", text(a.getWindow().getDecorView(), ViewIds.video_detail_title));
        assertEquals("0条评论", text(a.getWindow().getDecorView(), ViewIds.video_comment_count));
        BVideoView video = (BVideoView) a.findViewById(ViewIds.video_view);
        a.findViewById(ViewIds.pre_play_button).performClick();
        waitFor(() -> video.isPlaying());
        // The first part of v2 must be the path handed to the player.
        assertEquals(server.url("/files/v2-1.mp4"), video.getVideoPath());
        a.findViewById(ViewIds.play_btn).performClick();
        // Checked with no wait, so the pause must happen synchronously inside the click.
        assertTrue(!video.isPlaying());

        a.findViewById(ViewIds.video_comment).performClick();
        // The comment dialog fragment is added asynchronously, so the test waits for its "dialog"
        // tag.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        AlertDialog input = (AlertDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        findEdit(input).setText("讲得清楚");
        // the label is blank, yet the send button shows with a word
        assertEquals(android.view.View.VISIBLE, input.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertTrue(input.getButton(DialogInterface.BUTTON_POSITIVE).getText().length() > 0);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LinearLayoutForListView comments = (LinearLayoutForListView) a.findViewById(ViewIds.video_comment_list);
        // The first child and its content view are checked for existence before their text is
        // read, and the new comment must be the first row.
        waitFor(() -> comments.getChildCount() > 0 && comments.getChildAt(0).findViewById(ViewIds.video_comment_content) != null
                && "讲得清楚".equals(text(comments.getChildAt(0), ViewIds.video_comment_content)));
        // Reads what the server stored for the posted comment, not what the screen shows.
        assertEquals("4", server.data.get("comments").get(0).get("type").asText());
    }

    @Test
    public void aRotationResumesWhereThePlayerWasAndReleasesTheOldOne() throws Exception {
        // The controller is kept so that recreate() can rebuild the activity in place.
        org.robolectric.android.controller.ActivityController<VideoPlayActivity> c = org.robolectric.Robolectric
                .buildActivity(VideoPlayActivity.class, new Intent().putExtra("videoId", "v2")).setup();
        VideoPlayActivity a = c.get();
        waitFor(() -> a.findViewById(ViewIds.pre_play_button).isEnabled());
        BVideoView video = (BVideoView) a.findViewById(ViewIds.video_view);
        a.findViewById(ViewIds.pre_play_button).performClick();
        waitFor(() -> video.isPlaying());
        // idleFor moves the looper clock, which SystemClock.uptimeMillis follows, so BVideoView
        // counts 5 s of playing.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        c.recreate();
        // the old player is stopped and its progress updates end with it
        assertEquals(0, video.getDuration());
        java.lang.reflect.Field progress = VideoPlayActivity.class.getDeclaredField("progressHandler");
        progress.setAccessible(true);
        // A pending message 1 on the old activity's private progressHandler would mean progress
        // updates outlived the player.
        assertTrue(!((android.os.Handler) progress.get(a)).hasMessages(1));
        VideoPlayActivity b = c.get();
        waitFor(() -> b.findViewById(ViewIds.pre_play_button).isEnabled());
        BVideoView again = (BVideoView) b.findViewById(ViewIds.video_view);
        b.findViewById(ViewIds.pre_play_button).performClick();
        waitFor(() -> again.isPlaying());
        // At least 5 means the new player went on from the old position instead of restarting at
        // 0.
        assertTrue(again.getCurrentPosition() >= 5);
    }

    static EditText findEdit(AlertDialog d) {
        return (EditText) find(d.getWindow().getDecorView());
    }

    /**
     * Depth-first in child order: returns the first EditText found, or null when the tree has
     * none.
     */
    static android.view.View find(android.view.View v) {
        if (v instanceof EditText) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
