/*
 * Handles a permission result: on grant it enables location on the fragment only once, then
 * reloads user info and shows loading; denial does nothing.
 */
package com.bratetra.galnenia.fragment.main

import app.util.PermissionHelper

class PathCallback(private val fragment: HomePathFragment) : PermissionHelper.Callback {

    override fun onDenied() {

    }

    override fun onGranted() {
        if(!fragment.getLocationPermission()) {
            fragment.setLocationPermission(true)
            fragment.initLocationCallback()
        }
        fragment.getUserInfoViewModelOf().loadUserInfo()
        fragment.showLoading()
    }

}
