// Stand-in for ArcGIS Runtime's 2D MapView (no renderer here): keeps centre, scale and rotation set by
// viewpoint calls, tells viewpoint listeners and draws the graphics plainly.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.concurrent.SettableFuture;
import com.esri.arcgisruntime.mapping.Viewpoint;

public class MapView extends GeoView {
    private static final double PIXEL_METRES = 0.00028;

    private double centerX, centerY;
    private double scale = 1.0E8;
    private double mapRotation;
    private boolean attributionTextVisible = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewpoint(Viewpoint viewpoint) {
        Geometry target = GeometryEngine.project(viewpoint.getTargetGeometry(), SpatialReferences.getWgs84());
        if (target instanceof Point) {
            centerX = ((Point) target).getX();
            centerY = ((Point) target).getY();
        } else {
            Envelope e = target.getExtent();
            centerX = e.getCenter().getX();
            centerY = e.getCenter().getY();
        }
        if (!Double.isNaN(viewpoint.getTargetScale())) {
            scale = viewpoint.getTargetScale();
        } else {
            Envelope e = target.getExtent();
            double metres = Math.max(e.getWidth() * Math.cos(Math.toRadians(centerY)), e.getHeight()) * 111319.49;
            scale = metres / (PIXEL_METRES * Math.max(1, Math.min(getWidth(), getHeight())));
        }
        mapRotation = viewpoint.getRotation();
        fireViewpointChanged();
    }

    public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint) {
        setViewpoint(viewpoint);
        return SettableFuture.completed(true);
    }

    public ListenableFuture<Boolean> setViewpointScaleAsync(double scale) {
        // The scale changes at once and the future is already complete, whereas ArcGIS Runtime
        // animates the change and completes the future when the animation ends.
        this.scale = scale;
        fireViewpointChanged();
        return SettableFuture.completed(true);
    }

    public double getMapRotation() { return mapRotation; }

    /**
     * Only stored, since the stub draws no attribution text either way, unlike ArcGIS Runtime,
     * which shows or hides its attribution bar.
     */
    public void setAttributionTextVisible(boolean visible) { attributionTextVisible = visible; }

    @Override
    protected double[] center() { return new double[]{centerX, centerY}; }

    @Override
    protected double metresPerPixel() { return scale * PIXEL_METRES; }

    @Override
    protected double rotation() { return mapRotation; }

    @Override
    protected int backgroundColor() { return Color.rgb(225, 232, 238); }
}
