/*
 * Caches one grid cell's image and title views together with the adapter the cell belongs to.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class GridViewHolder {
    ImageView imageView;
    TextView titleView;
    final ProductGridCellAdapter adapter;

    GridViewHolder(ProductGridCellAdapter adapter) {
        this.adapter = adapter;
    }
}
