/*
 * Pages through image collections with one ImageCollectionItemFragment per entry. Every page the
 * base class instantiates is handed to the JazzyViewPager together with its position.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ImageCollection;

import java.util.List;

public class ImageCollectionPagerAdapter extends FragmentPagerAdapter {

	private List<ImageCollection> images;
	private Context context;
	/**
	 * Must be the pager this adapter drives, because every instantiateItem call registers a page
	 * with it.
	 */
	private JazzyViewPager jazzyPager;

	public void setImages(List<ImageCollection> images) {
		this.images = images;
	}

	public ImageCollectionPagerAdapter(FragmentManager fm, Context context,
			List<ImageCollection> images, JazzyViewPager jazzyPager) {
		super(fm);
		this.images = images;
		this.context = context;
		this.jazzyPager = jazzyPager;
	}

	@Override
	public Fragment getItem(int position) {
		return ImageCollectionItemFragment.newInstance(context,
				images.get(position));
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// The base class either creates the fragment through getItem or reattaches the one it
		// already made for this position.
		Object page = super.instantiateItem(container, position);
		// register the page object with the pager for its transition effects
		jazzyPager.a(page, position);
		return page;
	}

}
