package event

/** A place (WGS84 lon/lat) the travel map is to show; posted by the scenic spot detail's "next stop". */
data class SingleLocationEvent(val lon: Double, val lat: Double)
