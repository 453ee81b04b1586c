package poi;

import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;

/** Result of a POI search (see search.PoiSearchV2): the query and the POIs of the page asked for. */
public class PoiResultV2 {
    private final PoiSearchV2Callbacks.PoiQueryV2 query;
    private final ArrayList<PoiItemV2> pois;

    public PoiResultV2(PoiSearchV2Callbacks.PoiQueryV2 query, List<PoiItemV2> pois) {
        this.query = query;
        this.pois = new ArrayList<>(pois);
    }

    public PoiSearchV2Callbacks.PoiQueryV2 getQuery() {
        return query;
    }

    public ArrayList<PoiItemV2> getPois() {
        return pois;
    }
}
