/*
 * Backs a path search screen with two separate LiveData feeds: hot words loaded through
 * PathRepository in a coroutine, and address candidates from an AMap POI keyword search. Observers
 * read hotWordResults and addressResults. Each search builds a new PoiSearchV2 bound to the
 * current top activity, and poiSearch keeps only the latest one.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.PoiItemV2
import com.blankj.utilcode.util.ActivityUtils
import com.bratetra.galnenia.bean.path.PathAddressSearchBean
import com.bratetra.galnenia.bean.path.PathHotWordListBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch
import app.log.DebugLog
import app.flight.model.RouteTrackRecord
import app.path.PathRepository
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2

class PathSearchViewModel : BaseViewModel<String>() {
    private val repository = PathRepository()
    var addressResults = MutableLiveData<List<PathAddressSearchBean>>() // 搜索结果 - 地址
    var hotWordResults = MutableLiveData<List<PathHotWordListBean>>() // 搜索结果 - 热门推荐
    /**
     * Replaced on every searchPois call, so only the most recent search object is referenced here.
     */
    private var poiSearch: PoiSearchV2? = null //高德地图 POI 搜索服务

    /**
     * 加载热门推荐
     */
    fun loadHotWords() {
        viewModelScope.launch {
            val request = RouteTrackRecord()
            // A default RouteTrackRecord is sent as the request. On failure hotWordResults keeps
            // its last value, and only a non-null exception message is logged.
            when (val result = repository.getHotWords(request)) {
                is Result.Success -> hotWordResults.value = result.data
                is Result.Error -> result.exception.message?.let { DebugLog.e(it) }
            }
        }
    }

    /**
     * poi搜索
     */
    fun searchPois(key: String) {
        // The two empty strings leave category and city unset, so the keyword is searched without
        // those filters. Only the first page of up to 50 POIs is requested.
        val query = PoiSearchV2.Query(key, "", "")
        query.setPageSize(50) // 设置每页最多返回的数量（如 50 个结果）

        poiSearch = PoiSearchV2(ActivityUtils.getTopActivity(), query)
        poiSearch!!.setQuery(query)
        poiSearch?.searchPoiAsync()
        poiSearch?.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, resultCode: Int) {
                // A null result posts nothing, so observers keep the previous list. resultCode is
                // not checked, so only the presence of a result decides whether a value is posted.
                poiResult?.let {

                    val addressResultRes: MutableList<PathAddressSearchBean> = ArrayList()
                    // An empty result posts an empty list, so the previous key's results are
                    // cleared.
                    if (it.pois.isNotEmpty()) { // 确保数据不为空
                        for (poi in it.pois) {
                            val pathAddressSearchBean = PathAddressSearchBean()
                            pathAddressSearchBean.address = poi.title
                            // Area name and snippet are joined with no separator. For example,
                            // "Chaoyang" and "Road 1" give "ChaoyangRoad 1".
                            pathAddressSearchBean.subAddress = poi.adName + poi.snippet
                            pathAddressSearchBean.latitude = poi.latLonPoint.latitude
                            pathAddressSearchBean.lontitude = poi.latLonPoint.longitude
                            addressResultRes.add(pathAddressSearchBean)
                        }
                    }
                    addressResults.setValue(addressResultRes)
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItemV2?, i: Int) {
            }
        })
    }
}
