// Stand-in for the AMap search SDK's PoiSearchV2, implementing the project's search.PoiSearchV2.
// There is no AMap service here: searches are asked of the app's backend (see StandInBackend) at
// /v3/place/text (or /v3/place/around with a bound, /v3/place/detail by id); async results reach the
// listener on the main thread with 1000, or null and the error code.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.StandInBackend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import exception.SearchException;
import poi.PoiSearchV2Callbacks;

public class PoiSearchV2 implements search.PoiSearchV2 {
    /** The SDK's name for the project's POI query. */
    public static class Query extends PoiSearchV2Callbacks.PoiQueryV2 {
        public Query(String queryString, String category, String city) {
            super(queryString, category, city);
        }
    }

    /** The SDK's name for the project's POI search listener. */
    public interface OnPoiSearchListener extends PoiSearchV2Callbacks.OnPoiSearchListener {
    }

    private PoiSearchV2Callbacks.PoiQueryV2 query;
    private PoiSearchV2Callbacks.PoiBoundV2 bound;
    private PoiSearchV2Callbacks.OnPoiSearchListener listener;
    private String language = "zh-CN";

    /**
     * The Context is neither kept nor used in this stub, while the AMap SDK's PoiSearchV2 takes it
     * to set up the SDK.
     */
    public PoiSearchV2(Context context, PoiSearchV2Callbacks.PoiQueryV2 query) {
        this.query = query;
    }

    @Override
    public PoiSearchV2Callbacks.PoiQueryV2 getQuery() { return query; }

    @Override
    public void setQuery(PoiSearchV2Callbacks.PoiQueryV2 query) { this.query = query; }

    @Override
    public void setCity(String newCityCode) {
        if (query != null) query.setCity(newCityCode);
    }

    @Override
    public PoiSearchV2Callbacks.PoiBoundV2 getBound() { return bound; }

    @Override
    public void setBound(PoiSearchV2Callbacks.PoiBoundV2 bound) { this.bound = bound; }

    @Override
    public void setLanguage(String language) { this.language = language; }

    @Override
    public String getLanguage() { return language; }

    @Override
    public void setOnPoiSearchListener(PoiSearchV2Callbacks.OnPoiSearchListener listener) { this.listener = listener; }

    @Override
    public PoiResultV2 searchPoi() throws SearchException {
        PoiSearchV2Callbacks.PoiQueryV2 q = query;
        if (q == null) throw new SearchException("no query", StandInBackend.CODE_INVALID_PARAMETER);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("keywords", q.getQueryString());
        params.put("types", q.getCategory());
        params.put("city", q.getCity());
        params.put("offset", String.valueOf(q.getPageSize()));
        params.put("page", String.valueOf(q.getPageNum()));
        params.put("language", language);
        String path = "/v3/place/text";
        if (bound != null && bound.getCenter() != null) {
            path = "/v3/place/around";
            params.put("location", bound.getCenter().getLongitude() + "," + bound.getCenter().getLatitude());
            params.put("radius", String.valueOf(bound.getRadiusInMeters()));
        }
        return new PoiResultV2(q, items(StandInBackend.get(path, params).optJSONArray("pois")));
    }

    @Override
    public void searchPoiAsync() {
        StandInBackend.runAsync(() -> {
            PoiResultV2 result = null;
            int code = StandInBackend.CODE_SUCCESS;
            try {
                result = searchPoi();
            } catch (SearchException e) {
                code = e.getErrorCode();
            }
            PoiResultV2 r = result;
            int rCode = code;
            StandInBackend.postMain(() -> {
                if (listener != null) listener.onPoiSearched(r, rCode);
            });
        });
    }

    /** The SDK's name of searchPoiAsync. */
    public void searchPOIAsyn() {
        searchPoiAsync();
    }

    @Override
    public PoiItemV2 getPoiById(String poiID) throws SearchException {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", poiID);
        List<PoiItemV2> items = items(StandInBackend.get("/v3/place/detail", params).optJSONArray("pois"));
        if (items.isEmpty()) throw new SearchException("no poi " + poiID, StandInBackend.CODE_SERVICE);
        return items.get(0);
    }

    private static List<PoiItemV2> items(JSONArray pois) {
        List<PoiItemV2> list = new ArrayList<>();
        for (int i = 0; pois != null && i < pois.length(); i++) {
            JSONObject p = pois.optJSONObject(i);
            if (p == null) continue;
            list.add(new PoiItemV2(StandInBackend.text(p, "id"), LatLonPoint.parseLngLat(StandInBackend.text(p, "location")),
                    StandInBackend.text(p, "name"), StandInBackend.text(p, "address"), StandInBackend.text(p, "pname"),
                    StandInBackend.text(p, "cityname"), StandInBackend.text(p, "adname")));
        }
        return list;
    }
}
