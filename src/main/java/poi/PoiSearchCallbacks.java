package poi;

/** Query, bound and callbacks of search.PoiSearch. */
public final class PoiSearchCallbacks {
    private PoiSearchCallbacks() {
    }

    /** Query of a POI search. */
    public static class PoiQuery {
    }

    /** Area of a POI search. */
    public static class PoiBound {
    }

    /** Receives the results of search.PoiSearch#searchPoiAsync. */
    public interface OnPoiSearchListener {
    }
}
