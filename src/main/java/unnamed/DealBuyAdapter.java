/*
 * Shows a list of DealBuyGoods as rows with title, city, price and quantity. The list passed to
 * the constructor is read on every call, so its size and contents when the list draws decide what
 * appears. A fresh row is inflated once and its four text views are cached in a DealBuyViewHolder
 * set as the view's tag, while recycled rows only have their text rebound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.R;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DealBuyGoods;

import java.util.List;

public class DealBuyAdapter extends BaseAdapter{
    protected LayoutInflater inflater;
    /**
     * The caller's own list is kept, so changes the caller makes show up once the list view is
     * told to refresh.
     */
    private List<DealBuyGoods> items;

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
        DealBuyGoods good=items.get(position);
        DealBuyViewHolder holder;
        // Only a fresh row needs the findViewById lookups; a recycled row already carries its
        // holder as its tag.
        if(convertView==null){
            holder=new DealBuyViewHolder(this);
            convertView=inflater.inflate(R.layout.deal_buy_list_item,null);
            holder.productName=(TextView)convertView.findViewById(R.id.deal_buy_product_name);
            holder.price=(TextView)convertView.findViewById(R.id.deal_buy_price);
            holder.addr=(TextView)convertView.findViewById(R.id.deal_buy_addr);
            holder.num=(TextView)convertView.findViewById(R.id.deal_buy_product_num);
            convertView.setTag(holder);
        }else{
            holder=(DealBuyViewHolder)convertView.getTag();
        }
        holder.productName.setText(good.getTitle());
        holder.addr.setText(good.getCity());
        // Concatenating with an empty string turns the price, and on the next line the quantity,
        // into text before it is shown.
        holder.price.setText(good.getPrice() + "");
        holder.num.setText(good.getNum() + "");
        return convertView;
    }

    public DealBuyAdapter(Context context,List<DealBuyGoods> items){
        inflater=LayoutInflater.from(context);
        this.items=items;
    }
}
