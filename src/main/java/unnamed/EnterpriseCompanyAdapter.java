/*
 * Lists EnterpriseCom entries and, when a footer state callback is given, adds one status row
 * after the data. isEnabled, getItem, getItemId and getView all use getItemViewType to split
 * positions into data rows (type 0, below the list size) and the status row (type 1, at the list
 * size). The callback is asked on each getCount whether more can load or an error occurred, and
 * either answer adds the status row. setCompanies only swaps the list reference; nothing here
 * notifies the list view, so the caller must do that for the change to show.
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
import com.zx.jiancaijiaoyiwang20140715000004.entity.EnterpriseCom;

import java.util.List;

public class EnterpriseCompanyAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<EnterpriseCom> companies;
    private AdapterCallback footerState;

    public EnterpriseCompanyAdapter(Context context, List<EnterpriseCom> companies, AdapterCallback footerState) {
        this.inflater = LayoutInflater.from(context);
        this.companies = companies;
        this.footerState = footerState;
    }

    public void setCompanies(List<EnterpriseCom> companies) {
        this.companies = companies;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only data rows respond to taps; the status row is disabled, which is also why
        // areAllItemsEnabled returns false.
        return getItemViewType(position) == 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two types make the list keep separate recycle pools, so a status row view is not handed
        // back for a company row or the reverse.
        return 2;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        int count = 0;

        if (companies != null) {
            // Without a callback the count is just the list size; a null list gives 0 in every
            // case.
            if (footerState == null) {
                count = companies.size();
            } else if (companies.size() != 0) {
                int moreOrError = 0;
                if (footerState.canLoadMore() || footerState.hasError()) {
                    moreOrError = 1;
                }
                count = companies.size() + moreOrError;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With 20 companies, positions 0 to 19 are type 0 and position 20 is the status row.
        return position >= companies.size() ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        if (getItemViewType(position) == 0) {
            return companies.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        if (getItemViewType(position) == 0) {
            return companies.get(position).hashCode();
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
            EnterpriseCom enterprise = companies.get(position);
            if (convertView == null) {
                EnterpriseCompanyViewHolder holder = new EnterpriseCompanyViewHolder(this);
                convertView = inflater.inflate(R.layout.enterprise_company_list_item, null);
                holder.icon = (ImageView) convertView.findViewById(R.id.enterprise_image);
                holder.name = (TextView) convertView.findViewById(R.id.enterprise_com_name);
                holder.category = (TextView) convertView.findViewById(R.id.enterprise_category);
                holder.address = (TextView) convertView.findViewById(R.id.enterprise_addr);
                convertView.setTag(holder);
            }
            // Views are recycled per type, so a convertView here came from this branch and its tag
            // is the holder set above.
            EnterpriseCompanyViewHolder holder = (EnterpriseCompanyViewHolder) convertView.getTag();
            holder.name.setText(enterprise.getCompany());
            holder.category.setText(enterprise.getCreditRating() + "");
            // Province and city are joined by one space, so a province X and city Y show as X Y.
            holder.address.setText(enterprise.getProvince() + " " + enterprise.getCity());
            d.a(enterprise.getIcon() + "", holder.icon, R.drawable.icon_default);
        }
        return convertView;
    }
}
