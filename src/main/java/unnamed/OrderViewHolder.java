/*
 * Holds one order row's views for reuse when the row is bound again, plus the OrderAdapter that
 * made it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class OrderViewHolder {
	TextView orderIdView;
	TextView totalMoneyView;
	TextView orderStatusView;
	TextView buyTimeView;
	ImageView imageView;
	TextView productNameView;
	TextView productPriceView;
	TextView productNumView;

	final OrderAdapter adapter;

	OrderViewHolder(OrderAdapter adapter) {
		this.adapter = adapter;
	}
}
