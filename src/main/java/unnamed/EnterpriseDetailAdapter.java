/*
 * Builds a fixed six-entry menu for an enterprise page, each row pairing an icon with a title
 * string taken from two parallel arrays by position. No data list is involved, so getItem and
 * getItemId carry no information, and callers tell rows apart by position or by the view id set in
 * getView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.R;

public class EnterpriseDetailAdapter extends BaseAdapter {
    /**
     * Entry i here goes with entry i in titleIds; both arrays must keep the same length and order,
     * since getCount reads only titleIds.
     */
    private int[] iconIds = new int[]{R.drawable.enterprise_list_icon_1, R.drawable.enterprise_list_icon_2,
            R.drawable.enterprise_list_icon_3, R.drawable.enterprise_list_icon_4,
            R.drawable.enterprise_list_icon_5, R.drawable.enterprise_list_icon_6};
    private int[] titleIds = new int[]{R.string.enterprise_briefintro, R.string.enterprise_product_program,
            R.string.enterprise_leave_message, R.string.enterprise_evaluate,
            R.string.enterprise_look_map, R.string.enterprise_share};
    private Context context;

    public EnterpriseDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return titleIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EnterpriseDetailViewHolder holder;
        // A fresh row is inflated and its two views cached in the tag; a recycled row reuses them.
        if (convertView == null) {
            holder = new EnterpriseDetailViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.enterprise_detail_list_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.enterprise_detail_list_item_icon);
            holder.title = (TextView) convertView.findViewById(R.id.enterprise_detail_list_item_title);
            convertView.setTag(holder);
        } else {
            holder = (EnterpriseDetailViewHolder) convertView.getTag();
        }
        holder.icon.setImageResource(iconIds[position]);
        holder.title.setText(titleIds[position]);
        // The row's view id is its position, so a click handler can tell the entry from the view
        // alone; the fourth row, for example, has id 3.
        convertView.setId(position);
        return convertView;
    }
}
