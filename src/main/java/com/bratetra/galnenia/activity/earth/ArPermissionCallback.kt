/*
 * Opens the AR camera for the banner only when every requested permission is granted; any denial
 * shows a toast instead.
 */
package com.bratetra.galnenia.activity.earth

import com.bratetra.galnenia.bean.banner.BannerBean

import app.util.ToastHelper

import permission.PermissionCallback

internal class ArPermissionCallback(
    private val activity: ArcgisEarthActivity,
    private val bean: BannerBean,
    private val name: String,
    private val url: String,
) : PermissionCallback {

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            activity.openArCamera(bean, name, url)
        } else {
            ToastHelper.show("拒绝权限不能使用AR相机！")
        }
    }
}
