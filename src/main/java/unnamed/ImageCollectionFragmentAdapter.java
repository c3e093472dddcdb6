/*
 * Pages through image collections and creates an ImgTextPhotoFragment for an entry when the pager
 * asks for its position.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.base.model.imgtextcollection.ImgTextPhotoFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ImageCollection;

import java.util.List;

public class ImageCollectionFragmentAdapter extends FragmentPagerAdapter {

	private List<ImageCollection> images;
	private Context context;
	
	/**
	 * FragmentPagerAdapter reuses fragments it has already created, so pages built earlier keep
	 * their old entry after this.
	 */
	public void setImages(List<ImageCollection> images) {
		this.images = images;
	}

	public ImageCollectionFragmentAdapter(FragmentManager fm, Context context,
			List<ImageCollection> images) {
		super(fm);
		this.images = images;
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		// The position must be below the list size, which getCount reports.
		return ImgTextPhotoFragment.newInstance(context,images.get(position));
	}

	@Override
	public int getCount() {
		return images.size();
	}

}
