/*
 * Caches a favorite row's title, delete button and type icon views, plus the adapter that built
 * it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class FavoriteViewHolder {
	public TextView titleView;
	public TextView deleteButton;
	public ImageView typeImage;
	
	final FavoriteAdapter adapter;
	
	FavoriteViewHolder(FavoriteAdapter adapter){
		this.adapter = adapter;
	}
}
