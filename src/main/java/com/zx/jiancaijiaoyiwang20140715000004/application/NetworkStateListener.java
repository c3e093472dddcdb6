/*
 * Receives network and permission status callbacks from the Baidu map SDK and shows a long toast,
 * using the context given at construction, for a few specific codes.
 */
package com.zx.jiancaijiaoyiwang20140715000004.application;

import android.content.Context;
import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;

class NetworkStateListener implements MKGeneralListener {
	final AppContext owner;
	private Context context;

	public NetworkStateListener(AppContext owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void onGetNetworkState(int iError) {
		if (iError == 2) {
			Toast.makeText(this.context, "", Toast.LENGTH_LONG).show();
		} else if (iError == 3) {
			Toast.makeText(this.context, "", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onGetPermissionState(int iError) {
		// Only this one permission code produces a toast; any other value does nothing.
		if (iError == 300) {
			Toast.makeText(this.context, "", Toast.LENGTH_LONG).show();
		}
	}
}
