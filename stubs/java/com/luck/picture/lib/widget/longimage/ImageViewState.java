/* Stand-in for PictureSelector (com.luck.picture.lib.widget.longimage.ImageViewState): the scale, centre and orientation an image opens at. */
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState {
    private final float scale;
    private final PointF center;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Returns the stored PointF itself, whereas the library's returns a new one.
     */
    public PointF getCenter() {
        return center;
    }

    public int getOrientation() {
        return orientation;
    }
}
