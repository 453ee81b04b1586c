/*
 * When permission is granted, turns on location once, zooms the map to the last known fix, then
 * resets tracking or starts it.
 */
package com.bratetra.galnenia.fragment.main

import app.util.PermissionHelper
import com.amap.api.maps.CameraUpdateFactory

class LocationPermissionCallback(private val fragment: HomePathFragment) :
    PermissionHelper.PermissionCallback {
    override fun onDenied() {
    }

    override fun onGranted() {
        // The flag makes initLocationCallback run only on the first grant.
        if (!fragment.locationPermission) {
            fragment.locationPermission = true
            fragment.initLocationCallback()
        }
        // When no fix is known yet, the camera does not move, but the tracking step below still
        // runs.
        fragment.currentLocation?.let { location ->
            fragment.aMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    com.amap.api.maps.model.LatLng(
                        location.latitude, location.longitude
                    ), 17f
                )
            )
        }
        // Tracking that is already on gets a reset instead of a second start.
        if (fragment.isLocationTracking) {
            fragment.scheduleLocationResetNow()
        } else {
            fragment.enableLocationTrackingNow()
        }
    }
}
