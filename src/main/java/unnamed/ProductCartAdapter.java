/*
 * Binds cart products to ListView rows, each with a photo, name, price or spec text, a quantity
 * control and a selection checkbox. getView inflates a row once, caches its views in a
 * CartItemHolder kept as the view's tag, and on every bind re-tags the checkbox with the current
 * product. Checkbox changes flow through CartCheckListener to cartListener. Quantity changes flow
 * through CartQuantityListener to cartFragment, so both listeners rely on these package-visible
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;
import com.zx.jiancaijiaoyiwang20140715000004.library.cart.CartFragment;
import com.zx.jiancaijiaoyiwang20140715000004.library.cart.InDeNumber;

import java.util.List;

/**
 * 
 * @ClassName: ProductCartAdapter
 * @Description: 购物车适配器listview adapter
 */
public class ProductCartAdapter extends BaseAdapter {
	private List<Product> products;
	private LayoutInflater inflater;
	/**
	 * Package-visible so CartCheckListener can reach it; it is called after each checkbox change.
	 */
	CartChangeListener cartListener;
	/**
	 * Stays null unless the constructor's argument is a CartFragment, yet CartQuantityListener
	 * calls it on every quantity change.
	 */
	CartFragment cartFragment;

	/**
	 * Does not call notifyDataSetChanged, so the ListView shows the new list only after that is
	 * called.
	 */
	public void setProducts(List<Product> products) {
		this.products = products;
	}

	public ProductCartAdapter(com.beanu.arad.base.b cartFragment,
			List<Product> products, CartChangeListener cartListener) {
		this.inflater = LayoutInflater.from(cartFragment.getActivity());
		this.products = products;
		if (cartFragment instanceof CartFragment) {
			this.cartFragment = (CartFragment) cartFragment;
		}
		this.cartListener = cartListener;
	}

	@Override
	public int getCount() {
		return products == null ? 0 : products.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the product; code that needs the product must index the
		// list itself.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		if (view == null) {
			view = inflater.inflate(LayoutRes.home_shoppingcart_item, null);
			CartItemHolder holder = new CartItemHolder();
			holder.photo = (ImageView) view
					.findViewById(ViewIds.shoppingcart_item_img);
			holder.name = (TextView) view
					.findViewById(ViewIds.shoppingcart_item_name);
			holder.price = (TextView) view
					.findViewById(ViewIds.shoppingcart_item_price);
			holder.describe = (TextView) view
					.findViewById(ViewIds.shoppingcart_item_describe);
			holder.number = (InDeNumber) view
					.findViewById(ViewIds.shoppingcart_item_number);
			holder.tagImage = (ImageView) view
					.findViewById(ViewIds.shopping_cart_tag);
			holder.checkBox = (CheckBox) view
					.findViewById(ViewIds.shopping_cart_check);

			holder.checkBox.setOnCheckedChangeListener(new CartCheckListener(
					this, holder));

			view.setTag(holder);
			// The tag must point at this row's product before setChecked below, because setChecked
			// fires CartCheckListener, which writes to whatever product the tag holds.
			holder.checkBox.setTag(products.get(position));
		} else {
			((CartItemHolder) view.getTag()).checkBox
					.setTag(products.get(position));
		}

		final CartItemHolder item = (CartItemHolder) view.getTag();
		if (products != null) {
			final Product product = products.get(position);
			item.name.setText(product.getProductName());
			com.beanu.arad.a.d.a("" + product.getPhoto(),
					item.photo);

			// When getIsStandard is "1", price and description come from the mall image fields.
			// Otherwise the numeric price is shown and the description is cleared, so a reused row
			// keeps no old text.
			if (product.getIsStandard().equals("1")) {
				item.price.setText(product.getMallImgFour());
				item.describe.setText(product.getMallImgThree()
						+ "" + product.getMallImgTwo());
			} else {
				item.price.setText(String.valueOf(product.getPrice()));
				item.describe.setText(null);
			}

			// A cart count of 0 is shown as 1: a product with cartNum 0 displays 1 while its
			// stored count stays 0 until the control reports a change.
			item.number.setNum(product.getCartNum() == 0 ? 1
					: product.getCartNum());
			// A fresh listener on each bind ties the control to this position's product and
			// replaces the one from the row's earlier use.
			item.number.setListener(new CartQuantityListener(this, product));
			item.tagImage.setVisibility(View.GONE);
			item.checkBox.setChecked(products.get(position).isSelected());
		}

		return view;
	}

}
