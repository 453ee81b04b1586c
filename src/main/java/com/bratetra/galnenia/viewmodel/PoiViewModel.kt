/*
 * Backs the POI, banner, favorite, follow and paged-list screens. Each public method starts a
 * coroutine in viewModelScope, builds a CommonRequestBody (usually stamped with
 * UserSession.userId), and calls PoiRepository or AppRemoteService. It then posts the outcome into
 * one of the MutableLiveData fields that views observe. Results come back as Result.Success or
 * Result.Error: on error most methods set loadingState to true, some post a message to
 * errorMessage, poiErrorMessage or failMessage, and a few show a toast. The three loadPage…
 * methods share one page counter, and no method waits for another, so when two calls write the
 * same LiveData the later answer wins.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.UserSession
import app.poi.AppRemoteService
import app.poi.PoiRepository
import app.util.ToastHelper
import com.bratetra.common.base.BaseViewModel
import com.bratetra.galnenia.bean.activities.ActivitiesBean
import com.bratetra.galnenia.bean.banner.BannerBean
import com.bratetra.galnenia.bean.centeraround.CenterAroundRequestBean
import com.bratetra.galnenia.bean.centeraround.CenterAroundResponseBeanV3
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.poi.AmapPoiBean
import com.bratetra.galnenia.bean.poi.CategoryPoiBean
import com.bratetra.galnenia.bean.poi.GeoHashBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.poi.PoiReportBean
import com.bratetra.galnenia.bean.sakura_festival.SakuraFestivalBean
import com.bratetra.galnenia.bean.search.SearchRecommendData
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

/**
 * Typed on PoiBean for the base class; page, hasMoreLiveData, updateList, loadingState and the
 * fetch… paging helpers used below are not declared in this class.
 */
class PoiViewModel : BaseViewModel<PoiBean>() {
    /**
     * Public and reassignable; each coroutine reads the field when it runs, so a replacement
     * affects only calls made after it.
     */
    var poiService = PoiRepository()
    /**
     * Only checkUserFollow, checkPoiState and unfollowUser go through this service; every other
     * call uses poiService.
     */
    private var userService = AppRemoteService()

    /**
     * Filled only by loadStatCount.
     */
    var statCount = MutableLiveData<Int>()

    /**
     * Filled only by fetchUserStats, with the count for the session user.
     */
    var userStats = MutableLiveData<Int>()

    /**
     * Two writers: resetPoiPage (the next explore item) and loadPoiDetailById, so an observer
     * cannot tell which call produced a value.
     */
    val poiDetail = MutableLiveData<PoiBean>()

    /**
     * Written by fetchFavedState (server value), toggleFavorite (false) and markFavorited (true).
     */
    val favedData = MutableLiveData<Boolean>()

    /**
     * Written by both fetchCollectedState and deletePoi, so an observer sees either answer.
     */
    val collectedData = MutableLiveData<Boolean>()

    val amapPoi = MutableLiveData<AmapPoiBean>()

    val blacklistData = MutableLiveData<Boolean>()

    /**
     * Set to true by markFollowed and to false by unfavoritePoi.
     */
    val followStateData = MutableLiveData<Boolean>()

    /**
     * Set by checkFollowState from the server, to true by checkUserFollow and to false by
     * unfollowUser.
     */
    val followStatusData = MutableLiveData<Boolean>()

    /**
     * Filled by loadBannersByType for whatever bizType the caller passes.
     */
    val bannerList = MutableLiveData<List<BannerBean>>()
    /**
     * Filled by loadHotBanners, which always asks for bizType 2.
     */
    val hotBannerList = MutableLiveData<List<BannerBean>>()

    /**
     * Filled by loadTopBanners, which always asks for bizType 1.
     */
    val topBannerList = MutableLiveData<List<BannerBean>>()

    val sakuraFestival = MutableLiveData<SakuraFestivalBean>()

    val activities = MutableLiveData<ActivitiesBean>()

    val categoryPois = MutableLiveData<List<CategoryPoiBean>>()

    val searchRecommend = MutableLiveData<List<SearchRecommendData>>()

