/*
 * Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): checks runtime permissions with
 * ContextCompat.checkSelfPermission and requests the missing ones through the activity's result
 * registry (RequestMultiplePermissions), then calls back the OnPermissionCallback.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens the app's system settings page, where the user can grant what was refused for good. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions are ignored and app details always open; XXPermissions opens the
        // settings page that matches special permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) permission(p);
        return this;
    }

    /**
     * Every permission goes through the runtime dialog here; XXPermissions sends special
     * permissions, such as SYSTEM_ALERT_WINDOW or MANAGE_EXTERNAL_STORAGE, to their own system
     * settings pages.
     */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) missing.add(p);
        }
        if (missing.isEmpty()) {
            if (callback != null) callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ComponentActivity activity = findActivity(context);
        if (activity == null) {
            // Nothing can show the system dialog without an activity.
            if (callback != null) callback.onDenied(missing, false);
            return;
        }
        String key = "xxpermissions#" + NEXT_KEY.incrementAndGet();
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String p : permissions) {
                        if (isGranted(activity, p)) granted.add(p); else denied.add(p);
                    }
                    if (callback == null) return;
                    if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
                    if (!denied.isEmpty()) {
                        boolean never = true;
                        for (String p : denied) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) never = false;
                        }
                        callback.onDenied(denied, never);
                    }
                });
        holder[0].launch(missing.toArray(new String[0]));
    }

    private static ComponentActivity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof ComponentActivity) return (ComponentActivity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
