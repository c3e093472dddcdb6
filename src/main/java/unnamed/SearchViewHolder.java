/*
 * Caches a search row's title and content views and the owning adapter.
 */
package unnamed;

import android.widget.TextView;

class SearchViewHolder {
	public TextView titleView;
	public TextView contentView;
	
	final SearchAdapter adapter;
	
	SearchViewHolder(SearchAdapter adapter){
		this.adapter = adapter;
	}
}
