package com.zx.jiancaijiaoyiwang20140715000004.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 只在纵向滑动占优时拦截触摸事件的ScrollView,
 * 横向滑动交给子View(如ViewPager)处理
 *
 */
public class LockableScrollView extends ScrollView {

    private GestureDetector gestureDetector;

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new ScrollGestureListener(this));
    }

    // Return false if we're scrolling in the x direction
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 只有在两个同时返回 true 时才能继续跑 ScrollView 的滑动事件
        return super.onInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
    }

}
