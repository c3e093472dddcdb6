/*
 * Shows products in list rows that alternate between four and three products, so each block of
 * seven products fills two rows, and can add one status row at the end. A row position is turned
 * into product indices by getBlockStartIndex plus the row's parity. getCount, getItemViewType,
 * getItem, getItemId and getView all use this same row arithmetic over the shared products list.
 * The callback decides whether the status row exists and whether its progress bar shows. Each
 * visible slot gets a ProductClickListener, and openProductDetail starts the detail screen for a
 * product id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;
import com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopProductDetailActivity;

import java.util.List;

public class ProductGridAdapter extends BaseAdapter {

	/**
	 * Read on every call and never copied, so its size must match what getCount last reported to
	 * the list.
	 */
	private List<Product> products;
	protected LayoutInflater inflater;

	/**
	 * May be null; then no status row is ever counted.
	 */
	private AdapterCallback callback;
	private Context context;
	
	 /**
	  * Context is cast to Activity for the transition, so this throws ClassCastException when the
	  * adapter was built with a non-Activity context.
	  */
	 void openProductDetail(final String productId) {
		Intent intent = new Intent(context,ShopProductDetailActivity.class);
		intent.putExtra("", productId);
		context.startActivity(intent);
		ActivityTransition.openTransition((Activity)context);
	}

	public ProductGridAdapter(Context context, List<Product> products,
			AdapterCallback callback) {
		inflater = LayoutInflater.from(context);
		this.products = products;
		this.callback = callback;
		this.context = context;
	}

	/**
	 * Row count is one more than the row of the last product; e.g. 10 products, last index 9 gives
	 * row 2, so 3 rows.
	 */
	private int getRowCount() {
		return products.isEmpty() ? 0 : toRowIndex(products.size() - 1) + 1;
	}

	// every 7 products fill two rows: 4 in the first, 3 in the second
	private int toRowIndex(int productIndex) {
		// Worked example: index 12 gives floor(12/7)=1, so 2 rows before it, plus floor(5/4)=1,
		// which places it in row 3, the three-product row of block 1.
		return (int) (Math.floor(productIndex / 7.0) * 2 + Math
				.floor(((productIndex) % 7) / 4.0));
	}
	
	/**
	 * Integer division pairs rows into blocks; row 3 gives 3/2*7 = 7, the first product of block
	 * 1.
	 */
	private int getBlockStartIndex(int index) {
		return index / 2 * 7;
	}
	

	/**
	 * False because the status row is disabled while product rows are enabled.
	 */
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		// Only the two product row types respond to selection; the status row (type 2) does not.
		return getItemViewType(position) == 0
				|| getItemViewType(position) == 1;
	}

	@Override
	public int getViewTypeCount() {
		// One more than the largest type getItemViewType returns (0, 1, 2), so the list can
		// recycle each row kind separately.
		return  3;
	}

	@Override
	public boolean hasStableIds() {
		// Ids come from product hashCode in getItemId, so they follow the product and not the
		// position.
		return true;
	}

	@Override
	public int getItemViewType(int position) {
		// Any position past the product rows is the status row, which getCount adds only when a
		// callback is present.
		if (position >= this.getRowCount()) {
			return 2;// status row view
		} else {
			// Parity picks the row kind: even rows take block offsets 0 to 3, odd rows take 4 to
			// 6.
			if ((position % 2) == 0) {
				return 0;// row of 4 products
			} else {
				return 1;// row of 3 products
			}
		}
	}

	@Override
	public int getCount() {
		int count = 0;
		// A null list gives zero rows, so the list asks for no views.
		if (products == null) {
			count = 0;
		} else {
			if (callback == null) {
				count = getRowCount();
			} else {
				// With products and a callback, one status row is added while refreshing or once
				// nothing more can load; e.g. 10 products give 3 + 1 = 4 positions.
				if (products.size() == 0) {
					count = 0;
				} else {
					// 7个一个循环
					count = getRowCount()
							+ (callback.isRefreshing() || !callback.canLoadMore() ? 1 : 0);
				}
			}
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		if (getItemViewType(position) == 0
				|| getItemViewType(position) == 1) {
			// Returns the first product of the row's slice; position 3 gives 7 + 1*4 = 11.
			return products.get(getBlockStartIndex(position) + position % 2 * 4);
		} else {
			return null;
		}	}

	@Override
	public long getItemId(int position) {
		if (getItemViewType(position) == 0
				|| getItemViewType(position) == 1) {
			// Uses the same slice-start product as getItem; status rows get -1.
			return products.get(getBlockStartIndex(position) + position % 2 * 4).hashCode();
		} else {
			return -1;
		}	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Block start is computed once and shared by both product row branches below.
		int index = getBlockStartIndex(position);
		int count = products.size();
		View v = convertView;

		// Only reached when a callback exists, because getCount adds this row only then.
		if (getItemViewType(position) == 2) {// status row view
			if (v == null) {
				v = inflater.inflate(LayoutRes.list_item_stream_status, parent, false);
			}
			// Progress bar is hidden once nothing more can load and shown otherwise, since a
			// recycled status view may carry either state.
			if (!callback.canLoadMore()) {
				// nothing left to load, hide the progress bar
				v.findViewById(android.R.id.progress).setVisibility(View.GONE);
				TextView message = (TextView) v.findViewById(android.R.id.text1);
				message.setText("");
			} else {
				v.findViewById(android.R.id.progress).setVisibility(View.VISIBLE);
				TextView message = (TextView) v.findViewById(android.R.id.text1);
				message.setText("");
			}
			return v;
		} else if (getItemViewType(position) == 0) {// row of 4 products
			GridRowViewHolder h;
			// A new view gets its holder stored in the tag; a recycled view of the same type
			// already carries one.
			if (v == null) {
				v = inflater.inflate(LayoutRes.shop_unnomallist_list_item1, parent, false);
				h = new GridRowViewHolder(this);
				h.image1 = (ImageView) v.findViewById(ViewIds.shop_unnomallist_item1_imageView1);
				h.image2 = (ImageView) v.findViewById(ViewIds.shop_unnomallist_item1_imageView2);
				h.image3 = (ImageView) v.findViewById(ViewIds.shop_unnomallist_item1_imageView3);
				h.image4 = (ImageView) v.findViewById(ViewIds.shop_unnomallist_item1_imageView4);
				
				h.title1 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item1_title1);
				h.title2 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item1_title2);
				h.title3 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item1_title3);
				h.title4 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item1_title4);
				
				h.price1 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item1_price1);
				h.price2 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item1_price2);
				h.price3 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item1_price3);
				h.price4 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item1_price4);
				
				
				h.layout1 = (RelativeLayout) v.findViewById(ViewIds.shop_unnomallist_item1_layout1);
				h.layout2 = (RelativeLayout) v.findViewById(ViewIds.shop_unnomallist_item1_layout2);
				h.layout3 = (RelativeLayout) v.findViewById(ViewIds.shop_unnomallist_item1_layout3);
				h.layout4 = (RelativeLayout) v.findViewById(ViewIds.shop_unnomallist_item1_layout4);
				v.setTag(h);
			}
			// The last block may be partial; with 10 products row 2 starts at 7, so slots one to
			// three get products 7 to 9 and slot four stays null.
			Product product1 = null, product2 = null, product3 = null, product4 = null;
			
			if (index < count) product1 = products.get(index);
			if (index + 1 < count) product2 = products.get(index + 1);
			if (index + 2 < count) product3 = products.get(index + 2);
			if (index + 3 < count) product4= products.get(index + 3);

			// Read from the tag in both cases, so a new view and a recycled view bind the same
			// way.
			h = (GridRowViewHolder) v.getTag();
			// Each slot is either filled or made INVISIBLE, which keeps its space and hides
			// leftovers from a recycled row; the new listener replaces any earlier one so taps
			// reach the current product.
			if (product1 != null) {
				com.beanu.arad.a.d.a("" + product1.getMallImgOne(), h.image1);
				h.title1.setText(	product1.getProductName());
				h.price1.setText(	 product1.getPrice()	 );
				h.layout1.setVisibility(View.VISIBLE);
				h.layout1.setOnClickListener(new ProductClickListener(this, product1));
			} else {
				h.layout1.setVisibility(View.INVISIBLE);
			}
			if (product2 != null) {
				com.beanu.arad.a.d.a("" + product2.getMallImgOne(), h.image2);
				h.title2.setText(	product2.getProductName());
				h.price2.setText(	 product2.getPrice()	 );
				h.layout2.setVisibility(View.VISIBLE);
				h.layout2.setOnClickListener(new ProductClickListener(this, product2));
			} else {
				h.layout2.setVisibility(View.INVISIBLE);
			}
			if (product3 != null) {
				// Slots one and two read getMallImgOne, while slot three reads getMallImgTwo and
				// slot four reads getMallImgThree.
				com.beanu.arad.a.d.a("" + product3.getMallImgTwo(), h.image3);
				h.title3.setText(	product3.getProductName());
				h.price3.setText(	 product3.getPrice()	 );
				h.layout3.setVisibility(View.VISIBLE);
				h.layout3.setOnClickListener(new ProductClickListener(this, product3));
			} else {
				h.layout3.setVisibility(View.INVISIBLE);
			}
			if (product4 != null) {
				com.beanu.arad.a.d.a("" + product4.getMallImgThree(), h.image4);
				h.title4.setText(	product4.getProductName());
				h.price4.setText(	 product4.getPrice()	 );
				h.layout4.setVisibility(View.VISIBLE);
				h.layout4.setOnClickListener(new ProductClickListener(this, product4));
			} else {
				h.layout4.setVisibility(View.INVISIBLE);
			}

		} else if (getItemViewType(position) == 1) {// row of 3 products
			// Three-product rows use their own layout and holder, so the list must recycle them
			// apart from the four-product rows.
			ListRowViewHolder h;
			if (v == null) {
				v = inflater.inflate(LayoutRes.shop_unnomallist_list_item2, parent, false);
				h = new ListRowViewHolder(this);
				h.image1 = (ImageView) v.findViewById(ViewIds.shop_unnomallist_item2_imageView1);
				h.image2 = (ImageView) v.findViewById(ViewIds.shop_unnomallist_item2_imageView2);
				h.image3 = (ImageView) v.findViewById(ViewIds.shop_unnomallist_item2_imageView3);
				h.title1 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item2_title1);
				h.title2 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item2_title2);
				h.title3 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item2_title3);
				h.price1 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item2_price1);
				h.price2 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item2_price2);
				h.price3 = (TextView) v.findViewById(ViewIds.shop_unnomallist_item2_price3);
				h.layout1 = (RelativeLayout) v.findViewById(ViewIds.shop_unnomallist_item2_layout1);
				h.layout2 = (RelativeLayout) v.findViewById(ViewIds.shop_unnomallist_item2_layout2);
				h.layout3 = (RelativeLayout) v.findViewById(ViewIds.shop_unnomallist_item2_layout3);
				v.setTag(h);
			}
			Product product1 = null, product2 = null, product3 = null;
			// This row takes block offsets 4 to 6; row 3 with 13 products reads indices 11 and 12
			// and leaves slot three empty.
			if (index + 4 < count) product1 = products.get(index + 4);
			if (index + 5 < count) product2 = products.get(index + 5);
			if (index + 6 < count) product3 = products.get(index + 6);

			h = (ListRowViewHolder) v.getTag();
			if (product1 != null) {
				com.beanu.arad.a.d.a("" + product1.getMallImgOne(), h.image1);
				h.title1.setText(	product1.getProductName());
				h.price1.setText(	 product1.getPrice()	 );
				h.layout1.setVisibility(View.VISIBLE);
				h.layout1.setOnClickListener(new ProductClickListener(this, product1));
			} else {
				h.layout1.setVisibility(View.INVISIBLE);
			}
			if (product2 != null) {
				com.beanu.arad.a.d.a("" + product2.getMallImgOne(), h.image2);
				h.title2.setText(	product2.getProductName());
				h.price2.setText(	 product2.getPrice()	 );
				h.layout2.setVisibility(View.VISIBLE);
				h.layout2.setOnClickListener(new ProductClickListener(this, product2));
			} else {
				h.layout2.setVisibility(View.INVISIBLE);
			}
			if (product3 != null) {
				// Slot three of this row reads getMallImgFour, while its other slots read
				// getMallImgOne.
				com.beanu.arad.a.d.a("" + product3.getMallImgFour(), h.image3);
				h.title3.setText(	product3.getProductName());
				h.price3.setText(	 product3.getPrice()	 );
				h.layout3.setVisibility(View.VISIBLE);
				h.layout3.setOnClickListener(new ProductClickListener(this, product3));
			} else {
				h.layout3.setVisibility(View.INVISIBLE);
			}
		}
		// Both product row branches end here and return the bound view.
		return v;
	}
}