    /**
     * Shared by the location calls: loadCenterAround, loadCenterAroundList, loadGeoHash and
     * loadCenterAroundV3.
     */
    var errorMessage = MutableLiveData<String>()
    /**
     * Written by fetchPoiById and resetPoiPage.
     */
    var poiErrorMessage = MutableLiveData<String>()

    var poiData = MutableLiveData<PoiBean>()
    var nearbyPois = MutableLiveData<List<PoiBean>>()
    var nearbyCenterAround = MutableLiveData<CenterAroundResponseBeanV3>()

    var centerAroundData = MutableLiveData<CenterAroundResponseBeanV3>()

    var geoHashList = MutableLiveData<List<GeoHashBean>>()

    val checkedData = MutableLiveData<Boolean>()

    /**
     * Written only by loadPoiDetailById, and only when hideError is false.
     */
    var failMessage = MutableLiveData<String>()

    fun fetchActivities(body: CommonRequestBody) {
        viewModelScope.launch {
            // Writes userId onto the caller's own body object, so the instance passed in is
            // changed too.
            body.userId = UserSession.userId
            when (val result = poiService.getActivities(body)) {
                is Result.Success -> {
                    val poiPage = result.data
                    activities.value = poiPage
                }

                is Result.Error -> {
                    // An error sets the loading flag and toasts the exception message; activities
                    // keeps its old value.
                    loadingState.value = true
                    val exception = result.exception
                    ToastHelper.show(exception.message)
                }
            }
        }
    }

    fun checkFollowState(id: String) {
        viewModelScope.launch {
            val token = UserSession.token
            // Only logged-in users have a follow state
            if (token.isNullOrEmpty()) {
                return@launch
            }
            val body = CommonRequestBody()
            body.targetUserId = id
            body.userId = UserSession.userId
            // Only reached with a non-empty token, so a logged-out user gets no request and
            // followStatusData is not touched.
            when (val result = poiService.queryUserList(body)) {
                is Result.Success -> {
                    val userList = result.data
                    // Only an explicit 1 counts as followed: follow = 1 gives true, while 0 or
                    // null gives false.
                    followStatusData.value = userList.follow != null && userList.follow == 1
                }

                is Result.Error -> {
                    loadingState.value = true
                    val exception = result.exception
                    ToastHelper.show(exception.message)
                }
            }
        }
    }

    /**
     * Only wraps the suspend helper in viewModelScope; the paging and posting happen in
     * fetchActivityPoiPage.
     */
    fun loadPoiList(isRefresh: Boolean = false, body: CommonRequestBody) {
        viewModelScope.launch {
            this@PoiViewModel.fetchActivityPoiPage(isRefresh, body)
        }
    }

    fun loadPoiCategories(isRefresh: Boolean) {
        viewModelScope.launch {
            this@PoiViewModel.fetchDefaultPage(isRefresh)
        }
    }

    fun loadPoiPage(isRefresh: Boolean = false, body: CommonRequestBody) {
        viewModelScope.launch {
            this@PoiViewModel.fetchPageWithBody(isRefresh, body)
        }
    }

    /**
     * Posts the result to amapPoi, not poiDetail. An error only sets loadingState and shows no
     * message.
     */
    fun fetchPoiDetail(id: String) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.poiId = id
            body.userId = UserSession.userId
            val result = poiService.getAmapPoi(body)

