/*
 * Splits the product list into pages of up to six and makes one ProductGridFragment per page. The
 * page count rounds up, so the last page holds the remainder.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductPageAdapter extends FragmentStatePagerAdapter {
	private List<Product> products;

	public ProductPageAdapter(FragmentManager fm, List<Product> data) {
		super(fm);
		this.products = data;
	}

	@Override
	public Fragment getItem(int position) {
		List<Product> page = new ArrayList<Product>();
		// The loop stops at the smaller of the list size and position*6+6; with 14 products page 2
		// gets indices 12 and 13.
		for (int index = position * 6; index < (products.size() > (position * 6 + 6) ? (position * 6 + 6) : products.size()); index++) {
			page.add(products.get(index));
		}
		return ProductGridFragment.newInstance(page);
	}

	@Override
	public int getCount() {
		return (int) Math.ceil(products.size() / 6.0);
	}
}
