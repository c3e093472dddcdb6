/*
 * Binds one product per list row, showing its photo, name and price. Row views are built once with
 * a ShopItemViewHolder and reused through the view's tag. The list, inflater and callback handling
 * come from PagedListAdapter, which calls getItemView for each product position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import java.util.List;

public class ShopItemAdapter extends PagedListAdapter<Product>{

	public ShopItemAdapter(Context context, List<Product> products,
			AdapterCallback callback) {
		super(context, products,callback);
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		// Position indexes getItems() directly, so it must be below that list's size.
		final Product product = getItems().get(position);
		View v = convertView;
		ShopItemViewHolder h;
		// Only a new view looks its children up; a recycled view reuses the holder already in its
		// tag.
		if (v == null) {
			v = inflater.inflate(LayoutRes.index_shop_list_item, null);
			h = new ShopItemViewHolder(this);
			h.title = (TextView) v.findViewById(ViewIds.index_shop_list_title);
			h.price = (TextView) v.findViewById(ViewIds.index_shop_list_price);
			h.image = (ImageView) v.findViewById(ViewIds.index_shop_list_imageView);
			v.setTag(h);
		}
		h = (ShopItemViewHolder) v.getTag();
		// Prefixing with an empty string turns the photo value into a String.
		com.beanu.arad.a.d.a("" + product.getPhoto(), h.image,DrawableRes.icon_default);
		h.title.setText(	product.getProductName());
		// Concatenation turns the price into a String before it is shown.
		h.price.setText(	"" +	product.getPrice());
		return v;
	}

}
