/*
 * Forwards each selected page index from the gallery pager to the fragment's
 * setViewPagerTouchMode; scroll and scroll-state events are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener
{
  final ImageCollectionFragment fragment;
  
  PageChangeListener(ImageCollectionFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public void onPageScrollStateChanged(int state) {}
  
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  
  public void onPageSelected(int position)
  {
    this.fragment.setViewPagerTouchMode(position);
  }
}
