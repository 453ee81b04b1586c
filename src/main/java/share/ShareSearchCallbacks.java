package share;

/** Queries and callbacks of search.ShareSearch. */
public final class ShareSearchCallbacks {
    private ShareSearchCallbacks() {
    }

    /** A bus route to share. */
    public static class BusRouteShareQuery {
    }

    /** A location to share. */
    public static class LocationShareQuery {
    }

    /** A location request to share. */
    public static class LocationRequest {
    }

    /** A navigation to share. */
    public static class NaviShareQuery {
    }

    /** Receives the share links. */
    public interface OnShareSearchListener {
    }
}
