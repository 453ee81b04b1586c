package app.util

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import permission.Permissions

/** The permissions the app asks for as a whole (the single screens ask for their own). */
object PermissionHelper {

    /** Told once the permission question is answered, whatever the answer. */
    interface FinishCallback {
        fun onFinish()
    }

    /** Asked for once the privacy terms are accepted: the location that the maps and routes use. */
    private val STARTUP_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Requests what is not yet granted, then calls back; at once when all is granted. */
    @JvmStatic
    fun checkPermissions(activity: FragmentActivity, callback: FinishCallback) {
        Permissions.with(activity).permission(*STARTUP_PERMISSIONS).request(object : permission.PermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (all) callback.onFinish()
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                callback.onFinish()
            }
        })
    }

    /** Told whether the maps' location permission was given (routes tab, recording). */
    interface PermissionCallback {
        fun onGranted()
        fun onDenied()
    }

    /** Asks for the location permission from the screen of [context], then tells [callback]. */
    @JvmStatic
    fun requestPermissions(context: Context, callback: PermissionCallback) {
        Permissions.with(context).permission(*STARTUP_PERMISSIONS).request(object : permission.PermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (all) callback.onGranted()
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                callback.onDenied()
            }
        })
    }
}
