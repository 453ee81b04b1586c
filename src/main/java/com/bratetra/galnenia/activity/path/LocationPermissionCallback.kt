/*
 * Location permission callback: on grant it moves the camera to the activity's current location at
 * zoom 17, when one is known, then flips the activity's follow mode. Denial leaves the map
 * unchanged.
 */
package com.bratetra.galnenia.activity.path

import android.location.Location
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import app.util.PermissionHelper

class LocationPermissionCallback(private val activity: PathGroupActivity) :
    PermissionHelper.PermissionCallback {
    override fun onDenied() {
    }

    override fun onGranted() {
        activity.currentLocation?.let {
            activity.aMap
                .animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.latitude, it.longitude),
                        17f
                    )
                )
        }

        // Toggles rather than only enabling, so a grant while following is on switches it off.
        if (activity.followLocation) {
            activity.disableLocationFollow()
        } else {
            activity.enableLocationFollow()
        }
    }
}
