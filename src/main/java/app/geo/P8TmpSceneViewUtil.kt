package app.geo
// TEMPORARY local build aid of helper p8 (excluded from the shared build); deleted before p8 stops.
import com.esri.arcgisruntime.mapping.view.Graphic
import geo.model.GeoPoint
class SceneViewUtil { interface OnMarkerTapListener { fun onMarkerTap(geoPoint: GeoPoint?, graphic: Graphic) } }
