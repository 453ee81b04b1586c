package search;

import bus.BusLineQuery;
import bus.BusLineResult;
import bus.BusLineSearchCallbacks;
import exception.SearchException;

/**
 * Bus line search. searchLine blocks and either returns the result or throws SearchException;
 * searchLineAsync returns nothing, and its result arrives only through the listener set here.
 */
public interface BusLineSearch {
    /**
     * 获取查询的公交线模型。
     * @return 公交线的查询模型。
     */
    public BusLineQuery getQuery();

    /**
     * 发起查询。
     * @return 公交线模型的查询结果
     * @throws SearchException 异常信息
     */
    public BusLineResult searchLine() throws SearchException;

    /**
     * 设置查询的公交线模型。
     * @param query 公交线的查询模型。
     */
    public void setQuery(BusLineQuery query);

    /**
     * 异步发起查询公交线路功能。通过
     * {@link #setOnBusLineSearchListener(BusLineSearchCallbacks.OnBusLineSearchListener)}
     * 设置的查询监听返回结果。
     */
    public void searchLineAsync();

    /**
     * 设置公交线查询监听。
     * @param listener 公交线查询监听。
     */
    public void setOnBusLineSearchListener(
            BusLineSearchCallbacks.OnBusLineSearchListener listener);

}
