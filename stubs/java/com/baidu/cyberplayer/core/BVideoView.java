/*
 * Stand-in for Baidu's video player view (a player that is not rebuilt): keeps path, state and
 * position and calls the listeners; a video lasts BVideoView.duration seconds.
 */
package com.baidu.cyberplayer.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class BVideoView extends View {
	public interface OnPreparedListener {
		void onPrepared();
	}

	public interface OnCompletionListener {
		void onCompletion();
	}

	public interface OnErrorListener {
		boolean onError(int what, int extra);
	}

	public static int duration = 60;
	private static String ak, sk;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnPreparedListener preparedListener;
	private OnCompletionListener completionListener;
	private OnErrorListener errorListener;
	private String path;
	private boolean playing, prepared;
	private int position;
	private long startedAt;
	private int scalingMode;
	private final Runnable complete = new Runnable() {
		@Override
		public void run() {
			position = duration;
			playing = false;
			if (completionListener != null) {
				completionListener.onCompletion();
			}
		}
	};

	public BVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setAKSK(String accessKey, String secretKey) {
		ak = accessKey;
		sk = secretKey;
	}

	public void setVideoScalingMode(int mode) {
		scalingMode = mode;
	}

	public void setOnPreparedListener(OnPreparedListener l) {
		preparedListener = l;
	}

	public void setOnCompletionListener(OnCompletionListener l) {
		completionListener = l;
	}

	public void setOnErrorListener(OnErrorListener l) {
		errorListener = l;
	}

	public void setVideoPath(String path) {
		this.path = path;
		prepared = false;
		position = 0;
	}

	public String getVideoPath() {
		return path;
	}

	/**
	 * Never opens or decodes the path, unlike the real player: playback is only a main-looper
	 * timer, and completion fires after duration minus position seconds, so 40 s at position 20 of
	 * 60.
	 */
	public void start() {
		if (path == null || path.length() == 0) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (errorListener != null) {
						errorListener.onError(1, 0);
					}
				}
			});
			return;
		}
		if (!prepared) {
			prepared = true;
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (preparedListener != null) {
						preparedListener.onPrepared();
					}
				}
			});
		}
		play();
	}

	private void play() {
		playing = true;
		startedAt = SystemClock.uptimeMillis();
		handler.removeCallbacks(complete);
		handler.postDelayed(complete, (duration - position) * 1000L);
	}

	public void pause() {
		if (playing) {
			position = getCurrentPosition();
			playing = false;
			handler.removeCallbacks(complete);
		}
	}

	public void resume() {
		if (!playing && prepared) {
			play();
		}
	}

	public void stopPlayback() {
		pause();
		prepared = false;
		position = 0;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void seekTo(int seconds) {
		position = Math.max(0, Math.min(seconds, duration));
		if (playing) {
			play();
		}
	}

	/** Seconds played. */
	public int getCurrentPosition() {
		if (!playing) {
			return position;
		}
		return Math.min(duration, position + (int) ((SystemClock.uptimeMillis() - startedAt) / 1000));
	}

	/** Seconds in all. */
	public int getDuration() {
		return prepared ? duration : 0;
	}
}
