/*
 * Keeps the banner fragment's currentIndex in step with the page the user lands on, so auto-scroll
 * continues from that page.
 */
package unnamed;

import android.support.v4.view.ViewPager;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final ShopBannerFragment owner;

    BannerPageChangeListener(ShopBannerFragment owner) {
        this.owner = owner;
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Only selection matters here; scroll and state events are ignored.
     */
    public void onPageSelected(int position) {
        owner.currentIndex = position;
    }
}
