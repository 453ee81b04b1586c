// Stand-in for ArcGIS Runtime's OrbitLocationCameraController: the camera looks at a target point
// from a distance; the stand-in SceneView places the camera above the target when it is set.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.concurrent.SettableFuture;

public final class OrbitLocationCameraController extends CameraController {
    private final Point targetPoint;
    private double cameraDistance;
    /** The view this controller was set on; it moves that view's camera. */
    SceneView view;
    private double cameraPitchOffset;

    public OrbitLocationCameraController(Point targetPoint, double distance) {
        this.targetPoint = targetPoint;
        this.cameraDistance = distance;
    }

    public Point getTargetPoint() { return targetPoint; }
    public double getCameraDistance() { return cameraDistance; }
    public double getCameraPitchOffset() { return cameraPitchOffset; }
    public void setCameraPitchOffset(double pitch) { cameraPitchOffset = pitch; }

    /** Moves the camera around the target by the deltas at once (the duration is not played). */
    public ListenableFuture<Boolean> moveCameraAsync(double distanceDelta, double headingDelta, double pitchDelta, float duration) {
        cameraDistance += distanceDelta;
        cameraPitchOffset += pitchDelta;
        if (view != null) {
            Point target = (Point) GeometryEngine.project(targetPoint, SpatialReferences.getWgs84());
            double base = target.hasZ() ? target.getZ() : 0.0;
            double heading = ((view.getCurrentViewpointCamera().getHeading() + headingDelta) % 360 + 360) % 360;
            view.setViewpointCamera(new Camera(target.getY(), target.getX(), base + cameraDistance, heading, cameraPitchOffset, 0.0));
        }
        return SettableFuture.completed(true);
    }
}
