/*
 * Applies the fragment's currentIndex to the top pager on the handler's looper thread, whatever
 * message arrives.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler {
	final ShopBannerFragment owner;

    AutoScrollHandler(ShopBannerFragment owner) {
        this.owner = owner;
    }

    public void handleMessage(Message msg) {
        owner.topPager.setCurrentItem(owner.currentIndex);
    }
}
