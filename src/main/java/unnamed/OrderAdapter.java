/*
 * Renders OrderInfo items from getItems() as order rows showing the order id, total, status and
 * buy time, plus one product's name, price and quantity. A row's eight views are looked up once
 * and kept in an OrderViewHolder tag. Each call then rebinds them from the item at the position.
 * Total and status are built as HTML so that their values carry a markup font color.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.OrderInfo;

import java.util.List;

public class OrderAdapter extends PagedListAdapter<OrderInfo> {

	public OrderAdapter(Context context, List<OrderInfo> items,
			AdapterCallback callback) {
		super(context, items, callback);
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {

		OrderInfo info = getItems().get(position);
		if (convertView == null) {
			convertView = inflater.inflate(LayoutRes.user_orderlist_item, null);
			OrderViewHolder holder = new OrderViewHolder(this);
			holder.orderIdView = (TextView) convertView
					.findViewById(ViewIds.user_list_orderlist_orderid);
			holder.totalMoneyView = (TextView) convertView
					.findViewById(ViewIds.user_list_orderlist_totalmoney);
			holder.orderStatusView = (TextView) convertView
					.findViewById(ViewIds.user_list_orderlist_orderstatus);
			holder.buyTimeView = (TextView) convertView
					.findViewById(ViewIds.user_list_orderlist_buytime);
			
			holder.imageView = (ImageView) convertView
					.findViewById(ViewIds.user_list_orderlist_img);
			holder.productNameView = (TextView) convertView
					.findViewById(ViewIds.user_list_orderlist_productName);
			holder.productPriceView = (TextView) convertView
					.findViewById(ViewIds.user_list_orderlist_productPrice);
			holder.productNumView = (TextView) convertView
					.findViewById(ViewIds.user_list_orderlist_productNum);

			convertView.setTag(holder);
		}
		OrderViewHolder holder = (OrderViewHolder) convertView.getTag();
		holder.orderIdView.setText(info.getOrderId() + "");
		// Html.fromHtml turns the font tag into a colored span around the total, after a text
		// label.
		holder.totalMoneyView.setText(Html.fromHtml("总价:<font color=#e13d3d>" + info.getTotalMoney() + "</font>"));
		holder.orderStatusView.setText(Html.fromHtml("<font color=#e13d3d>" + formatOrderStatus(info.getOrderStatus()) + "</font>"));
		// A buy time longer than 12 characters is cut to its first 10. Example: a 19-character
		// value shows only characters 0 to 9, while a 12-character value is shown whole.
		// getBuyTime must be non-null.
		if (info.getBuyTime().length() > 12) {
			holder.buyTimeView.setText(info.getBuyTime().substring(0, 10));
		} else {
			holder.buyTimeView.setText(info.getBuyTime());
		}
		
		holder.productNameView.setText(info.getProductName());
		holder.productPriceView.setText(info.getPrice() + "");
		holder.productNumView.setText(info.getNum() + "");

		return convertView;
	}
	
	/**
	 * Checks the status against four codes with separate ifs, so every check runs and a
	 * non-matching code keeps the starting value. orderStatus must be non-null, since equals is
	 * called on it.
	 */
	private String formatOrderStatus(String orderStatus) {
		String newOrderStatus = "";
		if (orderStatus.equals("order_unpaid")) {
			newOrderStatus = "";
		}
		if (orderStatus.equals("order_paid")) {
			newOrderStatus = "";
		}
		if (orderStatus.equals("order_shipped")) {
			newOrderStatus = "";
		}
		if (orderStatus.equals("order_receiving")) {
			newOrderStatus = "";
		}
		return newOrderStatus;
	}
}
