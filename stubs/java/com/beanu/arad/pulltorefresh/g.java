/* Stand-in for the arad pull-to-refresh mode. */
package com.beanu.arad.pulltorefresh;

public enum g {
	PULL_FROM_START, PULL_FROM_END
}
