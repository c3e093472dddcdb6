/*
 * Caches the image and text views of one goods row, stored as the row's tag by
 * EnterpriseGoodsAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class EnterpriseGoodsViewHolder {
    ImageView image;
    TextView name;
    TextView category;
    TextView price;
    TextView companyName;

    final EnterpriseGoodsAdapter adapter;

    EnterpriseGoodsViewHolder(EnterpriseGoodsAdapter adapter){
        this.adapter = adapter;
    }

}
