// Stand-in for the AMap search SDK's AutoTChargeStationResult (type only: search.ChargeStationSearch names it, nothing calls it).
package com.amap.api.services.auto;

public class AutoTChargeStationResult {
}
