// Stand-in for the AMap search SDK's BusRouteResult (type only: search.IRouteSearch names it, nothing calls it).
package com.amap.api.services.route;

public class BusRouteResult {
}
