package unnamed;

import android.view.View;

class NavBackClickListener implements View.OnClickListener {
	final ShopNavFragment owner;

	NavBackClickListener(ShopNavFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.getActivity().onBackPressed();
	}
}
