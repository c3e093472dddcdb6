/*
 * One page of the ad banner: an image for a single ad that reports the click and opens the ad's
 * link when tapped. newInstance stores the ad in the argument bundle, onCreate reads it back and
 * builds the click tracker, and onCreateView makes the image view and its click handler. The
 * listener callbacks are empty, so the tracking reply changes nothing here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ADItem;

public class AdItemFragment extends Fragment implements DataListener {

	private Context context;
	ADItem adItem;
	AdClickTracker clickTracker;

	public static AdItemFragment newInstance(Context context, ADItem adItem) {
		AdItemFragment fragment = new AdItemFragment();
		fragment.context = context;
		fragment.adItem = adItem;
		Bundle args = new Bundle();
		args.putSerializable("adItem", adItem);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reading the ad from the arguments keeps it available when the system recreates the
		// fragment, because the fields set in newInstance do not survive that.
		adItem = (ADItem) getArguments().getSerializable("adItem");
		clickTracker = new AdClickTracker(this, adItem);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		ImageView image = new ImageView(context);
		com.beanu.arad.a.d.a("" + adItem.getShowImgPath(), image,
				DrawableRes.icon_default);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				clickTracker.trackClick();
				Uri uri = Uri.parse(adItem.getShowImgUrl());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		return image;
	}

	@Override
	public void onDataUpdated(int requestCode) {

	}

	@Override
	public void onError2(String errMsg) {
	}

}
