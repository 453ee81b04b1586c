package event

/** A walk from one scenic spot to the next (WGS84 lon/lat of both) for the travel map to draw. */
data class RouteEvent(val startLon: Double, val startLat: Double, val endLon: Double, val endLat: Double)
