// Stand-in for the AMap search SDK's RegeocodeQuery: the project's geocoder.RegeocodeQuery under the
// SDK's name.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery extends geocoder.RegeocodeQuery {
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        super(point, radius, latLonType);
    }
}
