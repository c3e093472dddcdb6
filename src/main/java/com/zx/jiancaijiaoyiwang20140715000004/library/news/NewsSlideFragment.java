/*
 * One page of the news slide header: an image that opens the matching article when tapped.
 * newInstance stores the slide both in fields and as a serializable argument, and onCreateView
 * reads it back from the arguments.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beanu.arad.a.d;
import com.zx.jiancaijiaoyiwang20140715000004.entity.NewsSlideImg;
import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;

public class NewsSlideFragment extends Fragment {

	private Context context;
	NewsSlideImg slide;

	public static NewsSlideFragment newInstance(Context context,
			NewsSlideImg slide) {

		NewsSlideFragment f = new NewsSlideFragment();

		// These fields are set only by this factory. onCreateView reassigns both from the activity
		// and the arguments, because a fragment the system recreates gets neither.
		f.context = context;
		f.slide = slide;

		Bundle args = new Bundle();
		args.putSerializable("slide", slide);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		slide = (NewsSlideImg) getArguments().getSerializable("slide");

		ImageView image = new ImageView(context);

		image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), NewsDetailActivity.class);
				// Opens the article detail screen with the slide's id as the extra that
				// NewsDetailActivity reads.
				intent.putExtra("", slide.getId());
				startActivity(intent);
			}
		});

		// Passes the slide's getIsChargeImg value, turned into a string, together with the image
		// view and a default icon.
		d.a("" + slide.getIsChargeImg(), image, DrawableRes.icon_default);

		// FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
		image.setScaleType(ImageView.ScaleType.FIT_XY);

		return image;
	}
}
