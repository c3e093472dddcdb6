/*
 * Caches the image and three text views of one recommendation row, stored as the row's tag by
 * EnterpriseRecommendAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class EnterpriseRecommendViewHolder {
    ImageView image;
    TextView name;
    TextView category;
    TextView address;

    final EnterpriseRecommendAdapter adapter;

    EnterpriseRecommendViewHolder(EnterpriseRecommendAdapter adapter){
        this.adapter = adapter;
    }
}
