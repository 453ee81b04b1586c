/*
 * Loads collection data through one CollectionRepository inside viewModelScope coroutines and
 * publishes the results to LiveData for the UI to observe. The large-card and small-card loaders
 * share the inherited page counter, listData, hasMoreLiveData and loadingState. They differ only
 * in page size and in which repository call they make. submitCollection and fetchCollectionDetail
 * each make a single request and publish to their own LiveData. Every Result.Error branch sets
 * loadingState to true and leaves previously published values in place.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.poi.CollectionRepository
import com.bratetra.common.base.BaseViewModel
import com.bratetra.galnenia.bean.collection.CollectionDetailBean
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class CollectionViewModel : BaseViewModel<CollectionDetailBean>() {

    /**
     * Created with the view model, so every request below goes through this one repository
     * instance.
     */
    val repository = CollectionRepository()

    // 合集详情的LiveData（详情页重点是单个对象，非列表）
    val detailLiveData = MutableLiveData<CollectionDetailBean?>()
    /**
     * Holds the Int returned by submitCollection and changes only when that request succeeds.
     */
    val collectionCountLiveData= MutableLiveData<Int>()

    //合集（大卡片）
    fun loadCollectionsLarge(isRefresh: Boolean) {

        viewModelScope.launch {
            val commonRequestBody: CommonRequestBody = CommonRequestBody()
            // The page number changes before the request and is restored when a load-more
            // request fails.
            if (isRefresh) {
                page = 1
            } else {
                page += 1
            }
            // Large cards ask for 30 per page, and the first load-more after a refresh sends pn =
            // 2.
            commonRequestBody.ps = 30
            commonRequestBody.pn = page
            val response =
                repository.fetchCollectionPage(commonRequestBody)
            when (response) {
                is Result.Success -> {
                    // Set before the items are checked, so it updates even when items is null.
                    hasMoreLiveData.value=response.data.lastPage
                    val pageData = response.data?.items
                    // A null item list replaces listData with an empty list whatever isRefresh is,
                    // so a load-more that returns no items also clears what was shown.
                    if (pageData != null) {
                        updateList(isRefresh, pageData)
                    } else listData.value = mutableListOf()
                }

                is Result.Error -> {
                    // A failure sets loadingState to true; the list stays as it was.
                    if (!isRefresh) {
                        // Undoes the increment made before the request. For example, a failed load
                        // of page 3 leaves page at 2, so the next load-more asks for page 3 again.
                        page -= 1
                    }
                    loadingState.value = true
                }
            }
        }
    }

    //合集（小卡片）
    fun loadCollectionsSmall(isRefresh: Boolean) {
        viewModelScope.launch {

            val commonRequestBody: CommonRequestBody = CommonRequestBody()
            if (isRefresh) {
                page = 1
            } else {
                page += 1
            }
            // Same flow as loadCollectionsLarge, but with 12 items per page and
            // fetchCollectionPageList. It shares the same page counter.
            commonRequestBody.ps = 12
            commonRequestBody.pn = page
            val response =
                repository.fetchCollectionPageList(commonRequestBody)
            when (response) {
                is Result.Success ->{
                    hasMoreLiveData.value=response.data.lastPage
                    val pageData = response.data.items
                    if (pageData != null) {
                        updateList(isRefresh, pageData)
                    } else listData.value = mutableListOf()

                }
                is Result.Error -> {
                    if (!isRefresh) {
                        page -= 1
                    }
                    loadingState.value = true
                }
            }
        }
    }


    //提交合集
    fun submitCollection(commonRequestBody: CommonRequestBody) {
        viewModelScope.launch {
            // The request body is sent as given, with no paging fields set here.
            val response: Result<Int> = repository.fetchCollectionCount(commonRequestBody)
            when (response) {
                is Result.Success -> {
                    collectionCountLiveData.value = response.data
                }

                is Result.Error -> {
                    loadingState.value = true
                }
            }
        }
    }

    //合集详情
    fun fetchCollectionDetail(commonRequestBody: CommonRequestBody) {
        viewModelScope.launch {
            val response: Result<CollectionDetailBean> =
                repository.fetchCollectionDetail(commonRequestBody)
            when (response) {
                is Result.Success -> {
                    // A failure leaves the last loaded detail in detailLiveData.
                    detailLiveData.value = response.data
                }

                is Result.Error -> {
                    loadingState.value = true
                }
            }
        }
    }
}
