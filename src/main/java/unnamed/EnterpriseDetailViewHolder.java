/*
 * Caches the icon and title views of one menu row so recycled rows skip lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class EnterpriseDetailViewHolder {
    final EnterpriseDetailAdapter adapter;
    ImageView icon;
    TextView title;

    EnterpriseDetailViewHolder(EnterpriseDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
