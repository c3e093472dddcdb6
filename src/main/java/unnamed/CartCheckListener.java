/*
 * Writes a cart row checkbox's new state into the Product held as the checkbox tag, then asks the
 * adapter's cartListener to recompute. The tag is read at change time because the adapter re-tags
 * reused rows.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

class CartCheckListener implements CompoundButton.OnCheckedChangeListener {

	final ProductCartAdapter adapter;
	final CartItemHolder holder;

	CartCheckListener(ProductCartAdapter adapter, CartItemHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onCheckedChanged(CompoundButton v, boolean isChecked) {
		((Product) holder.checkBox.getTag()).setSelected(v.isChecked());
		adapter.cartListener.onCartChanged();
	}
}
