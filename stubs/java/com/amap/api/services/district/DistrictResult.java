// Stand-in for the AMap search SDK's DistrictResult (type only: search.DistrictSearch names it, nothing calls it).
package com.amap.api.services.district;

public class DistrictResult {
}
