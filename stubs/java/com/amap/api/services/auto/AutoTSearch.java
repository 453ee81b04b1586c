// Stand-in for the AMap search SDK's AutoTSearch (type only: search.ChargeStationSearch names it, nothing calls it).
package com.amap.api.services.auto;

public class AutoTSearch {
    public static class Query {
    }

    public interface OnChargeStationListener {
    }
}
