/*
 * Caches one video row's title, intro and image views; it is kept as the row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class VideoItemHolder {
	public TextView title;
	public TextView intro;
	public ImageView image;
}
