/*
 * Gives one ShopProductListFragment page per entry of AppState's shared newsNavs list, passing
 * that entry's id. FragmentPagerAdapter keeps built pages in the manager, so each position's page
 * is created once.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopProductListFragment;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

class ShopNavPagerAdapter extends FragmentPagerAdapter {

    final ShopNavFragment owner;

    public ShopNavPagerAdapter(ShopNavFragment owner, FragmentManager fm) {
        super(fm);
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return AppState.getInstance().newsNavs.size();
    }

    @Override
    public Fragment getItem(int position) {
       return ShopProductListFragment.newInstance(AppState.getInstance().newsNavs.get(position).getId());
    }
}
