// Stand-in for the AMap search SDK's PoiResultV2: the project's poi.PoiResultV2 under the SDK's name.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItemV2;

import java.util.List;

import poi.PoiSearchV2Callbacks;

public class PoiResultV2 extends poi.PoiResultV2 {
    public PoiResultV2(PoiSearchV2Callbacks.PoiQueryV2 query, List<PoiItemV2> pois) {
        super(query, pois);
    }
}
