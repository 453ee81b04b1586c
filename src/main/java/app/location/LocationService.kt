package app.location

import android.location.Address

/** What LocationHelper offers its callers: location listeners, the last city and reverse geocoding. */
interface LocationService {
    fun getCity(): String

    fun geocodeAddresses(latitude: Double, longitude: Double): List<Address>

    fun setGcj02LocationChangeListener(listener: LocationCallback)

    fun setLocationChangeListener(listener: LocationCallback)
}
