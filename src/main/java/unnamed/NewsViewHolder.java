/*
 * Caches a news row's image, title and intro views, plus the owning adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class NewsViewHolder {
	public ImageView imageView;
	public TextView titleView;
	public TextView introView;
	
	final NewsAdapter adapter;
	
	NewsViewHolder(NewsAdapter adapter){
		this.adapter = adapter;
	}
}
