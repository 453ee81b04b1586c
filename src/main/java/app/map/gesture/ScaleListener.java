/*
 * One callback, onZoomChanged, which receives the current map scale as a double.
 */
package app.map.gesture;

public interface ScaleListener {
    void onZoomChanged(double currentMapScale);
}
