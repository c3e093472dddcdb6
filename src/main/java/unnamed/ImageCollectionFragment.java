/*
 * Shows an image gallery in a JazzyViewPager with a cube-out transition. onCreate starts
 * AtlasListLoader, and onCreateView builds the pager adapter from whatever atlases the loader
 * holds at that moment. When the loader reports type 0, the adapter gets the new list and is
 * refreshed. PageChangeListener forwards page changes to setViewPagerTouchMode.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.beanu.arad.widget.viewpager.JazzyViewPager;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;

/**
 * 图库
 */
public class ImageCollectionFragment extends ViewPagerTouchFragment implements DataListener {
	private JazzyViewPager viewPager;
	private ImageCollectionPagerAdapter adapter;
	private AtlasListLoader loader;
	
	private ProgressBar progressBar;
	private ScrollView scrollView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		loader = new AtlasListLoader(this);
		loader.loadAtlases();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(LayoutRes.imagecollection_fragment, null);
		
		if (progressBar == null) {
			progressBar = (ProgressBar) v.findViewById(ViewIds.progressbar);
			progressBar.setVisibility(View.VISIBLE);
		}
		scrollView = (ScrollView) v.findViewById(ViewIds.bottom_scroll);
		scrollView.setVisibility(View.GONE);

		viewPager = (JazzyViewPager) v.findViewById(ViewIds.viewpager);
		viewPager.setTransitionEffect(com.beanu.arad.widget.viewpager.b.CubeOut);
		// Keeps three pages on each side of the current page alive, so nearby pages are not
		// recreated while swiping.
		viewPager.setOffscreenPageLimit(3);
		
		adapter = new ImageCollectionPagerAdapter(getChildFragmentManager(),getActivity(), loader.getAtlases(),viewPager);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new PageChangeListener(
				this));
		return v;
	}

	@Override
	public void onDataUpdated(int type) {
		// The spinner is hidden for any update type, but only type 0 replaces the adapter's
		// images; notifyDataSetChanged then makes the pager rebuild its pages.
		progressBar.setVisibility(View.GONE);
		switch(type)
		{
		case 0:
			adapter.setImages(loader.getAtlases());
			adapter.notifyDataSetChanged();
			break;
		}
	}

	@Override
	public void onError2(String message) {
	}

	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexR);
	}

}
