/*
 * Permission callback that, only when every requested permission is granted, dismisses the loading
 * popup and resumes publishing with the stored list, position and extra; a partial or denied grant
 * just shows a refusal toast.
 */
package com.bratetra.galnenia.activity.mine.dynamic

import com.luck.picture.lib.entity.LocalMedia
import permission.PermissionCallback
import app.util.ToastHelper

class PublishPermissionGrantCallback(
    private val activity: PublishDynamicActivity,
    private val list: List<LocalMedia>,
    private val position: Int,
    private val extra: Int
) : PermissionCallback {
    override fun onGranted(grantedList: List<String>, allGranted: Boolean) {
        if (allGranted) {
            activity.loadingPopup?.dismiss()
            activity.publishAfterPermission(list, position, extra)
        } else {
            ToastHelper.show("拒绝权限不能发布动态哟！")
        }
    }
}
