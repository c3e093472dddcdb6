package unnamed;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener
{
  final ImageCollectionFragment fragment;
  
  PageChangeListener(ImageCollectionFragment paramImageCollectionFragment)
  {
    this.fragment = paramImageCollectionFragment;
  }
  
  public void onPageScrollStateChanged(int paramInt) {}
  
  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}
  
  public void onPageSelected(int paramInt)
  {
    this.fragment.setViewPagerTouchMode(paramInt);
  }
}
