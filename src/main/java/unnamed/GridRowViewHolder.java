/*
 * Holds the views of one four-product row, found once when the row is inflated and reused through
 * the view's tag afterwards. Suffixes 1 to 4 name slots one to four, left to right in block order.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GridRowViewHolder {
	final ProductGridAdapter adapter;
	public ImageView image1;
	public TextView title1;
	public TextView price1;
	public RelativeLayout layout1;
	
	public ImageView image2;
	public TextView title2;
	public TextView price2;
	public RelativeLayout layout2;
	
	public ImageView image3;
	public TextView title3;
	public TextView price3;
	public RelativeLayout layout3;
	
	public ImageView image4;
	public TextView title4;
	public TextView price4;
	public RelativeLayout layout4;

	GridRowViewHolder(ProductGridAdapter adapter) {
		this.adapter = adapter;
	}
}
