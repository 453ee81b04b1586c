/*
 * Permission callback for the game share popup's save button: when every requested permission is
 * granted, it saves the bitmap taken at click time.
 */
package com.bratetra.galnenia.pop

import android.graphics.Bitmap
import app.util.ToastHelper
import com.blankj.utilcode.util.ImageUtils
import com.bratetra.galnenia.R
import permission.PermissionCallback

class PosterSaveCallback(
    private val bitmap: Bitmap?,
    private val pop: GameSharePop
) : PermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            // A null snapshot falls through to captureAndShare, which takes a new snapshot and
            // saves it.
            bitmap?.let {
                if (ImageUtils.save2Album(
                        it,
                        Bitmap.CompressFormat.JPEG,
                        100
                    ) != null
                ) {
                    ToastHelper.show(pop.context.getString(R.string.str_poster_save_success))
                }
            } ?: pop.captureAndShare()
        }
    }
}
