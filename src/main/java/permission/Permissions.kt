/*
 * Collects permission names in a Request and asks the system only for those not yet granted. The
 * outcome goes to the call's own callback first, then to the global one. A context that is not a
 * FragmentActivity is answered at once from the current grants, without asking. Otherwise a
 * RequestFragment is added to the activity; it asks once, removes itself and hands back the
 * refused names, and the granted list is rebuilt from them.
 */
package permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permissions: check, and request through a headless fragment of the calling activity.
 * Every result also goes to the callback set with setCallback (the app sets one at start).
 */
object Permissions {

    private var globalCallback: PermissionCallback? = null

    @JvmStatic
    fun setCallback(callback: PermissionCallback?) {
        globalCallback = callback
    }

    @JvmStatic
    fun isGranted(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean = isGranted(context, *permissions)

    @JvmStatic
    fun with(context: Context): Request = Request(context)

    @JvmStatic
    fun request(context: Context): Request = Request(context)

    /** Opens the app's system settings page, where the listed permissions can be switched on. */
    @JvmStatic
    fun startPermissionActivity(context: Context, permissions: List<String>) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // Starting an activity from a non-activity context needs a new task.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    class Request(private val context: Context) {
        /**
         * Keeps insertion order and drops duplicates, so a name asked for twice is sent once.
         */
        private val permissions = LinkedHashSet<String>()

        fun permission(vararg names: String): Request = apply { permissions.addAll(names) }

        fun permissions(vararg names: String): Request = permission(*names)

        fun addPermission(name: String): Request = permission(name)

        fun callback(callback: PermissionCallback) = request(callback)

        fun request(callback: PermissionCallback) {
            val all = permissions.toList()
            val missing = all.filter { !isGranted(context, it) }
            if (missing.isEmpty()) {
                // When all are held, onGranted gets every name with all = true, and onDenied is
                // not called.
                deliver(callback, all, emptyList(), false)
                return
            }
            val activity = context as? FragmentActivity
                ?: return deliver(callback, all - missing.toSet(), missing, false)
            val fragment = RequestFragment()
            fragment.arguments = Bundle().apply { putStringArray("permissions", missing.toTypedArray()) }
            // Granted is everything asked minus the refused names, so names already held are
            // included. With CAMERA held and LOCATION refused, the callback gets
            // onGranted([CAMERA], false), then onDenied([LOCATION], never).
            fragment.onResult = { denied, never -> deliver(callback, all - denied.toSet(), denied, never) }
            activity.supportFragmentManager.beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss()
        }
    }

    private fun deliver(callback: PermissionCallback, granted: List<String>, denied: List<String>, never: Boolean) {
        for (cb in listOfNotNull(callback, globalCallback)) {
            // all is true only when nothing was refused, and each callback gets only the calls
            // whose lists are non-empty.
            if (granted.isNotEmpty()) cb.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) cb.onDenied(denied, never)
        }
    }

    /** Asks the system once, hands the answer on and removes itself. */
    class RequestFragment : Fragment() {
        var onResult: ((List<String>, Boolean) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            retainInstance = true // kept with its onResult when the activity is recreated (rotation), so it neither asks again nor loses the answer
            @Suppress("DEPRECATION")
            requestPermissions(requireArguments().getStringArray("permissions")!!, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // The system returns empty arrays when the request is cancelled, so every name asked
            // then counts as refused, with never = false.
            val interrupted = permissions.isEmpty()
            val denied = if (interrupted) requireArguments().getStringArray("permissions")!!.toList()
                else permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            // never is true only if no refused name would still show a rationale.
            val never = !interrupted && denied.isNotEmpty() && denied.none { shouldShowRequestPermissionRationale(it) }
            // Removed before onResult runs; the state-loss commit goes through even after the
            // activity has saved its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onResult?.invoke(denied, never)
        }
    }
}
