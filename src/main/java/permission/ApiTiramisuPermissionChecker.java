/*
 * Extends PermissionChecker with its own rules for BODY_SENSORS_BACKGROUND, POST_NOTIFICATIONS,
 * NEARBY_WIFI_DEVICES, the three READ_MEDIA permissions and the external-storage pair, and hands
 * every other name to the superclass. isGrantedOnApi and isPermanentlyDenied use the same branch
 * order and branch on AndroidVersion.isAtLeastS, isAtLeastR and a getSdkVersion of 33 or more.
 * Depending on those checks, a permission may be answered without a query, checked through another
 * permission in its place, or checked directly. isGranted sends WRITE_EXTERNAL_STORAGE to
 * isGrantedOnApi under those version conditions. getSettingsIntent sends POST_NOTIFICATIONS to
 * NotificationPermissionHelper.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class ApiTiramisuPermissionChecker extends PermissionChecker {

    /**
     * When isAtLeastR holds and getSdkVersion is 33 or more, WRITE_EXTERNAL_STORAGE skips the
     * superclass and its defaultValue and is answered by isGrantedOnApi, which returns true for it
     * under the same conditions.
     */
    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission, boolean defaultValue) {
        if (AndroidVersion.isAtLeastR() && AndroidVersion.getSdkVersion(context) >= 33 && PermissionUtils.isSamePermission(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return isGrantedOnApi(context, permission);
        }
        return super.isGranted(context, permission, defaultValue);
    }

    @Override
    public boolean isGrantedOnApi(@NonNull Context context, @NonNull String permission) {
        // Branches are tested in order, and each one matches one name or group of names and
        // returns, so only names that none of them match reach the final super call.
        if (PermissionUtils.isSamePermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
            // When isAtLeastS is false, the permission is reported granted without a query. When
            // isAtLeastR is false, BODY_SENSORS is checked instead. Otherwise, both BODY_SENSORS
            // and the permission itself must be granted.
            if (!AndroidVersion.isAtLeastS()) {
                return true;
            } else if (!AndroidVersion.isAtLeastR()) {
                return PermissionUtils.isGranted(context, "android.permission.BODY_SENSORS");
            } else {
                return PermissionUtils.isGranted(context, "android.permission.BODY_SENSORS") && PermissionUtils.isGranted(context, permission);
            }
        } else if (PermissionUtils.isSamePermission(permission, "android.permission.POST_NOTIFICATIONS")) {
            // When isAtLeastR is false, the answer comes from
            // NotificationPermissionHelper.isEnabled instead of a runtime-permission query.
            if (!AndroidVersion.isAtLeastR()) {
                return NotificationPermissionHelper.isEnabled(context);
            } else {
                return PermissionUtils.isGranted(context, permission);
            }
        } else if (PermissionUtils.isSamePermission(permission, "android.permission.NEARBY_WIFI_DEVICES")) {
            // Uses the same three-way split as the body-sensor branch, with ACCESS_FINE_LOCATION
            // checked in the middle case.
            if (!AndroidVersion.isAtLeastS()) {
                return true;
            } else if (!AndroidVersion.isAtLeastR()) {
                return PermissionUtils.isGranted(context, "android.permission.ACCESS_FINE_LOCATION");
            } else {
                return PermissionUtils.isGranted(context, permission);
            }
        } else if (PermissionUtils.containsPermission(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}, permission)) {
            if (!AndroidVersion.isAtLeastS()) {
                return true;
            } else if (!AndroidVersion.isAtLeastR()) {
                return PermissionUtils.isGranted(context, "android.permission.READ_EXTERNAL_STORAGE");
            } else {
                return PermissionUtils.isGranted(context, permission);
            }
        } else if (AndroidVersion.isAtLeastR() && AndroidVersion.getSdkVersion(context) >= 33) {
            if (PermissionUtils.isSamePermission(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                return true;
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.READ_EXTERNAL_STORAGE")) {
                // READ_EXTERNAL_STORAGE counts as granted only when all three media permissions
                // are granted, so images and video granted without audio gives false.
                return PermissionUtils.isGranted(context, "android.permission.READ_MEDIA_IMAGES")
                        && PermissionUtils.isGranted(context, "android.permission.READ_MEDIA_VIDEO")
                        && PermissionUtils.isGranted(context, "android.permission.READ_MEDIA_AUDIO");
            }
        }
        return super.isGrantedOnApi(context, permission);
    }

    @Override
    public boolean isPermanentlyDenied(@NonNull Activity activity, @NonNull String permission) {
        // A permission counts as permanently denied when it is neither granted nor eligible for a
        // rationale; the cases that isGrantedOnApi answers true without a query answer false here.
        if (PermissionUtils.isSamePermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
            if (!AndroidVersion.isAtLeastS()) {
                return false;
            } else if (!AndroidVersion.isAtLeastR()) {
                return !(PermissionUtils.isGranted(activity, "android.permission.BODY_SENSORS")
                        || PermissionUtils.shouldShowRationale(activity, "android.permission.BODY_SENSORS"));
            } else {
                // If BODY_SENSORS is not granted, only its rationale state decides the answer; the
                // background permission itself is examined only once BODY_SENSORS is granted.
                if (!PermissionUtils.isGranted(activity, "android.permission.BODY_SENSORS")) {
                    return !PermissionUtils.shouldShowRationale(activity, "android.permission.BODY_SENSORS");
                }
                return !(PermissionUtils.isGranted(activity, permission)
                        || PermissionUtils.shouldShowRationale(activity, permission));
            }
        } else if (PermissionUtils.isSamePermission(permission, "android.permission.POST_NOTIFICATIONS")) {
            if (!AndroidVersion.isAtLeastR()) {
                return false;
            } else {
                return !(PermissionUtils.isGranted(activity, permission)
                        || PermissionUtils.shouldShowRationale(activity, permission));
            }
        } else if (PermissionUtils.isSamePermission(permission, "android.permission.NEARBY_WIFI_DEVICES")) {
            if (!AndroidVersion.isAtLeastS()) {
                return false;
            } else if (!AndroidVersion.isAtLeastR()) {
                return !(PermissionUtils.isGranted(activity, "android.permission.ACCESS_FINE_LOCATION")
                        || PermissionUtils.shouldShowRationale(activity, "android.permission.ACCESS_FINE_LOCATION"));
            } else {
                return !(PermissionUtils.isGranted(activity, permission)
                        || PermissionUtils.shouldShowRationale(activity, permission));
            }
        } else if (PermissionUtils.containsPermission(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}, permission)) {
            if (!AndroidVersion.isAtLeastS()) {
                return false;
            } else if (!AndroidVersion.isAtLeastR()) {
                return !(PermissionUtils.isGranted(activity, "android.permission.READ_EXTERNAL_STORAGE")
                        || PermissionUtils.shouldShowRationale(activity, "android.permission.READ_EXTERNAL_STORAGE"));
            } else {
                return !(PermissionUtils.isGranted(activity, permission)
                        || PermissionUtils.shouldShowRationale(activity, permission));
            }
        } else if (AndroidVersion.isAtLeastR() && AndroidVersion.getSdkVersion(activity) >= 33) {
            if (PermissionUtils.isSamePermission(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                return false;
            } else if (PermissionUtils.isSamePermission(permission, "android.permission.READ_EXTERNAL_STORAGE")) {
                // Unlike the granted check, which needs all three media permissions,
                // READ_EXTERNAL_STORAGE is not permanently denied here if any one of them is
                // granted or still eligible for a rationale.
                return !(PermissionUtils.isGranted(activity, "android.permission.READ_MEDIA_IMAGES") || PermissionUtils.shouldShowRationale(activity, "android.permission.READ_MEDIA_IMAGES")
                        || PermissionUtils.isGranted(activity, "android.permission.READ_MEDIA_VIDEO") || PermissionUtils.shouldShowRationale(activity, "android.permission.READ_MEDIA_VIDEO")
                        || PermissionUtils.isGranted(activity, "android.permission.READ_MEDIA_AUDIO") || PermissionUtils.shouldShowRationale(activity, "android.permission.READ_MEDIA_AUDIO"));
            }
        }
        return super.isPermanentlyDenied(activity, permission);
    }

    @Override
    public Intent getSettingsIntent(@NonNull Context context, @NonNull String permission) {
        // Notifications open the settings screen from NotificationPermissionHelper, and every
        // other permission uses the superclass intent.
        if (PermissionUtils.isSamePermission(permission, "android.permission.POST_NOTIFICATIONS")) {
            return NotificationPermissionHelper.getSettingsIntent(context);
        }
        return super.getSettingsIntent(context, permission);
    }
}
