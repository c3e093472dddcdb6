package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class ImageCollectionHolder {
	public ImageView image;
	public TextView title;
}
