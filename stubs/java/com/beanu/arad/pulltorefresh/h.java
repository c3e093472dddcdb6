/* Stand-in for the arad pull-to-refresh last-item listener. */
package com.beanu.arad.pulltorefresh;

public interface h {
	void a_();
}
