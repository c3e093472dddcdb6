package com.zx.jiancaijiaoyiwang20140715000004.base.widget.photoview;

import android.view.View;

public interface OnPhotoTapListener {

    /**
     * A callback to receive where the user taps on a photo.
     *
     * @param view - View the user tapped.
     * @param x    - x position of the tap.
     * @param y    - y position of the tap.
     */
    public void onPhotoTap(View view, float x, float y);

}
