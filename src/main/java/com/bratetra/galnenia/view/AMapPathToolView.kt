package com.bratetra.galnenia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bratetra.galnenia.R

/**
 * The map's tool column: a compass that turns against the map bearing, the location button
 * (its icon shows whether the camera follows the position) and the layer button.
 */
class AMapPathToolView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnPathToolListener {
        fun onLocationClick()
        fun onLayerClick()
    }

    private val compass = tool(R.mipmap.ic_path_compass)
    private val location = tool(R.drawable.ic_path_location_off)
    private val layer = tool(R.mipmap.ic_path_layer)

    init {
        orientation = VERTICAL
    }

    private fun tool(icon: Int) = ImageView(context).apply {
        setImageResource(icon)
        val size = (40 * resources.displayMetrics.density).toInt()
        this@AMapPathToolView.addView(this, LayoutParams(size, size))
    }

    fun setListener(listener: OnPathToolListener) {
        location.setOnClickListener { listener.onLocationClick() }
        layer.setOnClickListener { listener.onLayerClick() }
    }

    fun setCompassRotate(rotation: Float) {
        compass.rotation = rotation
    }

    fun setLocationStatus(following: Boolean) {
        location.setImageResource(if (following) R.drawable.ic_path_location_on else R.drawable.ic_path_location_off)
    }
}
