/*
 * Declares share requests that each return a URL string: for a bus route, a POI, a location
 * request, a navigation query, a shared point and a location share query. Each kind has a setter
 * taking that query and a url method that takes the same query type as its argument and may throw
 * SearchException. A single listener can also be set.
 */
package search;

import com.amap.api.services.core.LatLonSharePoint;
import com.amap.api.services.core.PoiItem;

import exception.SearchException;
import share.ShareSearchCallbacks;

/**
 * Setters and url methods are paired only by parameter type: shareLocationAsyncUrl takes the
 * LocationShareQuery type used by setLocationQuery, while shareLocationUrl takes the
 * LocationRequest type used by setLocationRequest.
 */
public interface ShareSearch {
    /**
     * 设置查询Bus详情的参数。
     * @param shareSearchQuery 查询Bus详情的参数。
     */
    public void setBusRouteQuery(ShareSearchCallbacks.BusRouteShareQuery shareSearchQuery);

    /**
     * 设置Poi详情的参数。
     * @param poi Poi详情的参数。
     */
    public void setPoiQuery(PoiItem poi);

    /**
     * 设置查询经纬度的参数。
     * @param searchQuery 查询经纬度的参数。
     */
    public void setLocationQuery(ShareSearchCallbacks.LocationShareQuery searchQuery);

    /**
     * 设置查询经纬度请求的参数。
     * @param query 查询经纬度的参数。
     */
    public void setLocationRequest(ShareSearchCallbacks.LocationRequest query);

    /**
     * 设置查询导航的参数。
     * @param naviQuery 查询导航的参数。
     */
    public void setNaviQuery(ShareSearchCallbacks.NaviShareQuery naviQuery);

    /**
     * 设置经纬度分享的查询参数。
     * @param latLongQuery 经纬度分享的查询参数。
     */
    public void setLatLonQuery(LatLonSharePoint latLongQuery);

    /**
     * 设置分享查询监听。
     */
    public void setOnShareSearchListener(
                ShareSearchCallbacks.OnShareSearchListener listener);

    /**
     * 发起Bus详情的查询。
     */
    public String shareBusRouteUrl(ShareSearchCallbacks.BusRouteShareQuery searchQuery) throws SearchException;

    /**
     * 发起Poi详情的查询。
     */
    public String sharePoiUrl(PoiItem poiitem) throws SearchException;

    /**
     * 发起经纬度的查询。
     */
    public String shareLocationUrl(ShareSearchCallbacks.LocationRequest searchQuery) throws SearchException;

    /**
     * 发起导航查询。
     */
    public String shareNaviUrl(ShareSearchCallbacks.NaviShareQuery naviQuery) throws SearchException;

    /**
     * 发起经纬度分享的查询。
     */
    public String shareLatLonUrl(LatLonSharePoint latLongQuery) throws SearchException;

    /**
     * 按经纬度查询参数发起分享查询。
     */
    public String shareLocationAsyncUrl(ShareSearchCallbacks.LocationShareQuery searchQuery) throws SearchException;

}
