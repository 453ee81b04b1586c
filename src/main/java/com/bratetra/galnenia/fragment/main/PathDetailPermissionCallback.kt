/*
 * When permission is granted, turns on location if it is not on yet, then starts a route from the
 * given path detail. If permission is denied, it only shows a toast.
 */
package com.bratetra.galnenia.fragment.main

import app.util.PermissionHelper
import app.util.ToastHelper
import com.bratetra.galnenia.bean.path.PathDetailBean

class PathDetailPermissionCallback(
    private val fragment: HomePathFragment, private val bean: PathDetailBean
) : PermissionHelper.PermissionCallback {
    override fun onGranted() {
        if (!fragment.locationPermission) {
            fragment.locationPermission = true
            fragment.initLocationCallback()
        }
        fragment.startRouteFromDetailCallback(bean)
    }

    override fun onDenied() {
        ToastHelper.show("缺少必要权限")
    }
}
