package search;

import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;

import exception.SearchException;

/**
 * Distance search. The blocking search takes its own query argument, which is separate from the
 * one passed to setQuery.
 */
public interface IDistanceSearch {
	/**
	 * 设置距离查询参数。
	 * @param query 查询参数。
	 */
	public void setQuery(DistanceSearch.DistanceQuery query);

	/**
	 * 发起距离查询。
	 * 
	 * @param query
	 *            查询条件。
	 * @return 路径规划距离查询结果集对象。
	 * @throws SearchException 异常信息
	*/
	public DistanceResult search(DistanceSearch.DistanceQuery query) throws SearchException;

	/**
	 * 设置距离查询监听。
	 * @param distanceSearchListener 距离规划结果监听器。
	 */
	public void setDistanceSearchListener(
			DistanceSearch.OnDistanceSearchListener distanceSearchListener);


}
