package app.geo
// TEMPORARY local build aid of helper p8 (excluded from the shared build); deleted before p8 stops.
import android.content.Context
import com.esri.arcgisruntime.mapping.view.MapView
enum class MapType { VECTOR_MERCATOR }
class ArcGisMapManager { fun setMapType(t: MapType) {}; fun release() {}
  companion object { @JvmStatic fun getInstance(v: MapView, c: Context) = ArcGisMapManager() } }
