/*
 * Supplies the shop pager with one ProductListFragment per newsNavs entry, built from that entry's
 * id, so the count and order of pages follow the same list ShopFragment uses for its tabs.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

class ShopPagerAdapter extends FragmentPagerAdapter {
	final ShopFragment fragment;

	public ShopPagerAdapter(ShopFragment fragment, FragmentManager fm) {
		super(fm);
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return AppState.getInstance().newsNavs.size();
	}

	@Override
	public Fragment getItem(int position) {
		return ProductListFragment.newInstance(AppState.getInstance().newsNavs
				.get(position).getId());
	}

}
