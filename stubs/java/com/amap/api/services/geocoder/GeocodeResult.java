// Stand-in for the AMap search SDK's GeocodeResult: the query and the places found.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final geocoder.GeocodeQuery geocodeQuery;
    private final List<GeocodeAddress> geocodeAddressList;

    public GeocodeResult(geocoder.GeocodeQuery query, List<GeocodeAddress> addresses) {
        this.geocodeQuery = query;
        this.geocodeAddressList = addresses;
    }

    public geocoder.GeocodeQuery getGeocodeQuery() { return geocodeQuery; }

    public List<GeocodeAddress> getGeocodeAddressList() { return geocodeAddressList; }
}
