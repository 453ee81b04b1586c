// Stand-in for ArcGIS Runtime's SceneView (no 3D renderer here): keeps the scene, the camera and the
// camera controller; viewpoint calls set the camera at once (animation durations are not played),
// tell the viewpoint listeners and complete their futures with true. Draws the graphics top-down.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.concurrent.SettableFuture;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.Viewpoint;

public class SceneView extends GeoView {
    /** Vertical field of view of the stand-in camera, degrees. */
    private static final double FOV = 60.0;
    /** Metres of ground per metre of screen at scale 1 (0.28 mm pixels). */
    private static final double PIXEL_METRES = 0.00028;

    private ArcGISScene scene = new ArcGISScene();
    private Camera camera = new Camera(0.0, 0.0, 2.0E7, 0.0, 0.0, 0.0);
    private CameraController cameraController = new GlobeCameraController();

    public SceneView(Context context) {
        this(context, null);
    }

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcGISScene getScene() { return scene; }

    public Camera getCurrentViewpointCamera() { return camera; }

    public void setViewpointCamera(Camera camera) {
        this.camera = camera;
        fireViewpointChanged();
    }

    public ListenableFuture<Boolean> setViewpointCameraAsync(Camera camera) {
        setViewpointCamera(camera);
        return SettableFuture.completed(true);
    }

    public ListenableFuture<Boolean> setViewpointCameraAsync(Camera camera, float durationSeconds) {
        return setViewpointCameraAsync(camera);
    }

    public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint) {
        Geometry target = viewpoint.getTargetGeometry();
        Point center;
        double altitude;
        if (target instanceof Point && !Double.isNaN(viewpoint.getTargetScale())) {
            center = (Point) GeometryEngine.project(target, SpatialReferences.getWgs84());
            double groundHeight = viewpoint.getTargetScale() * PIXEL_METRES * Math.max(1, getHeight());
            altitude = groundHeight / (2 * Math.tan(Math.toRadians(FOV / 2)));
        } else {
            Envelope e = (Envelope) GeometryEngine.project(target.getExtent(), SpatialReferences.getWgs84());
            center = e.getCenter();
            double w = GeometryEngine.distanceGeodetic(new Point(e.getXMin(), center.getY(), SpatialReferences.getWgs84()),
                    new Point(e.getXMax(), center.getY(), SpatialReferences.getWgs84()), new LinearUnit(LinearUnitId.METERS),
                    new com.esri.arcgisruntime.geometry.AngularUnit(com.esri.arcgisruntime.geometry.AngularUnitId.DEGREES),
                    com.esri.arcgisruntime.geometry.GeodeticCurveType.GEODESIC).getDistance();
            double h = (e.getYMax() - e.getYMin()) * 111319.49;
            double aspect = getWidth() > 0 && getHeight() > 0 ? (double) getWidth() / getHeight() : 1.0;
            double needed = Math.max(h, w / aspect);
            altitude = Math.max(1.0, needed / (2 * Math.tan(Math.toRadians(FOV / 2))));
        }
        setViewpointCamera(new Camera(center.getY(), center.getX(), altitude, viewpoint.getRotation(), 0.0, 0.0));
        return SettableFuture.completed(true);
    }

    public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint, float durationSeconds) {
        return setViewpointAsync(viewpoint);
    }

    public Viewpoint getCurrentViewpoint(Viewpoint.Type type) {
        Point location = camera.getLocation();
        Point center = new Point(location.getX(), location.getY(), SpatialReferences.getWgs84());
        if (type == Viewpoint.Type.BOUNDING_GEOMETRY) {
            // The corners come from the flat top-down picture, so camera pitch is ignored, unlike
            // ArcGIS Runtime, whose extent covers what a tilted camera sees.
            Point a = toLocation(0, getHeight()), b = toLocation(getWidth(), 0);
            return new Viewpoint(new Envelope(a.getX(), a.getY(), b.getX(), b.getY(), SpatialReferences.getWgs84()));
        }
        // The centre is the camera's own position, which matches the point looked at only when
        // pitch is 0; ArcGIS Runtime centres on the point the camera looks at.
        return new Viewpoint(center, metresPerPixel() / PIXEL_METRES, camera.getHeading());
    }

    public void setCameraController(CameraController controller) {
        cameraController = controller == null ? new GlobeCameraController() : controller;
        if (controller instanceof OrbitLocationCameraController) {
            OrbitLocationCameraController orbit = (OrbitLocationCameraController) controller;
            orbit.view = this;
            Point target = (Point) GeometryEngine.project(orbit.getTargetPoint(), SpatialReferences.getWgs84());
            double base = target.hasZ() ? target.getZ() : 0.0;
            setViewpointCamera(new Camera(target.getY(), target.getX(), base + orbit.getCameraDistance(),
                    camera.getHeading(), orbit.getCameraPitchOffset(), 0.0));
        }
    }

    public ListenableFuture<Point> screenToLocationAsync(android.graphics.Point screenPoint) {
        // The pixel is read off the flat top-down picture with height 0 and pitch ignored, while
        // ArcGIS Runtime finds where the pixel's line of sight meets the surface.
        return SettableFuture.completed(toLocation(screenPoint.x, screenPoint.y));
    }

    @Override
    protected double[] center() {
        return new double[]{camera.getLocation().getX(), camera.getLocation().getY()};
    }

    @Override
    protected double metresPerPixel() {
        double alt = Math.max(1.0, camera.getLocation().getZ());
        return 2 * alt * Math.tan(Math.toRadians(FOV / 2)) / Math.max(1, getHeight() > 0 ? getHeight() : 1920);
    }

    @Override
    protected double rotation() { return camera.getHeading(); }

    @Override
    protected int backgroundColor() { return Color.rgb(12, 30, 60); }
}
