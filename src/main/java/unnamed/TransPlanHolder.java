/*
 * Caches a transport plan row's title and content text views.
 */
package unnamed;

import android.widget.TextView;

class TransPlanHolder{
	TextView title;
	TextView content;
}
