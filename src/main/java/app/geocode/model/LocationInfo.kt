package app.geocode.model

/** A place found near a point on the globe: its name (address) and the finer address line under it. */
data class LocationInfo(
    val address: String? = null,
    val subAddress: String? = null
)
