// Stand-in for the AMap search SDK's DistanceSearch (type only: search.IDistanceSearch names it, nothing calls it).
package com.amap.api.services.route;

public class DistanceSearch {
    public static class DistanceQuery {
    }

    public interface OnDistanceSearchListener {
    }
}
