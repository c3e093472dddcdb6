/* Stand-in for the arad pull-to-refresh orientation. */
package com.beanu.arad.pulltorefresh;

public enum m {
	VERTICAL, HORIZONTAL
}
