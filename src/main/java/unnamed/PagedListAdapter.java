/*
 * Base list adapter that appends one status footer after the items while a load is running or once
 * no more pages remain. Rows below the item count are type 0 and are passed to the subclass's
 * getItemView. The footer is type 1 and cannot be clicked. It is drawn here either as a spinner
 * with loading text or as a blank row, depending on the AdapterCallback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;

import java.util.List;

public abstract class PagedListAdapter<T> extends BaseAdapter {
	private List<T> items;
	/**
	 * May be null, in which case no footer is ever counted.
	 */
	private AdapterCallback loadState;
	protected LayoutInflater inflater;

	public PagedListAdapter(Context context, List<T> items,
			AdapterCallback loadState) {
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.loadState = loadState;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		// Only item rows can be clicked or selected; the footer cannot.
		return getItemViewType(position) == 0;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}
		if (loadState == null) {
			return items.size();
		}

		// An empty list shows no footer, even while loading.
		if (items.size() == 0) {
			return 0;
		} else {
			// one extra footer row while loading or after the end is reached
			return items.size() + (loadState.isRefreshing() || !loadState.canLoadMore() ? 1 : 0);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Any position at or beyond the item count is the footer. With 10 items and a refresh
		// running, the count is 11 and position 10 is type 1.
		return position >= items.size() ? 1 : 0;
	}

	@Override
	public Object getItem(int position) {
		return getItemViewType(position) == 0 ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids come from item hash codes, so ids stay stable only while items keep a consistent
		// hashCode; the footer gets -1.
		return getItemViewType(position) == 0 ? items.get(position).hashCode()
				: -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (getItemViewType(position) == 1) {

			if (convertView == null) {
				convertView = inflater.inflate(
						LayoutRes.list_item_stream_status, parent, false);
			}

			// Once no more pages remain, the footer hides its progress view and clears its text.
			if (!loadState.canLoadMore()) {
				convertView.findViewById(android.R.id.progress).setVisibility(
						View.GONE);
				((TextView) convertView.findViewById(android.R.id.text1))
						.setText("");
			} else {
				// 显示正在加载中
				convertView.findViewById(android.R.id.progress).setVisibility(
						View.VISIBLE);
				((TextView) convertView.findViewById(android.R.id.text1))
						.setText("正在加载更多");
			}

		} else {
			convertView = getItemView(position, convertView, parent);
		}
		return convertView;
	}

	abstract public View getItemView(int position, View convertView,
			ViewGroup parent);

	public List<T> getItems() {
		return items;
	}

	public void setItems(List<T> items) {
		this.items = items;
	}

}
