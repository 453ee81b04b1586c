package search;

import exception.SearchException;
import routepoi.RoutePoiQuery;
import routepoi.RoutePoiResult;
import routepoi.RoutePoiSearchCallbacks;

/**
 * 路线周边搜索。
 */
public interface RoutePoiSearch {
    /**
     * 返回当前路线周边搜索的查询条件。
     * @return 当前路线周边搜索的查询条件。
     */
    RoutePoiQuery getQuery();

    /**
     * 设置当前路线周边搜索的查询条件。
     * @param query 当前路线周边搜索的查询条件。
     */
    void setQuery(RoutePoiQuery query);

    /**
     * 发起路线周边内搜索查询，该函数为同步函数，传入沿途周边搜索的查询条件。
     * @return 路线周边搜索的搜索返回结果。
     * @throws SearchException  错误码。
     */
    RoutePoiResult searchRoutePoi() throws SearchException;

    /**
     * 发起路线周边内搜索查询。该函数为异步搜索方法。
     */
    void searchRoutePoiAsync();

    /**
     * 设置路线周边搜索监听函数。
     * @param listener 路线周边搜索监听函数。
     */
    void setRoutePOISearchListener(RoutePoiSearchCallbacks.OnRoutePoiSearchListener listener);
}
