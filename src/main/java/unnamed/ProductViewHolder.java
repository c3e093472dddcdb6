/*
 * Caches a product row's status, name, price, quantity, photo and two button views, plus the
 * adapter that built the row.
 */
package unnamed;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class ProductViewHolder {
	public TextView statusView;
	public TextView nameView;
	public TextView priceView;
	public TextView numView;
	public NetworkImageView photoView;
	public TextView changeStatusView;
	public TextView deleteView;

	final ProductAdapter adapter;

	ProductViewHolder(ProductAdapter adapter) {
		this.adapter = adapter;
	}
}
