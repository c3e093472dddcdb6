/*
 * Sends a tap on the navigation screen's left button to the host activity's back handling.
 */
package unnamed;

import android.view.View;

class NavBackClickListener implements View.OnClickListener {
	final ShopNavFragment owner;

	NavBackClickListener(ShopNavFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.getActivity().onBackPressed();
	}
}
