package app.map.gesture;

/**
 * Told when the camera has flown out to an explored place.
 */
public interface ExploreListener {
    void onExploreFinished(boolean success);
}
