/* Stand-in for the arad pull-to-refresh refresh listener. */
package com.beanu.arad.pulltorefresh;

import android.view.View;

public interface j<V extends View> {
	void a(e<V> view);
}
