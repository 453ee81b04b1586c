package routepoi;

/** Query of a POI search along a route (see search.RoutePoiSearch). */
public class RoutePoiQuery {
}
