/*
 * Steps the shared page index forward with wraparound, e.g. page 2 of 3 becomes 0, then posts a
 * message so the UI thread applies it.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

class PageCycleTask implements Runnable {
	final MainActivity activity;

	PageCycleTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// With no pages it returns early, avoiding a modulo by zero.
		if (activity.pagerAdapter.getCount() == 0) {
			return;
		}
		// page后移一位，更新page
		activity.currentPage = ++activity.currentPage
				% activity.pagerAdapter.getCount();
		activity.handler.obtainMessage().sendToTarget();
	}
}
