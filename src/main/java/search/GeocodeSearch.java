package search;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeAddress;

import java.util.List;

import exception.SearchException;
import geocoder.GeocodeQuery;
import geocoder.RegeocodeQuery;

/**
 * Geocoding and reverse geocoding share one listener. The blocking calls take their queries as
 * arguments, separate from the queries stored by the setters. Reverse lookup returns one address,
 * while forward lookup returns a list.
 */
public interface GeocodeSearch {
	/**
	 * 设置查询接口参数。
	 * @param geocodeQuery 地理编码查询的查询条件．参见 {@link GeocodeQuery}
	 */
	public void setGeocodeQuery(GeocodeQuery geocodeQuery);

	/**
	 * 设置查询接口参数。
	 * @param regeocodeQuery 逆地理编码查询的查询条件．参见 {@link RegeocodeQuery}
	 */
	public void setRegeocodeQuery(RegeocodeQuery regeocodeQuery);

	/**
	 * 按经纬度坐标点查询地址。
	 * 
	 * @param regeocodeQuery 逆地理编码查询的查询条件．参见 {@link RegeocodeQuery}
	 * @return 查询到的地址。
	 * @throws SearchException 异常信息
	 */
	public RegeocodeAddress getFromLocation(RegeocodeQuery regeocodeQuery) throws SearchException;

	/**
	 * 按地址名查询经纬度坐标点。
	 * 
	 * @param geocodeQuery 地理编码查询的查询条件．参见 {@link GeocodeQuery}
	 * @return 查询到的地址列表。
	 * @throws SearchException 异常信息
	 */
	public List<GeocodeAddress> getFromLocationName(GeocodeQuery geocodeQuery) throws SearchException;

	/**
	 * 设置地理编码和逆地理编码查询监听事件。
	 * @param listener 地理编码和逆地理编码查询监听事件。
	 */
	public void setOnGeocodeSearchListener(
			geocoder.GeocodeSearchCallbacks.OnGeocodeSearchListener listener);

}
