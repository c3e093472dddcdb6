package com.zx.jiancaijiaoyiwang20140715000004.base.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener
{
   final LockableScrollView scrollView;

   ScrollGestureListener(LockableScrollView lockablescrollview)
   {
      scrollView = lockablescrollview;
   }

   public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
   {
      return Math.abs(f1) > Math.abs(f) * 2.0F;
   }
}
