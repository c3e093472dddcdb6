/*
 * A small floating indicator with an arrow image that slides in and out and can flip its arrow.
 * The constructor picks the slide animations and background for the pull mode, and for
 * PULL_FROM_END it turns the arrow around with a matrix. The layout listens to both slide
 * animations: it becomes visible when either starts, becomes GONE after the slide-out ends, and
 * clears its animation at the end of each. isShowing relies on that clearing to tell a settled
 * state from one still in progress.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.beanu.arad.pulltorefresh.g;
import com.beanu.arad.pulltorefresh.s;
import com.beanu.arad.pulltorefresh.t;
import com.beanu.arad.pulltorefresh.u;

@SuppressLint("ViewConstructor")
public class LoadingLayout extends FrameLayout implements Animation.AnimationListener {

	private Animation slideIn, slideOut;
	private ImageView arrowView;

	private final Animation flipUp;
	private final Animation flipDown;

	public LoadingLayout(Context context, g mode) {
		super(context);
		arrowView = new ImageView(context);
		Drawable arrowD = getResources().getDrawable(u.indicator_arrow);
		arrowView.setImageDrawable(arrowD);
		int padding = getResources().getDimensionPixelSize(t.indicator_internal_padding);
		arrowView.setPadding(padding, padding, padding, padding);

		addView(arrowView);

		int slideInAnim, slideOutAnim;
		// Only PULL_FROM_END gets the bottom animations and background; every other mode takes the
		// top variant.
		switch (mode) {
			case PULL_FROM_END:

				slideInAnim = s.slide_in_from_bottom;
				slideOutAnim = s.slide_out_to_bottom;
				setBackgroundResource(u.indicator_bg_bottom);
				// Point the arrow the other way
				arrowView.setScaleType(ImageView.ScaleType.MATRIX);
				Matrix matrix = new Matrix();
				// Rotates 180 degrees about the drawable's centre, using its intrinsic size
				// because the view has not been measured yet.
				matrix.setRotate(180, arrowD.getIntrinsicWidth() / 2f, arrowD.getIntrinsicHeight() / 2f);
				arrowView.setImageMatrix(matrix);

				break;
			default:

				slideInAnim = s.slide_in_from_top;
				slideOutAnim = s.slide_out_to_top;
				setBackgroundResource(u.indicator_bg_top);
				break;
		}

		slideIn = AnimationUtils.loadAnimation(context, slideInAnim);
		slideIn.setAnimationListener(this);
		slideOut = AnimationUtils.loadAnimation(context, slideOutAnim);
		slideOut.setAnimationListener(this);

		Interpolator interpolator = new LinearInterpolator();
		// flipUp turns the arrow from 0 to -180 and flipDown turns it back, 150 ms each, and both
		// hold their end angle. rotateUp and rotateDown start them.
		flipUp = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		flipUp.setInterpolator(interpolator);
		flipUp.setDuration(150);
		flipUp.setFillAfter(true);

		flipDown = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		flipDown.setInterpolator(interpolator);
		flipDown.setDuration(150);
		flipDown.setFillAfter(true);
	}

	public final boolean isShowing() {
		Animation currAnim;
		// While a slide is running, the layout counts as showing only if it is sliding in, so a
		// view in the middle of sliding out reports false while still visible.
		if ((currAnim = getAnimation()) != null) {
			return slideIn == currAnim;
		}

		return getVisibility() == VISIBLE;
	}

	public void hide() {
		startAnimation(slideOut);
	}

	public void show() {
		// Drops any flip the arrow is holding, so it slides in pointing its default way.
		arrowView.clearAnimation();
		startAnimation(slideIn);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (animation == slideOut) {
			// Also clears the arrow's held flip, so the next show starts from the unrotated arrow.
			arrowView.clearAnimation();
			setVisibility(GONE);
		} else if (animation == slideIn) {
			setVisibility(VISIBLE);
		}
		// Finally, clear animation and return
		clearAnimation();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Made visible at the start of either slide so that a slide-out is drawn; the layout only
		// becomes GONE after that animation ends.
		setVisibility(VISIBLE);
	}

	public void rotateUp() {
		arrowView.startAnimation(flipUp);
	}

	public void rotateDown() {
		arrowView.startAnimation(flipDown);
	}
}
