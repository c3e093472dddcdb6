package com.zx.jiancaijiaoyiwang20140715000004.base.widget.photoview;

import android.widget.ImageView;

/**
 * The ZoomRunnable is used to animate an amount of zoom. It reposts itself
 * on the ImageView until the animation is finished.
 */
class AnimatedZoomRunnable implements Runnable {
    private final float pivotX;
    private final float pivotY;
    private final long startTime;
    private final float startScale;
    private final float endScale;
    final PhotoViewAttacher attacher;


    public AnimatedZoomRunnable(final PhotoViewAttacher attacher, final float targetZoom, final float initialScale, final float focalX, final float focalY) {
        this.attacher = attacher;
        this.pivotX = focalX;
        this.pivotY = focalY;
        this.startTime = System.currentTimeMillis();
        this.startScale = targetZoom;
        this.endScale = initialScale;
    }

    @Override
    public void run() {
        final ImageView imageView = attacher.getImageView();
        if (imageView == null) {
            return;
        }

        final float t = this.interpolate();
        final float newScale = this.startScale + (this.endScale - this.startScale) * t;
        final float currentScale = newScale / this.attacher.getScale();

        this.attacher.suppMatrix.postScale(currentScale, currentScale, this.pivotX, this.pivotY);
        this.attacher.updateMatrix();

        // if animation isn't finished yet, repost
        if (t < 1f) {
            Compat.postOnAnimation(imageView, this);
        }
    }

    /**
     * call the Interpolator; the zoom is animated over 200 milliseconds
     *
     * @return float value
     */
    private float interpolate() {
        final float t = Math.min(1f, (float) (System.currentTimeMillis() - this.startTime) / 200f);
        return PhotoViewAttacher.interpolator.getInterpolation(t);
    }
}
