package com.bratetra.galnenia.activity.path

import app.util.PermissionHelper
import com.amap.api.maps.model.LatLng

class LocationFallbackCallback(
    private val activity: PathGroupActivity
) : PermissionHelper.Callback {

    override fun onGranted() {
        // Each coordinate falls back to 0.0 when no current location is known.
        activity.pickMedia(
            LatLng(
            activity.getCurrentLocation()?.latitude?:0.0,
            activity.getCurrentLocation()?.longitude?:0.0)
        )
    }

    override fun onDenied() {

    }
}
