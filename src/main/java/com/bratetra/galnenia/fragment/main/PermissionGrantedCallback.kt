/*
 * Opens the AR camera with the banner bean, title and url only when every requested permission was
 * granted.
 */
package com.bratetra.galnenia.fragment.main

import com.bratetra.galnenia.bean.banner.BannerBean
import app.util.ToastHelper
import com.hjq.permissions.OnPermissionCallback

class PermissionGrantedCallback(
    private val fragment: ArcgisEarthFragment,
    private val bean: BannerBean,
    private val title: String,
    private val url: String
) : OnPermissionCallback {
    override fun onGranted(
        grantedList: List<String>,
        all: Boolean
    ) {
//            所有申请的权限都授予了
        if (all) {
            fragment.openArCamera(
                bean,
                title,
                url
            )
        } else {
            ToastHelper.show("拒绝权限不能使用AR相机！")
        }
    }
}
