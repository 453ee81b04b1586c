/*
 * Carries one image URL plus a mutable selection flag, parcelable through @Parcelize so it can
 * travel in Android bundles.
 */
package com.bratetra.galnenia.bean.preview_image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewImageBean(val imageUrl: String, var isSelect: Boolean = false) : Parcelable
