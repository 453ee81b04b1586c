/*
 * Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView):
 * the library draws Highcharts in a WebView. This stand-in draws the series it is given plainly on a
 * Canvas: a pie (a ring with innerSize) of the values in the theme colours, or an area under the
 * smoothed line of the values, filled with the series' fill colour (a gradient's first stop).
 */
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAOptions

class AAChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var options: AAOptions? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun aa_drawChartWithChartOptions(options: AAOptions) {
        this.options = options
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val o = options ?: return
        parseColor(o.backgroundColor)?.let { canvas.drawColor(it) }
        // Only the first series is drawn. Further series, the title, the legend, tooltips and data
        // labels are ignored, unlike the library, which renders them all through Highcharts.
        val element = o.series?.firstOrNull() ?: return
        val values = element.data?.map { valueOf(it) } ?: return
        if (values.isEmpty()) return
        if (o.chartType == AAChartType.Pie) drawPie(canvas, o, element, values) else drawArea(canvas, element, values)
    }

    private fun drawPie(canvas: Canvas, o: AAOptions, element: AASeriesElement, values: List<Double>) {
        val total = values.sum()
        if (total <= 0) return
        // plotOptions.pie.center is not read, so the pie is always centred in the view, while the
        // library positions it by that setting.
        val sizePercent = (o.plotOptions?.pie?.size as? Number)?.toFloat() ?: 100f
        val radius = minOf(width, height) / 2f * sizePercent / 100f
        val inner = element.innerSize?.removeSuffix("%")?.toFloatOrNull()?.div(100f) ?: 0f
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = radius * (1 - inner)
        val r = radius - paint.strokeWidth / 2
        val oval = RectF(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r)
        var start = -90f
        values.forEachIndexed { i, v ->
            val sweep = (v / total * 360).toFloat()
            paint.color = o.colors?.let { parseColor(it[i % it.size]) } ?: Color.GRAY
            canvas.drawArc(oval, start, sweep, false, paint)
            start += sweep
        }
    }

    private fun drawArea(canvas: Canvas, element: AASeriesElement, values: List<Double>) {
        val max = values.maxOrNull() ?: return
        val min = minOf(0.0, values.minOrNull() ?: 0.0)
        val span = if (max - min == 0.0) 1.0 else max - min
        val step = if (values.size > 1) width.toFloat() / (values.size - 1) else 0f
        fun y(v: Double) = (height - (v - min) / span * height).toFloat()
        val line = Path()
        values.forEachIndexed { i, v ->
            if (i == 0) line.moveTo(0f, y(v)) else {
                val px = (i - 1) * step
                val midX = px + step / 2
                line.cubicTo(midX, y(values[i - 1]), midX, y(v), i * step, y(v))
            }
        }
        val area = Path(line)
        area.lineTo((values.size - 1) * step, height.toFloat())
        area.lineTo(0f, height.toFloat())
        area.close()
        paint.style = Paint.Style.FILL
        paint.color = fillColorOf(element.fillColor) ?: Color.argb(120, 55, 196, 247)
        canvas.drawPath(area, paint)
        parseColor(element.color)?.let {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2f
            paint.color = it
            canvas.drawPath(line, paint)
        }
    }

    private fun valueOf(item: Any?): Double = when (item) {
        is Number -> item.toDouble()
        is Array<*> -> (item.lastOrNull() as? Number)?.toDouble() ?: 0.0
        is List<*> -> (item.lastOrNull() as? Number)?.toDouble() ?: 0.0
        else -> 0.0
    }

    private fun fillColorOf(fill: Any?): Int? = when (fill) {
        is Map<*, *> -> (fill["stops"] as? List<*>)?.firstOrNull()?.let { parseColor(it) }
        else -> parseColor(fill)
    }

    private fun parseColor(value: Any?): Int? = when (value) {
        is Int -> value
        is String -> {
            val m = Regex("""rgba?\(\s*(\d+)\s*,\s*(\d+)\s*,\s*(\d+)\s*(?:,\s*([\d.]+))?\s*\)""").find(value)
            if (m != null) {
                val (r, g, b) = m.destructured
                val a = m.groupValues[4].toFloatOrNull() ?: 1f
                Color.argb((a * 255).toInt(), r.toInt(), g.toInt(), b.toInt())
            } else {
                runCatching { Color.parseColor(value) }.getOrNull()
            }
        }
        else -> null
    }
}
