// Stand-in for the AMap search SDK's PoiItemV2: one POI as the search backend returns it.
package com.amap.api.services.core;

public class PoiItemV2 {
    private final String poiId;
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private final String provinceName;
    private final String cityName;
    private final String adName;

    public PoiItemV2(String poiId, LatLonPoint latLonPoint, String title, String snippet,
                     String provinceName, String cityName, String adName) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
    }

    public String getPoiId() { return poiId; }
    public String getTitle() { return title; }
    /** The address. */
    public String getSnippet() { return snippet; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getProvinceName() { return provinceName; }
    public String getCityName() { return cityName; }
    /** The district. */
    public String getAdName() { return adName; }

    @Override
    public String toString() {
        return title;
    }
}
