/*
 * Handles places: creating one, loading one, loading its detail flag, and paging through nearby
 * places. Each call launches a coroutine in viewModelScope, builds a request bean, awaits the
 * repository and publishes the data to its own LiveData field. Error results set loadingLiveData
 * to true. Nearby paging keeps its counter in pageNum, and only that loader steps the counter back
 * on failure.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.poi.PoiRepository
import com.bratetra.galnenia.bean.poi.CreatePlaceRequestBean
import com.bratetra.galnenia.bean.poi.PlacePoiBean
import com.bratetra.galnenia.bean.poi.PlacePoiListRequestBean
import com.bratetra.galnenia.bean.poi.PlacePoiRequestBean
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.network.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class PlaceViewModel : BaseViewModel<PlacePoiBean>() {
    private var api = PoiRepository()

    fun createPlace(requestBean: CreatePlaceRequestBean) {
        viewModelScope.launch {
            when (val result = api.createPlace(requestBean)) {
                is Result.Success -> {
                    createResult.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }

                else -> {}
            }
        }
    }
    /**
     * Receives the created place from createPlace and stays unset until a create succeeds.
     */
    var createResult: MutableLiveData<PlacePoiBean> = MutableLiveData()
    /**
     * Holds the Boolean that submitPlacePoi returns for loadPlaceDetail.
     */
    var placeDetail: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 获取指定坐标点的数据
     */
    fun loadPlaceInfo(placeId: String) {
        viewModelScope.launch {
            val requestBean = PlacePoiRequestBean()
            requestBean.id = placeId
            when (val result = api.fetchPlacePoi(requestBean)) {
                is Result.Success -> {
                    placeInfo.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }

                else -> {}
            }
        }
    }

    var placeInfo: MutableLiveData<PlacePoiBean> = MutableLiveData()
    fun loadNearbyPlaces(coordinate: String? = null, isRefresh: Boolean = true) {
        viewModelScope.launch {

            if (isRefresh) {
                pageNum = 1
            } else {
                pageNum++
            }
            val requestBean = PlacePoiListRequestBean()
            requestBean.coordinate = coordinate
            requestBean.pn = pageNum

            // Unlike the other loaders, any non-Success result takes the failure branch below, not
            // only Error.
            when (val result = api.queryPlacePoiList(requestBean)) {
                is Result.Success -> {
                    val placeList = result.data.items
                    // emptyLiveData takes the response's lastPage flag before applyResult receives
                    // the items.
                    emptyLiveData.value = result.data.lastPage
                    applyResult(isRefresh, placeList)
                }

                else -> {
                    // A failed load-more steps pageNum back so that a retry requests the same
                    // page. For example, from 2 the call sends 3, fails and returns to 2, and the
                    // retry sends 3 again. A failed refresh leaves pageNum at 1.
                    if (!isRefresh) pageNum--
                    loadingLiveData.value = true
                }
            }
        }
    }
    fun loadPlaceDetail(placeId: String) {
        viewModelScope.launch {
            val requestBean = PlacePoiRequestBean()
            requestBean.id = placeId
            when (val result = api.submitPlacePoi(requestBean)) {
                is Result.Success -> {
                    placeDetail.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }

                else -> {}
            }
        }
    }

}
