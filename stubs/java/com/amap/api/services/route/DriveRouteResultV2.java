// Stand-in for the AMap search SDK's DriveRouteResultV2 (type only: search.IRouteSearchV2 names it, nothing calls it).
package com.amap.api.services.route;

public class DriveRouteResultV2 {
}
