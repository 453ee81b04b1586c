// Stand-in for ArcGIS Runtime's GeoView (no renderer here): a plain FrameLayout that keeps graphics
// overlays and viewpoint listeners and draws the graphics plainly, top-down around the view's centre.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Multipart;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.concurrent.SettableFuture;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class GeoView extends FrameLayout {
    private static final double METRES_PER_DEGREE = 111319.49;

    private final OverlayList overlays = new OverlayList();
    private final List<ViewpointChangedListener> viewpointListeners = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean disposed;

    protected GeoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Centre of the view, WGS84 degrees: {longitude, latitude}. */
    protected abstract double[] center();

    /** Ground metres shown by one pixel. */
    protected abstract double metresPerPixel();

    /** Clockwise rotation of the view in degrees. */
    protected abstract double rotation();

    protected abstract int backgroundColor();

    public List<GraphicsOverlay> getGraphicsOverlays() { return overlays; }

    public void addViewpointChangedListener(ViewpointChangedListener listener) { viewpointListeners.add(listener); }

    protected void fireViewpointChanged() {
        postInvalidate();
        ViewpointChangedEvent event = new ViewpointChangedEvent(this);
        for (ViewpointChangedListener l : viewpointListeners) l.viewpointChanged(event);
    }

    public void dispose() {
        disposed = true;
        viewpointListeners.clear();
    }

    public boolean isDisposed() { return disposed; }

    /**
     * Does nothing in this stub, and resume does nothing either, unlike ArcGIS Runtime, where
     * these pause and resume the view's rendering.
     */
    public void pause() {
    }

    public void resume() {
    }

    /** Screen pixel of a point, or null when it cannot be placed. */
    protected float[] toScreen(Point p) {
        Point wgs = p.getSpatialReference() == null || p.getSpatialReference().getWkid() == 4326
                ? p : (Point) GeometryEngine.project(p, SpatialReferences.getWgs84());
        double[] c = center();
        double mpp = metresPerPixel();
        double dx = (wgs.getX() - c[0]) * METRES_PER_DEGREE * Math.cos(Math.toRadians(c[1])) / mpp;
        double dy = -(wgs.getY() - c[1]) * METRES_PER_DEGREE / mpp;
        double r = Math.toRadians(-rotation());
        double x = dx * Math.cos(r) - dy * Math.sin(r), y = dx * Math.sin(r) + dy * Math.cos(r);
        return new float[]{(float) (x + getWidth() / 2.0), (float) (y + getHeight() / 2.0)};
    }

    /** WGS84 point under a screen pixel. */
    protected Point toLocation(float sx, float sy) {
        double[] c = center();
        double mpp = metresPerPixel();
        double x = sx - getWidth() / 2.0, y = sy - getHeight() / 2.0;
        double r = Math.toRadians(rotation());
        double dx = x * Math.cos(r) - y * Math.sin(r), dy = x * Math.sin(r) + y * Math.cos(r);
        double lat = c[1] - dy * mpp / METRES_PER_DEGREE;
        double lon = c[0] + dx * mpp / (METRES_PER_DEGREE * Math.max(1e-6, Math.cos(Math.toRadians(c[1]))));
        lat = Math.max(-90, Math.min(90, lat));
        lon = ((lon + 180) % 360 + 360) % 360 - 180;
        return new Point(lon, lat, 0.0, SpatialReferences.getWgs84());
    }

    public ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphicsOverlayAsync(
            GraphicsOverlay overlay, android.graphics.Point screenPoint, double tolerance, boolean returnPopupsOnly) {
        return identifyGraphicsOverlayAsync(overlay, screenPoint, tolerance, returnPopupsOnly, Integer.MAX_VALUE);
    }

    public ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphicsOverlayAsync(
            GraphicsOverlay overlay, android.graphics.Point screenPoint, double tolerance, boolean returnPopupsOnly,
            int maximumResults) {
        List<Graphic> hits = new ArrayList<>();
        double tol = tolerance * getResources().getDisplayMetrics().density;
        if (overlay != null && overlay.isVisible()) {
            List<Graphic> graphics = overlay.getGraphics();
            for (int i = graphics.size() - 1; i >= 0 && hits.size() < maximumResults; i--) {
                Graphic g = graphics.get(i);
                if (g.isVisible() && hits(g, screenPoint.x, screenPoint.y, tol)) hits.add(g);
            }
        }
        return SettableFuture.completed(new IdentifyGraphicsOverlayResult(overlay, hits));
    }

    private boolean hits(Graphic g, float x, float y, double tol) {
        Geometry geometry = g.getGeometry();
        if (geometry instanceof Point) {
            float[] s = toScreen((Point) geometry);
            float offset = g.getSymbol() instanceof PictureMarkerSymbol ? ((PictureMarkerSymbol) g.getSymbol()).getOffsetY() : 0;
            return Math.hypot(s[0] - x, s[1] - offset - y) <= tol + 24;
        }
        // Lines and polygons hit only near their edges, and a point hits within a fixed 24 pixels
        // plus the tolerance; ArcGIS Runtime also hits inside polygons and measures points by the
        // symbol's drawn size.
        if (geometry instanceof Multipart) {
            List<Point> pts = ((Multipart) geometry).getPoints();
            for (int i = 0; i + 1 < pts.size(); i++) {
                float[] a = toScreen(pts.get(i)), b = toScreen(pts.get(i + 1));
                if (segmentDistance(x, y, a, b) <= tol) return true;
            }
        }
        return false;
    }

    private static double segmentDistance(float x, float y, float[] a, float[] b) {
        double vx = b[0] - a[0], vy = b[1] - a[1];
        double len = vx * vx + vy * vy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((x - a[0]) * vx + (y - a[1]) * vy) / len));
        return Math.hypot(a[0] + t * vx - x, a[1] + t * vy - y);
    }

    /** A picture of the view as it is drawn now. */
    public ListenableFuture<Bitmap> exportImageAsync() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return SettableFuture.completed(bitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor());
        // Every visible graphic is drawn at any scale, and selected graphics look like the others,
        // unlike ArcGIS Runtime, which honours the overlays' scale ranges and highlights selected
        // graphics.
        for (GraphicsOverlay overlay : new ArrayList<>(overlays)) {
            if (!overlay.isVisible()) continue;
            for (Graphic g : new ArrayList<>(overlay.getGraphics())) {
                if (!g.isVisible() || g.getGeometry() == null) continue;
                Symbol symbol = g.getSymbol() != null ? g.getSymbol()
                        : overlay.getRenderer() != null ? overlay.getRenderer().getSymbol(g) : null;
                drawGraphic(canvas, g.getGeometry(), symbol);
            }
        }
    }

    private void drawGraphic(Canvas canvas, Geometry geometry, Symbol symbol) {
        int color = symbol == null ? Color.RED : symbol.getDrawColor();
        paint.setPathEffect(null);
        if (geometry instanceof Point) {
            float[] s = toScreen((Point) geometry);
            if (symbol instanceof PictureMarkerSymbol && ((PictureMarkerSymbol) symbol).getImage() != null
                    && ((PictureMarkerSymbol) symbol).getImage().getBitmap() != null) {
                PictureMarkerSymbol pms = (PictureMarkerSymbol) symbol;
                Bitmap b = pms.getImage().getBitmap();
                canvas.drawBitmap(b, s[0] - b.getWidth() / 2f, s[1] - b.getHeight() / 2f - pms.getOffsetY(), paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                // Any point symbol other than a loaded picture becomes a 10-pixel circle in its
                // colour, whereas ArcGIS Runtime draws the marker's own style and size.
                canvas.drawCircle(s[0], s[1], 10f, paint);
            }
        } else if (geometry instanceof Multipart) {
            List<Point> pts = ((Multipart) geometry).getPoints();
            if (pts.isEmpty()) return;
            Path path = new Path();
            for (int i = 0; i < pts.size(); i++) {
                float[] s = toScreen(pts.get(i));
                if (i == 0) path.moveTo(s[0], s[1]);
                else path.lineTo(s[0], s[1]);
            }
            if (geometry instanceof Polygon) {
                path.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawPath(path, paint);
                SimpleLineSymbol outline = symbol instanceof SimpleFillSymbol ? ((SimpleFillSymbol) symbol).getOutline() : null;
                if (outline == null) return;
                symbol = outline;
                color = outline.getColor();
            }
            float width = symbol instanceof SimpleLineSymbol ? ((SimpleLineSymbol) symbol).getWidth() : 2f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            paint.setStrokeWidth(width * getResources().getDisplayMetrics().density);
            if (symbol instanceof SimpleLineSymbol && ((SimpleLineSymbol) symbol).getStyle() != SimpleLineSymbol.Style.SOLID) {
                // Every line style other than solid gets this one dash pattern here, while ArcGIS
                // Runtime draws dots, dashes and the other styles each in its own way.
                paint.setPathEffect(new DashPathEffect(new float[]{12f, 8f}, 0));
            }
            canvas.drawPath(path, paint);
        }
    }

    private final class OverlayList extends AbstractList<GraphicsOverlay> {
        private final List<GraphicsOverlay> items = new ArrayList<>();

        @Override
        public GraphicsOverlay get(int index) { return items.get(index); }

        @Override
        public int size() { return items.size(); }

        @Override
        public void add(int index, GraphicsOverlay overlay) {
            if (overlay.view != null && overlay.view != GeoView.this) {
                throw new IllegalArgumentException("GraphicsOverlay already owned by another view");
            }
            overlay.view = GeoView.this;
            items.add(index, overlay);
            postInvalidate();
        }

        @Override
        public GraphicsOverlay set(int index, GraphicsOverlay overlay) {
            GraphicsOverlay old = items.set(index, overlay);
            old.view = null;
            overlay.view = GeoView.this;
            postInvalidate();
            return old;
        }

        @Override
        public GraphicsOverlay remove(int index) {
            GraphicsOverlay overlay = items.remove(index);
            overlay.view = null;
            postInvalidate();
            return overlay;
        }
    }
}
