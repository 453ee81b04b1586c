package search;

import com.amap.api.services.auto.AutoTChargeStationResult;
import com.amap.api.services.auto.AutoTSearch;

import exception.SearchException;

/**
 * 路线搜索充电站的接口
 */
public interface ChargeStationSearch {
    /**
     * 设置查询请求
     * @param query 查询请求
     */
    public void setQuery(AutoTSearch.Query query);


    /**
     * 异步发起查询充电站功能。通过
     * {@link #setChargeStationListener(AutoTSearch.OnChargeStationListener)}设置的查询监听返回结果。
     */
    public void searchChargeStation() throws SearchException;

    /**
     * 返回充电站查询结果。
     * @return 充电站查询结果
     */
    public AutoTChargeStationResult getResult() throws SearchException;

    /**
     * 设置查询监听器
     * @param l 查询监听器
     */
    public void setChargeStationListener(
            AutoTSearch.OnChargeStationListener l);
}
