/*
 * Drives the collaboration screen. joinCooperate sends a join request for the current user through
 * PathRepository inside a coroutine. loadCooperateList fetches the location list from a
 * caller-supplied URL with an asynchronous Retrofit call. Results go to errorState and
 * cooperateList, and every failure path sets loadingLiveData to true for observers to react to.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.bean.LocationRecord
import app.common.UserSession
import app.path.PathRepository
import app.poi.AppRemoteService
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PathViewModel : BaseViewModel<String>() {
    private var cooperateRepository = AppRemoteService()
    private var pathRepository = PathRepository()

    // 协同列表
    var cooperateList = MutableLiveData<List<LocationRecord>>()

    var errorState = MutableLiveData<Boolean>()
    /**
     * Keeps a strong reference to the view model until the Retrofit call finishes, then routes the
     * outcome into its LiveData.
     */
    private class CooperateListCallback(
        private val viewModel: PathViewModel
    ) : Callback<List<LocationRecord>> {

        override fun onResponse(
            call: Call<List<LocationRecord>>,
            response: Response<List<LocationRecord>>
        ) {
            if (response.isSuccessful) {
                // A successful response with an empty body posts null, which cooperateList
                // observers must handle.
                viewModel.cooperateList.value = response.body()
            } else {
                // Non-2xx responses are handled like network failures, and cooperateList keeps its
                // old value.
                viewModel.loadingLiveData.value = true
            }
        }

        override fun onFailure(call: Call<List<LocationRecord>>, t: Throwable) {
            viewModel.loadingLiveData.value = true
        }
    }


    /**
     * 加入协同
     */
    fun joinCooperate(cooperateId: String) {
        viewModelScope.launch {
            val request = CommonRequestBody().apply {
                id = cooperateId
                // The user id is read from UserSession when the call runs, not passed in by the
                // caller.
                userId = UserSession.userId
            }
            // The boolean from a successful call is stored in errorState as is. On error,
            // errorState is left unchanged.
            when (val result = pathRepository.sendCommonRequest(request)) {
                is Result.Success -> errorState.value = result.data
                is Result.Error -> loadingLiveData.value = true
            }
        }
    }

    /**
     * 刷新实时定位列表
     */
    fun loadCooperateList(url: String) {
        viewModelScope.launch {
            // The url goes straight to getCooperateList. enqueue returns at once, and the result
            // arrives later in CooperateListCallback.
            val call = ApiClient.api.getCooperateList(url)
            call.enqueue(CooperateListCallback(this@PathViewModel))
        }
    }

}
