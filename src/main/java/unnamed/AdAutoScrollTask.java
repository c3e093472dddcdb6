/*
 * Moves the owning fragment's ad index forward in a loop and asks its handler to show that page;
 * it does nothing while there are no ads.
 */
package unnamed;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

class AdAutoScrollTask implements Runnable {
	final AdFragment owner;

	AdAutoScrollTask(AdFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (AppState.getInstance().adItems.isEmpty()) {
			return;
		}
		// Wraps past the last ad, e.g. with 3 ads an index of 2 becomes 0.
		owner.currentIndex = (owner.currentIndex + 1)
				% AppState.getInstance().adItems.size();
		owner.scrollHandler.obtainMessage().sendToTarget();
	}
}
