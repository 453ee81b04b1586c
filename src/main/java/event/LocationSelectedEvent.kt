package event

/** A place picked in the place search (WGS84 lon/lat, name and address), posted to the screen that asked for it. */
data class LocationSelectedEvent(val lon: Double, val lat: Double, val title: String, val des: String?)
