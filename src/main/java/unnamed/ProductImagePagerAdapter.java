/*
 * Shows a product's images as plain ImageView pages, built in instantiateItem and removed in
 * destroyItem. PagerAdapter's default getItemPosition keeps existing pages as they are. To get
 * around that, notifyDataSetChanged arms a counter, so the pager's next lookups report pages as
 * gone and it rebuilds them from the new list.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ProductImg;

import java.util.List;

public class ProductImagePagerAdapter extends PagerAdapter {

	private List<ProductImg> images;

	private Context context;

	public ProductImagePagerAdapter(Context context) {
		super();
		// The application context is used, so the pages hold no reference to the calling activity.
		this.context = context.getApplicationContext();
	}

	public void setImages(List<ProductImg> images) {
		this.images = images;
	}

	@Override
	public int getCount() {
		// With no list set yet, the pager shows no pages.
		return images == null ? 0 : images.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page view itself is the key object returned by instantiateItem.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView prodImgView = new ImageView(context);
		// The default icon is set first as the page's initial picture.
		prodImgView.setImageResource(DrawableRes.icon_default);

		com.beanu.arad.a.d.a(images
				.get(position)
				.getMaxImgPath()
				+ "", prodImgView);

		container.addView(prodImgView, 0);

		return prodImgView;

	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	// pages still to be recreated after the last data change
	private int skipCount = 0;

	@Override
	public int getItemPosition(Object object) {
		if (skipCount > 0) {
			skipCount--;
			return POSITION_NONE;
		}
		return super.getItemPosition(object);
	}

	@Override
	public void notifyDataSetChanged() {
		// With 3 images, the next 3 getItemPosition calls return POSITION_NONE. After that the
		// default answer applies again.
		skipCount = getCount();
		super.notifyDataSetChanged();
	}

}
