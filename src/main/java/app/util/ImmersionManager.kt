package app.util

import android.content.Context
import com.bratetra.arcgisearth.arcgis.widget.EarthView

/** Hands the full-screen earth screens of one context their earth view. */
class ImmersionManager private constructor(private val context: Context) {

    /** A new earth view for this context, not yet attached to a parent. */
    fun obtainEarthView(): EarthView = EarthView(context)

    companion object {
        fun getInstance(context: Context) = ImmersionManager(context)
    }
}
