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
	public Fragment getItem(int i) {
		List<Product> d = new ArrayList<Product>();
		for (int index = i * 6; index < (products.size() > (i * 6 + 6) ? (i * 6 + 6) : products.size()); index++) {
			d.add(products.get(index));
		}
		return ProductGridFragment.newInstance(d);
	}

	@Override
	public int getCount() {
		return (int) Math.ceil(products.size() / 6.0);
	}
}
