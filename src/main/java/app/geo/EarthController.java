/*
 * Drives the camera of a 3D SceneView: fly, pan, zoom and tilt moves, fitting the view to points,
 * a globe spin along a latitude, an orbit around a ground point, and a moving vehicle model. Moves
 * are chains of setViewpointCameraAsync calls, each started from the previous future's done
 * listener. Several of these chains end by notifying a listener and setting the state to INERTIA.
 * The latitude, longitude and altitude fields hold the last known position; the viewpoint-changed
 * listener and the move methods write them. The spin, orbit and vehicle timers and the stored
 * futures are stopped through cancelTasks, setState, resetToGlobe and destroy. destroy also sets
 * the flag that the viewpoint listener and the move callbacks check.
 */
package app.geo;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.AngularUnit;
import com.esri.arcgisruntime.geometry.AngularUnitId;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.GlobeCameraController;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.OrbitLocationCameraController;
import com.esri.arcgisruntime.mapping.view.SceneView;
import com.esri.arcgisruntime.symbology.MarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.Symbol;

import kotlin.jvm.internal.Ref;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.map.gesture.AnimationEndListener;
import app.map.gesture.CameraListener;
import app.map.gesture.EnabledListener;
import app.map.gesture.ExploreListener;
import app.map.gesture.MapGestureListener;
import app.map.gesture.PointListener;
import app.map.gesture.TargetListener;
import app.map.gesture.ZoomPointListener;

import state.EarthState;

public final class EarthController {
    @Nullable
    public Timer orbitTimer;
    @Nullable
    public AnimationEndListener animationListener;
    @Nullable
    public Timer flyTimer;
    /**
     * The camera used by the globe spin. restoreViewpoint sets it, and each spin tick replaces it
     * with a copy moved westward.
     */
    @Nullable
    public Camera lastCamera;
    @Nullable
    public Timer rotateTimer;
    /**
     * Wall-clock milliseconds of the last location dispatch. dispatchLocation uses it to send at
     * most one location per second.
     */
    public long lastMoveTime;
    /**
     * Set by the viewpoint listener and cleared when a location is dispatched, so isViewChanged
     * reports movement that has not yet been reported.
     */
    public boolean viewChanged;
    @Nullable
    public ZoomPointListener locationListener;
    @Nullable
    public MapGestureListener stateListener;
    @Nullable
    public CameraListener cameraListener;
    public boolean destroyed;
    @Nullable
    public ListenableFuture<Boolean> rotateFuture;
    @Nullable
    public ListenableFuture<Boolean> zoomFuture;
    @Nullable
    public ListenableFuture<Boolean> pitchFuture;
    public int viewWidth;
    public int viewHeight;
    /**
     * Bounds from the last fitExtent call. clampToExtent does nothing while this is null.
     */
    @Nullable
    public Envelope extent;
    @Nullable
    public ListenableFuture<Boolean> moveFuture;
    @Nullable
    public ListenableFuture<Boolean> smoothMoveFuture;
    public final String tag;
    @NotNull
    public DebounceHandler mainHandler;
    /**
     * Last known camera position, in WGS84 degrees and metres, starting over longitude 104.309885
     * at 3E07 m. The move methods overwrite it with their targets as soon as they start, before
     * the camera arrives.
     */
    public double latitude;
    public double longitude;
    public double altitude;
    public final long defaultDelay;
    @NotNull
    public EarthState state;
    /**
     * Message code for the delayed location dispatch. Removing and resending the message with this
     * code restarts the 300 ms wait on every viewpoint change.
     */
    public final int dispatchMessageWhat;
    @NotNull
    public final DebounceHandler delayHandler;
    @NotNull
    public SceneView sceneView;

    public EarthController(@NotNull SceneView sceneView) {
        tag = EarthController.class.getSimpleName();
        mainHandler = new DebounceHandler(Looper.getMainLooper());
        latitude = 23.0;
        longitude = 104.309885;
        altitude = 3E07;
        defaultDelay = 500L;
        state = EarthState.IDLE;
        dispatchMessageWhat = 1;
        // The callback runs dispatchLocation only for this message code. It returns false, so the
        // callback does not mark the message as handled.
        delayHandler = new DebounceHandler(Looper.getMainLooper(), message -> {
            if (message.what == this.dispatchMessageWhat) {
                this.dispatchLocation();
            }
            return false;
        });
        this.sceneView = sceneView;
        // Track the camera and report its location once the view has been still for a moment.
        sceneView.addViewpointChangedListener(event -> {
            SceneView view = this.sceneView;
            if (view != null) {
                if (this.destroyed) {
                    return;
                }
                Camera currentCamera = view.getCurrentViewpointCamera();
                Point location = currentCamera.getLocation();
                double y = location.getY();
                double x = location.getX();
                double z = location.getZ();
                if (!this.viewChanged) {
                    this.viewChanged = true;
                }
                this.latitude = y;
                this.longitude = x;
                this.altitude = z;
                // Dropping the pending message before sending a new one means dispatchLocation
                // runs only after the camera has stopped changing for 300 ms.
                this.delayHandler.removeMessages(this.dispatchMessageWhat);
                this.delayHandler.sendEmptyMessageDelayed(this.dispatchMessageWhat, 300L);
                // The camera listener gets every change right away, while the location listener
                // waits for the debounce and the throttle.
                CameraListener listener = this.cameraListener;
                if (listener != null) {
                    listener.onCameraMove(x, y, z);
                }
            }
        });
    }

    // Static accessors used by the timer tasks.
    public static final float bearingOf(EarthController controller, Point startPoint, Point endPoint) {
        return controller.computeBearing(startPoint, endPoint);
    }

    public static final Timer getOrbitTimer(EarthController controller) {
        return controller.orbitTimer;
    }

    public static final Timer getFlyTimer(EarthController controller) {
        return controller.flyTimer;
    }

    public static final Camera getLastCamera(EarthController controller) {
        return controller.lastCamera;
    }

    public static final SceneView getSceneView(EarthController controller) {
        return controller.sceneView;
    }

    public static final ListenableFuture getZoomFuture(EarthController controller) {
        return controller.zoomFuture;
    }

