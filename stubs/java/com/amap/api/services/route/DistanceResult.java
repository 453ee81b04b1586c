// Stand-in for the AMap search SDK's DistanceResult (type only: search.IDistanceSearch names it, nothing calls it).
package com.amap.api.services.route;

public class DistanceResult {
}
