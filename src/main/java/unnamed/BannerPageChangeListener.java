package unnamed;

import android.support.v4.view.ViewPager;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final ShopBannerFragment owner;

    BannerPageChangeListener(ShopBannerFragment owner) {
        this.owner = owner;
    }

    public void onPageScrollStateChanged(int arg0) {
    }

    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    public void onPageSelected(int position) {
        owner.currentIndex = position;
    }
}
