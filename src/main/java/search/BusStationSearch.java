package search;

import bus.BusStationQuery;
import bus.BusStationResult;
import bus.BusStationSearchCallbacks;
import exception.SearchException;

/**
 * Bus station search. searchStation blocks and either returns the result or throws
 * SearchException. searchStationAsync returns nothing and reports only through the listener, so a
 * listener must be set for its result to be seen.
 */
public interface BusStationSearch {
    /**
     * 获取查询的公交站模型。
     * @return 公交站的查询模型。
     */
    public BusStationQuery getQuery();

    /**
     * 发起查询。
     * @return 公交站模型的查询结果
     * @throws SearchException  异常信息
     */
    public BusStationResult searchStation() throws SearchException;

    /**
     * 设置查询的公交站模型。
     * @param busStationQuery 公交站的查询模型。
     */
    public void setQuery(BusStationQuery busStationQuery);

    /**
     * 异步发起查询公交站功能。通过
     * {@link #setOnBusStationSearchListener(BusStationSearchCallbacks.OnBusStationSearchListener)}
     * 设置的查询监听返回结果。
     */
    public void searchStationAsync();

    /**
     * 设置公交站查询监听。
     * @param busStationSearchListener 公交站查询监听。
     */
    public void setOnBusStationSearchListener(
            BusStationSearchCallbacks.OnBusStationSearchListener busStationSearchListener);
}
