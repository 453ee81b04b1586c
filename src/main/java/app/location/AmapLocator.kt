package app.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * Continuous AMap location for the map screens and route recording (a fix every 3 s until
 * stopLocation), plus reverse geocoding through the platform Geocoder.
 */
class AmapLocator(context: Context) {

    private var client: AMapLocationClient? = null
    private var geocoder: Geocoder? = Geocoder(context)

    init {
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        client = AMapLocationClient(context).apply {
            setLocationOption(
                AMapLocationClientOption()
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    .setInterval(3000L)
                    .setOnceLocation(false)
            )
        }
    }

    fun setLocationListener(listener: AMapLocationListener) {
        client?.setLocationListener(listener)
    }

    fun startLocation() {
        client?.startLocation()
    }

    fun stopLocation() {
        client?.stopLocation()
    }

    /**
     * Returns null after destroy or when the geocoder fails. The list is a copy: callers keep and
     * refill it, and a geocoder may hand out a view of its own store (the host's does).
     */
    fun reverseGeocode(latitude: Double, longitude: Double): MutableList<Address>? {
        return try {
            geocoder?.getFromLocation(latitude, longitude, 1)?.toMutableList()
        } catch (e: Exception) {
            null
        }
    }

    fun destroy() {
        client?.onDestroy()
        client = null
        geocoder = null
    }
}
