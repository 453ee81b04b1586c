// Stand-in for the AMap search SDK's GeocodeSearch, implementing the project's search.GeocodeSearch.
// There is no AMap service here: lookups are asked of the app's backend (see StandInBackend) at
// /v3/geocode/regeo and /v3/geocode/geo; async results reach the listener on the main thread with
// 1000 or the error code.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInBackend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import exception.SearchException;

public class GeocodeSearch implements search.GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    /** The SDK's name for the project's geocoding listener. */
    public interface OnGeocodeSearchListener extends geocoder.GeocodeSearchCallbacks.OnGeocodeSearchListener {
    }

    private geocoder.GeocodeSearchCallbacks.OnGeocodeSearchListener listener;
    private geocoder.GeocodeQuery geocodeQuery;
    private geocoder.RegeocodeQuery regeocodeQuery;

    /**
     * The Context is neither kept nor used in this stub, while the AMap SDK's GeocodeSearch takes
     * it to set up the SDK.
     */
    public GeocodeSearch(Context context) {
    }

    @Override
    public void setGeocodeQuery(geocoder.GeocodeQuery geocodeQuery) {
        this.geocodeQuery = geocodeQuery;
    }

    @Override
    public void setRegeocodeQuery(geocoder.RegeocodeQuery regeocodeQuery) {
        this.regeocodeQuery = regeocodeQuery;
    }

    @Override
    public void setOnGeocodeSearchListener(geocoder.GeocodeSearchCallbacks.OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public RegeocodeAddress getFromLocation(geocoder.RegeocodeQuery query) throws SearchException {
        if (query == null || query.getPoint() == null) {
            throw new SearchException("no point", StandInBackend.CODE_INVALID_PARAMETER);
        }
        Map<String, String> params = new LinkedHashMap<>();
        LatLonPoint p = query.getPoint();
        params.put("location", p.getLongitude() + "," + p.getLatitude());
        params.put("radius", String.valueOf(Math.round(query.getRadius())));
        params.put("coordsys", query.getLatLonType());
        JSONObject regeocode = StandInBackend.get("/v3/geocode/regeo", params).optJSONObject("regeocode");
        if (regeocode == null) throw new SearchException("no regeocode in response", StandInBackend.CODE_PROTOCOL);
        JSONObject component = regeocode.optJSONObject("addressComponent");
        return new RegeocodeAddress(StandInBackend.text(regeocode, "formatted_address"),
                StandInBackend.text(component, "province"), StandInBackend.text(component, "city"),
                StandInBackend.text(component, "district"));
    }

    @Override
    public List<GeocodeAddress> getFromLocationName(geocoder.GeocodeQuery query) throws SearchException {
        if (query == null || query.getLocationName() == null || query.getLocationName().isEmpty()) {
            throw new SearchException("no address", StandInBackend.CODE_INVALID_PARAMETER);
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("address", query.getLocationName());
        params.put("city", query.getCity());
        JSONArray geocodes = StandInBackend.get("/v3/geocode/geo", params).optJSONArray("geocodes");
        List<GeocodeAddress> list = new ArrayList<>();
        for (int i = 0; geocodes != null && i < geocodes.length(); i++) {
            JSONObject g = geocodes.optJSONObject(i);
            list.add(new GeocodeAddress(StandInBackend.text(g, "formatted_address"),
                    LatLonPoint.parseLngLat(StandInBackend.text(g, "location"))));
        }
        return list;
    }

    /** Reverse geocodes in the background; the listener gets the result and 1000, or the error code. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        StandInBackend.runAsync(() -> {
            RegeocodeAddress address = null;
            int code = StandInBackend.CODE_SUCCESS;
            try {
                address = getFromLocation(query);
            } catch (SearchException e) {
                code = e.getErrorCode();
            }
            RegeocodeResult result = new RegeocodeResult(query, address);
            int rCode = code;
            StandInBackend.postMain(() -> {
                if (listener != null) listener.onRegeocodeSearched(result, rCode);
            });
        });
    }
}
