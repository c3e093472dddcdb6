/*
 * A pull-to-refresh indicator whose arrow image turns half a circle in onPulled and turns back in
 * onPullReset. Both rotations are built once in the constructor, with the sign of the angle chosen
 * by pull direction. The drawable is squared and rotated by a matrix so it points the right way
 * for the mode and orientation. While refreshing, the image is hidden and the text shown, and
 * onReset restores the opposite state. headerImage, headerText, interpolator, mode and orientation
 * are inherited from PullLoadingLayout.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.beanu.arad.pulltorefresh.g;
import com.beanu.arad.pulltorefresh.m;
import com.beanu.arad.pulltorefresh.u;

@SuppressLint("ViewConstructor")
public class FlipLoadingLayout extends PullLoadingLayout {

	private final Animation rotateAnimation;
	private final Animation resetRotateAnimation;

	public FlipLoadingLayout(Context context, g mode, m orientation, TypedArray attrs) {
		super(context, mode, orientation, attrs);

		// Pulling from the start turns by -180 degrees and any other mode by 180; the reset
		// animation runs the same angle back to 0.
		int rotateAngle = mode == g.PULL_FROM_START ? -180 : 180;

		rotateAnimation = new RotateAnimation(0, rotateAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setInterpolator(interpolator);
		rotateAnimation.setDuration(150);
		// setFillAfter holds the arrow at its end angle after the 150 ms turn instead of letting
		// it snap back.
		rotateAnimation.setFillAfter(true);

		resetRotateAnimation = new RotateAnimation(rotateAngle, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		resetRotateAnimation.setInterpolator(interpolator);
		resetRotateAnimation.setDuration(150);
		resetRotateAnimation.setFillAfter(true);
	}

	@Override
	protected void setLoadingDrawable(Drawable imageDrawable) {
		// Make the image square and center and rotate the drawable inside it
		if (imageDrawable != null) {
			final int dHeight = imageDrawable.getIntrinsicHeight();
			final int dWidth = imageDrawable.getIntrinsicWidth();

			ViewGroup.LayoutParams lp = headerImage.getLayoutParams();
			// The view becomes a square sized to the larger side; for example a 20x40 drawable
			// gets a 40x40 view, so rotating about the centre keeps the drawable in bounds.
			lp.height = lp.width = Math.max(dHeight, dWidth);
			headerImage.requestLayout();

			headerImage.setScaleType(ImageView.ScaleType.MATRIX);

			Matrix matrix = new Matrix();
			// Translating before rotating first centres the drawable in the square and then turns
			// it about the square's centre; for example a drawable 20 wide in a 40 square is
			// shifted right by 10.
			matrix.postTranslate((lp.width - dWidth) / 2.0f, (lp.height - dHeight) / 2.0f);
			matrix.postRotate(getDrawableRotationAngle(), lp.width / 2.0f, lp.height / 2.0f);
			headerImage.setImageMatrix(matrix);
		}
	}

	@Override
	protected void onPullProgress(float scaleOfLayout) {
		// NO-OP
	}

	@Override
	protected void onPullReset() {
		// Reverses only if the flip is the animation still attached, so a reset without a prior
		// pull does not animate.
		if (rotateAnimation == headerImage.getAnimation()) {
			headerImage.startAnimation(resetRotateAnimation);
		}
	}

	@Override
	protected void onRefreshing() {
		headerImage.clearAnimation();
		headerImage.setVisibility(View.INVISIBLE);
		headerText.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onPulled() {
		headerImage.startAnimation(rotateAnimation);
	}

	@Override
	protected void onReset() {
		headerImage.clearAnimation();
		headerText.setVisibility(View.GONE);
		headerImage.setVisibility(View.VISIBLE);
	}

	@Override
	protected int getDefaultDrawableResId() {
		return u.default_ptr_flip;
	}

	private float getDrawableRotationAngle() {
		float angle = 0f;
		// Vertical pulls use 0 from the start and 180 from the end, and horizontal pulls use 270
		// and 90. Any other mode leaves the angle at 0.
		switch (mode) {

			case PULL_FROM_END:
				angle = orientation == m.HORIZONTAL ? 90f : 180f;
				break;
			case PULL_FROM_START:
				angle = orientation == m.HORIZONTAL ? 270f : 0f;
				break;
		}

		return angle;
	}

}
