/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeCompat): the library rescales density so a
 * design width in dp fills the screen. That is a display tweak; this stand-in keeps the device density.
 */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
    }
}
