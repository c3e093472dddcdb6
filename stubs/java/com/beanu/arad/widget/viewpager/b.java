/* Stand-in for the arad pager's transition effects. */
package com.beanu.arad.widget.viewpager;

public enum b {
	Standard, CubeOut
}
