// Stand-in for the AMap search SDK's RideRouteResultV2 (type only: search.IRouteSearchV2 names it, nothing calls it).
package com.amap.api.services.route;

public class RideRouteResultV2 {
}
