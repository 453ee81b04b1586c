/*
 * Paints white over the part of its bounds that lies outside a rounded rectangle the size of the
 * view. The corners enabled by setRoundCorners therefore look cut round over whatever lies
 * beneath. Changing either setting redraws at once.
 */
package com.bratetra.video.time.line.timeline.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Covers the corners of the thumbnail under it outside a rounded rectangle; only the corners set
 * by [setRoundCorners] are rounded.
 */
class RoundRectMask @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {
    var cornerRadiusDp: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    private val corners = BooleanArray(4)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()
    private val rect = RectF()

    fun setRoundCorners(topLeft: Boolean, topRight: Boolean, bottomLeft: Boolean, bottomRight: Boolean) {
        corners[0] = topLeft
        corners[1] = topRight
        // Stored in the clockwise order that Path.addRoundRect reads radii: top-left, top-right,
        // bottom-right, bottom-left.
        corners[2] = bottomRight
        corners[3] = bottomLeft
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = cornerRadiusDp * resources.displayMetrics.density
        // Each corner takes two radii (x and y), so entries 2i and 2i+1 come from corners[i]. 8 dp
        // at density 3 gives 24 px.
        val radii = FloatArray(8) { if (corners[it / 2]) r else 0f }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        // Inverse fill paints everything outside the path, and the view's clip keeps that to the
        // cut-off corners.
        path.fillType = Path.FillType.INVERSE_WINDING
        canvas.drawPath(path, paint)
    }
}
