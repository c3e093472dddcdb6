/*
 * Feeds a ViewPager one AdItemFragment per entry of AppState's shared adItems list, building each
 * page only when the pager asks for its position.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

public class AdPagerAdapter extends FragmentStatePagerAdapter {

	private Context context;

	public AdPagerAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		return AdItemFragment.newInstance(context, AppState.getInstance().adItems.get(position));
	}

	@Override
	public int getCount() {
		// The count is read from the shared list on each call, so it follows adItems as that list
		// changes.
		return AppState.getInstance().adItems.size();
	}

	
}