    public static final Symbol createSymbolFor(EarthController controller, String uri, double scale, float heading) {
        return controller.createModelSymbol(uri, scale, heading);
    }

    public static final AnimationEndListener getAnimationListener(EarthController controller) {
        return controller.animationListener;
    }

    public static final void setLastCamera(EarthController controller, Camera camera) {
        controller.lastCamera = camera;
    }

    public static final void setZoomFuture(EarthController controller, ListenableFuture future) {
        controller.zoomFuture = future;
    }

    /**
     * Each WithDefaults helper takes a bit mask in which a set bit replaces that argument with its
     * default. Here bit 8 drops the listener, so mask 8 flies with no callback.
     */
    public static void flyToCoordinateWithDefaults(EarthController controller, double longitude, double latitude, double altitude, MoveListener listener, int mask, Object unused) {
        controller.flyToCoordinate(longitude, latitude, altitude, (mask & 8) != 0 ? null : listener);
    }

    public static void scheduleDispatchWithDefaults(EarthController controller, Long delayMs, boolean isUpdateRequired, int mask, Object unused) {
        // Bit 1 drops the delay, which then falls back to defaultDelay, and bit 2 forces
        // isUpdateRequired to false. Mask 3 gives scheduleDispatch(null, false), which posts
        // restoreViewpoint with no delay.
        controller.scheduleDispatch((mask & 1) != 0 ? null : delayMs, (mask & 2) != 0 ? false : isUpdateRequired);
    }

    public static void flyToLocationWithDefaults(EarthController controller, double longitude, double latitude, Double altitude, TargetListener listener, int mask, Object unused) {
        // Bit 4 drops the altitude, so flyToLocation uses 2200 m, and bit 8 drops the listener.
        controller.flyToLocation(longitude, latitude, (mask & 4) != 0 ? null : altitude, (mask & 8) != 0 ? null : listener);
    }

    public static void animateVehicleWithDefaults(EarthController controller, Context context, Point startPoint, Point endPoint, float animTime, SceneViewUtil sceneViewUtil, boolean needAnim, AnimationEndListener animationListener, int mask, Object unused) {
        // Bit 0x10 drops sceneViewUtil, so no marker graphic is added. Bit 0x20 forces needAnim to
        // false, which selects the other model.
        controller.animateVehicle(context, startPoint, endPoint, animTime, (mask & 0x10) != 0 ? null : sceneViewUtil, (mask & 0x20) != 0 ? false : needAnim, animationListener);
    }

    public static void zoomOutThenFlyWithDefaults(EarthController controller, Point curPoint, Point targetPoint, double distance, TargetListener listener, int mask, Object unused) {
        controller.zoomOutThenFly(curPoint, targetPoint, distance, (mask & 8) != 0 ? null : listener);
    }

    public static final void doNothing() {
    }

    /**
     * Both branches post restoreViewpoint through mainHandler.postDebounced; only the delay
     * differs. When isUpdateRequired is true the delay is delayMs, or defaultDelay (500 ms) if
     * that is null; otherwise it is zero. cancelTasks calls cancelPending on the same handler.
     */
    public final void scheduleDispatch(@Nullable final Long delayMs, boolean isUpdateRequired) {
        if (isUpdateRequired) {
            this.mainHandler.postDebounced(() -> {
                this.restoreViewpoint();
            }, delayMs != null ? delayMs : this.defaultDelay);
        } else {
            this.mainHandler.postDebounced(() -> {
                this.restoreViewpoint();
            }, 0L);
        }
    }

    /**
     * Only at a camera altitude of 3.5E7 m or more does this switch to IDLE, which through
     * setState schedules restoreViewpoint and so starts the globe spin.
     */
    public final void resetStateIfHighAltitude() {
        if (this.sceneView.getCurrentViewpointCamera().getLocation().getZ() < 3.5E7D) {
            return;
        }
        this.setState(EarthState.IDLE);
    }

    /**
     * Pulls the camera back inside the extent stored by fitExtent, clamping each axis on its own
     * and keeping heading, pitch and roll. For example, with x bounds 100 to 110, a point at x 112
     * becomes 110 while y stays. The new camera uses the stored altitude, not the point's z, and
     * nothing moves when the point is already inside.
     */
    public final void clampToExtent(@NotNull Point point) {
        boolean needMove = false;
        double posX = point.getX();
        double posY = point.getY();

        if (this.extent == null) {
            return;
        }

        if (point.getX() > this.extent.getXMax()) {
            posX = this.extent.getXMax();
            needMove = true;
        }

        if (point.getX() < this.extent.getXMin()) {
            posX = this.extent.getXMin();
            needMove = true;
        }

        if (point.getY() > this.extent.getYMax()) {
            posY = this.extent.getYMax();
            needMove = true;
        }

        if (point.getY() < this.extent.getYMin()) {
            posY = this.extent.getYMin();
            needMove = true;
        }

        if (needMove) {
            Point newPoint = new Point(posX, posY, this.altitude, SpatialReferences.getWgs84());
            Camera camera = new Camera(newPoint, this.sceneView.getCurrentViewpointCamera().getHeading(), this.sceneView.getCurrentViewpointCamera().getPitch(), this.sceneView.getCurrentViewpointCamera().getRoll());
            ListenableFuture<Boolean> future = this.sceneView.setViewpointCameraAsync(camera, 1.0F);
            future.addDoneListener(() -> {
                doNothing();
            });
        }
    }

    public final void fitEnvelope(@NotNull PointCollection pointsList, @NotNull TargetListener listener) {
        // Only the first two points are used, as opposite corners, so pointsList needs at least
        // two entries. Once the view has settled, zoomOutToPoints lifts the camera by half again.
        Geometry envelope = new Envelope(pointsList.get(0), pointsList.get(1));
        Viewpoint viewPoint = new Viewpoint(envelope.getExtent());
        ListenableFuture<Boolean> result = this.sceneView.setViewpointAsync(viewPoint, 1.0f);

        result.addDoneListener(() -> {
            this.zoomOutToPoints(listener, pointsList);
        });
    }

