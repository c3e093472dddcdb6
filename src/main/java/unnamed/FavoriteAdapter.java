/*
 * Shows a list of FavoriteInfo entries as rows with a title, a delete button and a tag icon chosen
 * by the entry's type. getView inflates a row once, caches its views in a FavoriteViewHolder
 * stored as the view's tag, and rebinds that holder on every reuse. Delete taps go to the
 * ProductActionListener with the row position. setFavorites swaps the list that getCount and
 * getView read.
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
import com.zx.jiancaijiaoyiwang20140715000004.entity.FavoriteInfo;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<FavoriteInfo> favorites;
	/**
	 * Gets onDelete with the position of the row whose delete button was tapped.
	 */
	ProductActionListener listener;

	public FavoriteAdapter(Context context, List<FavoriteInfo> favorites,
			ProductActionListener listener) {
		inflater = LayoutInflater.from(context);
		this.favorites = favorites;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return favorites == null ? 0 : favorites.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		FavoriteInfo info = favorites.get(position);
		if (convertView == null) {
			convertView = inflater.inflate(
					LayoutRes.user_favorite_item, null);
			FavoriteViewHolder holder = new FavoriteViewHolder(this);
			holder.titleView = (TextView) convertView
					.findViewById(ViewIds.user_favorite_list_title);
			holder.deleteButton = (TextView) convertView
					.findViewById(ViewIds.user_favorite_list_delete);
			holder.typeImage = (ImageView) convertView.findViewById(ViewIds.user_favorite_list_img);
			convertView.setTag(holder);
		}
		FavoriteViewHolder holder = (FavoriteViewHolder) convertView.getTag();
		holder.titleView.setText(info.getInfoName());
		// The listener is replaced on each bind, so a recycled row reports the position it now
		// shows rather than the one it was first built for.
		holder.deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.onDelete(position);
			}
		});
		// Cleared first so that a recycled row keeps no icon from its previous item when this type
		// is null, empty or outside "1" to "5".
		holder.typeImage.setImageDrawable(null);
		if (info.getType() != null && !info.getType().equals("")) {
			if (info.getType().equals("1")) {
				holder.typeImage.setImageResource(DrawableRes.my_favorite_tag_news);
			} else if (info.getType().equals("2")) {
				holder.typeImage.setImageResource(DrawableRes.my_favorite_tag_product);
			} else if (info.getType().equals("3")) {
				holder.typeImage.setImageResource(DrawableRes.my_favorite_tag_support);
			} else if (info.getType().equals("4")) {
				holder.typeImage.setImageResource(DrawableRes.my_favorite_tag_deman);
			} else if (info.getType().equals("5")) {
				holder.typeImage.setImageResource(DrawableRes.my_favorite_tag_company);
			}
		}
		return convertView;
	}

	public void setFavorites(List<FavoriteInfo> favorites) {
		this.favorites = favorites;
	}

}
