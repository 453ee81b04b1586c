/*
 * Draws a map scale bar: a text label centred above a ruler bitmap. After setMapView hands it an
 * AMap, each updateScale call reads the camera zoom and converts it to metres per pixel through
 * getResolution. It scales that to a ground distance, picks a label from fixed distance bands, and
 * invalidates so onDraw repaints. Label, sizes and paint live in fields set by initDefaults at
 * construction and by the setters. onMeasure reports the parent's width and a height of label plus
 * gap plus bar.
 */
package com.bratetra.galnenia.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import app.util.DensityUtil

import com.amap.api.maps.AMap
import com.bratetra.galnenia.R

import java.util.Objects

import kotlin.math.pow

/**
 * 类功能描述：比例尺
 */
class AMapScaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 宽
    private var scaleWidth = 0
    // 高
    private var barHeight = 0
    // 颜色
    private var lineColor = 0
    // 文本
    private var text: String? = null
    // 文本距离尺的距离
    private var gap = 0
    // 文字大小
    private var textSize = 0
    // 画笔
    private var paint: Paint? = null
    private var aMap: AMap? = null
    /**
     * Estimates pixels per inch as the screen diagonal in real pixels divided by the diagonal in
     * inches, using per-axis dpi from the display metrics; the cast requires the view's context to
     * be an Activity.
     */
    private fun getPPIOfDevice(): Double {
        val point = Point()
        (context as Activity).windowManager.defaultDisplay.getRealSize(point)
        val dm = resources.displayMetrics
        val diagonalInches = Math.sqrt(
            (point.x / dm.xdpi).toDouble().pow(2.0) + (point.y / dm.ydpi).toDouble().pow(2.0))
        val diagonalPixels =
            Math.sqrt((point.x.toDouble().pow(2.0) + point.y.toDouble().pow(2.0)))
        return diagonalPixels / diagonalInches
    }

    //地图缩放级别换算为米/像素
    fun getResolution(zoom: Float): Double {
        // Divides the constant by the pixel width of the world at this zoom, 256 × 2^zoom; for
        // zoom 10 that is 40075016.686 / 262144 ≈ 152.9 metres per pixel, halving with each
        // further zoom level.
        return 40075016.686 / (256 * 2.0.pow(zoom.toDouble()))
    }

    /**
     * Decodes the resource and stretches it into rect using the nine-patch chunk stored in the
     * bitmap.
     */
    private fun drawNinePatch(canvas: Canvas, resId: Int, rect: Rect) {
        val bmp = BitmapFactory.decodeResource(resources, resId)
        val chunk = bmp.ninePatchChunk
        val patch = NinePatch(bmp, chunk, null)
        patch.draw(canvas, rect)
    }

    private fun measureHeight(heightMeasureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(heightMeasureSpec)
        val specSize = MeasureSpec.getSize(heightMeasureSpec)
        val result: Int
        result = when (specMode) {
            MeasureSpec.EXACTLY -> specSize
            // With the defaults this is 26 + 1 + 20 = 47 pixels: label row, gap, then ruler bar.
            MeasureSpec.AT_MOST -> textSize + gap + barHeight
            MeasureSpec.UNSPECIFIED -> Math.max(textSize + gap + barHeight, specSize)
            else -> 0
        }
        return result
    }

    private fun measureWidth(widthMeasureSpec: Int): Int {
        val specSize = MeasureSpec.getSize(widthMeasureSpec)
        val result: Int
        // Width is always the size offered by the parent, whatever the mode, so wrap_content takes
        // all the space allowed.
        result = specSize
        return result
    }

    /**
     * Runs from init, so these values are in place before the first measure or draw; paint is
     * created here and onDraw relies on it being non-null.
     */
    private fun initDefaults() {
        scaleWidth = 84
        barHeight = 20
        lineColor = -0x1000000
        text = "1000km"
        textSize = 26
        gap = 1
        paint = Paint()
    }

    fun updateScale() {
        // Throws NullPointerException with this message unless setMapView has been called first.
        Objects.requireNonNull(aMap, "you can call setMapView(MapView mapView) at first")


        val resolution = getResolution(aMap!!.cameraPosition.zoom).toDouble()


        getPPIOfDevice()
        // Ground distance covered by half of an 84 dp span; for example, at 10 m per pixel and if
        // dp2px returned 252, this is 10 × 252 / 2 = 1260 metres.
        val meters = resolution * DensityUtil.dp2px(context, 84) / 2

        // Each band is labelled with its lower bound, so 1260 m falls in (1000, 2000] and shows
        // "1KM"; a distance of zero or less matches no band and leaves the previous text.
        if (meters > 0 && meters <= 100) {
            text = "50M"
        } else if (meters > 100 && meters <= 200) {
            text = "100M"
        } else if (meters > 200 && meters <= 500) {
            text = "200M"
        } else if (meters > 500 && meters <= 800) {
            text = "500M"
        } else if (meters > 800 && meters <= 1000) {
            text = "800M"
        } else if (meters > 1000 && meters <= 2000) {
            text = "1KM"
        } else if (meters > 2000 && meters <= 3000) {
            text = "2KM"
        } else if (meters > 3000 && meters <= 6000) {
            text = "3KM"
        } else if (meters > 6000 && meters <= 8000) {
            text = "6KM"
        } else if (meters > 8000 && meters <= 10000) {
            text = "8KM"
        } else if (meters > 10000 && meters <= 20000) {
            text = "10KM"
        } else if (meters > 20000 && meters <= 30000) {
            text = "20KM"
        } else if (meters > 30000 && meters <= 50000) {
            text = "30KM"
        } else if (meters > 50000 && meters <= 200000) {
            text = "50KM"
        } else if (meters > 200000 && meters <= 500000) {
            text = "200KM"
        } else if (meters > 500000 && meters <= 800000) {
            text = "500KM"
        } else if (meters > 800000 && meters <= 1000000) {
            text = "800KM"
        } else if (meters > 100000 && meters <= 2000000) {
            text = "1000KM"
        } else if (meters > 2000000 && meters <= 3000000) {
            text = "2000KM"
        } else if (meters > 3000000) {
            text = "3000KM"
        }
        // Schedules onDraw so the new label appears.
        invalidate()
    }

    /**
     * The annotation silences the lint warning for allocating here; the paint settings are
     * reapplied and the ruler bitmap is decoded again on every draw.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val glOutright = scaleWidth.toFloat()
        paint!!.style = Paint.Style.STROKE
        paint!!.strokeWidth = 2f
        paint!!.color = lineColor
        paint!!.isAntiAlias = true
        paint!!.textSize = textSize.toFloat()
        paint!!.typeface = Typeface.DEFAULT_BOLD

        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_ruler)
        val bitmapWidth = bitmap.width
        // 文本在标尺图片上方居中
        val start_x = (bitmapWidth - paint!!.measureText(text)) / 2
        // The baseline sits at y = textSize so the label fills the top row; text must be non-null
        // here even though setText accepts null.
        canvas.drawText(text!!, start_x, textSize.toFloat(), paint!!)
        val rect = Rect(0, textSize + gap, glOutright.toInt(), textSize + gap + barHeight)
        // The bitmap's top edge starts just below the label row, textSize + gap pixels down, and
        // it is drawn at its own size.
        canvas.drawBitmap(bitmap, 0f, (textSize + gap).toFloat(), paint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec)
        )
    }

    fun setMapView(mAmap: AMap) {
        aMap = mAmap
    }

    /**
     * Only stores the width; it does not itself trigger a new layout or redraw.
     */
    fun setScaleWidth(scaleWidth: Int) {
        this.scaleWidth = scaleWidth
    }

    fun setText(text: String?) {
        this.text = text
    }

    init {
        initDefaults()
    }
}
