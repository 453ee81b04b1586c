/*
 * One callback, onEnabledChanged, which passes a single boolean named visible.
 */
package app.map.gesture;

public interface EnabledListener {
    void onEnabledChanged(boolean visible);
}
