package routepoi;

/** Result of a POI search along a route (see search.RoutePoiSearch). */
public class RoutePoiResult {
}
