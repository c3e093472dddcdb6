/*
 * Renders a user's want list in a paged list: each row shows a title, a price whose value appears
 * in a colored font, the quantity followed by its unit, and modify and delete buttons. getItemView
 * reuses or inflates the row and caches its views in a WantItemHolder. On every bind it sets new
 * click listeners that report the row position to the ProductActionListener.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.WantInfo;

import java.util.List;

/**
 *
 * @ClassName: WantListAdapter
 * @Description: 求购列表adapter
 */
public class WantListAdapter extends PagedListAdapter<WantInfo> {

    /**
     * Package-visible so WantEditListener and WantDeleteListener can call it; if it is null, their
     * clicks throw.
     */
    ProductActionListener listener;

    public WantListAdapter(Context context, List<WantInfo> items,
                           AdapterCallback callback, ProductActionListener listener) {
        super(context, items, callback);
        this.listener = listener;
    }

    @Override
    public View getItemView(int position, View view, ViewGroup parent) {
        WantInfo want = getItems().get(position);
        if (view == null) {
            view = inflater.inflate(
                    LayoutRes.user_wantlist_item, null);
            WantItemHolder holder = new WantItemHolder();
            holder.title = (TextView) view
                    .findViewById(ViewIds.user_list_wantlist_title);
            holder.state = (TextView) view
                    .findViewById(ViewIds.user_list_wantlist_state);
            holder.price = (TextView) view
                    .findViewById(ViewIds.user_list_wantlist_price);
            holder.num = (TextView) view
                    .findViewById(ViewIds.user_list_wantlist_num);
            holder.modify = (TextView) view.findViewById(ViewIds.user_wantList_item_modify);
            holder.delete = (TextView) view.findViewById(ViewIds.user_wantList_item_delete);
            view.setTag(holder);
        }

        WantItemHolder holder = (WantItemHolder) view.getTag();

        holder.title.setText(want.getTitle());
        // Html.fromHtml turns the font tag into styled text, so only the price value takes the
        // given color and the label stays plain.
        holder.price.setText(Html.fromHtml("求购价格:<font color=#FF5501>"
                + want.getPrice() + "</font>"));
        holder.state.setText(want.isState() ? "" : "");
        // A null unit shows nothing: num 5 with a null unit reads "5", and with unit "t" reads
        // "5t".
        holder.num.setText("" + want.getNum() + (want.getUnit() == null ? ""
                : want.getUnit()));

        // Listeners are replaced on each bind so a recycled row reports its current position, not
        // the one it was first built for.
        holder.modify.setOnClickListener(new WantEditListener(this, position));
        holder.delete.setOnClickListener(new WantDeleteListener(this, position));

        return view;
    }

}
