/*
 * Shows DealGoods as rows with product name, company name, price and a picture loaded through
 * Volley's NetworkImageView. Each row is inflated once, its widgets are cached in a
 * DealGoodsViewHolder stored as the view's tag, and reused rows are only rebound. The list from
 * the constructor is kept by reference and read on each call, so its current size sets the row
 * count.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.beanu.arad.a.d;
import com.zx.jiancaijiaoyiwang20140715000004.R;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DealGoods;

import java.util.List;

public class DealGoodsAdapter extends BaseAdapter {

    protected LayoutInflater inflater;
    private List<DealGoods> items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DealGoods deal = items.get(position);
        DealGoodsViewHolder holder;
        // A fresh row runs every findViewById once; later calls reuse the holder from the tag.
        if (convertView == null) {
            holder = new DealGoodsViewHolder(this);
            convertView = inflater.inflate(R.layout.deal_goods_list_item, null);
            holder.image = (NetworkImageView) convertView.findViewById(R.id.deal_item_image);
            holder.name = (TextView) convertView.findViewById(R.id.deal_item_goods_name);
            holder.price = (TextView) convertView.findViewById(R.id.deal_item_price);
            holder.category = (TextView) convertView
                    .findViewById(R.id.deal_item_goods_category);
            holder.companyName = (TextView) convertView
                    .findViewById(R.id.deal_item_com_name);
            convertView.setTag(holder);
        } else {
            holder = (DealGoodsViewHolder) convertView.getTag();
        }
        holder.name.setText(deal.getProductName());
        holder.companyName.setText(deal.getCompanyName());
        holder.price.setText(deal.getPrice() + "");
        // The default is set before the URL so that a recycled row shows the default icon rather
        // than the previous item's picture while the new one is fetched.
        holder.image.setDefaultImageResId(R.drawable.icon_default);
        // Appending an empty string makes the URL a String; a null value becomes the text null.
        holder.image.setImageUrl(deal.getSupImg() + "", d.a);
        return convertView;
    }

    public DealGoodsAdapter(Context context, List<DealGoods> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }
}
