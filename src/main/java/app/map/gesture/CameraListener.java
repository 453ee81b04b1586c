/*
 * Two callbacks: onCameraIdle, and onCameraMove carrying pitch, heading and height.
 */
package app.map.gesture;

public interface CameraListener {
    void onCameraIdle();

    void onCameraMove(double cameraPitch, double cameraHeading, double height);
}
