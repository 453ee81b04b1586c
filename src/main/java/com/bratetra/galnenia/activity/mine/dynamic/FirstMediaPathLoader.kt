/*
 * Passes the first selected media item's path to ImageFileUtil.saveVideoCover and returns its
 * result, or returns an empty string when no media path is found.
 */
package com.bratetra.galnenia.activity.mine.dynamic

import com.luck.picture.lib.entity.LocalMedia
import app.util.ImageFileUtil
import app.util.MediaUtil

class FirstMediaPathLoader(private val activity: PublishDynamicActivity) {
    suspend fun load(): String {
        // pages must be non-null and non-empty, and its first entry must be a LocalMedia, or this
        // line throws.
        val local = activity.pages!![0] as LocalMedia
        val path = MediaUtil.INSTANCE.getMediaPath(local) ?: return ""
        return ImageFileUtil.saveVideoCover(activity, path)
    }
}
