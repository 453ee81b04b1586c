/*
 * Turns the outcome of a save-image permission request into a success flag and a localized
 * message, and sends both back to the fragment. The image path is produced only after every
 * requested permission is granted. A null or empty path counts as failure, just like a denial.
 */
package com.bratetra.galnenia.fragment.main

import com.bratetra.galnenia.R
import permission.PermissionCallback

class SaveImagePermissionCallback(
    private val imagePath: () -> String,
    private val fragment: EarthFragment
) : PermissionCallback {
    /**
     * A denial reports failure whether or not neverAskAgain is set.
     */
    override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
        val messageButReturn = fragment.resources.getString(R.string.str_save_image_fail)
        fragment.invokeSendSaveImageResult(false, messageButReturn)
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            // imagePath is invoked only here, once all permissions are granted. An empty or null
            // result reports failure.
            if (imagePath().isNullOrEmpty()) {
                val messageButReturn =
                    fragment.resources.getString(R.string.str_save_image_fail)
                fragment.invokeSendSaveImageResult(false, messageButReturn)
            } else {
                val messageButReturn =
                    fragment.resources.getString(R.string.str_save_image_success)
                fragment.invokeSendSaveImageResult(true, messageButReturn)
            }
        } else {
            // A partial grant is handled the same way as a denial.
            val messageButReturn =
                fragment.resources.getString(R.string.str_save_image_fail)
            fragment.invokeSendSaveImageResult(false, messageButReturn)
        }
    }

}
