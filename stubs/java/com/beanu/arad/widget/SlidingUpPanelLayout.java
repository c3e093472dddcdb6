/* Stand-in for the arad sliding-up panel: children stacked; the panel can be collapsed. */
package com.beanu.arad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SlidingUpPanelLayout extends LinearLayout {
	private View dragView;
	private boolean collapsed;

	public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setDragView(View view) {
		dragView = view;
		dragView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				collapsed = !collapsed;
			}
		});
	}

	/** Collapses the panel. */
	public void c() {
		collapsed = true;
	}

	public boolean isCollapsed() {
		return collapsed;
	}
}
