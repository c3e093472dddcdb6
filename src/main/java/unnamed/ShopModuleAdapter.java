/*
 * Binds one product per module item, showing its image, name and price. Item views are inflated
 * once, their children are cached in a ShopModuleViewHolder stored in the view's tag, and the
 * holder is reused when the view is recycled. Product list and callback go to PagedListAdapter,
 * which calls getItemView for each product position.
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

public class ShopModuleAdapter extends PagedListAdapter<Product>{

	public ShopModuleAdapter(Context context, List<Product> products,
			AdapterCallback callback) {
		super(context, products,callback);
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		// Position indexes getItems() directly and must be in range.
		final Product product = getItems().get(position);
		View v = convertView;
		ShopModuleViewHolder h;
		// The tag lookup also finds the small tag image view and keeps it in the holder.
		if (v == null) {
			v = inflater.inflate(LayoutRes.shop_modulec_item, null);
			h = new ShopModuleViewHolder(this);
			h.title = (TextView) v.findViewById(ViewIds.shop_modulec_title);
			h.price = (TextView) v.findViewById(ViewIds.shop_modulec_price);
			h.image = (ImageView) v.findViewById(ViewIds.shop_modulec_img);
			h.imageTag = (ImageView) v.findViewById(ViewIds.shop_modulec_img_tag);
			v.setTag(h);
		}
		h = (ShopModuleViewHolder) v.getTag();
		// This item's image comes from getMallImgSix, turned into a String by the empty-string
		// prefix.
		com.beanu.arad.a.d.a("" + product.getMallImgSix(), h.image,DrawableRes.icon_default);
		h.title.setText(	product.getProductName());
		// Concatenation turns the price into a String before it is shown.
		h.price.setText(	"" +	product.getPrice());
		return v;
	}

}
