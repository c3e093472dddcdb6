/*
 * Gesture callback that LockableScrollView combines with its own intercept check, so only mostly
 * vertical scrolls get intercepted.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener
{
   final LockableScrollView scrollView;

   ScrollGestureListener(LockableScrollView scrollView)
   {
      this.scrollView = scrollView;
   }

   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
   {
      // Vertical movement must exceed twice the horizontal: dx 10 with dy 25 passes, dy 15 fails.
      return Math.abs(distanceY) > Math.abs(distanceX) * 2.0f;
   }
}
