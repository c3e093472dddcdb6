/*
 * Keeps one review row's user, content, date and avatar views for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ReviewListHolder {
	public TextView user;
	public TextView content;
	public TextView date;
	public ImageView avatar;
}