            result?.let {
                when (result) {
                    is Result.Success -> {
                        val poiDetail = result.data
                        amapPoi.value = poiDetail
                    }

                    is Result.Error -> {
                        loadingState.value = true
                    }
                }
            }
        }
    }

    fun loadPoiData(isRefresh: Boolean) {
        viewModelScope.launch {
            this@PoiViewModel.fetchInteractivePoiPage(isRefresh)
        }
    }

    fun loadBannersByType(bizType: Int) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.bizType = bizType

            // On error an empty list is posted, so observers still get a value and can clear
            // banners left from an earlier call.
            when (val result = poiService.getBanners(body)) {
                is Result.Success -> {
                    val banners = result.data
                    bannerList.value = banners
                }

                is Result.Error -> {
                    bannerList.value = arrayListOf()
                }
            }
        }
    }

    /**
     * Errors are ignored, so favedData keeps its last value when the query fails.
     */
    fun fetchFavedState(id: String, source: Int) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.poiId = id
            body.poiSource = source
            body.userId = UserSession.userId
            val result = poiService.fetchRequestBody(body)
            result?.let {
                when (result) {
                    is Result.Success -> {
                        val poiDetail = result.data
                        favedData.value = poiDetail.faved
                    }

                    is Result.Error -> {
                    }
                }
            }
        }
    }

    fun loadCategories(isRefresh: Boolean = false) {
        viewModelScope.launch {
            this@PoiViewModel.fetchSmallPage(isRefresh)
        }
    }

    /**
     * The server's Boolean goes straight to collectedData; an error only sets loadingState.
     */
    fun fetchCollectedState(id: String) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.poiId = id
            body.userId = UserSession.userId
            val result = poiService.checkStatus(body)
            when (result) {
                is Result.Success -> {
                    val poiDetail = result.data
                    collectedData.value = poiDetail
                }

                is Result.Error -> {
                    loadingState.value = true
                }
            }
        }
    }

    /**
     * Sends a remove-favorite request. favedData gets false on success only when isToast is
     * exactly true; with false or null the request is still made but nothing is posted.
     */
    fun toggleFavorite(id: String, source: Int, isToast: Boolean? = true) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.poiId = id
            body.poiSource = source
            body.userId = UserSession.userId
            val result = poiService.removeFavorite(body)
            result?.let {
                if (isToast == true) {
                    when (result) {
                        is Result.Success -> {
                            favedData.value = false
                        }

                        is Result.Error -> {
                            loadingState.value = true
                        }
                    }
                }
            }
        }
    }

    fun loadCenterAround(lon: Double, lat: Double) {
        viewModelScope.launch {
            val bean = CenterAroundRequestBean()
            // Longitude comes first: lon 121.47 and lat 31.23 give "121.47,31.23".
            bean.coordinate = "$lon,$lat"
            // Sends precision 5, the same as loadCenterAroundList and loadCenterAroundV3;
            // loadGeoHash sends 4.
            bean.precision = 5
            bean.userId = UserSession.userId
            when (val result = poiService.getAroundPoiList(bean)) {
                is Result.Success -> {
                    val poiData = result.data
                    nearbyPois.value = poiData
                }

                is Result.Error -> {
                    val exception = result.exception
                    errorMessage.value = exception.message
                }
            }
        }
    }

    /**
     * Same request as loadCenterAround through fetchCenterAround, but the result goes to
     * nearbyCenterAround instead of nearbyPois.
     */
    fun loadCenterAroundList(lon: Double, lat: Double) {
        viewModelScope.launch {
            val bean = CenterAroundRequestBean()
            bean.coordinate = "$lon,$lat"
            bean.precision = 5
            bean.userId = UserSession.userId
            when (val result = poiService.fetchCenterAround(bean)) {
                is Result.Success -> {
                    val poiData = result.data
                    nearbyCenterAround.value = poiData
                }

                is Result.Error -> {
                    val exception = result.exception
                    errorMessage.value = exception.message
                }
            }
        }
    }

    /** Deletes the user's own POI; collectedData gets the answer, which the dynamics list reads. */
    fun deletePoi(id: String) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.poiId = id
            body.userId = UserSession.userId
            when (val result = poiService.deletePoi(body)) {
                is Result.Success -> collectedData.value = result.data
                is Result.Error -> loadingState.value = true
            }
        }
    }

    /**
     * Calls cancelPoiLike and posts false to followStateData; markFollowed posts true to the same
     * field.
     */
    fun unfavoritePoi(id: String, source: Int) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.poiId = id
            body.poiSource = source
            body.userId = UserSession.userId
            val result = poiService.cancelPoiLike(body)
            result?.let {
                when (result) {
                    is Result.Success -> {
                        followStateData.value = false
                    }

                    is Result.Error -> {
                        loadingState.value = true
                    }
                }
            }
        }
    }

    /**
     * Both branches are empty, so callers get no success or failure signal from this request.
     */
    fun reportPoi(data: PoiReportBean) {
        viewModelScope.launch {
            val result = poiService.reportPoi(data)
            when (result) {
                is Result.Success -> {

                }

                is Result.Error -> {

                }
            }
        }
    }

    /**
     * With id null, poiId keeps whatever CommonRequestBody starts with. No userId is set here,
     * unlike most other requests.
     */
    fun fetchPoiById(id: String? = null) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            if (id != null) {
                body.poiId = id
            }
            when (val result = poiService.getPoiDetail(body)) {
                is Result.Success -> {
                    val data = result.data
                    poiData.value = data
                }

                is Result.Error -> {
                    val exception = result.exception
                    poiErrorMessage.value = exception.message
                }
            }
        }
    }

    /**
     * Explore cursor used only by resetPoiPage, separate from the page counter of the paged lists;
     * it starts at 1 and lives as long as the ViewModel.
     */
    private var explorePage = 1

    /**
     * Explore: the next POI of the explore list (one a page) goes to poiDetail; after the last one
     * the list starts again at its first page. A failure or an empty list goes to poiErrorMessage.
     */
    fun resetPoiPage() {
        viewModelScope.launch {
            val body = CommonRequestBody()
            // The page is read before the response moves the cursor, so two calls made before the
            // first returns ask for the same page.
            body.pn = explorePage
            body.ps = 1
            body.userId = UserSession.userId
            when (val result = poiService.getPoiListPage(body)) {
                is Result.Success -> {
                    // Only an explicit false advances; true or null both wrap. Example:
                    // explorePage 3 with lastPage false means the next call asks for page 4, while
                    // lastPage true or null means it asks for page 1.
                    explorePage = if (result.data.lastPage == false) explorePage + 1 else 1
                    val poi = result.data.items?.firstOrNull()
                    if (poi != null) poiDetail.value = poi else poiErrorMessage.value = "没有可探索的地点"
                }

                is Result.Error -> poiErrorMessage.value = result.exception.message
            }
        }
    }

    /**
     * Success posts nothing; only a failure is visible, through loadingState.
     */
    fun submitPoiReport(body: CommonRequestBody) {
        viewModelScope.launch {
            val result = poiService.verifyResult(body)
            when (result) {
                is Result.Success -> {
                }

                is Result.Error -> {
                    loadingState.value = true
                }
            }
        }
    }

    /**
     * Posts true to favedData on success; toggleFavorite is the counterpart that posts false.
     */
    fun markFavorited(id: String, source: Int) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.poiId = id
            body.poiSource = source
            body.userId = UserSession.userId
            val result = poiService.addFavorite(body)
            result?.let {
                when (result) {
                    is Result.Success -> {
                        favedData.value = true
                    }

                    is Result.Error -> {
                        loadingState.value = true
                    }
                }
            }
        }
    }

    /**
     * Posts true to followStateData on success, the opposite of unfavoritePoi.
     */
    fun markFollowed(id: String, source: Int) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.poiId = id
            body.poiSource = source
            body.userId = UserSession.userId
            val result = poiService.validateRequest(body)
            result?.let {
                when (result) {
                    is Result.Success -> {
                        followStateData.value = true
                    }

                    is Result.Error -> {
                        loadingState.value = true
                    }
                }
            }
        }
    }

    /**
     * Goes through userService; success sets followStatusData to true, mirroring unfollowUser,
     * which sets it to false.
     */
    fun checkUserFollow(id: String) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.targetUserId = id
            body.userId = UserSession.userId
            val result = userService.deleteRecord(body)
            result?.let {
                when (result) {
                    is Result.Success -> {
                        followStatusData.value = true
                    }

                    is Result.Error -> {
                        loadingState.value = true
                    }
                }
            }
        }
    }

    fun loadUserList(isRefresh: Boolean = false, targetUserId: String) {
        viewModelScope.launch {
            this@PoiViewModel.fetchTargetUserPage(isRefresh, targetUserId)
        }
    }

    /**
     * The caller's body is sent unchanged, with no userId added here. An error is ignored and
     * checkedData is left as it was.
     */
    fun checkPoiState(body: CommonRequestBody) {
        viewModelScope.launch {
            when (val result = userService.bindDevice(body)) {
                is Result.Success -> {
                    val data = result.data
                    checkedData.value = data
                }
                is Result.Error -> {

                }
            }
        }
    }

    fun fetchUserStats() {
        viewModelScope.launch {
            val body = CommonRequestBody()
            // Target and requester are both the session user, so the count is always for the
            // current user.
            body.targetUserId = UserSession.userId
            body.userId = UserSession.userId
            when (val result = poiService.countPoi(body)) {
                is Result.Success -> {
                    val data = result.data
                    userStats.value = data
                }
                is Result.Error -> {
                    loadingState.value = true
                }
            }
        }
    }

    /**
     * Uses fixed bizType 1. loadHotBanners uses 2, and loadBannersByType takes any value.
     */
    fun loadTopBanners() {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.bizType = 1

            when (val result = poiService.getBanners(body)) {
                is Result.Success -> {
                    val banners = result.data
                    topBannerList.value = banners
                }

                is Result.Error -> {
                    topBannerList.value = arrayListOf()
                }
            }
        }
    }

    fun loadCategoryPois(isRefresh: Boolean = false) {
        viewModelScope.launch {
            this@PoiViewModel.fetchBizTypePage(isRefresh)
        }
    }

    /**
     * The count goes to statCount; an error only sets loadingState.
     */
    fun loadStatCount() {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.userId = UserSession.userId
            when (val result = poiService.countPlaces(body)) {
                is Result.Success -> {
                    val count = result.data
                    statCount.value = count
                }

                is Result.Error -> {
                    loadingState.value = true
                }
            }
        }
    }

    /**
     * The server's Boolean goes to blacklistData; a failure is ignored.
     */
    fun blockUser(id: String) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.blackId = id
            body.userId = UserSession.userId
            when (val result = poiService.addToBlacklist(body)) {
                is Result.Success -> {
                    val poiDetail = result.data
                    blacklistData.value = poiDetail
                }

                is Result.Error -> {
                }
            }
        }
    }

    /**
     * hideError defaults to false, which posts failures to failMessage. true or null both suppress
     * the message, because only an exact false passes the check below.
     */
    fun loadPoiDetailById(id: String, hideError: Boolean? = false) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.poiId = id
            body.userId = UserSession.userId

            val result = poiService.queryPoiDetail(body)

            result?.let {
                when (result) {
                    is Result.Success -> {
                        val poiDetail = result.data
                        poiDetail.also { this@PoiViewModel.poiDetail.value = it }
                    }

                    is Result.Error -> {
                        if (hideError == false) {
                            failMessage.value = result.exception.message
                        }
                    }
                }
            }
        }
    }

    fun loadGeoHash(lon: Double, lat: Double) {
        viewModelScope.launch {
            val bean = CenterAroundRequestBean()
            bean.coordinate = "$lon,$lat"
            // Precision 4 here against 5 in the other location calls, and no userId is sent.
            bean.precision = 4
            when (val result = poiService.queryCenterAroundGeoHashes(bean)) {
                is Result.Success -> {
                    val data = result.data
                    geoHashList.value = data
                }

                is Result.Error -> {
                    val exception = result.exception
                    errorMessage.value = exception.message
                }
            }
        }

    }

    /**
     * No launch is needed here, because loadPageFromLoad starts its own coroutine.
     */
    fun loadBizData(isRefresh: Boolean = false) {
        loadPageFromLoad(isRefresh)
    }

    /**
     * Delegates to loadSakuraPoiPage, which starts its own coroutine.
     */
    fun loadRecommendations(isRefresh: Boolean = false) {
        loadSakuraPoiPage(isRefresh)
    }

    fun loadSakuraFestival() {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.userId = UserSession.userId
            when (val result = poiService.querySakuraFestival(body)) {
                is Result.Success -> {
                    val data = result.data
                    sakuraFestival.value = data
                }

                is Result.Error -> {
                    val exception = result.exception
                    loadingState.value = true
                    ToastHelper.show(exception.message)
                }
            }
        }
    }

    fun loadHotBanners() {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.bizType = 2

            when (val result = poiService.getBanners(body)) {
                is Result.Success -> {
                    val banners = result.data
                    hotBannerList.value = banners
                }

                is Result.Error -> {
                    hotBannerList.value = arrayListOf()
                }
            }
        }
    }

    fun loadPoisByIds(id: String, source: Int) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            // The single id is wrapped in a one-element list. The result of submitCommon is
            // discarded, so nothing is posted either way.
            body.poiIds = listOf(id)
            body.poiSource = source
            body.userId = UserSession.userId
            poiService.submitCommon(body)
        }
    }

    fun loadSearchRecommend() {
        viewModelScope.launch {
            val body = CommonRequestBody()
            // Always asks for recomType 0; results go to searchRecommend, and errors set
            // loadingState.
            body.recomType = 0
            val result = poiService.searchRecommends(body)
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    searchRecommend.value = data
                }

                is Result.Error -> {
                    loadingState.value = true
                }
            }
        }
    }

    /**
     * Goes through userService; success posts false to followStatusData.
     */
    fun unfollowUser(id: String) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.targetUserId = id
            body.userId = UserSession.userId
            val result = userService.changeAccount(body)
            result?.let {
                when (result) {
                    is Result.Success -> {
                        followStatusData.value = false
                    }

                    is Result.Error -> {
                        loadingState.value = true
                    }
                }
            }
        }
    }

    fun loadCategoryList(isRefresh: Boolean = false) {
        loadPageFromQuery(isRefresh)
    }

    /**
     * Same request as loadCenterAround via getAroundPoiV3, with the result going to
     * centerAroundData.
     */
    fun loadCenterAroundV3(lon: Double, lat: Double) {
        viewModelScope.launch {
            val bean = CenterAroundRequestBean()
            bean.coordinate = "$lon,$lat"
            bean.precision = 5
            bean.userId = UserSession.userId
            when (val result = poiService.getAroundPoiV3(bean)) {
                is Result.Success -> {
                    val data = result.data
                    centerAroundData.value = data
                }

                is Result.Error -> {
                    val exception = result.exception
                    errorMessage.value = exception.message
                }
            }
        }
    }

    /**
     * Shares page with loadPageFromLoad and loadSakuraPoiPage, so mixing them moves one cursor.
     * Example: after one list reached page 2, a load-more from another asks for page 3.
     */
    fun loadPageFromQuery(isRefresh: Boolean) {
        viewModelScope.launch {
            // The counter moves before the request is sent. Two load-more calls made before either
            // returns therefore ask for consecutive pages: from page 2 they ask for 3 and 4.
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val requestBody = CommonRequestBody()
            requestBody.pn = page
            // Fixed page size of 50 items per request.
            requestBody.ps = 50
            requestBody.userId = UserSession.userId
            val res = poiService.queryPoiPage(requestBody)
            if (res is Result.Success) {
                val items = res.data.items
                hasMoreLiveData.value = res.data.lastPage
                updateList(isRefresh, items)
            } else if (res is Result.Error) {
                loadingState.value = true
                // Rolls back only a failed load-more. From page 2, a failed load-more asked for 3
                // and returns page to 2, so a retry asks for 3 again; a failed refresh leaves page
                // at 1.
                if (!isRefresh) page--
            }
        }
    }

    /**
     * Same paging as loadPageFromQuery, fetched through loadPoiPage.
     */
    fun loadPageFromLoad(isRefresh: Boolean) {
        viewModelScope.launch {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val requestBody = CommonRequestBody()
            requestBody.pn = page
            requestBody.ps = 50
            requestBody.userId = UserSession.userId
            val res = poiService.loadPoiPage(requestBody)
            if (res is Result.Success) {
                val items = res.data.items
                hasMoreLiveData.value = res.data.lastPage
                updateList(isRefresh, items)
            } else if (res is Result.Error) {
                loadingState.value = true
                if (!isRefresh) page--
            }
        }
    }


    /**
     * Same paging again, fetched through querySakuraPoiPage.
     */
    fun loadSakuraPoiPage(isRefresh: Boolean) {
        // The same advance-then-roll-back handling of page applies here.
        viewModelScope.launch {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val requestBody = CommonRequestBody()
            requestBody.pn = page
            requestBody.ps = 50
            requestBody.userId = UserSession.userId
            val res = poiService.querySakuraPoiPage(requestBody)
            if (res is Result.Success) {
                val items = res.data.items
                hasMoreLiveData.value = res.data.lastPage
                updateList(isRefresh, items)
            } else if (res is Result.Error) {
                loadingState.value = true
                if (!isRefresh) page--
            }
        }
    }
}
