/*
 * Lists EnterpriseRecomand entries and, when a footer state callback is given, adds one status row
 * after them. getItemViewType splits positions into recommendation rows (type 0, below the list
 * size) and the status row (type 1, at the list size), and isEnabled, getItem, getItemId and
 * getView branch on it. getCount asks the callback each time whether more can load or an error
 * occurred; either answer adds the status row. setRecommendations swaps the list reference only,
 * so the caller must notify the list view for the change to show.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beanu.arad.a.d;
import com.zx.jiancaijiaoyiwang20140715000004.R;
import com.zx.jiancaijiaoyiwang20140715000004.entity.EnterpriseRecomand;

import java.util.List;

public class EnterpriseRecommendAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<EnterpriseRecomand> recommendations;
    private AdapterCallback footerState;

    public EnterpriseRecommendAdapter(Context context, List<EnterpriseRecomand> recommendations, AdapterCallback footerState) {
        this.inflater = LayoutInflater.from(context);
        this.recommendations = recommendations;
        this.footerState = footerState;
    }

    public void setRecommendations(List<EnterpriseRecomand> recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only recommendation rows accept taps; the status row is disabled, matching
        // areAllItemsEnabled returning false.
        return getItemViewType(position) == 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep recycled status rows and recommendation rows apart, so each branch
        // of getView gets back its own kind of view.
        return 2;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        int count = 0;

        if (recommendations != null) {
            // Without a callback the count is the list size; a null list gives 0.
            if (footerState == null) {
                count = recommendations.size();
            } else if (recommendations.size() != 0) {
                int moreOrError = 0;
                if (footerState.canLoadMore() || footerState.hasError()) {
                    moreOrError = 1;
                }
                count = recommendations.size() + moreOrError;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With 8 recommendations, positions 0 to 7 are type 0 and position 8 is the status row.
        return position >= recommendations.size() ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        if (getItemViewType(position) == 0) {
            return recommendations.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        if (getItemViewType(position) == 0) {
            // Recommendation rows take the entity's hashCode as id and the status row takes -1.
            return recommendations.get(position).hashCode();
        } else {
            return -1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            if (convertView == null) {
                // Inflated against the parent without attaching, so the row gets the parent's
                // layout parameters while the list view adds it itself.
                convertView = inflater.inflate(R.layout.list_item_stream_status, parent, false);
            }
            if (footerState.hasError()) {
            }
        } else {
            EnterpriseRecomand recommend = recommendations.get(position);
            if (convertView == null) {
                EnterpriseRecommendViewHolder holder = new EnterpriseRecommendViewHolder(this);
                convertView = inflater.inflate(R.layout.enterprise_recommend_list_item, null);
                holder.image = (ImageView) convertView.findViewById(R.id.enterprise_image);
                holder.name = (TextView) convertView.findViewById(R.id.enterprise_com_name);
                holder.category = (TextView) convertView.findViewById(R.id.enterprise_category);
                holder.address = (TextView) convertView.findViewById(R.id.enterprise_addr);
                convertView.setTag(holder);
            }
            // Views are recycled per type, so this view came from this branch and carries its
            // holder as tag.
            EnterpriseRecommendViewHolder holder = (EnterpriseRecommendViewHolder) convertView.getTag();
            holder.name.setText(recommend.getCompany());
            holder.category.setText(recommend.getCreditRating() + "");
            // Province and city are joined by one space, so a province X and city Y show as X Y.
            holder.address.setText(recommend.getProvince() + " " + recommend.getCity());
            d.a(recommend.getChargeBigImg() + "", holder.image, R.drawable.icon_default);
        }
        return convertView;
    }
}
