/*
 * When permission is granted, turns on location if it is not on yet, then starts recording. If
 * permission is denied, it only shows a toast.
 */
package com.bratetra.galnenia.fragment.main

import app.util.PermissionHelper
import app.util.ToastHelper

class StoragePermissionCallback(
    private val fragment: HomePathFragment
) : PermissionHelper.PermissionCallback {
    override fun onGranted() {
        if (!fragment.locationPermission) {
            fragment.locationPermission = true
            fragment.initLocationCallback()
        }
        fragment.startRecordCallback()
    }

    override fun onDenied() {
        ToastHelper.show("缺少必要权限")
    }
}
