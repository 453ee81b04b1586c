/*
 * Permission callback for the continent share popup's save button: when every requested permission
 * is granted, it saves the popup's cached poster to the album, or captures and saves one if none
 * is cached.
 */
package com.bratetra.galnenia.pop

import android.graphics.Bitmap
import app.util.ToastHelper
import com.blankj.utilcode.util.ImageUtils
import com.bratetra.galnenia.R
import permission.PermissionCallback

class ContinentPosterSaveCallback(private val pop: ContinentSharePop) :
    PermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // A partial grant does nothing and shows no toast.
        if (all) {
            pop.posterBitmap?.let {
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
