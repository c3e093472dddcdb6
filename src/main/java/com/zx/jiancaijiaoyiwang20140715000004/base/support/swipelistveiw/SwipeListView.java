package com.zx.jiancaijiaoyiwang20140715000004.base.support.swipelistveiw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A list whose rows slide left by the offset to show the buttons behind them: a swipe to the left
 * opens a row, closeItem or a swipe to the right closes it, a tap is an item click.
 */
public class SwipeListView extends ListView {
	private float offsetLeft;
	private int openPosition = INVALID_POSITION;
	private float downX;
	private int downPosition = INVALID_POSITION;

	public SwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOffsetLeft(float offsetLeft) {
		this.offsetLeft = offsetLeft;
	}

	public void setSwipeListViewListener(final SwipeItemClickListener listener) {
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				listener.onItemClick(position);
			}
		});
	}

	/** The row whose buttons show, or INVALID_POSITION. */
	public int getOpenPosition() {
		return openPosition;
	}

	public void openItem(int position) {
		closeItem(openPosition);
		View row = getChildAt(position - getFirstVisiblePosition());
		if (row != null) {
			row.setTranslationX(-offsetLeft);
			openPosition = position;
		}
	}

	public void closeItem(int position) {
		View row = getChildAt(position - getFirstVisiblePosition());
		if (row != null) {
			row.setTranslationX(0);
		}
		if (position == openPosition) {
			openPosition = INVALID_POSITION;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
		} else if (ev.getAction() == MotionEvent.ACTION_UP && downPosition != INVALID_POSITION) {
			float dx = ev.getX() - downX;
			if (Math.abs(dx) > offsetLeft / 4 && Math.abs(dx) > 0) {
				if (dx < 0) {
					openItem(downPosition);
				} else {
					closeItem(downPosition);
				}
				return true;
			}
		}
		return super.onTouchEvent(ev);
	}
}
