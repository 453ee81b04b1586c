/*
 * When permission is granted, turns on location the first time only, then opens the photo picker
 * at the current location.
 */
package com.bratetra.galnenia.fragment.main

import app.util.PermissionHelper

class LocationFixCallback(private val fragment: HomePathFragment) :
    PermissionHelper.PermissionResultCallback {
    override fun onDenied() {
        // 保持默认行为：被拒绝则不处理
    }

    override fun onGranted() {
        if (!fragment.locationPermission) {
            fragment.locationPermission = true
            fragment.initLocationCallback()
        }
        // Uses 0.0 for latitude and longitude when no location fix exists yet.
        fragment.openPhotoPickerAt(
            com.amap.api.maps.model.LatLng(
                fragment.currentLocation?.latitude ?: 0.0,
                fragment.currentLocation?.longitude ?: 0.0
            )
        )
    }
}
