/*
 * Pages through image sets and image-text items, showing the current item's title and text under
 * the pager. onCreate starts its own AtlasTextListLoader, builds an ImageCollectionFragmentAdapter
 * over the loader's list and reads the start position from the arguments. onCreateView wires the
 * pager and a page listener that updates the texts and the touch mode; onDataUpdated hides the
 * progress bar, shows the first item's texts and, on code 0, refreshes the adapter and jumps to
 * the start position.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.imgtextcollection;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ImageCollection;

import unnamed.AtlasTextListLoader;
import unnamed.DataListener;
import unnamed.ImageCollectionFragmentAdapter;

/**
 * 图集和图文集合
 */
public class ImgTextPagerFragment extends ViewPagerTouchFragment implements DataListener {
	private ViewPager viewPager;
	TextView titleView;
	TextView contentView;
	private ImageCollectionFragmentAdapter adapter;
	AtlasTextListLoader loader;

	private ProgressBar progressBar;

	/**
	 * Index of the item to open on, taken from the "position" argument, default 0.
	 */
	private int position;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loader = new AtlasTextListLoader(this);
		loader.loadAtlasTexts();

		adapter = new ImageCollectionFragmentAdapter(getChildFragmentManager(),getActivity(),loader.getAtlasTexts());

		// getArguments is used without a null check; ImgTextViewPagerActivity always sets a bundle
		// with "position".
		position=getArguments().getInt("position",0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		View view = inflater.inflate(LayoutRes.imagecollection_fragment, null);
		if (progressBar == null) {
			progressBar = (ProgressBar) view.findViewById(ViewIds.progressbar);
			progressBar.setVisibility(View.VISIBLE);
		}
		titleView = (TextView) view.findViewById(ViewIds.imgtext_title);
		contentView = (TextView) view.findViewById(ViewIds.imgtext_content);
		viewPager = (ViewPager) view.findViewById(ViewIds.viewpager);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				setViewPagerTouchMode(position);
				// The size check keeps a page index past the end of the loader's list from being
				// read.
				if (loader.getAtlasTexts().size() > position) {
					ImageCollection collection = loader.getAtlasTexts().get(position);
					titleView.setText(collection.getTitle());
					contentView.setText(collection.getContent());
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		return view;
	}

	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexS);
	}

	@Override
	public void onDataUpdated(int resultCode) {
		progressBar.setVisibility(View.GONE);
		// The first item's texts are shown for any result code as long as the list is not empty.
		if (!loader.getAtlasTexts().isEmpty()) {
			titleView.setText(loader.getAtlasTexts().get(0).getTitle());
			contentView.setText(loader.getAtlasTexts().get(0).getContent());
		}
		switch (resultCode) {
			case 0:
				adapter.setImages(loader.getAtlasTexts());
				adapter.notifyDataSetChanged();
				// Jumps without animation; when position differs from the current page the
				// listener replaces the texts, so opening on item 3 ends with item 3's title, not
				// item 0's.
				viewPager.setCurrentItem(position,false);
		}
	}

	@Override
	public void onError2(String errorMsg) {

	}
}
