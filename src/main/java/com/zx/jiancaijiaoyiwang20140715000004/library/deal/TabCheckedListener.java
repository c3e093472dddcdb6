package com.zx.jiancaijiaoyiwang20140715000004.library.deal;

import android.util.Log;
import android.widget.RadioGroup;

public class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final DealTabFragment _fragment;
	public TabCheckedListener(DealTabFragment fragment){
		_fragment = fragment;
	}
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
		Log.d("onCheckedChanged", "" + viewId);
		int position = _fragment.tabIds.get(viewId);

		if (_fragment.syncEnabled) {
			_fragment.pager.setCurrentItem(position);
		}
	}
}