    public final void fitExtent(@NotNull ArrayList<Point> pointsList) {
        if (pointsList.size() == 0) {
            return;
        }

        // Heights are dropped, so the extent comes from x and y alone.
        PointCollection pointCollection = new PointCollection(SpatialReferences.getWgs84());

        for (Point tempPoint : pointsList) {
            pointCollection.add(new Point(tempPoint.getX(), tempPoint.getY(), SpatialReferences.getWgs84()));
        }

        Geometry geometry = new Polygon(pointCollection, SpatialReferences.getWgs84());
        Envelope envelope = geometry.getExtent();
        Geometry newGeometry = GeometryEngine.project(envelope, SpatialReferences.getWgs84());
        Envelope newEnvelope = newGeometry.getExtent();
        Viewpoint viewpoint = new Viewpoint(newEnvelope);
        // Stored so that later clampToExtent calls keep the camera within these bounds.
        this.extent = newEnvelope;

        Camera currentCamera = this.sceneView.getCurrentViewpointCamera();
        // The flight takes 2 s from 3.5E7 m or higher and 1 s from lower down.
        float second = 2.0F;
        if (currentCamera.getLocation().getZ() < 3.5E7) {
            second = 1.0F;
        }
        ListenableFuture<Boolean> result = this.sceneView.setViewpointAsync(viewpoint, second);
        result.addDoneListener(() -> {
            this.setState(EarthState.INERTIA);
        });
    }

    public final void fitPoints(@NotNull ArrayList<Point> pointsList, @NotNull TargetListener listener) {
        if (pointsList.isEmpty()) {
            return;
        }

        if (pointsList.size() == 1) {
            // A single point becomes the camera location itself, at that point's own z, with
            // heading, pitch and roll all zero.
            Camera camera = new Camera(pointsList.get(0), 0.0F, 0.0F, 0.0F);
            ListenableFuture<Boolean> result = this.sceneView.setViewpointCameraAsync(camera, 1.0F);

            result.addDoneListener(() -> {
                listener.onTargetChanged(true, pointsList.get(0));
            });
        } else {
            PointCollection pointCollection = new PointCollection(SpatialReferences.getWgs84());

            for (Point tempPoint : pointsList) {
                pointCollection.add(new Point(tempPoint.getX(), tempPoint.getY(), SpatialReferences.getWgs84()));
            }

            Geometry geometry = new Polygon(pointCollection, SpatialReferences.getWgs84());
            Envelope envelope = geometry.getExtent();
            // The extent is projected to Web Mercator only to measure it in metres. The buffer,
            // 1.5 times the longer side, is then applied geodetically to the WGS84 extent. For a
            // 20 km by 10 km extent, the buffer is 30 km on every side.
            Geometry newGeometry = GeometryEngine.project(envelope, SpatialReferences.getWebMercator());
            Envelope newEnvelope = newGeometry.getExtent();
            LinearUnit linearUnit = new LinearUnit(LinearUnitId.METERS);
            double bufferSize = 1.5 * Math.max(newEnvelope.getWidth(), newEnvelope.getHeight());
            Geometry bufferedGeometry = GeometryEngine.bufferGeodetic(envelope, bufferSize, linearUnit, 0.001, GeodeticCurveType.GEODESIC);
            Viewpoint viewPoint = new Viewpoint(bufferedGeometry.getExtent());
            Camera currentCamera = this.sceneView.getCurrentViewpointCamera();
            float second = 1.0F;
            if (currentCamera.getLocation().getZ() >= 3.5E7) {
                second = 2.0F;
            }

            ListenableFuture<Boolean> result = this.sceneView.setViewpointAsync(viewPoint, second);

            result.addDoneListener(() -> {
                this.setState(EarthState.INERTIA);
                // The listener receives the first point of the list, whatever the list's size.
                listener.onTargetChanged(true, pointsList.get(0));
            });
        }
    }

    public final void zoomOutToPoints(TargetListener listener, PointCollection pointsList) {
        // This Camera constructor takes latitude, longitude, altitude, heading, pitch and roll.
        // Only the altitude changes, multiplied by 1.5, so a camera at 10,000 m rises to 15,000 m
        // over 1 s.
        Camera firstCamera = new Camera(this.sceneView.getCurrentViewpointCamera().getLocation().getY(), this.sceneView.getCurrentViewpointCamera().getLocation().getX(), this.sceneView.getCurrentViewpointCamera().getLocation().getZ() * 1.5, this.sceneView.getCurrentViewpointCamera().getHeading(), this.sceneView.getCurrentViewpointCamera().getPitch(), this.sceneView.getCurrentViewpointCamera().getRoll());
        final ListenableFuture<Boolean> zoomOutResult = this.sceneView.setViewpointCameraAsync(firstCamera, 1);
        zoomOutResult.addDoneListener(() -> {
            listener.onTargetChanged(true, pointsList.get(0));
        });
    }

