/*
 * Caches the icon and three text views of one company row, stored as the row's tag by
 * EnterpriseCompanyAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class EnterpriseCompanyViewHolder {
    ImageView icon;
    TextView name;
    TextView category;
    TextView address;
    final EnterpriseCompanyAdapter adapter;

    EnterpriseCompanyViewHolder(EnterpriseCompanyAdapter adapter) {
        this.adapter = adapter;
    }
}
