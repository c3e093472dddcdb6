/*
 * Adapts the owning ProductGridFragment's products list to grid cells. The list is read afresh on
 * every call, so the grid follows whatever the fragment currently holds. Each cell shows the
 * product name, and hands the product's mallImgFive value, the image view and a default icon to
 * com.beanu.arad.a.d.a.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Product;

class ProductGridCellAdapter extends BaseAdapter {

    private Context context;
    
    final ProductGridFragment owner;
    
    public ProductGridCellAdapter(ProductGridFragment owner, Context context) {
        super();
        this.owner = owner;
        this.context = context;
    }

    public int getCount() {
        // A null list counts as empty, so the grid shows no cells until the fragment has products.
        return owner.products == null ? 0 : owner.products.size();
    }

    public Object getItem(int position) {
        // No item or id is offered: getItem gives null and every id is 0, so products are looked
        // up in the fragment by position.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final GridViewHolder holder;
        // Views are inflated and stored in a GridViewHolder only for a new cell; a recycled
        // convertView gets its holder back from the tag.
        if (convertView == null) {
            holder = new GridViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(LayoutRes.shop_pager_style_grid_item, null);
            holder.imageView = (ImageView) convertView.findViewById(ViewIds.shop_gird_item_img);
            holder.titleView = (TextView) convertView.findViewById(ViewIds.shop_gird_item_title);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        if (owner.products != null) {
            // Guards against the list having shrunk below position since getCount was read; such a
            // cell keeps its old content.
            if (owner.products.size() > position) {
                Product p = owner.products.get(position);

                com.beanu.arad.a.d.a("" + p.getMallImgFive(), holder.imageView, DrawableRes.icon_default);
                holder.titleView.setText(p.getProductName());
            }
        }

        return convertView;
    }
}
