// Stand-in for the AMap search SDK's RouteSearch (type only: search.IRouteSearch names it, nothing calls it).
package com.amap.api.services.route;

public class RouteSearch {
    public static class TruckRouteQuery {
    }

    public static class DriveRouteQuery {
    }

    public static class WalkRouteQuery {
    }

    public static class BusRouteQuery {
    }

    public static class RideRouteQuery {
    }

    public static class DrivePlanQuery {
    }

    public interface OnRouteSearchListener {
    }

    public interface OnRoutePlanSearchListener {
    }

    public interface OnTruckRouteSearchListener {
    }
}
