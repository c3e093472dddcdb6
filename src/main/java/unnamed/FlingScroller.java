/*
 * Puts a platform Scroller behind the BaseScroller interface, forwarding each call to it. Callers
 * must call computeOffset on every animation step before reading getCurrentX and getCurrentY,
 * because the Scroller only moves its position there, and it returns false once the fling has
 * ended.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class FlingScroller extends BaseScroller {
    private Scroller scroller;

    public FlingScroller(Context context) {
        scroller = new Scroller(context);
    }

    @Override
    public boolean computeOffset() {
        return scroller.computeScrollOffset();
    }

    @Override
    public void fling(int x, int y, int velocityX, int velocityY, int px, int dpx, int py, int dpy, int initialOverX, int initialOverY) {
        scroller.fling(x, y, velocityX, velocityY, px, dpx, py, dpy);
    }

    @Override
    public void forceFinish(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }

    @Override
    public int getCurrentX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrentY() {
        return scroller.getCurrY();
    }
}
