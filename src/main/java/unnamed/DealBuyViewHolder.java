/*
 * Caches the four text views of one deal row so recycled rows skip repeated lookups.
 */
package unnamed;

import android.widget.TextView;

class DealBuyViewHolder {
    final DealBuyAdapter adapter;
    TextView productName;
    TextView addr;
    TextView num;
    TextView price;

    DealBuyViewHolder(DealBuyAdapter adapter){
        this.adapter = adapter;
    }

}
