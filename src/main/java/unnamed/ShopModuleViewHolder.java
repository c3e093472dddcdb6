/*
 * Caches a module item's image, tag image, title and price views for ShopModuleAdapter, so each is
 * found only once.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ShopModuleViewHolder {
	final ShopModuleAdapter adapter;
	public ImageView image;
	//商品小标签
	public ImageView imageTag;
	public TextView title;
	public TextView price;

	ShopModuleViewHolder(ShopModuleAdapter adapter) {
		this.adapter = adapter;
	}
}
