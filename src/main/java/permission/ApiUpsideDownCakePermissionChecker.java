/*
 * Adds READ_MEDIA_VISUAL_USER_SELECTED handling on top of ApiTiramisuPermissionChecker. When
 * isAtLeastU holds, grant checks for image and video reads are answered through that permission.
 */
package permission;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public class ApiUpsideDownCakePermissionChecker extends ApiTiramisuPermissionChecker {
    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission, boolean defaultValue) {
        // When isAtLeastU holds, READ_MEDIA_IMAGES or READ_MEDIA_VIDEO is answered by whether
        // READ_MEDIA_VISUAL_USER_SELECTED is granted, bypassing the superclass and defaultValue.
        if (AndroidVersion.isAtLeastU() && PermissionUtils.containsPermission(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, permission)) {
            return isGrantedOnApi(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        }
        return super.isGranted(context, permission, defaultValue);
    }

    @Override
    public boolean isGrantedOnApi(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils.isSamePermission(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
            // When isAtLeastU is false, the permission is reported granted without a query;
            // otherwise its runtime state is read.
            if (!AndroidVersion.isAtLeastU()) {
                return true;
            }
            return PermissionUtils.isGranted(context, permission);
        }
        return super.isGrantedOnApi(context, permission);
    }

    @Override
    public boolean isPermanentlyDenied(@NonNull Activity activity, @NonNull String permission) {
        // When isAtLeastU is false, the permission is never permanently denied; otherwise it is
        // denied only if it is neither granted nor eligible for a rationale, and other names fall
        // through to the parent checker.
        if (PermissionUtils.isSamePermission(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
            if (!AndroidVersion.isAtLeastU()) {
                return false;
            }
            return !(PermissionUtils.isGranted(activity, permission) || PermissionUtils.shouldShowRationale(activity, permission));
        }
        return super.isPermanentlyDenied(activity, permission);
    }
}
