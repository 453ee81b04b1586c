package search;

import com.amap.api.services.route.BusRouteResultV2;
import com.amap.api.services.route.DriveRouteResultV2;
import com.amap.api.services.route.RideRouteResultV2;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.WalkRouteResultV2;

import exception.SearchException;

/**
 * Route planning for walk, bus, ride and drive, with no truck or drive plan variant. All four
 * async calls report to the single listener set by setRouteSearchListener. Blocking calls throw
 * SearchException. Queries and results are the RouteSearchV2 types, not the RouteSearch types used
 * by IRouteSearch.
 */
public interface IRouteSearchV2 {
	/**
	 * 发起步行路线规划，该函数为同步函数。传入查询条件
	 * @param query
	 *            查询条件。
	 * @return 步行路线规划的返回结果集。
	 * @throws SearchException 异常信息
	 */
	public WalkRouteResultV2 calculateWalkRoute(
			RouteSearchV2.WalkRouteQuery query) throws SearchException;
	
	/**
	 * 以异步的方式发起步行路径规划。异步的结果将会通过
	 * {@link #setRouteSearchListener(RouteSearchV2.OnRouteSearchListener)}设置的监听器来实现接口回调。
	 * 
	 * @param query
	 *            查询条件。
	 */
	public void calculateWalkRouteAsync(RouteSearchV2.WalkRouteQuery query);

	/**
	 * 以异步的方式发起公交路径规划。异步的结果将会通过
	 * {@link #setRouteSearchListener(RouteSearchV2.OnRouteSearchListener)}设置的监听器来实现接口回调。
	 * 
	 * @param query
	 *            查询条件。
	 */
	public void calculateBusRouteAsync(RouteSearchV2.BusRouteQuery query);

	/**
	 * 以异步的方式发起骑行路径规划。异步的结果将会通过
	 * {@link #setRouteSearchListener(RouteSearchV2.OnRouteSearchListener)}设置的监听器来实现接口回调。
	 * 
	 * @param query
	 *            查询条件。
	 */
	public void calculateRideRouteAsync(RouteSearchV2.RideRouteQuery query);

	/**
	 * 发起驾车路径规划，该函数为同步函数。传入查询条件。
	 *
	 * @param query  驾车路径规划的查询条件。
	 * @return 驾车路径规划的结果集。
	 * @throws SearchException 异常信息
	 * @see RouteSearchV2.DriveRouteQuery
	 */
	public DriveRouteResultV2 calculateDriveRoute(
			RouteSearchV2.DriveRouteQuery query) throws SearchException;

	/**
	 * 以异步的方式发起驾车路径规划。异步的结果将会通过
	 * {@link #setRouteSearchListener(RouteSearchV2.OnRouteSearchListener)}设置的监听器来实现接口回调。
	 *
	 * @param query
	 *            查询条件。
	 */
	public void calculateDriveRouteAsync(RouteSearchV2.DriveRouteQuery query);

	/**
	 * 发起公交路径规划，该函数为同步函数。传入公交路径规划的查询条件。
	 *
	 * @param query 公交路径规划的查询条件。
	 * @return 公交路径规划的结果集。
	 * @throws SearchException 异常信息
	 */
	public BusRouteResultV2 calculateBusRoute(
			RouteSearchV2.BusRouteQuery query) throws SearchException;

	/**
	 * 发起骑行路线规划，该函数为同步函数。传入查询条件
	 * @param query 查询条件。
	 * @return 骑行路线规划的返回结果集。
	 * @throws SearchException 异常信息
	 */
	public RideRouteResultV2 calculateRideRoute(
			RouteSearchV2.RideRouteQuery query) throws SearchException;

	/**
	 * 设置路线规划监听。
	 * 
	 * @param listener
	 *            设置路线规划的监听函数。
	 */
	public void setRouteSearchListener(
			RouteSearchV2.OnRouteSearchListener listener);
}
