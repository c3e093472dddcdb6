/*
 * Forwards a click on a want row's delete button to the adapter's listener, with the row position
 * captured at bind time.
 */
package unnamed;

import android.view.View;

class WantDeleteListener implements View.OnClickListener {

    final WantListAdapter adapter;
    final int position;

    WantDeleteListener(WantListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onDelete(position);

    }
}
