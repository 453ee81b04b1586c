/*
 * Feeds a screen with banners, a live item and a paged POI list, each fetched in viewModelScope
 * from one HomeRepository and posted to LiveData. The two banner loaders make the same fetch and
 * differ only in which LiveData they fill, so bizType picks the banner set and the method picks
 * the target list. loadPois keeps a page counter between calls, so each load-more asks for the
 * page after the counter's current value.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.poi.HomeRepository
import com.bratetra.galnenia.bean.banner.BannerBean
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.live.LiveListBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.network.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import app.log.DebugLog
import java.util.ArrayList

class HuZongViewModel : BaseViewModel<PoiBean>() {

    private val repository = HomeRepository()
    var liveList = MutableLiveData<LiveListBean>()

    var bannerList = MutableLiveData<List<BannerBean>>()

    var featuredBanners = MutableLiveData<List<BannerBean>>()


    fun loadBanners(bizType: Int) {
        viewModelScope.launch {
            val cb = CommonRequestBody().apply {
                this.bizType = bizType
            }
            val result = repository.fetchBanners(cb)
            if (result is Result.Success) {
                bannerList.value = result.data
            } else if (result is Result.Error) {
                // On error an empty list is posted instead of nothing, so observers still get a
                // value and can clear old banners.
                bannerList.value = ArrayList()
            }
        }
    }

    fun loadFeaturedBanners(bizType: Int) {
        viewModelScope.launch {
            val cb = CommonRequestBody().apply {
                this.bizType = bizType
            }
            val result = repository.fetchBanners(cb)
            if (result is Result.Success) {
                featuredBanners.value = result.data
            } else if (result is Result.Error) {
                featuredBanners.value = ArrayList()
            }
        }
    }

    fun loadLiveList() {
        viewModelScope.launch {
            val result = repository.fetchLastPilotVideo()
            if (result is Result.Success) {
                liveList.value = result.data
            } else if (result is Result.Error) {
                // A failure is only logged; liveList keeps its last value and no error state is
                // posted.
                DebugLog.e(result.exception.message.toString())
            }
        }
    }

    fun loadPois(isRefresh: Boolean = false) {
        viewModelScope.launch {
            if (isRefresh) {
                // pageNum is moved before the request, and a failed load-more rolls it back. A
                // refresh resets it to 1.
                pageNum = 1
            } else {
                pageNum++
            }
            val cb = CommonRequestBody().apply {
                pn = pageNum
                // Each page holds 50 items. After a refresh and then two load-mores, pn goes 1, 2,
                // 3; if page 3 fails, pageNum drops back to 2, so the next call asks for 3 again.
                ps = 50
                userId = targetUserId
            }
            val dataResult = repository.fetchPoiPage(cb)
            if (dataResult is Result.Success) {
                val data = dataResult.data.items
                // The response's lastPage flag is posted to emptyLiveData.
                emptyLiveData.value = dataResult.data.lastPage
                applyResult(isRefresh, data)
            } else if (dataResult is Result.Error) {
                if (!isRefresh) pageNum--
                loadingLiveData.value = true
            }
        }
    }
}
