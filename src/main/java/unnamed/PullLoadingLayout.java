/*
 * The constructor builds a row holding an image and a text, stores the given g and m values in
 * mode and orientation for subclasses, and loads the subclass's default drawable. Subclasses react
 * to each stage of the pull through the abstract hooks.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beanu.arad.pulltorefresh.g;
import com.beanu.arad.pulltorefresh.m;

/** The header of a pull-to-refresh list: an image and a text that follow the pull. */
public abstract class PullLoadingLayout extends FrameLayout {
	protected final ImageView headerImage;
	protected final TextView headerText;
	protected final Interpolator interpolator = new LinearInterpolator();
	protected final g mode;
	protected final m orientation;

	public PullLoadingLayout(Context context, g mode, m orientation, TypedArray attrs) {
		super(context);
		this.mode = mode;
		this.orientation = orientation;
		LinearLayout row = new LinearLayout(context);
		headerImage = new ImageView(context);
		headerText = new TextView(context);
		// A LinearLayout is horizontal by default, so the image sits left of the text.
		row.addView(headerImage, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		row.addView(headerText);
		addView(row);
		// This calls the abstract getDefaultDrawableResId and setLoadingDrawable before the
		// subclass's own fields are set, so overrides must not depend on those fields.
		setLoadingDrawable(context.getResources().getDrawable(getDefaultDrawableResId()));
	}

	protected abstract void setLoadingDrawable(Drawable drawable);

	protected abstract void onPullProgress(float scale);

	protected abstract void onPullReset();

	protected abstract void onRefreshing();

	protected abstract void onPulled();

	protected abstract void onReset();

	protected abstract int getDefaultDrawableResId();
}
