package callback

import app.log.Logger2

/** The app-wide listener that Permissions tells of every permission answer: it logs them. */
class PermissionCallback : permission.PermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        Logger2.d("permissions granted: $permissions (all: $all)")
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        Logger2.d("permissions denied: $permissions (never ask again: $never)")
    }
}
