/*
 * Runs two path requests and publishes their results through LiveData. createPath waits on the
 * repository in a coroutine and stores the returned detail. loadPaths enqueues a Retrofit call
 * whose callback fills the location list. On failure the target LiveData is left unchanged:
 * createPath shows a toast, and loadPaths sets the inherited loadingLiveData to true.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bean.LocationRecord
import app.path.PathRepository
import app.util.ToastHelper
import api.ApiClient
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreatePathViewModel : BaseViewModel<PathDetailBean>() {
    private val repository = PathRepository()
    var pathDetail = MutableLiveData<PathDetailBean>()
    var pathList = MutableLiveData<List<LocationRecord>>()

    fun createPath(data: PathDetailBean) {
        viewModelScope.launch {
            val result = repository.loadPathDetail(data)
            when (result) {
                is Result.Success -> {
                    pathDetail.value = result.data
                }

                is Result.Error -> {
                    // 处理错误
                    ToastHelper.show("创建失败：${result.exception.message}")
                }
            }
        }
    }


    fun loadPaths(url: String) {
        viewModelScope.launch {
            // enqueue returns at once, so the coroutine finishes before the response arrives.
            // Retrofit on Android runs the callback on the main thread, which lets it assign
            // LiveData.value directly.
            ApiClient.api.getLocationRecords(url).enqueue(object : Callback<List<LocationRecord>> {
                override fun onResponse(
                    call: Call<List<LocationRecord>>,
                    response: Response<List<LocationRecord>>
                ) {
                    if (response.isSuccessful) {
                        // body() can be null even on a 2xx response, and then observers receive
                        // null.
                        pathList.value = response.body()
                    } else {
                        loadingLiveData.value = true
                    }
                }

                override fun onFailure(call: Call<List<LocationRecord>>, t: Throwable) {
                    loadingLiveData.value = true
                }
            })

        }
    }
}
