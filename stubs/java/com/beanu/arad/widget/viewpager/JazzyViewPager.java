/* Stand-in for the arad pager with transition effects: a ViewPager that keeps its pages and effect. */
package com.beanu.arad.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

public class JazzyViewPager extends ViewPager {
	private b effect = b.Standard;
	private final Map<Integer, Object> pages = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(b effect) {
		this.effect = effect;
	}

	/** Registers the page at a position for the effect. */
	public void a(Object page, int position) {
		pages.put(position, page);
	}
}
