/*
 * Shows an ArcGIS map in a view clipped to a circle, with a solid route line, a dashed
 * travelled-route line and a rotating location marker. Each constructor inflates the layout
 * through the binding and then calls initMap, which builds the overlays and keeps the three
 * graphics in fields. Callers set the destination with setEndpoints, then call updateLocation,
 * which recentres the map, moves and turns the marker, and redraws the route from the current
 * point to endPoint. onSizeChanged builds the circle path that onDraw clips to.
 */
package com.bratetra.arcgisearth.arcgis.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.bratetra.arcgisearth.R;
import com.bratetra.arcgisearth.databinding.ViewCircleMapBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.geo.ArcGisMapManager;
import app.geo.MapType;

public final class CircleMapView extends RelativeLayout {
    @NotNull
    public final GraphicsOverlay graphicsOverlay;
    @NotNull
    public ViewCircleMapBinding binding;
    public ArcGisMapManager mapUtil;
    @Nullable
    public Point startPoint;
    @Nullable
    public Point endPoint;

    public CircleMapView(@NotNull Context context) {
        super(context);
        // This overlay must exist before initMap runs, because initMap adds it to the map view.
        this.graphicsOverlay = new GraphicsOverlay();
        // The layout is inflated into this view and bound here, so binding.mapview is ready when
        // initMap runs on the next line.
        this.binding = ViewCircleMapBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_circle_map, this, true));
        this.initMap();
    }

    public CircleMapView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        this.graphicsOverlay = new GraphicsOverlay();
        this.binding = ViewCircleMapBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_circle_map, this, true));
        this.initMap();
    }

    public CircleMapView(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.graphicsOverlay = new GraphicsOverlay();
        this.binding = ViewCircleMapBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_circle_map, this, true));
        this.initMap();
    }

    /**
     * 初始化地图
     */
    public final void initMap() {
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_LICENSE_KEY");
        ArcGISRuntimeEnvironment.setApiKey("YOUR_ARCGIS_API_KEY");
        // mapUtil is set only here, and release() depends on it having been set.
        this.mapUtil = ArcGisMapManager.getInstance(this.binding.mapview, this.getContext());
        this.mapUtil.setMapType(MapType.VECTOR_MERCATOR);
        // Overlays are added in order: the shared overlay, then the routes, then the marker, so
        // the marker draws above the route lines.
        this.binding.mapview.getGraphicsOverlays().add(this.graphicsOverlay);
        this.binding.mapview.setAttributionTextVisible(false);
        GraphicsOverlay routeOverlay = new GraphicsOverlay();
        // Solid line for the whole route, updated by setRoute.
        SimpleLineSymbol fullRouteSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#6900D0"), 2.0F);
        this.routeGraphic = new Graphic();
        this.routeGraphic.setSymbol(fullRouteSymbol);
        routeOverlay.getGraphics().add(this.routeGraphic);
        // Dashed line in the same colour and width for the part already travelled, updated by
        // setPassedRoute.
        SimpleLineSymbol passedRouteSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.DASH, Color.parseColor("#6900D0"), 2.0F);
        this.passedRouteGraphic = new Graphic();
        this.passedRouteGraphic.setSymbol(passedRouteSymbol);
        routeOverlay.getGraphics().add(this.passedRouteGraphic);
        this.binding.mapview.getGraphicsOverlays().add(routeOverlay);
        GraphicsOverlay locationOverlay = new GraphicsOverlay();
        SimpleRenderer locationRenderer = new SimpleRenderer();
        Bitmap locationBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_location);
        locationRenderer.setSymbol(new PictureMarkerSymbol(new BitmapDrawable(locationBitmap)));
        // The marker's rotation is read from each graphic's ANGLE attribute, so updateLocation
        // turns it by changing that attribute and leaves the symbol alone.
        locationRenderer.setRotationExpression("[ANGLE]");
        locationOverlay.setRenderer(locationRenderer);
        Map<String, Object> locationAttributes = new HashMap<>();
        locationAttributes.put("ANGLE", 0.0F);
        // The marker sits at 0,0 in WGS84 with angle 0 until the first updateLocation call.
        this.locationGraphic = new Graphic(new Point(0.0D, 0.0D, SpatialReferences.getWgs84()), locationAttributes);
        locationOverlay.getGraphics().add(this.locationGraphic);
        this.binding.mapview.getGraphicsOverlays().add(locationOverlay);
        // This starting scale matches the 100000 scale that updateLocation sets on every call.
        this.binding.mapview.setViewpointScaleAsync(100000.0D);
        // A ViewGroup skips onDraw by default, and without this call the circular clip in onDraw
        // would never run.
        this.setWillNotDraw(false);
    }

    /**
     * 释放资源
     */
    public final void release() {
        // The map view is disposed first and the manager is released second; nothing here rebuilds
        // either of them afterwards.
        this.binding.mapview.dispose();
        this.mapUtil.release();
    }

    @Nullable
    public Graphic routeGraphic;
    @Nullable
    public Graphic passedRouteGraphic;
    @Nullable
    public Graphic locationGraphic;

    /**
     * 更新当前位置和路线
     */
    public final void updateLocation(@NotNull Point point, float angle) {
        // Every update recentres the map at a fixed 100000 scale, which resets any zoom the user
        // has made.
        this.binding.mapview.setViewpoint(new Viewpoint(point, 100000.0D));

        // 更新图标位置和角度
        Graphic location = this.locationGraphic;
        if (location != null)
            location.setGeometry(point);
        Map<String, Object> attributes = this.locationGraphic.getAttributes();
        // The map's rotation is subtracted from the heading and 360 is added, so an angle of 30 on
        // a map rotated 45 stores 345 instead of -15.
        attributes.put("ANGLE", 360 + angle - this.binding.mapview.getMapRotation());

        // 更新路线
        ArrayList<Point> routePoints = new ArrayList<>();
        routePoints.add(point);
        // Before setEndpoints is called, the route holds only the current point.
        if (this.endPoint != null) {
            routePoints.add(this.endPoint);
        }
        this.setRoute(routePoints);
    }

    /**
     * 设置路线
     */
    public final void setRoute(@NotNull ArrayList<Point> routePoints) {
        // Vertices follow the list order in a WGS84 collection, and an empty list gives an empty
        // polyline.
        PointCollection collection = new PointCollection(SpatialReferences.getWgs84());

        for (Point routePoint : routePoints) {
            collection.add(routePoint);
        }

        Polyline fullRoute = new Polyline(collection);
        Graphic route = this.routeGraphic;
        if (route != null)
            route.setGeometry(fullRoute);
    }

    /**
     * 设置已行驶路线
     */
    public final void setPassedRoute(@NotNull ArrayList<Point> routePoints) {
        // updateLocation never calls this, so the travelled route changes only when a caller
        // passes its points here.
        PointCollection collection = new PointCollection(SpatialReferences.getWgs84());

        for (Point routePoint : routePoints) {
            collection.add(routePoint);
        }

        Polyline passedRoute = new Polyline(collection);
        Graphic passed = this.passedRouteGraphic;
        if (passed != null)
            passed.setGeometry(passedRoute);
    }

    public final void setEndpoints(@NotNull Point start, @NotNull Point end) {
        // updateLocation reads endPoint to draw the route from the current position.
        this.startPoint = start;
        this.endPoint = end;
    }

    @Nullable
    public Path clipPath;

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        // clipPath stays null until the first size change, and until then drawing is not clipped.
        Path path = this.clipPath;
        if (path != null && canvas != null) {
            canvas.clipPath(path);
        }

        // The clip is set before super.onDraw, so it covers whatever the superclass draws.
        super.onDraw(canvas);
    }

    // Clips drawing to a circle inscribed in the view bounds.
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.clipPath = new Path();
        // For example, a 400 by 300 view gives a centre of (200, 150) and a radius of 150.
        this.clipPath.addCircle(w / 2.0F, h / 2.0F, Math.min(w, h) / 2.0F, Path.Direction.CW);
    }
}
