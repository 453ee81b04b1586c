package app.geo

import android.content.Context
import com.esri.arcgisruntime.mapping.view.MapView

/** Kinds of base map a 2D map view can show. */
enum class MapType { VECTOR_MERCATOR }

/** Keeps the base-map choice of one 2D map view until the view is released. */
class ArcGisMapManager private constructor(private val mapView: MapView) {

    var mapType: MapType? = null
        private set

    fun setMapType(type: MapType) {
        mapType = type
        mapView.invalidate()
    }

    fun release() {
        mapType = null
    }

    companion object {
        @JvmStatic
        fun getInstance(mapView: MapView, context: Context) = ArcGisMapManager(mapView)
    }
}
