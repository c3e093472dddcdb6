/*
 * Caches one cart row's child views; it is kept as the row view's tag so recycled rows skip
 * findViewById.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.library.cart.InDeNumber;

class CartItemHolder {
	public ImageView photo;
	public TextView name;
	public TextView price;
	public TextView describe;
	public InDeNumber number;
	public ImageView tagImage;
	public CheckBox checkBox;
}
