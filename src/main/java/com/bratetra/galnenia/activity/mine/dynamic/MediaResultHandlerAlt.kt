/*
 * Builds a picker callback that folds picked media into activity.pages, redraws the grid and then
 * passes the updated list to onComplete. Items become DynamicPicturesBean objects through Gson
 * serialisation, which maps fields by name. A video pick discards earlier pages, while other picks
 * skip any item whose path already appears among the pages.
 */
package com.bratetra.galnenia.activity.mine.dynamic

import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.galnenia.activity.mine.dynamic.PublishDynamicActivity.MediaCallback
import com.bratetra.galnenia.bean.dynamic.DynamicPicturesBean
import com.bratetra.galnenia.util.DynamicGridImageAdapter
import com.luck.picture.lib.config.PictureMimeType

// MediaCallback is an inner class of the activity, so it is created in the activity's scope
@Suppress("FunctionName")
fun MediaResultHandlerAlt(
    activity: PublishDynamicActivity,
    mediaType: Int,
    adapter: DynamicGridImageAdapter
): MediaCallback = with(activity) {
    object : MediaCallback(adapter) {

        override fun onSuccess(result: List<LocalMedia>?) {
            super.onSuccess(result)
            // Nothing is merged for a null or empty result, yet updateEmptyState still runs.
            if (!result.isNullOrEmpty()) {
                // For mediaType equal to PictureMimeType.ofVideo(), the new selection replaces all pages and clears
                // any earlier video cover.
                if (mediaType == PictureMimeType.ofVideo()) {
                    activity.pages = ArrayList()
                    result.forEach { media ->
                        val json = Gson().toJson(media)
                        activity.pages?.add(Gson().fromJson(json, DynamicPicturesBean::class.java))
                        activity.videoCover = ""
                        activity.adapter.coverPath = ""
                    }
                } else {
                    // Example: pages at paths x and y plus a result of y and z leaves x, y and z;
                    // because each added item joins pages immediately, duplicates inside the
                    // result collapse too.
                    result.forEach { media ->
                        val exists = activity.pages?.any { media?.path.equals(it?.path) } ?: false
                        if (!exists) {
                            // The list is only allocated when the first new page arrives.
                            if (activity.pages.isNullOrEmpty()) activity.pages = ArrayList()
                            val json = Gson().toJson(media)
                            activity.pages?.add(Gson().fromJson(json, DynamicPicturesBean::class.java))
                        }
                    }
                }
                activity.refreshPages(activity.pages)
                // Completion follows the grid refresh and receives the final list.
                super.onComplete(activity.pages)
            }
            activity.updateEmptyState()
        }
    }
}
