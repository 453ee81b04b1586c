package app.media.event

/** A place picked in the earth search (WGS84 lon/lat and its name), posted for the earth to fly to. */
data class SearchDataEvent(val lon: Double, val lat: Double, val title: String)
