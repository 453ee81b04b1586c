// Stand-in for the AMap map SDK's MapView (no map renderer here): a plain FrameLayout that owns an
// AMap, follows the lifecycle calls and draws the camera's markers, lines and my-location dot plainly
// on a flat background (one colour per map type). Drags pan the camera, taps click markers.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created;
    private boolean resumed;
    private float lastX, lastY, downX, downY;
    private boolean dragged;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        map = new AMap(this);
    }

    public AMap getMap() { return map; }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
    }

    public void onResume() { resumed = true; }

    public void onPause() { resumed = false; }

    /**
     * Empty here, so no map state goes into the bundle, whereas the SDK's MapView saves its map
     * state in this call.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        resumed = false;
        created = false;
        map.stopLocation();
    }

    public boolean isCreated() { return created; }

    public boolean isResumed() { return resumed; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The SDK's MapView draws real map tiles; this stub paints only a flat tone chosen by map
        // type, then the lines, markers and location dot over it.
        canvas.drawColor(map.getMapType() == AMap.MAP_TYPE_SATELLITE ? Color.rgb(46, 59, 47) : Color.rgb(242, 239, 233));
        for (Polyline line : new ArrayList<>(map.polylines)) {
            if (!line.isVisible()) continue;
            List<LatLng> pts = line.getPoints();
            List<Integer> colors = line.getColorValues();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(line.getWidth());
            paint.setPathEffect(line.isDottedLine() ? new DashPathEffect(new float[]{line.getWidth() * 2, line.getWidth() * 2}, 0) : null);
            for (int i = 0; i + 1 < pts.size(); i++) {
                paint.setColor(colors != null && !colors.isEmpty() ? colors.get(Math.min(i, colors.size() - 1)) : line.getColor());
                float[] a = map.toScreen(pts.get(i)), b = map.toScreen(pts.get(i + 1));
                canvas.drawLine(a[0], a[1], b[0], b[1], paint);
            }
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        for (Marker m : new ArrayList<>(map.markers)) {
            if (!m.isVisible() || m.getPosition() == null) continue;
            float[] s = map.toScreen(m.getPosition());
            if (m.getIcon() != null && m.getIcon().getBitmap() != null) {
                canvas.drawBitmap(m.getIcon().getBitmap(), s[0] - m.getIcon().getWidth() * m.getAnchorU(),
                        s[1] - m.getIcon().getHeight() * m.getAnchorV(), paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(s[0], s[1], 12f, paint);
            }
        }
        Location me = map.getMyLocation();
        if (map.isMyLocationEnabled() && me != null) {
            float[] s = map.toScreen(new LatLng(me.getLatitude(), me.getLongitude()));
            paint.setColor(Color.WHITE);
            canvas.drawCircle(s[0], s[1], 16f, paint);
            paint.setColor(Color.rgb(25, 118, 210));
            canvas.drawCircle(s[0], s[1], 11f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = downX = event.getX();
                lastY = downY = event.getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) + Math.abs(event.getY() - downY) > 16) dragged = true;
                if (dragged && map.getUiSettings().isScrollGesturesEnabled()) {
                    map.panBy(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    if (map.getUiSettings().isScrollGesturesEnabled()) map.panFinished();
                } else {
                    map.clickAt(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        return true;
    }
}
