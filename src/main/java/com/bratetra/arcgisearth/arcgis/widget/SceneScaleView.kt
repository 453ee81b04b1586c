/*
 * Draws a scale label above a stretched ruler bitmap for an ArcGIS SceneView. setSceneView stores
 * the scene and registers a viewpoint-changed listener that calls updateScaleText. updateScaleText
 * maps the camera altitude to a label and calls invalidate, and onDraw then repaints the text and
 * the bar. onMeasure takes the width straight from the parent's spec and derives the height from
 * textSize, gap and barHeight unless the height is exact. updateScaleText fails until setSceneView
 * has been called.
 */
package com.bratetra.arcgisearth.arcgis.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.esri.arcgisruntime.mapping.view.Camera
import com.esri.arcgisruntime.mapping.view.SceneView
import com.bratetra.arcgisearth.R
import java.util.Objects
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class SceneScaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Width in pixels of the rectangle the ruler bitmap is stretched into; it does not affect
     * measured width.
     */
    private var scaleWidth = 84


    /**
     * With textSize and gap this gives the wanted height: 26 + 1 + 20 = 47 px by default.
     */
    private var barHeight = 20
    private var gap = 1

    private var color = Color.WHITE

    private var sceneView: SceneView? = null
    private var paint: Paint? = null
    /**
     * onDraw unwraps this with !!, so setting it to null makes the next draw throw.
     */
    private var text: String? = "1000km"
    private var textSize = 26

    /**
     * initDefaults also creates the Paint, which onDraw needs to be non-null.
     */
    init {
        initDefaults()
    }

    /**
     * Divides the diagonal in pixels by the diagonal in inches. For example, 1080x1920 at 400 dpi
     * on both axes gives 2202.9 px / 5.507 in = 400. The cast throws ClassCastException if the
     * view's context is not an Activity.
     */
    private val ppiOfDevice: Double
        get() {
            var mRealSizeOfDevice = Point()
            (context as Activity).windowManager.defaultDisplay.getRealSize(mRealSizeOfDevice)
            val displayMetrics = resources.displayMetrics
            val screenInches = sqrt(
                (mRealSizeOfDevice.x / displayMetrics.xdpi).toDouble().pow(2.0) +
                        (mRealSizeOfDevice.y / displayMetrics.ydpi).toDouble().pow(2.0)
            )
            val diagonalPixels = sqrt(mRealSizeOfDevice.x.toDouble().pow(2.0) + mRealSizeOfDevice.y.toDouble().pow(2.0))
            return diagonalPixels / screenInches
        }

    /**
     * Decodes the resource again on every call and draws it scaled into rect using the bitmap's
     * own nine-patch chunk.
     */
    fun drawNinePatch(canvas: Canvas, resId: Int, rect: Rect) {
        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, resId)
        val ninePatch = NinePatch(bitmap, bitmap.getNinePatchChunk(), null)
        ninePatch.draw(canvas, rect)
    }

    /**
     * AT_MOST ignores the parent's limit and returns the content height (47 by default).
     * UNSPECIFIED returns the larger of the content height and the spec size.
     */
    fun measureHeight(measureSpec: Int): Int {
        var result = 0
        when (MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.EXACTLY -> result = MeasureSpec.getSize(measureSpec)
            MeasureSpec.AT_MOST -> result = textSize + gap + barHeight
            MeasureSpec.UNSPECIFIED -> result = max(textSize + gap + barHeight, MeasureSpec.getSize(measureSpec))
        }
        return result
    }

    /**
     * Returns the spec's size whatever the mode, so under UNSPECIFIED it can be 0.
     */
    fun measureWidth(measureSpec: Int): Int {
        return MeasureSpec.getSize(measureSpec)
    }

    fun initDefaults() {
        scaleWidth = 84
        barHeight = 20
        color = Color.WHITE
        text = "1000km"
        textSize = 26
        gap = 1
        paint = Paint()
    }

    fun setScaleWidth(scaleWidth: Int) {
        this.scaleWidth = scaleWidth
    }

    fun setText(text: String?) {
        this.text = text
    }

    /**
     * Every viewpoint change on the scene re-runs updateScaleText.
     */
    fun setSceneView(sceneView: SceneView) {
        this.sceneView = sceneView
        sceneView.addViewpointChangedListener { updateScaleText() }
    }

    // Picks the scale label from the camera altitude.
    fun updateScaleText() {
        // Throws NullPointerException with this message when setSceneView has not been called.
        Objects.requireNonNull(sceneView, "you can call setSceneView(SceneView sceneView) at first")
        val camera: Camera = sceneView!!.currentViewpointCamera
        // Camera altitude divided by 10. For example, z = 15000 gives x = 1500, which falls in the
        // 1000 to 2000 range and gives "1KM".
        val x = camera.location.z / 10
        val ppiOfDevice = ppiOfDevice
        // Lower bounds are exclusive and upper bounds inclusive, so x = 100 gives "50M". If x is 0
        // or less, no branch matches and the previous label stays.
        if (x > 0 && x <= 100) {
            text = "50M"
        } else if (x > 100 && x <= 200) {
            text = "100M"
        } else if (x > 200 && x <= 500) {
            text = "200M"
        } else if (x > 500 && x <= 800) {
            text = "500M"
        } else if (x > 800 && x <= 1000) {
            text = "800M"
        } else if (x > 1000 && x <= 2000) {
            text = "1KM"
        } else if (x > 2000 && x <= 3000) {
            text = "2KM"
        } else if (x > 3000 && x <= 6000) {
            text = "3KM"
        } else if (x > 6000 && x <= 8000) {
            text = "6KM"
        } else if (x > 8000 && x <= 10000) {
            text = "8KM"
        } else if (x > 10000 && x <= 20000) {
            text = "10KM"
        } else if (x > 20000 && x <= 30000) {
            text = "20KM"
        } else if (x > 30000 && x <= 50000) {
            text = "30KM"
        } else if (x > 50000 && x <= 200000) {
            text = "50KM"
        } else if (x > 200000 && x <= 500000) {
            text = "200KM"
        } else if (x > 500000 && x <= 800000) {
            text = "500KM"
        } else if (x > 800000 && x <= 1000000) {
            text = "800KM"
        } else if (x > 100000 && x <= 2000000) {
            text = "1000KM"
        } else if (x > 2000000 && x <= 3000000) {
            text = "2000KM"
        } else if (x > 3000000) {
            text = "3000KM"
        }

        // Schedules onDraw so the new label is painted.
        invalidate()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super call's dimensions are immediately replaced; setMeasuredDimension must be
        // called before onMeasure returns.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    /**
     * The Paint is reused, but the ruler bitmap is decoded on every draw, and that allocation is
     * what this lint check reports.
     */
    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Local copy so the null check applies once; initDefaults has set it during construction.
        val paint = paint

        paint!!.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        paint.color = color
        paint.isAntiAlias = true
        paint.textSize = textSize.toFloat()
        paint.typeface = Typeface.DEFAULT_BOLD

        // The label is centred over this bitmap's own width, not over scaleWidth. Its baseline is
        // at y = textSize, so it sits above the bar.
        val scalebar = BitmapFactory.decodeResource(resources, R.mipmap.icon_ruler)

        // 画比例尺刻度文字
        canvas.drawText(
            text!!, ((scalebar.width) - paint.measureText(
                text
            )) / 2, textSize.toFloat(), paint
        )

        // 画比例尺
        val scaleRect = Rect(0, (textSize + gap), scaleWidth, textSize + gap + barHeight)
        // Stretched into scaleRect, starting textSize + gap = 27 px down, just below the
        // label baseline.
        canvas.drawBitmap(scalebar, null, scaleRect, paint)
    }
}
