/*
 * Builds one guide fragment per title and marks only the final page as last, so the page count
 * always equals the number of titles.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.base.model.guide.GuideItemFragment;

public class GuidePagerAdapter extends FragmentPagerAdapter  {
	String[] titles;
	
	public GuidePagerAdapter(FragmentManager fm,String[] titles) {
		super(fm);
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {
        // With three titles, only position 2 gets true.
        boolean isLast = position == titles.length - 1;
        
        return GuideItemFragment.newInstance(titles[position],isLast);
        
	}

	@Override
	public int getCount() {
        return titles.length;
	}

   

}
