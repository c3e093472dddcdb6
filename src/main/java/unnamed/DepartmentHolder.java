/*
 * Caches a department row's icon and three text views between bindings.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class DepartmentHolder {
	public ImageView icon;
	public TextView company;
	public TextView intro;
	public TextView range;
}
