/*
 * Renders Product items from getItems() as rows with a photo, name, price, quantity with unit, a
 * status tag and two action buttons. Views are found once and kept in a ProductViewHolder tag, and
 * each call rebinds them. Taps on the change-status and delete buttons go to the
 * ProductActionListener with the row position.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.beanu.arad.a.d;
import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import java.util.List;

public class ProductAdapter extends PagedListAdapter<Product> {

	/**
	 * Receives onChangeStatus and onDelete for tapped rows.
	 */
	ProductActionListener listener;

	public ProductAdapter(Context context, List<Product> products,
			AdapterCallback callback, ProductActionListener listener) {
		super(context, products, callback);
		this.listener = listener;
	}

	@Override
	public View getItemView(final int position, View convertView, ViewGroup parent) {

		Product info = getItems().get(position);
		if (convertView == null) {
			convertView = inflater.inflate(LayoutRes.user_productlist_item,
					null);
			ProductViewHolder holder = new ProductViewHolder(this);
			holder.nameView = (TextView) convertView
					.findViewById(ViewIds.user_list_productlist_name);
			holder.numView = (TextView) convertView
					.findViewById(ViewIds.user_list_productlist_num);
			holder.photoView = (NetworkImageView) convertView
					.findViewById(ViewIds.user_list_productlist_img);
			holder.priceView = (TextView) convertView
					.findViewById(ViewIds.user_list_productlist_price);
			holder.statusView = (TextView) convertView
					.findViewById(ViewIds.user_list_productlist_status);
			holder.changeStatusView = (TextView) convertView
					.findViewById(ViewIds.user_product_item_changeStatus);
			holder.deleteView = (TextView) convertView
					.findViewById(ViewIds.user_product_item_delete);

			convertView.setTag(holder);
		}
		ProductViewHolder holder = (ProductViewHolder) convertView.getTag();

		// Volley's NetworkImageView shows the default resource until the photo URL has loaded.
		holder.photoView.setDefaultImageResId(DrawableRes.icon_default);
		holder.photoView.setImageUrl(info.getPhoto() + "", d.a);
		holder.nameView.setText(info.getProductName());
		holder.priceView.setText(Html.fromHtml("￥<font color=#FF5501>"
				+ info.getPrice() + "</font>"));
		// A null unit shows the count alone. Example: num 5 with unit "box" shows "5box", and with
		// a null unit just "5".
		holder.numView
				.setText(info.getNum() + (info.getUnit() == null ? "" : info.getUnit()));
		// Status "1" gets the blue tag background and any other status gets the red one. The
		// status must be non-null.
		if (info.getStatus().equals("1")) {
			holder.statusView.setText("");
			holder.statusView.setBackgroundResource(DrawableRes.my_product_item_tag_blue);
			holder.changeStatusView.setText("");
		} else {
			holder.statusView.setText("");
			holder.statusView.setBackgroundResource(DrawableRes.my_product_item_tag_red);
			holder.changeStatusView.setText("");
		}

		// Listeners are replaced on every bind, so a recycled row reports the position it now
		// shows.
		holder.changeStatusView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onChangeStatus(position);
			}
		});
		
		holder.deleteView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onDelete(position);
			}
		});

		return convertView;
	}
}
