package poi;

/** Result of a POI search (see search.PoiSearch). */
public class PoiResult {
}
