/*
 * Shows one product as a stretched image that opens the product's detail screen when tapped.
 * newInstance stores the product in the arguments as a Serializable, and onCreateView reads it
 * back from there. Because of this, a fragment rebuilt by the system still finds its product.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

public class ProductImageFragment extends Fragment {
   private Context context;

   Product product;
    public static ProductImageFragment newInstance(Context context, Product product) {
        ProductImageFragment f = new ProductImageFragment();
        f.context = context;
        f.product = product;

        Bundle args = new Bundle();
        args.putSerializable("product", product);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context and product are taken again from the attached activity and the arguments,
        // replacing what newInstance set.
        context = getActivity();
        product = (Product) getArguments().getSerializable("product");
        ImageView imageView = new ImageView(context);
        // Concatenating with an empty string turns a null image value into the text "null" rather
        // than passing null.
        com.beanu.arad.a.d.a(""+product.getMallImgSeven(), imageView, DrawableRes.icon_default);

        // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(new ProductImageClickListener(ProductImageFragment.this));
        return imageView;
    }
}
