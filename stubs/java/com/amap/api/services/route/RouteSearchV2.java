// Stand-in for the AMap search SDK's RouteSearchV2 (type only: search.IRouteSearchV2 names it, nothing calls it).
package com.amap.api.services.route;

public class RouteSearchV2 {
    public static class WalkRouteQuery {
    }

    public static class BusRouteQuery {
    }

    public static class RideRouteQuery {
    }

    public static class DriveRouteQuery {
    }

    public interface OnRouteSearchListener {
    }
}
