/*
 * Pages through the product list given to the constructor, one ProductImageFragment per product,
 * with the page count taken from that list.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

import java.util.List;

public class BannerProductPagerAdapter extends FragmentStatePagerAdapter {
	
	/**
	 * This is the caller's own list, so later changes to it change the pages.
	 */
	private List<Product> products;
	private Context context;
	
	public BannerProductPagerAdapter(FragmentManager fm,Context context, List<Product> product) {
		super(fm);
		this.context = context;
		this.products = product;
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
