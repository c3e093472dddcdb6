package com.zx.jiancaijiaoyiwang20140715000004.base.widget.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    /**
     * Callback for when the Matrix displaying the Drawable has changed.
     * 
     * @param rect
     *          - Rectangle displaying the Drawable's new bounds.
     */
    public void onMatrixChanged(RectF rect);

}
