/* Stand-in for the arad helper library's fragment base. */
package com.beanu.arad.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class b extends Fragment {
	/** 0 when the fragment must load its data, otherwise its state was kept. */
	public int restoreState(Bundle savedInstanceState) {
		return savedInstanceState != null && getRetainInstance() ? 1 : 0;
	}
}
