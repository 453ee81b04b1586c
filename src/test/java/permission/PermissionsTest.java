/*
 * Builds a FragmentActivity, asks Permissions for the camera and records what the callback is
 * granted. Once the main looper has run, the shadow holds the request that was made. The screen is
 * then recreated, and the test checks that the new instance asks nothing. It then grants the
 * camera permission, hands the saved request's code and permissions to the new instance, and
 * expects the callback to receive exactly the camera permission.
 */
package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** A permission request from a screen: the system's answer reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    @Test
    public void screenRecreatedWhileAskingStillHandsTheAnswerToTheCaller() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<String> granted = new ArrayList<>();
        Permissions.with(screen.get()).permission(Manifest.permission.CAMERA).request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                granted.addAll(permissions);
            }
        });
        // Runs the main looper so the request has been made before the shadow is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
        screen.recreate(); // rotated while the system dialog shows
        assertNull("not asked twice", shadowOf(screen.get()).getLastRequestedPermission());
        shadowOf(screen.get().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The answer goes to the recreated instance under the old request code, so it must still
        // reach the callback registered before the recreate.
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Manifest.permission.CAMERA), granted);
    }
}
