/*
 * Forwards a click on a want row's modify button to the adapter listener's onChangeStatus, with
 * the position captured at bind time.
 */
package unnamed;

import android.view.View;

class WantEditListener implements View.OnClickListener {

    final WantListAdapter adapter;
    final int position;

    WantEditListener(WantListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onChangeStatus(position);

    }
}
