/*
 * Loads AR model data for a screen: each loader launches a coroutine in viewModelScope, sends a
 * CommonRequestBody to ArRepository and publishes the outcome to one of the MutableLiveData fields
 * below. The loaders share no state besides those fields. A null repository result changes none of
 * them.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.common.UserSession
import poi.ArRepository

import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.earth.SceneJsonData
import com.bratetra.galnenia.bean.unity.ar.ModelDetailBean
import com.bratetra.galnenia.network.Result

import kotlinx.coroutines.launch

class ArGalneNiaViewModel : ViewModel() {

    private val repository = ArRepository()
    /**
     * Set from coroutines on viewModelScope's main dispatcher, so value is assigned directly
     * instead of posted.
     */
    var modelDetail = MutableLiveData<ModelDetailBean>()
    var modelList = MutableLiveData<List<ModelDetailBean>>()
    var sceneJsonList = MutableLiveData<List<SceneJsonData>>()
    var loading = MutableLiveData<Boolean>()
    var errorMessage = MutableLiveData<String>()


    fun loadModelDetail(id: String) {
        viewModelScope.launch {
            // The detail request pairs the signed-in user's id from UserSession with the requested
            // model id.
            val result = repository.fetchModelDetail(CommonRequestBody().apply {
                userId = UserSession.userId
                this.id = id
            })
            // A null result skips the when, so neither modelDetail nor errorMessage changes.
            result?.let {
                when (result) {
                    is Result.Success -> {
                        modelDetail.value = result.data
                    }

                    is Result.Error -> {
                        errorMessage.value = result.exception.message
                    }
                }
            }
        }
    }

    fun loadModels() {
        viewModelScope.launch {
            val result = repository.fetchModelList(CommonRequestBody().apply {
                // Only the first page of up to 100 entries is requested; later entries are not
                // fetched by this call.
                ps = 100
                pn = 1
            })
            result?.let {
                when (result) {
                    is Result.Success -> {
                        modelList.value = result.data.items
                    }

                    is Result.Error -> {
                        // The list loaders report a failure only through loading, while
                        // loadModelDetail publishes the exception message.
                        loading.value = true
                    }
                }
            }
        }
    }

    fun loadSceneJsonList() {
        viewModelScope.launch {
            val result = repository.fetchSceneJsonList(CommonRequestBody().apply {
                ps = 100
                pn = 1
            })
            result?.let {
                when (result) {
                    is Result.Success -> {
                        sceneJsonList.value = result.data
                    }

                    is Result.Error -> {
                        loading.value = true
                    }
                }
            }
        }
    }
}
