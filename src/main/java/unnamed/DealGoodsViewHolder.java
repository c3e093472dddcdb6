/*
 * Caches the picture and text views of one DealGoods row, stored as the row's tag by
 * DealGoodsAdapter.
 */
package unnamed;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class DealGoodsViewHolder {
    final DealGoodsAdapter adapter;
    NetworkImageView image;
    TextView name;
    TextView price;
    TextView category;
    TextView companyName;

    DealGoodsViewHolder(DealGoodsAdapter adapter) {
        this.adapter = adapter;
    }

}
