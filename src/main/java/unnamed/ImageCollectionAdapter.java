/*
 * Lists image collections in a plain BaseAdapter, with one row per entry showing its image and
 * title. Rows are recycled by keeping an ImageCollectionHolder in each view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ImageCollection;

import java.util.List;

public class ImageCollectionAdapter extends BaseAdapter {

	private List<ImageCollection> images;
	private Context context;

	/**
	 * Swaps the backing list; the list view shows the new entries only after notifyDataSetChanged
	 * is called.
	 */
	public void setImages(List<ImageCollection> images) {
		this.images = images;
	}

	public ImageCollectionAdapter(Context context,List<ImageCollection> images) {
		this.images = images;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageCollectionHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					LayoutRes.image_list_item, parent, false);
			holder = new ImageCollectionHolder();
			holder.image = (ImageView) convertView
					.findViewById(ViewIds.image_item_img);
			holder.title = (TextView) convertView
					.findViewById(ViewIds.image_item_title);
			convertView.setTag(holder);
		} else {
			holder = (ImageCollectionHolder) convertView.getTag();
		}
		ImageCollection img = images.get(position);
		com.beanu.arad.a.d.a(
				img.getImgPath() + "", holder.image, DrawableRes.icon_default);
		holder.title.setText(img.getTitle());
		return convertView;
	}

	@Override
	public int getCount() {
		// The list must be non-null, since its size is read directly.
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift when entries are inserted or removed.
		return position;
	}

}
