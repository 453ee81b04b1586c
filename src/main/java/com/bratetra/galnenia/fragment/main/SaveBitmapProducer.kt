/*
 * Each call saves the bitmap as a JPEG again and returns the string that the save utility reports.
 */
package com.bratetra.galnenia.fragment.main

import android.graphics.Bitmap
import app.util.ImageFileUtil

class SaveBitmapProducer(private val bitmap: Bitmap) : () -> String {

    override fun invoke(): String {
        return ImageFileUtil.INSTANCE.saveBitmapAsJpeg(bitmap)
    }
}
