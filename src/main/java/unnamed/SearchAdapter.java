/*
 * Lists FavoriteInfo search results as rows with a title and a content text, using the favorite
 * list's view ids inside the search item layout. A row's views are found once and kept in a
 * SearchViewHolder tag, then rebound on each call. setFavorites swaps the list that getCount and
 * getView read.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.FavoriteInfo;
import com.zx.jiancaijiaoyiwang20140715000004.entity.SearchType;

import java.util.List;

public class SearchAdapter extends BaseAdapter {

	/**
	 * Fixed at construction; getView switches on it, so it must be non-null.
	 */
	private SearchType searchType;

	private LayoutInflater inflater;
	private List<FavoriteInfo> favorites;

	public SearchAdapter(Context context, List<FavoriteInfo> favorites, SearchType searchType) {
		this.searchType = searchType;
		inflater = LayoutInflater.from(context);
		this.favorites = favorites;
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
					LayoutRes.more_search_list_item, null);
			SearchViewHolder holder = new SearchViewHolder(this);
			holder.titleView = (TextView) convertView
					.findViewById(ViewIds.user_favorite_list_title);
			holder.contentView = (TextView) convertView
					.findViewById(ViewIds.user_favorite_list_content);
			convertView.setTag(holder);
		}
		// Read from the tag for new and reused rows alike, so the binding below always runs.
		SearchViewHolder holder = (SearchViewHolder) convertView.getTag();
		holder.titleView.setText(info.getInfoName());
		holder.contentView.setText(info.getContent());
		switch (searchType) {
		case product:
			break;
		}
		return convertView;
	}

	public void setFavorites(List<FavoriteInfo> favorites) {
		this.favorites = favorites;
	}

}
