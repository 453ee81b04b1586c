package callback

import app.log.DebugLog

/** The app-wide listener that Permissions tells of every permission answer: it logs them. */
class PermissionCallback : permission.PermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        DebugLog.d("permissions granted: $permissions (all: $all)")
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        DebugLog.d("permissions denied: $permissions (never ask again: $never)")
    }
}
