/*
 * A deferred call that saves the Base64 image as JPEG and returns the result.
 */
package com.bratetra.galnenia.fragment.main

import app.util.ImageFileUtil

internal class SaveBase64Lambda(private val imageBase64: String) : () -> String {
    override fun invoke() = ImageFileUtil.INSTANCE.saveBase64AsJpeg(imageBase64)
}
