package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class GridViewHolder {
    ImageView imageView;
    TextView titleView;
    final ProductGridAdapter2 adapter;

    GridViewHolder(ProductGridAdapter2 adapter) {
        this.adapter = adapter;
    }
}
