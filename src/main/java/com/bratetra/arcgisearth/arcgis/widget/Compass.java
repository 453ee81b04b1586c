/*
 * Draws a compass whose red tip points to north as seen in the bound GeoView. bindTo registers a
 * viewpoint listener that posts update to the UI thread; update reads the heading, sets the alpha
 * and invalidates. onDraw then turns the canvas by that heading. A tap sets a scene camera's
 * heading back to 0.
 */
package com.bratetra.arcgisearth.arcgis.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.GeoView;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.mapping.view.SceneView;

/**
 * Compass of the earth views (view_earth_main, view_measure_tools): a needle that follows the
 * heading of the GeoView it is bound to; a tap turns a scene back to north. With auto-hide on, it
 * is hidden while the view faces north.
 */
public class Compass extends View {
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final Path needle = new Path();
   private GeoView geoView;
   private boolean autoHide = true;
   private double heading;

   public Compass(Context context) {
      this(context, null);
   }

   public Compass(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOnClickListener(v -> resetNorth());
   }

   public void bindTo(GeoView geoView) {
      this.geoView = geoView;
      // post runs update on the view's UI thread, where setAlpha and invalidate belong.
      geoView.addViewpointChangedListener(event -> post(this::update));
      update();
   }

   public void setAutoHide(boolean autoHide) {
      this.autoHide = autoHide;
      update();
   }

   public boolean isAutoHide() {
      return autoHide;
   }

   private void update() {
      // For any other GeoView the previous heading stays.
      if (geoView instanceof SceneView) {
         Camera camera = ((SceneView) geoView).getCurrentViewpointCamera();
         heading = camera != null ? camera.getHeading() : 0;
      } else if (geoView instanceof MapView) {
         heading = ((MapView) geoView).getMapRotation();
      }
      // Only exact multiples of 360 hide it: 0, 360 or -720 give alpha 0, while 359.9 stays
      // visible.
      setAlpha(autoHide && heading % 360 == 0 ? 0f : 1f);
      invalidate();
   }

   private void resetNorth() {
      // A MapView ignores taps.
      if (geoView instanceof SceneView) {
         SceneView scene = (SceneView) geoView;
         Camera camera = scene.getCurrentViewpointCamera();
         if (camera != null) {
            // Location, pitch and roll are kept, so only the heading turns to north.
            scene.setViewpointCameraAsync(new Camera(camera.getLocation(), 0, camera.getPitch(), camera.getRoll()));
         }
      }
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // 48 dp, e.g. 96 px at density 2; resolveSize still honours an exact or at-most size from
      // the parent.
      int size = (int) (48 * getResources().getDisplayMetrics().density);
      setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
   }

   @Override
   protected void onDraw(Canvas canvas) {
      float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
      canvas.save();
      // Turning by minus the heading keeps the tip on north: a heading of 90 turns the canvas 90
      // degrees counter-clockwise, so the tip points left.
      canvas.rotate((float) -heading, cx, cy);
      paint.setColor(Color.WHITE);
      canvas.drawCircle(cx, cy, r, paint);
      needle.reset();
      // Red north half: tip 0.8 r above centre, base 0.5 r wide through the centre; the grey half
      // mirrors it below.
      needle.moveTo(cx, cy - r * 0.8f);
      needle.lineTo(cx + r * 0.25f, cy);
      needle.lineTo(cx - r * 0.25f, cy);
      needle.close();
      paint.setColor(Color.RED);
      canvas.drawPath(needle, paint);
      needle.reset();
      needle.moveTo(cx, cy + r * 0.8f);
      needle.lineTo(cx + r * 0.25f, cy);
      needle.lineTo(cx - r * 0.25f, cy);
      needle.close();
      paint.setColor(Color.DKGRAY);
      canvas.drawPath(needle, paint);
      canvas.restore();
   }
}
