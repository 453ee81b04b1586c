// Stand-in for the AMap search SDK's DriveRoutePlanResult (type only: search.IRouteSearch names it, nothing calls it).
package com.amap.api.services.route;

public class DriveRoutePlanResult {
}