    public final void screenToLocation(@NotNull android.graphics.Point screenPoint, @NotNull final PointListener listener) {
        final ListenableFuture<Point> screenToLocation = this.sceneView.screenToLocationAsync(screenPoint);
        // The listener gets the point only when get succeeds. Any error from get is rethrown
        // unchanged inside the done listener.
        screenToLocation.addDoneListener(() -> {
            try {
                Point currentPoint = screenToLocation.get();
                listener.onPointSelected(currentPoint);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
    }

    public final synchronized void exploreTo(double longitude, double latitude, @NotNull ExploreListener exploreListener) {
        Camera cameraInfo = this.sceneView.getCurrentViewpointCamera();
        // Below 2E7 m, the camera first climbs to 3.5E7 m over the stored latitude and longitude
        // fields (not the current camera) for 3 s, then descends onto the target at 2E7 m for 2 s.
        // From 2E7 m or higher it goes straight to the target. In both cases the explore listener
        // receives true.
        if (cameraInfo.getLocation().getZ() < 2.0E7) {
            Camera camera = new Camera(this.latitude, this.longitude, 3.5E7, 0.0D, 0.0D, 0.0D);
            ListenableFuture<Boolean> result = this.sceneView.setViewpointCameraAsync(camera, 3.0F);
            result.addDoneListener(() -> {
                Point point = new Point(longitude, latitude, 2.0E7, SpatialReferences.getWgs84());
                Camera exploreCamera = new Camera(point, 0.0D, 0.0D, 0.0D);
                this.sceneView.setViewpointCameraAsync(exploreCamera, 2.0F).addDoneListener(() -> {
                    exploreListener.onExploreFinished(true);
                });
            });
        } else {
            Point point = new Point(longitude, latitude, 2.0E7, SpatialReferences.getWgs84());
            Camera camera = new Camera(point, 0.0D, 0.0D, 0.0D);
            ListenableFuture<Boolean> result = this.sceneView.setViewpointCameraAsync(camera, 2.0F);
            result.addDoneListener(() -> {
                exploreListener.onExploreFinished(true);
            });
        }

    }

    public final void setViewSize(final int width, final int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    public final synchronized void flyToCoordinate(double longitude, double latitude, double altitude, @Nullable final MoveListener listener) {
        final Ref.ObjectRef targetPoint = new Ref.ObjectRef();
        targetPoint.element = new Point(longitude, latitude, altitude, SpatialReferences.getWgs84());
        Camera camera = new Camera((Point) targetPoint.element, 0.0D, 0.0D, 0.0D);
        // The 0.1 s flight is close to a jump. When a listener is given, it receives the future's
        // boolean and the target point; errors from get are rethrown.
        final ListenableFuture<Boolean> result = this.sceneView.setViewpointCameraAsync(camera, 0.1F);
        result.addDoneListener(() -> {
            try {
                if (listener != null) {
                    Boolean ret = result.get();
                    listener.onResult(ret, (Point) targetPoint.element);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
    }

    public final synchronized void moveToLongLat(double longitude, double latitude, @NotNull final MoveListener moveListener) {
        new StringBuilder().append("mLongitude = ").append(this.longitude);
        new StringBuilder().append("mLatitude = ").append(this.latitude);
        new StringBuilder().append("lon = ").append(longitude);
        new StringBuilder().append("lat = ").append(latitude);
        // A target equal to the stored longitude and latitude is ignored, with no callback. The
        // stored values are updated as soon as the move starts, so a second call with the same
        // target is dropped even while the first is still flying.
        if (longitude != this.longitude || latitude != this.latitude) {
            final Ref.ObjectRef targetPoint = new Ref.ObjectRef();
            targetPoint.element = new Point(longitude, latitude, this.altitude, SpatialReferences.getWgs84());
            Camera camera = new Camera((Point) targetPoint.element, 0.0D, 0.0D, 0.0D);

            this.moveFuture = this.sceneView.setViewpointCameraAsync(camera, 1.0F);
            final ListenableFuture<Boolean> currentMove = this.moveFuture;
            if (moveFuture != null) {
                moveFuture.addDoneListener(() -> {
                    try {
                        // After destroy the callback returns early and the listener is never
                        // called. A null result also skips the listener.
                        if (this.destroyed) {
                            return;
                        }
                        if (currentMove != null) {
                            // This reads the future stored by this call, not whatever future the
                            // most recent call stored.
                            Boolean ret = currentMove.get();
                            if (ret != null) {
                                moveListener.onResult(ret, (Point) targetPoint.element);
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                });
            }
            this.longitude = longitude;
            this.latitude = latitude;
        }
    }

    public final void smoothMoveTo(final double longitude, final double latitude, @NotNull final MoveListener moveListener) {
        new StringBuilder().append("mLongitude = ").append(this.longitude);
        new StringBuilder().append("mLatitude = ").append(this.latitude);
        new StringBuilder().append("lon = ").append(longitude);
        new StringBuilder().append("lat = ").append(latitude);
        // Same flow as moveToLongLat, but not synchronized, and the future goes into
        // smoothMoveFuture. destroy clears that field, and cancelTasks leaves it alone.
        if (longitude != this.longitude || latitude != this.latitude) {
            final Point targetPoint = new Point(longitude, latitude, this.altitude, SpatialReferences.getWgs84());
            Camera camera = new Camera(targetPoint, 0.0D, 0.0D, 0.0D);

            this.smoothMoveFuture = this.sceneView.setViewpointCameraAsync(camera, 1.0F);
            final ListenableFuture<Boolean> currentSmoothMove = this.smoothMoveFuture;
            if (smoothMoveFuture != null) {
                smoothMoveFuture.addDoneListener(() -> {
                    try {
                        if (this.destroyed) {
                            return;
                        }
                        if (currentSmoothMove != null) {
                            Boolean ret = currentSmoothMove.get();
                            if (ret != null) {
                                moveListener.onResult(ret, targetPoint);
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                });
            }
            this.longitude = longitude;
            this.latitude = latitude;
        }

    }

    public final void flyToViewpoint(@NotNull Viewpoint point, @NotNull final EnabledListener nextStopListener) {
        // The listener is told true when the move finishes, without reading the future's result.
        final ListenableFuture<Boolean> moveNextStop = this.sceneView.setViewpointAsync(point, 1.0f);
        moveNextStop.addDoneListener(() -> {
            nextStopListener.onEnabledChanged(true);
        });
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public final void setLocationListener(@NotNull ZoomPointListener listener) {
        this.locationListener = listener;
    }

    public final void setStateListener(@NotNull MapGestureListener listener) {
        this.stateListener = listener;
    }

    public final void setCameraListener(@NotNull CameraListener listener) {
        this.cameraListener = listener;
    }

    public final boolean isViewChanged() {
        return this.viewChanged;
    }

    /**
     * Stops the fly, orbit and rotate timers and disposes the view before dropping the futures and
     * the animation listener. It sets destroyed last; the viewpoint listener and the move
     * callbacks check that flag and return early.
     */
    public final void destroy() {
        Timer flyTimer = this.flyTimer;
        if (flyTimer != null) {
            flyTimer.cancel();
        }
        Timer orbitTimer = this.orbitTimer;
        if (orbitTimer != null) {
            orbitTimer.cancel();
        }
        Timer rotateTimer = this.rotateTimer;
        if (rotateTimer != null) {
            rotateTimer.cancel();
        }
        this.rotateTimer = null;

        this.sceneView.dispose();
        this.rotateFuture = null;
        this.zoomFuture = null;
        this.smoothMoveFuture = null;
        this.moveFuture = null;
        this.orbitTimer = null;
        this.animationListener = null;
        this.destroyed = true;
    }

    /**
     * Throttles location reports to one per second. If the last report was under 1000 ms ago, a
     * recheck is posted 1100 ms later, and it reports only if the gap has reached 1000 ms by then.
     * For example, with the last report at t=0 and a call at t=400, the recheck runs near t=1500
     * and reports. The point carries no spatial reference.
     */
    public final void dispatchLocation() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - this.lastMoveTime < 1000L) {
            this.delayHandler.postDebounced(() -> {
                if (System.currentTimeMillis() - this.lastMoveTime >= 1000L) {
                    this.dispatchLocation();
                }

            }, 1100L);
        } else {
            if (this.locationListener != null) {
                ZoomPointListener locationListener = this.locationListener;
                Point currentPoint = new Point(this.longitude, this.latitude, this.altitude);
                locationListener.onPointSelected(currentPoint);
            }

            // Stamping the time and clearing viewChanged only after a report keeps isViewChanged
            // true while a change is still unreported.
            this.lastMoveTime = currentTime;
            this.viewChanged = false;
        }
    }

    public final void setStateIdle() {
        this.setState(EarthState.IDLE);
    }

    /**
     * DESTROY only cancels tasks and returns false, leaving the state and the listener untouched.
     * IDLE does not cancel directly; it posts restoreViewpoint at once, which cancels tasks itself
     * and starts the globe spin. Any other state cancels tasks. For every state except DESTROY,
     * the new state is stored, the state listener is told, and the method returns true.
     */
    public final synchronized boolean setState(@NotNull EarthState earthState) {
        new StringBuilder().append("setState:").append(earthState).append(", mState:").append(this.state);
        if (earthState == EarthState.DESTROY) {
            this.cancelTasks();
            return false;
        } else {
            if (earthState == EarthState.IDLE) {
                scheduleDispatch(null, false);
            } else {
                this.cancelTasks();
            }
            this.state = earthState;
            if (this.stateListener != null) {
                this.stateListener.onEarthStateChanged(earthState);
            }
            return true;
        }
    }

    /**
     * A four-step chain. First it pans to the target at the current altitude, heading, pitch and
     * roll in 1 s. Next it samples the surface point under the view centre for its height, then
     * drops the camera to 10,000 m over the target. After 500 ms it starts an orbit sized by that
     * ground height. The centre comes from setViewSize; with 0 by 0, the sample is taken at the
     * top-left corner.
     */
    public final void moveToAndLocate(double longitude, double latitude, @NotNull final AnimationEndListener listener) {
        Point point = new Point(longitude, latitude, this.sceneView.getCurrentViewpointCamera().getLocation().getZ(), SpatialReferences.getWgs84());
        Camera firstCamera = new Camera(point, this.sceneView.getCurrentViewpointCamera().getHeading(), this.sceneView.getCurrentViewpointCamera().getPitch(), this.sceneView.getCurrentViewpointCamera().getRoll());
        ListenableFuture<Boolean> firstResult = this.sceneView.setViewpointCameraAsync(firstCamera, 1.0F);
        if (firstResult != null) {
            firstResult.addDoneListener(() -> {
                // Read the ground altitude under the screen center before orbiting.
                ListenableFuture<Point> centerResult = this.sceneView.screenToLocationAsync(new android.graphics.Point(this.viewWidth / 2, this.viewHeight / 2));
                if (centerResult != null) {
                    centerResult.addDoneListener(() -> {
                        try {
                            double targetAltitude = centerResult.get().getZ();
                            new StringBuilder().append("\u76ee\u6807\u70b9\u6d77\u62d4 = ").append(targetAltitude);
                            Point centerPoint = new Point(longitude, latitude, 10000.0, SpatialReferences.getWgs84());
                            Camera centerCamera = new Camera(centerPoint, this.sceneView.getCurrentViewpointCamera().getHeading(), this.sceneView.getCurrentViewpointCamera().getPitch(), this.sceneView.getCurrentViewpointCamera().getRoll());
                            ListenableFuture<Boolean> centerMove = this.sceneView.setViewpointCameraAsync(centerCamera, 1.0F);
                            if (centerMove != null) {
                                centerMove.addDoneListener(() -> {
                                    this.mainHandler.postDebounced(() -> {
                                        this.startOrbitAt(longitude, latitude, targetAltitude, listener);
                                    }, 500L);
                                });
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    });
                }
            });
        }
    }

    public final void animateVehicle(@NotNull Context context, @NotNull Point startPoint, @NotNull Point endPoint, float animTime, @Nullable final SceneViewUtil sceneViewUtil, boolean needAnim, @NotNull final AnimationEndListener animationListener) {
        // animTime is divided by the 30 ms tick to give the step count. For example, animTime 3000
        // gives 100 steps, and a 0.5 degree longitude span then gives step_x 0.005 degrees. The
        // count stays a float, so a fractional count such as 100.33 ends on step 101.
        float timeGap = animTime / 30;
        double dx = endPoint.getX() - startPoint.getX();
        final double step_x = dx / (double) timeGap;
        double dy = endPoint.getY() - startPoint.getY();
        final double step_y = dy / (double) timeGap;
        final Ref.IntRef mKeyFrame = new Ref.IntRef();
        final float heading = this.computeBearing(startPoint, endPoint);
        // needAnim picks the model file from the app cache directory: Car02.fbx when true,
        // flighter.fbx when false.
        final String uri = !needAnim ? context.getCacheDir().toString() + File.separator + "flighter.fbx" : context.getCacheDir().toString() + File.separator + "Car02.fbx";
        final Camera currentViewpointCamera = this.sceneView.getCurrentViewpointCamera();
        // Model size follows camera height. At 40,000 m the car gets scale 1000 and the other
        // model gets scale 10.
        double scale = !needAnim ? currentViewpointCamera.getLocation().getZ() / 4000 : currentViewpointCamera.getLocation().getZ() / 40;
        Symbol symbol = this.createModelSymbol(uri, scale, heading);

        Graphic marker = null;
        // Without a SceneViewUtil there is no graphic, and the task only counts steps until it
        // ends.
        if (sceneViewUtil != null) {
            marker = sceneViewUtil.addLocationMarker(startPoint.getX(), startPoint.getY(), symbol);
        }

        // The new timer replaces the flyTimer reference, and the task cancels whatever flyTimer
        // holds when it finishes.
        this.flyTimer = new Timer();
        this.flyTimer.schedule(new AnimationTask(startPoint, step_x, mKeyFrame, step_y, this, endPoint, heading, marker, uri, scale, timeGap, animationListener, sceneViewUtil), 0L, 30);
    }

    public final float computeBearing(Point startPoint, Point endPoint) {
        // Starts from the forward azimuth at the start point, in degrees, and subtracts the
        // current map rotation to make it relative to the view. Negative results get 360 added, so
        // azimuth 30 with rotation 90 gives 300.
        double distance = GeometryEngine.distanceGeodetic(startPoint, endPoint, new LinearUnit(LinearUnitId.METERS), new AngularUnit(AngularUnitId.DEGREES), GeodeticCurveType.GEODESIC).getAzimuth1() - this.sceneView.getCurrentViewpoint(Viewpoint.Type.CENTER_AND_SCALE).getRotation();
        if (distance < 0) {
            distance += 360;
        }

        return (float) distance;
    }

    /**
     * Orbit radius and pitch come from the ground height. Up to 2000 m gives 10 km at 50 degrees,
     * above 2000 m up to 4000 m gives 20 km at 50 degrees, and above 4000 m gives 30 km at 45
     * degrees. The listener is stored so OrbitTask and resetToGlobe can call it when the orbit
     * ends.
     */
    public final void startOrbitAt(final double longitude, final double latitude, final double altitude, AnimationEndListener animationListener) {
        this.animationListener = animationListener;
        Ref.DoubleRef mHeading = new Ref.DoubleRef();
        Point centerPoint = new Point(longitude, latitude, SpatialReferences.getWgs84());
        double distance = 10000.0D;
        double pitch = 50.0D;
        if (2000.0D < altitude && altitude <= 4000.0D) {
            distance = 20000.0D;
        } else if (altitude > 4000.0D) {
            distance = 30000.0D;
            pitch = 45.0D;
        } else {
            distance = 10000.0D;
        }

        final OrbitLocationCameraController controller = new OrbitLocationCameraController(centerPoint, distance);
        controller.setCameraPitchOffset(pitch);
        this.sceneView.setCameraController(controller);
        this.orbitTimer = new Timer();
        // setState(INERTIA) cancels the spin timer and its futures but not orbitTimer, so the
        // orbit just created keeps running.
        this.setState(EarthState.INERTIA);
        Timer timer = this.orbitTimer;
        if (timer != null) {
            timer.scheduleAtFixedRate(new OrbitTask(controller, mHeading, this), 0L, 35L);
        }

    }

    /**
     * Three cases decide where the globe spin starts. With no lastCamera, it spins at the current
     * latitude. If lastCamera sits exactly at the current x and y, it spins along the equator at
     * once. Otherwise it first flies for 2 s to the equator at 3.5E7 m over the current longitude
     * and starts spinning when that flight finishes.
     */
    public final void restoreViewpoint() {
        this.cancelTasks();
        Camera currentCamera = this.sceneView.getCurrentViewpointCamera();
        Point curPoint = currentCamera.getLocation();
        final double lat = curPoint.getY();
        final Ref.DoubleRef lon = new Ref.DoubleRef();
        lon.element = curPoint.getX();
        final double alt = curPoint.getZ();
        Camera lastCamera = this.lastCamera;
        boolean rotationStarted = false;
        if (lastCamera != null) {
            if (lastCamera.getLocation().getX() == lon.element && lastCamera.getLocation().getY() == lat) {
                this.startRotation(0.0D, lon.element);
                rotationStarted = true;
            } else {
                this.lastCamera = new Camera(0.0D, lon.element, 3.5E7, 0.0D, 0.0D, 0.0D);
                this.rotateFuture = this.sceneView.setViewpointCameraAsync(this.lastCamera, 2.0F);
                if (rotateFuture != null) {
                    rotateFuture.addDoneListener(() -> {
                        this.startRotation(0.0D, lon.element);
                    });
                    rotationStarted = true;
                }
            }
        }

        if (!rotationStarted) {
            this.lastCamera = new Camera(lat, lon.element, alt, 0.0D, 0.0D, 0.0D);
            this.startRotation(lat, lon.element);
        }

    }

    /**
     * Every 60 ms, lastCamera is moved to 3.5E7 m at the given latitude, 0.5 degrees further west
     * for each completed frame. The frame index grows only when a camera move finishes, so ticks
     * that fire earlier repeat the same position. After 20 completed moves the camera sits 10
     * degrees west of the starting longitude. Each future is kept in zoomFuture so cancelTasks can
     * stop it.
     */
    public final void startRotation(final double FinalLatitude, final double FinalLongtitude) {
        if (this.locationListener != null) {
            locationListener.onZoomChanged(3.5E7);
        }

        final Ref.IntRef mKeyFrame = new Ref.IntRef();
        this.rotateTimer = new Timer();
        this.rotateTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Camera camera = lastCamera;
                lastCamera = camera != null ? camera.moveTo(new Point(FinalLongtitude - mKeyFrame.element * 0.5, FinalLatitude, 3.5E7, SpatialReference.create(4326))) : null;
                zoomFuture = sceneView.setViewpointCameraAsync(lastCamera, 0.1F);
                ListenableFuture<Boolean> future = zoomFuture;
                if (future != null) {
                    future.addDoneListener(() -> {
                        ++mKeyFrame.element;
                    });
                }
            }
        }, 0L, 60L);
    }

    /**
     * Ends an orbit early by stopping the orbit timer, restoring the default globe controller and
     * calling the stored listener. These are the same steps OrbitTask takes after a full turn.
     */
    public final void resetToGlobe() {
        Timer timer = this.orbitTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.sceneView.setCameraController(new GlobeCameraController());
        AnimationEndListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationEnd();
        }

    }

    public final synchronized void flyToLocation(double longitude, double latitude, @Nullable Double altitude, @Nullable final TargetListener listener) {
        new StringBuilder().append("mLongitude = ").append(this.longitude);
        new StringBuilder().append("mLatitude = ").append(this.latitude);
        new StringBuilder().append("lon = ").append(longitude);
        new StringBuilder().append("lat = ").append(latitude);
        // A target equal to the stored position only sets INERTIA. Otherwise the camera heads for
        // the target at the given altitude, or at 2200 m when none is given.
        if (longitude == this.longitude && latitude == this.latitude) {
            this.setState(EarthState.INERTIA);
            return;
        }

        double targetAltitude = altitude != null ? altitude : 2200.0;
        final Point targetPoint = new Point(longitude, latitude, targetAltitude, SpatialReferences.getWgs84());
        Point groundPoint = new Point(longitude, latitude, SpatialReferences.getWgs84());
        Camera currentCamera = this.sceneView.getCurrentViewpointCamera();
        // The distance is measured only when the camera is below 500 km, in metres from the stored
        // position to the target. A stored longitude or latitude of exactly 0 counts as distance
        // 0.
        if (currentCamera.getLocation().getZ() < 500000.0) {
            float distance;
            if (this.longitude != 0.0 && this.latitude != 0.0) {
                Point lastPoint = new Point(this.longitude, this.latitude, SpatialReferences.getWgs84());
                ArrayList<Point> linePoints = new ArrayList<>();
                linePoints.add(groundPoint);
                linePoints.add(lastPoint);
                float[] results = new float[1];
                Location.distanceBetween(latitude, longitude, this.latitude, this.longitude, results);
                distance = results[0];
                new StringBuilder().append("distance = ").append(distance);
            } else {
                distance = 0.0F;
            }

            // Close to the ground and far away: climb first, then fly down to the target.
            if (currentCamera.getLocation().getZ() <= 10000.0 && distance > 50000.0F) {
                // The climb goes to 1E6 m over the stored position in 3 s, then takes 2 s down to
                // the target. For example, a camera at 8 km with a target 120 km away takes this
                // path, while a target 30 km away is flown to directly.
                Camera camera = new Camera(this.latitude, this.longitude, 1.0E6, 0.0D, 0.0D, 0.0D);
                this.sceneView.setViewpointCameraAsync(camera, 3.0F).addDoneListener(() -> {
                    Camera flyCamera = new Camera(targetPoint, 0.0D, 0.0D, 0.0D);
                    this.sceneView.setViewpointCameraAsync(flyCamera, 2.0F).addDoneListener(() -> {
                        if (listener != null) {
                            listener.onTargetChanged(true, targetPoint);
                        }

                        ZoomPointListener zListener = locationListener;
                        if (zListener != null) {
                            // The reported point uses the altitude field as it stands when the
                            // flight ends, not the target altitude.
                            zListener.onPointSelected(new Point(longitude, latitude, this.altitude));
                        }

                        setState(EarthState.INERTIA);
                    });
                });
            } else {
                Camera camera = new Camera(targetPoint, 0.0D, 0.0D, 0.0D);
                this.sceneView.setViewpointCameraAsync(camera, 2.0F).addDoneListener(() -> {
                    if (listener != null) {
                        listener.onTargetChanged(true, targetPoint);
                    }

                    ZoomPointListener zListener = locationListener;
                    if (zListener != null) {
                        zListener.onPointSelected(new Point(longitude, latitude, this.altitude));
                    }

                    setState(EarthState.INERTIA);
                });
            }
        } else {
            Camera camera = new Camera(targetPoint, 0.0D, 0.0D, 0.0D);
            this.sceneView.setViewpointCameraAsync(camera, 2.0F).addDoneListener(() -> {
                if (listener != null) {
                    listener.onTargetChanged(true, targetPoint);
                }

                ZoomPointListener zListener = locationListener;
                if (zListener != null) {
                    zListener.onPointSelected(new Point(longitude, latitude, this.altitude));
                }

                setState(EarthState.INERTIA);
            });
        }

        // The stored position is updated at call time, before any flight finishes.
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public final void zoomOutThenFly(@NotNull Point curPoint, @NotNull Point targetPoint, double distance, @Nullable final TargetListener listener) {
        // Climbs over the current point to 2.5 times distance, capped at 2E7 m, then flies to the
        // target. A distance of 1,000,000 climbs to 2,500,000 m and continues through
        // flyToDistance at that height. A distance of 10,000,000 would give 2.5E7, so it climbs to
        // 2E7 and continues through flyDownThenZoom.
        if (2.5 * distance > 2.0E7D) {
            Camera camera = new Camera(curPoint.getY(), curPoint.getX(), 2.0E7, 0.0D, 0.0D, 0.0D);
            ListenableFuture<Boolean> zoomFuture = this.sceneView.setViewpointCameraAsync(camera, 1.0F);
            zoomFuture.addDoneListener(() -> {
                this.flyDownThenZoom(targetPoint, listener);
            });

        } else {
            double zoomDistance = distance * 2.5;
            Camera camera = new Camera(curPoint.getY(), curPoint.getX(), zoomDistance, 0.0D, 0.0D, 0.0D);
            final ListenableFuture<Boolean> zoomFuture = this.sceneView.setViewpointCameraAsync(camera, 1.0F);
            zoomFuture.addDoneListener(() -> {
                this.flyToDistance(targetPoint, zoomDistance, listener);
            });
        }
    }

    public final void flyToDistance(@NotNull Point targetPoint, double distance, @Nullable final TargetListener listener) {
        // Crosses to a point over the target at the climbed height in 2 s, then descends to 50,000
        // m in 2 s. It then reports the target at that height and sets INERTIA.
        Camera camera = new Camera(targetPoint.getY(), targetPoint.getX(), distance, 0.0D, 0.0D, 0.0D);
        final ListenableFuture<Boolean> flyFuture = this.sceneView.setViewpointCameraAsync(camera, 2.0F);
        flyFuture.addDoneListener(() -> {
            Camera flyCamera = new Camera(targetPoint.getY(), targetPoint.getX(), 50000.0D, 0.0D, 0.0D, 0.0D);
            ListenableFuture<Boolean> flyNextFuture = this.sceneView.setViewpointCameraAsync(flyCamera, 2.0F);
            flyNextFuture.addDoneListener(() -> {
                if (listener != null) {
                    listener.onTargetChanged(true, targetPoint);
                }

                ZoomPointListener zListener = locationListener;
                if (zListener != null) {
                    zListener.onPointSelected(new Point(targetPoint.getX(), targetPoint.getY(), 50000.0D));
                }

                setState(EarthState.INERTIA);
            });
        });
    }

    public final void flyDownThenZoom(@NotNull Point targetPoint, @Nullable TargetListener listener) {
        // First goes to the target point itself, at its own z, for 2 s, then to 50,000 m over it
        // for 1 s. The reports that follow match those of flyToDistance.
        Camera flyDownCamera = new Camera(targetPoint, 0.0D, 0.0D, 0.0D);
        ListenableFuture<Boolean> flyDownFuture = this.sceneView.setViewpointCameraAsync(flyDownCamera, 2.0F);
        flyDownFuture.addDoneListener(() -> {
            Camera zoomCamera = new Camera(targetPoint.getY(), targetPoint.getX(), 50000.0D, 0.0D, 0.0D, 0.0D);
            ListenableFuture<Boolean> zoomFuture = this.sceneView.setViewpointCameraAsync(zoomCamera, 1.0F);
            zoomFuture.addDoneListener(() -> {
                if (listener != null) {
                    listener.onTargetChanged(true, targetPoint);
                }

                ZoomPointListener zListener = locationListener;
                if (zListener != null) {
                    zListener.onPointSelected(new Point(targetPoint.getX(), targetPoint.getY(), 50000.0D));
                }

                setState(EarthState.INERTIA);
            });
        });
    }

    /**
     * Stops the globe spin and the tilt: the rotate, zoom and pitch futures, the handler's pending
     * posts, and the rotate timer. The orbit and vehicle timers and the move futures keep running.
     */
    public final void cancelTasks() {
        Future rotateFuture = this.rotateFuture;
        if (rotateFuture != null && !rotateFuture.isCancelled()) {
            rotateFuture.cancel(true);
        }

        Future zoomFuture = this.zoomFuture;
        if (zoomFuture != null && !zoomFuture.isCancelled()) {
            zoomFuture.cancel(true);
        }

        Future pitchFuture = this.pitchFuture;
        if (pitchFuture != null && !pitchFuture.isCancelled()) {
            pitchFuture.cancel(true);
        }

        this.mainHandler.cancelPending();
        Timer rotateTimer = this.rotateTimer;
        if (rotateTimer != null) {
            rotateTimer.cancel();
        }

        this.rotateTimer = null;
    }

    /**
     * The direction comes from the current pitch, not from is3D: a flat camera tilts to 70
     * degrees, and any other pitch returns to 0. is3D only sets the flag passed to the state
     * listener, which receives !is3D.
     */
    public final void switchTwoThreeD(boolean is3D) {
        new StringBuilder().append("twoThreeExchange is3D = ").append(is3D);
        Camera camera = this.sceneView.getCurrentViewpointCamera();
        Future pitchFuture = this.pitchFuture;
        if (pitchFuture != null && !pitchFuture.isCancelled()) {
            pitchFuture.cancel(true);
        }

        double pitch = 0.0;
        double realY = camera.getPitch();
        double tarY = camera.getLocation().getY();
        double tarZ = camera.getLocation().getZ();
        if (realY == 0.0) {
            pitch = 70.0D;
            // The camera latitude shifts by tan(pitch) times altitude divided by 50000 degrees:
            // south when tilting and north when flattening. At 50,000 m and 70 degrees that is
            // about 2.75 degrees south. Heading and roll are reset to 0.
            realY = tarY - Math.tan(Math.toRadians(pitch)) * tarZ / 50000L;
            new StringBuilder().append("realY = ").append(realY);
        } else {
            realY = tarY + Math.tan(Math.toRadians(realY)) * tarZ / 50000L;
            new StringBuilder().append("realY = ").append(realY);
        }

        new StringBuilder().append("altitude = ").append(tarZ);
        Point lockedPoint = new Point(camera.getLocation().getX(), realY, tarZ, SpatialReferences.getWgs84());
        Camera pitchCamera = new Camera(lockedPoint, 0.0, pitch, 0.0D);
        ListenableFuture<Boolean> future = this.sceneView.setViewpointCameraAsync(pitchCamera, 2.0F);
        // Stored so that the next call, or cancelTasks, can cancel a tilt still in progress.
        this.pitchFuture = future;

        if (future != null) {
            future.addDoneListener(() -> {
                if (this.stateListener != null) {
                    MapGestureListener stateListener = this.stateListener;
                    boolean locked = !is3D;
                    stateListener.setNavigating(locked);
                }

            });
        }
    }

    public final synchronized void moveToAltitude(double altitude, @NotNull final MoveListener moveListener) {
        Camera camera = this.sceneView.getCurrentViewpointCamera();
        final Ref.ObjectRef targetPoint = new Ref.ObjectRef();
        targetPoint.element = new Point(camera.getLocation().getX(), camera.getLocation().getY(), altitude, SpatialReferences.getWgs84());
        Camera zoomCamera = new Camera((Point) targetPoint.element, 0.0F, 0.0F, 0.0F);
        // A zero duration makes this an immediate change to the given altitude over the current x
        // and y, with heading, pitch and roll set to zero. The listener receives true without the
        // future's result being read.
        ListenableFuture<Boolean> altitudeFuture = this.sceneView.setViewpointCameraAsync(zoomCamera, 0.0F);
        altitudeFuture.addDoneListener(() -> {
            moveListener.onResult(true, (Point) targetPoint.element);
        });
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final double getAltitude() {
        return this.altitude;
    }

    @NotNull
    public final Symbol createModelSymbol(@NotNull String uri, double scale, float heading) {
        MarkerSceneSymbol symbol = new ModelSceneSymbol(uri, scale);
        new StringBuilder().append("uri = ").append(uri);
        new StringBuilder().append("scale = ").append(scale);
        new StringBuilder().append("degree = ").append(heading);
        new StringBuilder().append("symbol = ").append(symbol);
        // The model heading is the given bearing plus 180 degrees.
        symbol.setHeading(heading + 180.0);
        return symbol;
    }

    public interface MoveListener {
        void onResult(boolean success, @NotNull Point point);
    }

    public final double getAltitudeValue() {
        return this.altitude;
    }

    // Rethrows checked exceptions from future results unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // RuntimeException return type exists only so callers can write throw rethrow(...), since
        // this method never returns normally.
        throw (T) thrown;
    }
}
