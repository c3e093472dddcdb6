/*
 * Shows one product's image stretched to fill its view; a tap opens that product's detail screen,
 * or shows a notice when the product has no id.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zx.jiancaijiaoyiwang20140715000004.entity.Win8Product;
import com.zx.jiancaijiaoyiwang20140715000004.library.shop.ShopProductDetailActivity;

import unnamed.ActivityTransition;
import unnamed.ToastUtil;

public class ProductImageFragment extends Fragment {
	private Context context;
	Win8Product product;

	/**
	 * The product also goes into the arguments bundle because the system recreates fragments
	 * through the no-arg constructor, which drops fields; onCreateView reads it back from there.
	 */
	public static ProductImageFragment newInstance(Context context,Win8Product product) {
		ProductImageFragment f = new ProductImageFragment();
		f.context=context;
		f.product=product;
		Bundle args = new Bundle();
		args.putSerializable("product", product);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Both fields are reset from the live activity and the arguments, so the values set in
		// newInstance are not relied on.
		context = getActivity();
		product = (Win8Product) getArguments().getSerializable("product");
		ImageView img = new ImageView(context);
		com.beanu.arad.a.d.a(product.getMallImgEight()+"",img, R.drawable.icon_default);
		img.setScaleType(ImageView.ScaleType.FIT_XY);
		img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String productId = product.getId();
				// A null id and an empty id both count as missing.
				if (productId == null || productId.equals("")) {
					ToastUtil.show(getActivity(), "没有产品信息");
				} else {
					Intent intent = new Intent(getActivity(),
							ShopProductDetailActivity.class);
					intent.putExtra("productID", productId);
					startActivity(intent);
					ActivityTransition.openTransition(getActivity());
				}
			}
		});
		return img;
	}

}
