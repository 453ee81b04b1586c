/*
 * Permission callback that dismisses the loading popup and reopens the picker at the stored
 * position once all permissions are granted; any refusal only shows a toast.
 */
package com.bratetra.galnenia.activity.mine.dynamic

import permission.PermissionCallback
import app.util.ToastHelper

class ReopenPermissionGrantCallback(
    private val activity: PublishDynamicActivity,
    private val position: Int
) : PermissionCallback {
    override fun onGranted(grantedList: List<String>, allGranted: Boolean) {
        if (allGranted) {
            activity.loadingPopup?.dismiss()
            activity.reopenPicker(position)
        } else {
            ToastHelper.show("拒绝权限不能发布动态哟！")
        }
    }
}
