/*
 * Zooms with two matrices: baseMatrix fits the drawable into the view, centred, and suppMatrix
 * holds the user's zoom in view coordinates. updateMatrix multiplies them into the matrix the view
 * draws with. Pinch and double-tap gestures change suppMatrix. update resets both and refits when
 * the view's size changes or, through PhotoView, when its drawable changes.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.widget.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * Zooms the picture of an image view: a pinch scales it, a double tap zooms to twice the size
 * and back.
 */
public class PhotoViewAttacher implements View.OnTouchListener {
	static final Interpolator interpolator = new AccelerateDecelerateInterpolator();
	static final float MAX_SCALE = 3f;
	private final ImageView imageView;
	private final Matrix baseMatrix = new Matrix();
	final Matrix suppMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector tapDetector;

	public PhotoViewAttacher(ImageView view) {
		imageView = view;
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		imageView.setOnTouchListener(this);
		scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// Clamps the total zoom to between 1 and MAX_SCALE and applies only the ratio
				// still needed. At 2.5 with a factor of 1.5, the target 3.75 clamps to 3, so step
				// is 1.2.
				float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
				float step = target / getScale();
				suppMatrix.postScale(step, step, detector.getFocusX(), detector.getFocusY());
				updateMatrix();
				return true;
			}
		});
		tapDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// Below 2 the target is 2, otherwise it is 1, so at 2.5 a double tap goes back to
				// 1.
				float target = getScale() < 2f ? 2f : 1f;
				imageView.post(new AnimatedZoomRunnable(PhotoViewAttacher.this, getScale(), target, e.getX(), e.getY()));
				return true;
			}
		});
		// fit again when the view gets its size and when its picture changes
		imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// Only a change of width or height refits, so a plain move keeps the zoom. The
				// first layout, from zero size, counts as a change.
				if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
					update();
				}
			}
		});
		// Lets PhotoView call update when its picture is replaced.
		if (view instanceof PhotoView) {
			((PhotoView) view).attacher = this;
		}
		// With no size yet, baseMatrix stays identity and the layout listener fits the picture
		// later.
		update();
	}

	public ImageView getImageView() {
		return imageView;
	}

	/** The zoom on top of the fitted picture. */
	public float getScale() {
		float[] v = new float[9];
		suppMatrix.getValues(v);
		// Length of the matrix's scaled x axis. With only uniform scales posted, this equals the
		// zoom factor.
		return (float) Math.sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]);
	}

	/** Fits the picture into the view again and drops the zoom. */
	public void update() {
		Drawable d = imageView.getDrawable();
		baseMatrix.reset();
		suppMatrix.reset();
		if (d != null && d.getIntrinsicWidth() > 0 && imageView.getWidth() > 0) {
			// Example: a 200x100 drawable in a 400x400 view scales by 2 to 400x200 and moves down
			// 100 to centre it.
			baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
					new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
		}
		updateMatrix();
	}

	void updateMatrix() {
		drawMatrix.set(baseMatrix);
		// postConcat applies suppMatrix after the fit, so gesture focus points given in view
		// coordinates stay under the finger.
		drawMatrix.postConcat(suppMatrix);
		imageView.setImageMatrix(drawMatrix);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		tapDetector.onTouchEvent(event);
		scaleDetector.onTouchEvent(event);
		// Returning true consumes every event. The tap detector sees each event before the scale
		// detector does.
		return true;
	}
}
