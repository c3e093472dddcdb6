/*
 * Supplies one NewsSlideFragment per NewsSlideImg to a pager, while FragmentStatePagerAdapter
 * saves and restores their state as pages leave and return.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.entity.NewsSlideImg;
import com.zx.jiancaijiaoyiwang20140715000004.library.news.NewsSlideFragment;

import java.util.List;

public class NewsSlidePagerAdapter extends FragmentStatePagerAdapter {

	private List<NewsSlideImg> slideImages;
	private Context context;

	public NewsSlidePagerAdapter(FragmentManager fm, Context context,
			List<NewsSlideImg> slideImages) {
		super(fm);
		this.context = context;
		this.slideImages = slideImages;
	}

	@Override
	public Fragment getItem(final int position) {

		// A new fragment is built each time the pager asks for this page, so the list must be
		// non-null and contain the position.
		return NewsSlideFragment.newInstance(context, slideImages.get(position));
	}

	@Override
	public int getCount() {
		return this.slideImages.size();
	}

}
