/*
 * Caches a review row's avatar, user name, time and content views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ReviewHolder{
	public ImageView avatar;
	public TextView userName;
	public TextView time;
	public TextView content;
}
