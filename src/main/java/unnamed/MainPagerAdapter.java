/*
 * Backs a ViewPager with the product list given at construction. Each position builds a fresh page
 * fragment from the Win8Product at that index, and the page count is the list's size.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.ProductImageFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Win8Product;

import java.util.List;

/** The main screen's product carousel: one ProductImageFragment a product. */
public class MainPagerAdapter extends FragmentStatePagerAdapter {
	private final Context context;
	/**
	 * This is the caller's list itself, so adding or removing entries changes getCount once the
	 * pager is told of the change.
	 */
	private final List<Win8Product> products;

	public MainPagerAdapter(FragmentManager fm, Context context, List<Win8Product> products) {
		super(fm);
		this.context = context;
		this.products = products;
	}

	@Override
	public Fragment getItem(int position) {
		return ProductImageFragment.newInstance(context, products.get(position));
	}

	@Override
	public int getCount() {
		return products.size();
	}
}
