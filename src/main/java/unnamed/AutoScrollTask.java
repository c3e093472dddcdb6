/*
 * Advances the banner index by one, wrapping around, then posts an empty message so the handler
 * applies the page change off the scheduler thread.
 */
package unnamed;

class AutoScrollTask implements Runnable {

    final ShopBannerFragment owner;
    AutoScrollTask(ShopBannerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Skips the tick while there are no pages, which also avoids a modulo by zero below.
        if (owner.topAdapter == null || owner.topAdapter.getCount() == 0) {
            return;
        }
        // Example: with 3 banner pages, index 2 becomes (2+1)%3 = 0.
        owner.currentIndex = (owner.currentIndex + 1) % owner.topAdapter.getCount();
        owner.autoScrollHandler.obtainMessage().sendToTarget();
    }
}
