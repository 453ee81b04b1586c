/*
 * Picks the supported camera size closest to a requested one. findClosestSize matches on plain
 * Size pairs. Each findBestSizeFor extension converts the platform sizes into those pairs, matches
 * them, and maps the winner back by index to the original object.
 */
package camera.util

import android.hardware.Camera
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.math.abs

object CameraSizes {

    /**
     * 从支持的尺寸中选一个最接近期望尺寸的：优先宽高比相同（误差不超过 0.01）且高度差最小的，
     * 没有比例相同的则取高度差最小的
     */
    fun findClosestSize(preferSize: Size, supportSizes: List<Size>): Size {
        // Example: a 1280x720 request has a ratio of about 1.778; 1920x1080 matches within 0.01,
        // while 1280x960 (1.333) does not.
        val requestRatio = preferSize.width.toFloat() / preferSize.height
        var minHeightDiffer = Float.MAX_VALUE
        var matchedSize: Size? = null
        // 先选取比例相同的，然后高度差距最小的。
        for (size in supportSizes) {
            val ratio = size.width.toFloat() / size.height
            val ratioDiffer = abs(ratio - requestRatio)
            if (ratioDiffer <= 0.01) {
                val heightDiffer = abs(size.height - preferSize.height)
                if (heightDiffer < minHeightDiffer) {
                    minHeightDiffer = heightDiffer.toFloat()
                    matchedSize = size
                }
            }
        }
        // 如果前面没有匹配到，那么需匹配高度最相似的那个。
        if (matchedSize == null) {
            // The fallback ignores ratio: for a 720 request, 640x480 (difference 240) beats
            // 1920x1080 (difference 360).
            minHeightDiffer = Float.MAX_VALUE
            for (size in supportSizes) {
                val heightDiffer = abs(size.height - preferSize.height)
                if (heightDiffer < minHeightDiffer) {
                    minHeightDiffer = heightDiffer.toFloat()
                    matchedSize = size
                }
            }
        }
        // Non-null whenever supportSizes has at least one entry; an empty list makes this throw.
        return matchedSize!!
    }

    fun List<Camera.Size>.findBestSizeFor(
        width: Int,
        height: Int
    ): Camera.Size {
        val previewSizes = map { Size(it.width, it.height) }
        val bestPreviewSize = findClosestSize(Size(width, height), previewSizes)
        // Duplicate sizes resolve to the first occurrence, which has the same dimensions.
        val index = previewSizes.indexOf(bestPreviewSize)
        return this[index]
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun Array<android.util.Size>.findBestSizeFor(width: Int, height: Int): android.util.Size {
        val previewSizes = map { Size(it.width, it.height) }
        val bestPreviewSize = findClosestSize(Size(width, height), previewSizes)
        val index = previewSizes.indexOf(bestPreviewSize)
        return this[index]
    }

    data class Size(val width: Int, val height: Int)

}
