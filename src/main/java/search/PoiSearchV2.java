package search;

import com.amap.api.services.core.PoiItemV2;

import exception.SearchException;
import poi.PoiResultV2;
import poi.PoiSearchV2Callbacks;

/**
 * POI search built on its own V2 types: PoiQueryV2, PoiBoundV2, PoiResultV2, PoiItemV2 and a V2
 * listener. searchPoi and getPoiById block and throw SearchException. searchPoiAsync returns
 * nothing and delivers its result only to the listener.
 */
public interface PoiSearchV2 {
	/**
	 * 返回当前poi搜索的查询条件。
	 * 
	 * @return 当前poi搜索的查询条件。
	 */
	public PoiSearchV2Callbacks.PoiQueryV2 getQuery();
	
	/**
	 * 查询Poi，该函数为同步函数。 传入当前poi搜索的查询条件。
	 * 
	 * @return POI 的搜索返回结果。
	 * @throws SearchException  错误码
	 */
	public PoiResultV2 searchPoi() throws SearchException;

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
	public PoiSearchV2Callbacks.PoiBoundV2 getBound();

	/**
	 * 设置期望返回的语言。
	 * 
	 * @param language 期望返回的语言。
	 */
	public void setLanguage(String language);

	/**
	 * 查询Poi。该函数为异步函数。
	 */
	public void searchPoiAsync();

	/**
	 * 根据poiId进行查询，该函数为同步的函数，传入poiId并获取相应的poiItem。
	 * @param poiID  要搜索的poiID。
	 * @throws SearchException 错误码
	 * @return POI 信息。
	 */
	public PoiItemV2 getPoiById(String poiID) throws SearchException;
	
	/**
	 * 返回poi搜索接口当前语言代码。
	 * @return 语言代码。
	 */
	public String getLanguage();

	/**
	 * 设置Poi搜索范围。
	 * @param bound Poi搜索范围。
	 */
	public void setBound(PoiSearchV2Callbacks.PoiBoundV2 bound);

	/**
	 * 设置Poi搜索条件。
	 * @param query  Poi搜索的查询条件。
	 */
	public void setQuery(PoiSearchV2Callbacks.PoiQueryV2 query);

	/**
	 * 设置搜索poi结果的监听函数。
	 * @param listener 搜索poi结果的监听函数。
	 */
	public void setOnPoiSearchListener(
			PoiSearchV2Callbacks.OnPoiSearchListener listener);

}
