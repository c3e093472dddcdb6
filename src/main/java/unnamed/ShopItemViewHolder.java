/*
 * Caches one product row's image, title and price views for ShopItemAdapter so they are found only
 * once.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ShopItemViewHolder {
	final ShopItemAdapter adapter;
	public ImageView image;
	public TextView title;
	public TextView price;

	ShopItemViewHolder(ShopItemAdapter adapter) {
		this.adapter = adapter;
	}
}
