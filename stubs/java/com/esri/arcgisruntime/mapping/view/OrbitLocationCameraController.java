// Stand-in for ArcGIS Runtime's OrbitLocationCameraController: the camera looks at a target point
// from a distance; the stand-in SceneView places the camera above the target when it is set.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Point;

public final class OrbitLocationCameraController extends CameraController {
    private final Point targetPoint;
    private final double cameraDistance;
    private double cameraPitchOffset;

    public OrbitLocationCameraController(Point targetPoint, double distance) {
        this.targetPoint = targetPoint;
        this.cameraDistance = distance;
    }

    public Point getTargetPoint() { return targetPoint; }
    public double getCameraDistance() { return cameraDistance; }
    public double getCameraPitchOffset() { return cameraPitchOffset; }
    public void setCameraPitchOffset(double pitch) { cameraPitchOffset = pitch; }
}
