package search;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.WalkRouteResult;

import exception.SearchException;

/**
 * Route planning for truck, drive, walk, bus and ride. Each kind has a blocking method that throws
 * SearchException and an async method that returns nothing. Async results are split across
 * listeners. Truck routes report to the listener from setOnTruckRouteSearchListener, while drive,
 * walk, bus and ride report to setRouteSearchListener, so setting only the general listener leaves
 * truck results unseen. Drive plans take DrivePlanQuery and return DriveRoutePlanResult;
 * setOnRoutePlanSearchListener is declared for that kind. Every method takes its query as an
 * argument, and nothing here stores one.
 */
public interface IRouteSearch {
	/**
	 * 以异步的方式发起货车路径规划。异步的结果将会通过
	 * {@link #setOnTruckRouteSearchListener(RouteSearch.OnTruckRouteSearchListener)}设置的监听器来实现接口回调。
	 * 
	 * @param query
	 *            查询条件。
	 */
	public void calculateTruckRouteAsync(RouteSearch.TruckRouteQuery query);

	/**
	 * 以异步的方式发起驾车路径规划。异步的结果将会通过
	 * {@link #setRouteSearchListener(RouteSearch.OnRouteSearchListener)}设置的监听器来实现接口回调。
	 * 
	 * @param query
	 *            查询条件。
	 */
	public void calculateDriveRouteAsync(RouteSearch.DriveRouteQuery query);

	/**
	 * 以异步的方式发起步行路径规划。异步的结果将会通过
	 * {@link #setRouteSearchListener(RouteSearch.OnRouteSearchListener)}设置的监听器来实现接口回调。
	 * 
	 * @param query
	 *            查询条件。
	 */
	public void calculateWalkRouteAsync(RouteSearch.WalkRouteQuery query);

	/**
	 * 以异步的方式发起公交路径规划。异步的结果将会通过
	 * {@link #setRouteSearchListener(RouteSearch.OnRouteSearchListener)}设置的监听器来实现接口回调。
	 * 
	 * @param query
	 *            查询条件。
	 */
	public void calculateBusRouteAsync(RouteSearch.BusRouteQuery query);

	/**
	 * 以异步的方式发起骑行路径规划。异步的结果将会通过
	 * {@link #setRouteSearchListener(RouteSearch.OnRouteSearchListener)}设置的监听器来实现接口回调。
	 *
	 * @param query
	 *            查询条件。
	 */
	public void calculateRideRouteAsync(RouteSearch.RideRouteQuery query);

	/**
	 * 发起公交路径规划，该函数为同步函数。传入公交路径规划的查询条件。
	 * 
	 * @param query 公交路径规划的查询条件。
	 * @return 公交路径规划的结果集。
	 * @throws SearchException 异常信息
	 */
	public BusRouteResult calculateBusRoute(
			RouteSearch.BusRouteQuery query) throws SearchException;

	/**
	 * 设置路线规划监听。
	 * 
	 * @param listener
	 *            设置路线规划的监听函数。
	 */
	public void setRouteSearchListener(
			RouteSearch.OnRouteSearchListener listener);

	/**
	 * 发起驾车路径规划，该函数为同步函数。传入查询条件
	 * 
	 * @param query  驾车路径规划的查询条件。
	 * @return 驾车路径规划的结果集。
	 * @throws SearchException  异常信息
	 * @see RouteSearch.DriveRouteQuery
	 */
	public DriveRouteResult calculateDriveRoute(
			RouteSearch.DriveRouteQuery query) throws SearchException;

	/**
	 * 发起驾车路径规划，该函数为同步函数。传入查询条件
	 * 
	 * @param query 驾车路径规划的查询条件。
	 * @return 驾车路径规划的结果集。
	 * @throws SearchException 异常信息
	 * @see RouteSearch.DrivePlanQuery
	 */
	public DriveRoutePlanResult calculateDrivePlan(
			RouteSearch.DrivePlanQuery query) throws SearchException;

	/**
	 * 以异步的方式发起驾车路径规划。
	 *
	 * @param query
	 *            查询条件。
	 */
	public void calculateDrivePlanAsync(RouteSearch.DrivePlanQuery query);

	/**
	 * 设置驾车路径规划监听。
	 *
	 * @param listener
	 *            设置驾车路径规划的监听函数。
	 */
	public void setOnRoutePlanSearchListener(
			RouteSearch.OnRoutePlanSearchListener listener);

	/**
	 * 设置货车路径规划监听。
	 * 
	 * @param listener
	 *            设置货车路径规划的监听函数。
	 */
	public void setOnTruckRouteSearchListener(
			RouteSearch.OnTruckRouteSearchListener listener);

	/**
	 * 发起步行路线规划，该函数为同步函数。传入查询条件
	 * 
	 * @param query
	 *            查询条件。
	 * @return 步行路线规划的返回结果集。
	 * @throws SearchException 异常信息
	 */
	public WalkRouteResult calculateWalkRoute(
			RouteSearch.WalkRouteQuery query) throws SearchException;

	/**
	 * 发起骑行路线规划，该函数为同步函数。传入查询条件
	 * @param query 查询条件。
	 * @return 骑行路线规划的返回结果集。
	 * @throws SearchException 异常信息
	 */
	public RideRouteResult calculateRideRoute(
			RouteSearch.RideRouteQuery query) throws SearchException;

	/**
	 * 发起货车规划，该函数为同步函数。传入货车路径规划的查询条件。
	 * @param query 货车路径规划的查询条件。
	 * @return 货车路径规划的结果集。
	 * @throws SearchException 错误码
	 */
	public TruckRouteRestult calculateTruckRoute(
			RouteSearch.TruckRouteQuery query) throws SearchException;

}
