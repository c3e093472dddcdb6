/*
 * Caches one want row's six text views; it is kept as the row tag for reuse.
 */
package unnamed;

import android.widget.TextView;

class WantItemHolder {
    public TextView title;
    public TextView state;
    public TextView price;
    public TextView num;
    public TextView modify;
    public TextView delete;
}
