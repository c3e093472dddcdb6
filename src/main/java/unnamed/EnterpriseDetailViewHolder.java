package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class EnterpriseDetailViewHolder {
    final EnterpriseDetailAdapter adapter;
    ImageView icon;
    TextView title;

    EnterpriseDetailViewHolder(EnterpriseDetailAdapter a) {
        this.adapter = a;
    }
}
