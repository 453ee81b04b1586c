/*
 * Requests several permissions with a message and an optional denied toast, then reports the
 * outcome to a callback.
 */
package app.media.callback;

import android.content.Context;

public interface PermissionRequester {
    void requestPermissions(Context ctx, boolean isShowDeniedToast, String[] perms, String message, PermissionRequestCallback callback);
}
