/*
 * Lists EnterpriseGoods entries and, when a footer state callback is given, adds one status row
 * after the goods. getItemViewType marks positions below the list size as goods rows (type 0) and
 * the position at the list size as the status row (type 1); isEnabled, getItem, getItemId and
 * getView branch on it. On each getCount the callback's canLoadMore and hasError decide whether
 * that row exists. setGoods replaces the list reference without notifying the list view, so the
 * caller has to do that afterwards.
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
import com.zx.jiancaijiaoyiwang20140715000004.entity.EnterpriseGoods;

import java.util.List;

public class EnterpriseGoodsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<EnterpriseGoods> goods;
    private AdapterCallback footerState;

    public EnterpriseGoodsAdapter(Context context, List<EnterpriseGoods> goods, AdapterCallback footerState) {
        this.inflater = LayoutInflater.from(context);
        this.goods = goods;
        this.footerState = footerState;
    }

    public void setGoods(List<EnterpriseGoods> goods) {
        this.goods = goods;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Goods rows are tappable and the status row is not, matching areAllItemsEnabled returning
        // false.
        return getItemViewType(position) == 0;
    }

    @Override
    public int getViewTypeCount() {
        // Separate view types keep the status row view and goods row views in different recycle
        // pools.
        return 2;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        int count = 0;
        // A null list gives 0; without a callback the count equals the list size.
        if (goods != null) {
            if (footerState == null) {
                count = goods.size();
            } else if (goods.size() != 0) {
                int moreOrError = 0;
                if (footerState.canLoadMore() || footerState.hasError()) {
                    moreOrError = 1;
                }
                count = goods.size() + moreOrError;
            }

        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With 15 goods, position 15 is the status row and positions 0 to 14 are goods.
        return position >= goods.size() ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        if (getItemViewType(position) == 0) {
            return goods.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        if (getItemViewType(position) == 0) {
            // Goods rows take the entity's hashCode as id and the status row takes -1.
            return goods.get(position).hashCode();
        } else {
            return -1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            if (convertView == null) {
                // Inflated against the parent without attaching, so the row gets the parent's
                // layout parameters and the list view adds it itself.
                convertView = inflater.inflate(R.layout.list_item_stream_status, parent, false);
            }
            if (footerState.hasError()) {
            }
        } else {
            EnterpriseGoods good = goods.get(position);
            if (convertView == null) {
                EnterpriseGoodsViewHolder holder = new EnterpriseGoodsViewHolder(this);
                convertView = inflater.inflate(R.layout.enterprise_goods_list_item, null);
                holder.image = (ImageView) convertView.findViewById(R.id.enterprise_item_image);
                holder.name = (TextView) convertView.findViewById(R.id.enterprise_item_goods_name);
                holder.price = (TextView) convertView.findViewById(R.id.enterprise_item_price);
                holder.category = (TextView) convertView.findViewById(R.id.enterprise_item_goods_category);
                holder.companyName = (TextView) convertView.findViewById(R.id.enterprise_item_com_name);
                convertView.setTag(holder);
            }
            // Views are recycled per type, so this view was built by the goods branch and holds an
            // EnterpriseGoodsViewHolder tag.
            EnterpriseGoodsViewHolder holder = (EnterpriseGoodsViewHolder) convertView.getTag();
            holder.name.setText(good.getProductName());
            holder.companyName.setText(good.getCompanyName());
            holder.price.setText(good.getPrice());
            d.a(good.getSupImg() + "", holder.image, R.drawable.icon_default);
        }
        return convertView;
    }
}
