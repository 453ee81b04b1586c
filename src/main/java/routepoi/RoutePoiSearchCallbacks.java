package routepoi;

/** Callbacks of search.RoutePoiSearch. */
public final class RoutePoiSearchCallbacks {
    private RoutePoiSearchCallbacks() {
    }

    /** Receives the results of search.RoutePoiSearch#searchRoutePoiAsync. */
    public interface OnRoutePoiSearchListener {
    }
}
