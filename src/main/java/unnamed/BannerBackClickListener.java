/*
 * Sends a tap on the banner screen's left button to the host activity's back handling.
 */
package unnamed;

import android.view.View;

class BannerBackClickListener implements View.OnClickListener {
	final ShopBannerFragment owner;

	BannerBackClickListener(ShopBannerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.getActivity().onBackPressed();
	}
}
