/*
 * Combines two callbacks: onZoomChanged with a scale double, and onPointSelected with a Point.
 */
package app.map.gesture;

import com.esri.arcgisruntime.geometry.Point;

import org.jetbrains.annotations.NotNull;

public interface ZoomPointListener {
    void onZoomChanged(double realMapScale);

    void onPointSelected(@NotNull Point point);
}
