/*
 * One callback, onPointSelected, which receives a non-null ArcGIS Point.
 */
package app.map.gesture;

import com.esri.arcgisruntime.geometry.Point;

import org.jetbrains.annotations.NotNull;

public interface PointListener {
    void onPointSelected(@NotNull Point point);
}
