/*
 * Plays one or more video parts from a loaded video detail and shows its comment list, with a form
 * for posting a comment. VideoDetailLoader, CommentListLoader and CommentSubmitter report through
 * onDataUpdated; load type 4 fills the detail and enables the pre-play button, and load type 0
 * builds or reloads the comments. Playback always starts through startPlayback, which switches to
 * full screen, seeks and keeps the screen on. lastPosition carries the playhead across pause,
 * resume and saved state. When a part completes, the index moves to the next path or wraps to 0,
 * and the view changes run through a main-thread Handler. screenMode tracks portrait (1) or full
 * screen (2), and the zoom button and the back key use it to toggle.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.video;

import com.zx.jiancaijiaoyiwang20140715000004.library.LinearLayoutForListView;
import unnamed.ScreenUtils;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.cyberplayer.core.BVideoView;
import com.baidu.cyberplayer.core.BVideoView.OnCompletionListener;
import com.baidu.cyberplayer.core.BVideoView.OnErrorListener;
import com.baidu.cyberplayer.core.BVideoView.OnPreparedListener;
import com.zx.jiancaijiaoyiwang20140715000004.DimenRes;
import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyLoadMoreActivity;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.CommentListLoader;
import unnamed.CommentSubmitter;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.InputSubmitListener;
import unnamed.ReviewListAdapter;
import unnamed.ToastUtil;
import unnamed.VideoDetailLoader;

public class VideoPlayActivity extends MyLoadMoreActivity implements 
	DataListener
	,OnClickListener,OnTouchListener
	,OnCompletionListener,OnErrorListener,OnPreparedListener
	{

	VideoDetailLoader videoDetailManager;
	CommentListLoader commentManager;
	CommentSubmitter commentPoster;

	BVideoView videoView = null;
	private Button zoomButton;
	ImageButton prePlayButton;
	private ImageView detailPicView;
	private RelativeLayout headerWrapper;
	private LinearLayoutForListView commentListView;
	private RelativeLayout commentLayout;
	/**
	 * 1 while in portrait, 2 after enterFullScreen; the zoom button and the back key read it.
	 */
	private int screenMode;
	
	View videoActionView;

	private TextView titleView;
	private TextView contentView;
	private TextView commentCountView;
	private ReviewListAdapter commentAdapter;

	private RelativeLayout viewHolder = null;
	private RelativeLayout controlBar = null;
	SeekBar progressSeekBar = null;
	TextView totalTimeView = null;
	TextView currentTimeView = null;
	Button playButton = null;

	/**
	 * Playback position in milliseconds, saved under "LastPosition"; onResume restarts playback
	 * only when it is not 0.
	 */
	private int lastPosition = 0;
	private final int portraitMode = 1;

	private String accessKey = "";
	private String secretKey = "";

	/**
	 * Index into the detail's path list; onCompletion advances it, and it wraps to 0 after the
	 * last part.
	 */
	int currentVideoIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.video_play);

		videoView = (BVideoView) findViewById(ViewIds.video_view);
		playButton = (Button) findViewById(ViewIds.play_btn);
		progressSeekBar = (SeekBar) findViewById(ViewIds.media_progress);
		totalTimeView = (TextView) findViewById(ViewIds.time_total);
		currentTimeView = (TextView) findViewById(ViewIds.time_current);
		controlBar = (RelativeLayout) findViewById(ViewIds.controlbar);
		viewHolder = (RelativeLayout) findViewById(ViewIds.view_holder);
		zoomButton = (Button) findViewById(ViewIds.zoom_btn);
		headerWrapper = (RelativeLayout) findViewById(ViewIds.header_wrapper);
		videoActionView = findViewById(ViewIds.VideoAction);
		prePlayButton = (ImageButton) findViewById(ViewIds.pre_play_button);
		detailPicView = (ImageView) findViewById(ViewIds.detailPic);
		titleView = (TextView) findViewById(ViewIds.video_detail_title);
		contentView = (TextView) findViewById(ViewIds.video_detail_content);
		commentCountView = (TextView) findViewById(ViewIds.video_comment_count);
		commentLayout = (RelativeLayout) findViewById(ViewIds.video_comment);
		commentListView = (LinearLayoutForListView) findViewById(ViewIds.video_comment_list);

		screenMode = portraitMode;

		// A value survives recreation, such as a rotation, so playback can pick up where it
		// stopped.
		if(savedInstanceState != null && savedInstanceState.containsKey("LastPosition"))
		{
			lastPosition = savedInstanceState.getInt("LastPosition");
		}
		
		// Kept disabled until the detail arrives (load type 4), because a click reads getVideo()
		// paths.
		prePlayButton.setEnabled(false);

		setupListeners();

		// Both loaders read the same "videoId" extra; the detail and first comment page are
		// requested at once and may arrive in either order.
		videoDetailManager = new VideoDetailLoader(this,this.getIntent().getStringExtra("videoId"));
		videoDetailManager.loadVideo();

		commentManager = new CommentListLoader(this,"4",getIntent().getStringExtra("videoId"));
		commentManager.loadComments();

		commentPoster = new CommentSubmitter(this);
	}

	private void setupListeners() {
		BVideoView.setAKSK(accessKey, secretKey);

		zoomButton.setOnClickListener(this);

		// Every listener is attached here, before the loaders start, so no callback is missed.
		videoView.setVideoScalingMode(1);

		playButton.setOnClickListener(this);

		videoView.setOnPreparedListener(this);
		videoView.setOnCompletionListener(this);
		videoView.setOnErrorListener(this);
		
		prePlayButton.setOnClickListener(this);
		viewHolder.setOnTouchListener(this);
		commentListView.setOnClickListener(this);
		commentLayout.setOnClickListener(this);
		setupSeekBar();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putInt("LastPosition", lastPosition);
	}

	private void setupSeekBar() {

		progressSeekBar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

						int progress = seekBar.getProgress();
						videoView.seekTo(progress);
						// Restarts the 200 ms refresh loop that onStartTrackingTouch stopped.
						progressHandler.sendEmptyMessage(1);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

						// Stopping the refresh loop keeps it from moving the thumb back while the
						// user drags.
						progressHandler.removeMessages(1);
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {

						// Fires for user drags and for the handler's own setProgress calls, so the
						// time label follows both.
						showTime(currentTimeView, progress);
					}
				});
	}

	@SuppressLint("HandlerLeak")
	Handler progressHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				int position = videoView.getCurrentPosition();
				int duration = videoView.getDuration();
				showTime(currentTimeView, position);
				showTime(totalTimeView, duration);
				// The max is set from the duration each tick, so the bar's range stays equal to
				// the video length in milliseconds.
				progressSeekBar.setMax(duration);
				progressSeekBar.setProgress(position);
				progressHandler.sendEmptyMessageDelayed(1, 200);
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onPrepared() {
		// Any pending tick is removed first, so a second prepare does not start a second loop.
		progressHandler.removeMessages(1);
		progressHandler.sendEmptyMessage(1);
	}

	private void startPlayback(int pos) {
		// Full screen is entered on each start, including the automatic start of the next part.
		enterFullScreen();
		videoView.seekTo(pos);
		videoView.start();
		this.getWindow().addFlags(
				android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	private void releasePlayer() {
		if (videoView.isPlaying()) {
			// The position is saved before stopping so a later resume can seek back to it.
			lastPosition = videoView.getCurrentPosition();
			this.getWindow().clearFlags(
					android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		}
		videoView.stopPlayback();
	}

	private void pausePlayer() {
		if (videoView.isPlaying()) {
			// Saved only while playing; a paused player keeps the earlier lastPosition, which
			// onResume then uses.
			lastPosition = videoView.getCurrentPosition();
			videoView.pause();
			this.getWindow().clearFlags(
					android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("InlinedApi")
	private void enterFullScreen()
	{
		// From Gingerbread on, the sensor can pick either landscape side; before that only the
		// fixed landscape is used.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		this.getWindow().addFlags(
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getSupportActionBar().hide();

		// The header and video are sized to the full screen width and height so the video covers
		// the display.
		LayoutParams rlp = new LayoutParams(ScreenUtils.getScreenWidth(getWindowManager()),
				ScreenUtils.getScreenHeight(getWindowManager()));

		headerWrapper.setLayoutParams(rlp);
		videoView.setLayoutParams(rlp);
		zoomButton.setBackgroundResource(DrawableRes.video_screensize_zoomin_button);
		screenMode = 2;
	}

	final void exitFullScreen() {

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.getWindow().clearFlags(
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getSupportActionBar().show();

		// Back in portrait, the height comes from the player_height dimension instead of the
		// screen.
		LayoutParams rlp = new LayoutParams(ScreenUtils.getScreenWidth(getWindowManager()),
				this.getResources()
						.getDimensionPixelSize(DimenRes.player_height));

		headerWrapper.setLayoutParams(rlp);
		videoView.setLayoutParams(rlp);
		zoomButton.setBackgroundResource(DrawableRes.video_screensize_zoomout_button);
		screenMode = portraitMode;
	}

	final void showTime(TextView view, int milliseconds)
	{
		String timeString = "";

		int minutes, seconds, hour = 0;
		seconds = milliseconds % 60;
		minutes = milliseconds % 3600 / 60;

		if (milliseconds / 3600 != 0)
			hour = milliseconds / 3600;

		if (hour != 0)
			timeString = String.format(Locale.CHINA, "", hour,
					minutes, seconds);
		else
			timeString = String.format(Locale.CHINA, "", minutes, seconds);

		view.setText(timeString);
	}

	public void showControls(boolean show) {

		if (show) {

			// A show request is ignored while the bar is already visible, so repeated touches do
			// not pile up hide timers.
			if (controlBar.getVisibility() == View.INVISIBLE) {

				controlBar.setVisibility(View.VISIBLE);

				// The timer runs on its own thread, so the hide is posted back to the UI thread
				// after 4000 ms.
				new Timer().schedule(new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showControls(false);
							}
						});
					}
				}, 4000);
			}
		} else {
			controlBar.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();

		if (id == ViewIds.pre_play_button)
		{
			// The path at currentVideoIndex is loaded, so pre-play after a finished set starts
			// again from part 0.
			videoView.setVideoPath(videoDetailManager.getVideo().getVedioPath().get(currentVideoIndex).getPath());
			
			prePlayButton.setVisibility(View.INVISIBLE);
			videoActionView.setVisibility(View.INVISIBLE);
			// The player is not playing yet, so this click takes the resume branch and sets the
			// pause icon.
			playButton.performClick();
			startPlayback(lastPosition);
			showControls(false);
		}
		else if (id == ViewIds.play_btn)
		{
			// Toggles pause and resume and swaps the button icon to the action the next tap will
			// take.
			if (videoView.isPlaying()) {
				playButton
						.setBackgroundResource(DrawableRes.video_play_btn_style);
				videoView.pause();
			} else {
				playButton
						.setBackgroundResource(DrawableRes.video_pause_btn_style);
				videoView.resume();
			}

			controlBar.setVisibility(View.INVISIBLE);
		}
		else if (id == ViewIds.zoom_btn)
		{
			if (screenMode == portraitMode)
				enterFullScreen();
			else
				exitFullScreen();
		}
		else if (id == ViewIds.video_comment_list)
		{
			// A tap on the comment list asks for the next page, the same as loadMore.
			commentManager.loadNextPage();
		}
		else if (id == ViewIds.video_comment)
		{
			//评论
			DialogUtil.showInput(getSupportFragmentManager(), "", "", "", new InputSubmitListener() {
				@Override
				public void onSubmit(String content) {
					// Set before submitting so the next comment-list update reloads the list
					// instead of rebuilding the adapter.
					commentPosted = true;
					commentPoster.submitComment(getIntent().getStringExtra("videoId"), "4",content);
					DialogUtil.dismissProgress(getSupportFragmentManager());
					ToastUtil.show(VideoPlayActivity.this, "");
				}
			});
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler completionHandler = new Handler(){
		@Override
		public void handleMessage(Message msg)
		{
			if (msg.what == 0)
			{
				prePlayButton.setVisibility(View.VISIBLE);
				videoActionView.setVisibility(View.VISIBLE);
			}
			else
			{
				videoView.setVideoPath(videoDetailManager.getVideo().getVedioPath().get(currentVideoIndex).getPath());
				prePlayButton.setVisibility(View.INVISIBLE);
				videoActionView.setVisibility(View.INVISIBLE);
				playButton.performClick();
				startPlayback(0);
				showControls(false);
			}
		}
	};

	@Override
	public void onCompletion() {
		// With three paths, ends at indexes 0 and 1 move on to parts 1 and 2; the end at index 2
		// makes it 3, which is not below 3, so the set finishes.
		currentVideoIndex++;
		
		if (currentVideoIndex < videoDetailManager.getVideo().getVedioPath().size())
		{
			completionHandler.sendEmptyMessage(1);
		}
		else
		{
			completionHandler.sendEmptyMessage(0);
			// Both are cleared so the next pre-play starts the first part from its beginning, and
			// onResume does not restart playback.
			lastPosition = 0;
			currentVideoIndex = 0;

			if (screenMode == 2) {
				VideoPlayActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						exitFullScreen();
					}
				});
			}
		}
	}

	@Override
	public boolean onError(int what, int extra) {
		// Returning false leaves error handling to the player's default behaviour.
		return false;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		showControls(true);
		// Returns false so the touch is not consumed by this listener.
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Restarts at the saved point only when pausePlayer or saved state left a position; a
		// fresh open waits for pre-play.
		if(lastPosition != 0)
		{
			startPlayback(lastPosition);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		pausePlayer();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		releasePlayer();
		// The refresh loop is stopped so no tick reads the released player after destruction.
		progressHandler.removeMessages(1);
	}

	@Override
	protected void loadMore() {
		commentManager.loadNextPage();
	}

	@Override
	protected BaseAdapter getAdapter() {
		// Null until the first comment list arrives, because the adapter is only created in
		// onDataUpdated.
		return commentAdapter;
	}

	@Override
	protected boolean hasMore() {
		return commentManager.hasMorePages();
	}

	@Override
	protected boolean isRefreshingNow() {
		return false;
	}

	@Override
	protected boolean isLeftButtonShown(Button leftButton) {
		// The left bar button is wired to back, and returning true keeps it shown.
		leftButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				VideoPlayActivity.this.onBackPressed();
			}
		});
		return true;
	}
	
	private boolean commentPosted;

	@Override
	public void onDataUpdated(int loadType) {

		// 4: video detail loaded, 0: comment list loaded
		if (loadType == 4)
		{
			// Shows the title, text, comment count and picture, then lets the user start playback.
			showVideoDetail();
			prePlayButton.setEnabled(true);
		}
		else if (loadType == 0 && commentPosted)
		{
			// the comment was stored: load the list again to show it
			commentPosted = false;
			commentManager.loadComments();
		}
		else if (loadType == 0)
		{
			// A new adapter is built for each comment load, so the view always shows the loader's
			// current review list.
			commentAdapter = new ReviewListAdapter(this,commentManager.getReviews(),this);
			commentListView.setAdapter(commentAdapter);
		}
	}

	@Override
	public void onError2(String info) {
	}

	private void showVideoDetail()
	{
		// Skipped when the detail loader has no video, which leaves the fields empty.
		if(videoDetailManager.getVideo() != null)
		{
			titleView.setText(videoDetailManager.getVideo().getTitle());
			contentView.setText(videoDetailManager.getVideo().getContent());
			// The comment count is formatted into the video_comment_count string resource.
			commentCountView.setText(String.format(getString(ResourceIds.video_comment_count), videoDetailManager.getVideo().getPlcount()));

			com.beanu.arad.a.d.a("" + videoDetailManager.getVideo().getMaxImgPath(), detailPicView);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean ret = true;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// In full screen, back only returns to portrait; the activity closes on a back press
			// made from portrait.
			if (screenMode != portraitMode)
			{
				exitFullScreen();
			}
			else
			{
				ret = super.onKeyDown(keyCode, event);
			}
			break;
		default:
			ret = super.onKeyDown(keyCode, event);
			break;
		}

		return ret;
	}
}
