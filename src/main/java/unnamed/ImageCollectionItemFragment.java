/*
 * Supplies one gallery page. newInstance stores the ImageCollection in the arguments bundle, and
 * onCreateView reads it back, builds an ImageView for its image path and attaches
 * ImageClickListener. Reading from the arguments, not just from the fields, lets the page be
 * rebuilt after the system recreates the fragment, when the fields set in newInstance are gone.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ImageCollection;

/**
 * This class represents a fragment that contains an image.
 */
public class ImageCollectionItemFragment extends Fragment {

	ImageCollection imageCollection;
	private Context context;

	public static ImageCollectionItemFragment newInstance(Context context,
			ImageCollection ic) {
		ImageCollectionItemFragment f = new ImageCollectionItemFragment();

		f.imageCollection = ic; 
		f.context = context;
		Bundle args = new Bundle();
		args.putSerializable("imageCollection", ic);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The context is taken again from the hosting activity, replacing the one passed to
		// newInstance.
		context = getActivity();
		imageCollection = (ImageCollection) getArguments().getSerializable("imageCollection");

		ImageView imageview = new ImageView(context);
		
		com.beanu.arad.a.d.a("" + imageCollection.getImgPath(), imageview,
				DrawableRes.icon_default);
		imageview.setScaleType(ImageView.ScaleType.CENTER);
		imageview.setOnClickListener(new ImageClickListener(
				this));
		return imageview;
	}
}
