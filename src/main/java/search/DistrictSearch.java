package search;

import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearchQuery;

import district.DistrictSearchCallbacks;
import exception.SearchException;

/**
 * District search, with a blocking search that throws SearchException and a searchAsync that
 * reports to the listener. cancel applies to the current request.
 */
public interface DistrictSearch {
	/**
	 * 获取行政区的查询条件。
	 * @return 行政区的查询条件。参见 {@link DistrictSearchQuery}
	 */
	public DistrictSearchQuery getQuery();

	/**
	 * 设置行政区的查询条件。
	 * @param query 行政区的查询条件。参见 {@link DistrictSearchQuery}
	 */
	public void setQuery(DistrictSearchQuery query);

	/**
	 * 以同步的方式查询行政区。
	 * @return 行政区的查询结果。
	 * @throws SearchException 异常信息
	 */
	public DistrictResult search() throws SearchException;

	/**
	 * 以异步的方式查询数据。异步的结果将会回调给
	 * {@link #setOnDistrictSearchListener(DistrictSearchCallbacks.OnDistrictSearchListener)}
	 * 设置的监听器。
	 */
	public void searchAsync();

	/**
	 * 取消当前的查询请求。
	 */
	public void cancel();

	/**
	 * 设置行政区查询的监听事件。
	 * @param listener 行政区查询的监听事件。
	 */
	public void setOnDistrictSearchListener(
			DistrictSearchCallbacks.OnDistrictSearchListener listener);
}
