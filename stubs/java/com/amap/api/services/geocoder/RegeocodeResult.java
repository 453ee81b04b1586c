// Stand-in for the AMap search SDK's RegeocodeResult: the query and the address found (null when
// the search failed).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final geocoder.RegeocodeQuery regeocodeQuery;
    private final RegeocodeAddress regeocodeAddress;

    public RegeocodeResult(geocoder.RegeocodeQuery query, RegeocodeAddress address) {
        this.regeocodeQuery = query;
        this.regeocodeAddress = address;
    }

    public geocoder.RegeocodeQuery getRegeocodeQuery() { return regeocodeQuery; }

    public RegeocodeAddress getRegeocodeAddress() { return regeocodeAddress; }
}
