/*
 * Reports the two outcomes of a permission request: granted or cancelled.
 */
package app.media.callback;

public interface PermissionRequestCallback {
    void onGranted();

    void onCancel();
}
