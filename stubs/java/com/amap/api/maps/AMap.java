// Stand-in for the AMap map SDK's AMap controller (no map renderer here). It keeps the camera, map
// type, UI settings, markers, polylines and listeners the app sets; camera moves call the camera
// listener; "my location" is fed by the stand-in AMapLocationClient (the location setting) and
// reported to the my-location listener. Its MapView draws the overlays plainly.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap implements Marker.Overlays {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.908823, 116.397470), 10f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private AMapLocationClient locationClient;
    private Location myLocation;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public int getMapType() { return mapType; }

    public void setMapType(int type) {
        mapType = type;
        onOverlayChanged();
    }

    /** No approval number comes with the stand-in (there are no map tiles). */
    public String getMapContentApprovalNumber() { return ""; }

    public String getSatelliteImageApprovalNumber() { return ""; }

    public CameraPosition getCameraPosition() { return camera; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        onOverlayChanged();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(this, options);
        polylines.add(line);
        onOverlayChanged();
        return line;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        onOverlayChanged();
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /**
     * Jumps at once like moveCamera and calls both camera callbacks in the same call, whereas AMap
     * animates the move and reports the finish only when the animation ends.
     */
    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    private void apply(CameraUpdate update) {
        LatLng target = camera.target;
        float zoom = camera.zoom;
        if (update.bounds != null) {
            target = update.bounds.getCenter();
            zoom = zoomFor(update.bounds, update.padding);
        }
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = update.zoom;
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        onOverlayChanged();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    private float zoomFor(LatLngBounds bounds, int padding) {
        int w = Math.max(1, (view.getWidth() > 0 ? view.getWidth() : 1080) - 2 * padding);
        int h = Math.max(1, (view.getHeight() > 0 ? view.getHeight() : 1920) - 2 * padding);
        double dx = Math.abs(mercX(bounds.northeast.longitude) - mercX(bounds.southwest.longitude));
        double dy = Math.abs(mercY(bounds.northeast.latitude) - mercY(bounds.southwest.latitude));
        double zx = dx <= 0 ? MAX_ZOOM : Math.log(w / (256.0 * dx)) / Math.log(2);
        double zy = dy <= 0 ? MAX_ZOOM : Math.log(h / (256.0 * dy)) / Math.log(2);
        return (float) Math.min(zx, zy);
    }

    /** Mercator x of a longitude in world units [0,1). */
    static double mercX(double lon) {
        return (lon + 180.0) / 360.0;
    }

    /** Mercator y of a latitude in world units [0,1). */
    static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    /** Screen position (pixels in the view) of a point under the current camera. */
    float[] toScreen(LatLng p) {
        double scale = 256.0 * Math.pow(2, camera.zoom);
        float x = (float) ((mercX(p.longitude) - mercX(camera.target.longitude)) * scale + view.getWidth() / 2.0);
        float y = (float) ((mercY(p.latitude) - mercY(camera.target.latitude)) * scale + view.getHeight() / 2.0);
        return new float[]{x, y};
    }

    /** Moves the camera centre by a drag of (dx, dy) pixels (scroll gesture). */
    void panBy(float dx, float dy) {
        double scale = 256.0 * Math.pow(2, camera.zoom);
        double x = mercX(camera.target.longitude) - dx / scale;
        double y = mercY(camera.target.latitude) - dy / scale;
        double lon = x * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        camera = new CameraPosition(new LatLng(lat, lon), camera.zoom, camera.tilt, camera.bearing);
        onOverlayChanged();
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
    }

    void panFinished() {
        if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
    }

    boolean dispatchTouch(MotionEvent event) {
        if (mapTouchListener != null) mapTouchListener.onTouch(event);
        return true;
    }

    boolean clickAt(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (!m.isVisible() || m.getPosition() == null) continue;
            float[] s = toScreen(m.getPosition());
            int w = m.getIcon() == null ? 48 : m.getIcon().getWidth();
            int h = m.getIcon() == null ? 48 : m.getIcon().getHeight();
            float left = s[0] - w * m.getAnchorU(), top = s[1] - h * m.getAnchorV();
            if (x >= left && x <= left + w && y >= top && y <= top + h) {
                if (markerClickListener != null) markerClickListener.onMarkerClick(m);
                return true;
            }
        }
        return false;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraChangeListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setOnMapTouchListener(OnMapTouchListener listener) { mapTouchListener = listener; }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) { myLocationChangeListener = listener; }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style == null ? new MyLocationStyle() : style;
        if (myLocationEnabled) restartLocation();
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            restartLocation();
        } else {
            stopLocation();
            onOverlayChanged();
        }
    }

    public Location getMyLocation() { return myLocation; }

    private void restartLocation() {
        stopLocation();
        locationClient = new AMapLocationClient(view.getContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(myLocationStyle.getInterval());
        option.setOnceLocation(myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_SHOW
                || myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> {
            boolean first = myLocation == null;
            myLocation = location;
            int type = myLocationStyle.getMyLocationType();
            boolean center = type >= MyLocationStyle.LOCATION_TYPE_LOCATE && type <= MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
            if (center || (first && type == MyLocationStyle.LOCATION_TYPE_SHOW)) {
                apply(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            } else {
                onOverlayChanged();
            }
            if (myLocationChangeListener != null) myLocationChangeListener.onMyLocationChange(location);
        });
        locationClient.startLocation();
    }

    void stopLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public void getMapScreenShot(OnMapScreenShotListener listener) {
        int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        if (listener != null) {
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, 1);
        }
    }

    @Override
    public void onOverlayRemoved(Object overlay) {
        markers.remove(overlay);
        polylines.remove(overlay);
        onOverlayChanged();
    }

    @Override
    public void onOverlayChanged() {
        view.postInvalidate();
    }
}
