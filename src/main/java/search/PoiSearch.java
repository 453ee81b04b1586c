package search;

import com.amap.api.services.core.PoiItem;

import exception.SearchException;
import poi.PoiResult;
import poi.PoiSearchCallbacks;

/**
 * POI search. The query, bound, city and language are set separately from the search call.
 * searchPoi and getPoiById block and throw SearchException. searchPoiAsync returns nothing and
 * delivers its result only to the listener.
 */
public interface PoiSearch {
	/**
	 * 返回当前poi搜索的查询条件。
	 * @return 当前poi搜索的查询条件。
	 */
	public PoiSearchCallbacks.PoiQuery getQuery();

	/**
	 * 查询Poi。该函数以同步函数方式，传入POI的查询条件。
	 * 
	 * @return POI的搜索返回结果。
	 * @throws SearchException  错误码
	 */
	public PoiResult searchPoi() throws SearchException;

	/**
	 * 设置当前poi搜索的城市。
	 * 
	 * @param newCityCode 城市编码。
	 */
	public void setCity(String newCityCode);

	/**
	 * 返回当前poi搜索范围。
	 * 
	 * @return 当前poi搜索范围。
	 */
	public PoiSearchCallbacks.PoiBound getBound();

	/**
	 * 设置期望返回的语言。
	 * 
	 * @param language 期望返回的语言。
	 */
	public void setLanguage(String language);

	/**
	 * 查询Poi。该函数以异步函数方式，传入POI的查询条件。
	 */
	public void searchPoiAsync();

	/**
	 * 根据poiId进行查询。该函数以同步函数方式，传入POIID，获取相应的poiItem。
	 * 
	 * @param poiID 要搜索的poiID。
	 * @throws SearchException  错误码
	 * @return POI 的具体信息。
	 */
	public PoiItem getPoiById(String poiID) throws SearchException;

	/**
	 * 返回poi搜索接口当前语言代码。
	 * @return 语言代码。
	 */
	public String getLanguage();

	/**
	 * 设置Poi搜索条件。
	 * @param query  Poi搜索的查询条件。
	 */
	public void setQuery(PoiSearchCallbacks.PoiQuery query);

	/**
	 * 设置Poi搜索范围。
	 * @param bound Poi搜索范围。
	 */
	public void setBound(PoiSearchCallbacks.PoiBound bound);

	/**
	 * 设置搜索poi结果的监听函数。
	 * @param listener 搜索poi结果的监听函数。
	 */
	public void setOnPoiSearchListener(
			PoiSearchCallbacks.OnPoiSearchListener listener);
}
