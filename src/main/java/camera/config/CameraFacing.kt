/*
 * Maps each lens direction to its constant in both the old Camera API and Camera2, so callers read
 * whichever field matches the API they drive; camera2Facing requires Lollipop.
 */
package camera.config

import android.hardware.Camera
import android.hardware.camera2.CameraMetadata
import android.os.Build
import androidx.annotation.RequiresApi

enum class CameraFacing(
    val camera1Facing: Int,
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    val camera2Facing: Int
) {
    /**
     * 前置摄像头
     */
    FRONT(
        Camera.CameraInfo.CAMERA_FACING_FRONT,
        CameraMetadata.LENS_FACING_FRONT
    ),

    /**
     * 后置摄像头
     */
    BACK(
        Camera.CameraInfo.CAMERA_FACING_BACK,
        CameraMetadata.LENS_FACING_BACK
    );

}
