package app.location

/** Receives LocationHelper's fixes; errors are LocationHelper.ERROR_* codes. */
interface LocationCallback {
    fun onLocationChanged(location: LocationBean)

    fun onLocationError(errorCode: Int) {}
}
