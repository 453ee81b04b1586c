/*
 * When permission is granted, opens media picking at the activity's current location, using 0.0
 * for any missing coordinate; denial does nothing.
 */
package com.bratetra.galnenia.activity.path

import app.util.PermissionHelper
import com.amap.api.maps.model.LatLng

class LocationFallbackCallback(
    private val activity: PathGroupActivity
) : PermissionHelper.PermissionCallback {

    override fun onGranted() {
        activity.pickMedia(
            LatLng(
            activity.currentLocation?.latitude?:0.0,
            activity.currentLocation?.longitude?:0.0)
        )
    }

    override fun onDenied() {

    }
}
