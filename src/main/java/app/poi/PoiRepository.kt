/*
 * Exposes the app's remote point-of-interest requests as suspend functions that each yield a
 * Result: places, favorites, likes, reports, banners, activities, search recommendations and
 * follows. Raw methods switch to Dispatchers.IO, obtain an ApiService from RetrofitClient, make
 * one endpoint call and pass the response to executeResponse inherited from BaseRepository. Most
 * entry points then hand such a raw method to safeCall with an empty message, so a request usually
 * travels caller, wrapper, raw method, ApiService. Both layers are public and the class holds no
 * mutable fields, so its calls need no setup and no particular order.
 */
package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.activities.ActivitiesBean
import com.bratetra.galnenia.bean.banner.BannerBean
import com.bratetra.galnenia.bean.centeraround.CenterAroundRequestBean
import com.bratetra.galnenia.bean.centeraround.CenterAroundResponseBeanV3
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.dynamic.PublishDynamicRequestBody
import com.bratetra.galnenia.bean.favorite.FavoritePoiBean
import com.bratetra.galnenia.bean.poi.AmapPoiBean
import com.bratetra.galnenia.bean.poi.CategoryPoiBean
import com.bratetra.galnenia.bean.poi.CreatePlaceRequestBean
import com.bratetra.galnenia.bean.poi.GeoHashBean
import com.bratetra.galnenia.bean.poi.PlacePoiBean
import com.bratetra.galnenia.bean.poi.PlacePoiListRequestBean
import com.bratetra.galnenia.bean.poi.PlacePoiRequestBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.poi.PoiReportBean
import com.bratetra.galnenia.bean.sakura_festival.SakuraFestivalBean
import com.bratetra.galnenia.bean.search.SearchRecommendData
import com.bratetra.galnenia.bean.user.PersonalCommonBean
import com.bratetra.galnenia.bean.user.UserListBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Each public call runs the matching private request through safeCall with an empty error message.
class PoiRepository : BaseRepository() {

    /**
     * Reaches the saveDownloadAction endpoint through verifyPoiStatus, so the Boolean is whatever
     * that endpoint's response parses to.
     */
    suspend fun checkStatus(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ verifyPoiStatus(body) }, "")
    }
    /**
     * Goes through removeFavoritePoi, which obtains the service with getInstance().create rather
     * than the getLazyInstance().createService route used by saveFavoritePoi.
     */
    suspend fun removeFavorite(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ removeFavoritePoi(body) }, "")
    }

    /**
     * Forwards the place request bean unchanged to savePlacePoi, which posts it to the
     * savePlacePoi endpoint on the IO dispatcher.
     */
    suspend fun submitPlacePoi(bean: PlacePoiRequestBean): Result<Boolean> {
        return safeCall({ savePlacePoi(bean) }, "")
    }

    /**
     * Unlike the Boolean calls, this one yields the PoiBean that saveUserPoi returns.
     */
    suspend fun publishDynamic(body: PublishDynamicRequestBody): Result<PoiBean> {
        // The inner saveUserPoi already switches to Dispatchers.IO and calls executeResponse, so
        // this wrapper adds the safeCall layer around that Result.
        return safeCall({ saveUserPoi(body) }, "")
    }

    /**
     * Sends the body to the saveBlacklist endpoint through the raw method of the same name.
     */
    suspend fun addToBlacklist(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ saveBlacklist(body) }, "")
    }

    /**
     * The request type is also the result type: postCommonBody returns the CommonRequestBody that
     * the submitCommonRequest endpoint sends back.
     */
    suspend fun fetchRequestBody(body: CommonRequestBody): Result<CommonRequestBody> {
        return safeCall({ postCommonBody(body) }, "")
    }

    /**
     * Routes through validateCommonRequest to the ApiService saveLike endpoint; the Boolean is
     * that endpoint's parsed result.
     */
    suspend fun validateRequest(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ validateCommonRequest(body) }, "")
    }

    /**
     * Counterpart of removeFavorite, posting the same CommonRequestBody shape to saveFavoritePoi.
     */
    suspend fun addFavorite(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ saveFavoritePoi(body) }, "")
    }

    /**
     * Pages come from fetchVrPoiPage.
     */
    suspend fun fetchPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> {
        // fetchVrPoiPage reads getVrPoiPage, an endpoint separate from the explore, travel,
        // target-user and wallpaper pages below, although all of them return PageVO<PoiBean>.
        return safeCall({ fetchVrPoiPage(body) }, "")
    }


    /**
     * A custom getter with no backing field, so each access to apiService calls
     * RetrofitClient.getInstance() and createService again; the raw methods that use it build the
     * service on every request.
     */
    private val apiService: ApiService
        get() = RetrofitClient.getInstance().createService(ApiService::class.java)

    /**
     * Both the service lookup and the endpoint call run on Dispatchers.IO; withContext suspends
     * the caller until executeResponse produces the Result, which is the lambda's last value and
     * so the function's value.
     */
    suspend fun getCenterAroundPoiList(bean: CenterAroundRequestBean): Result<List<PoiBean>> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getCenterAroundPoiList(bean))
    }

    /**
     * Raw V3 nearby query; getCenterAroundPois and getAroundPoiV3 both wrap it in safeCall, while
     * fetchCenterAround returns the same type from a different endpoint.
     */
    suspend fun getCenterAroundV3(bean: CenterAroundRequestBean): Result<CenterAroundResponseBeanV3> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getCenterAroundV3(bean))
    }

    /**
     * Nothing in this class wraps createPlace in safeCall, so callers receive executeResponse's
     * Result directly.
     */
    suspend fun createPlace(bean: CreatePlaceRequestBean): Result<PlacePoiBean> = withContext(Dispatchers.IO) {
        executeResponse(apiService.createPlace(bean))
    }

    /**
     * Reads the getDiscoveryPoi endpoint; queryPoiDetail reaches the separate getPoiDetail
     * endpoint with the same body type.
     */
    suspend fun fetchPoiDetail(pkey: CommonRequestBody): Result<PoiBean> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getDiscoveryPoi(pkey))
    }

    /**
     * Page half of a pair: searchPoiByNameTotal posts a body of the same type to
     * getTargetPoiCount, and getPoiPage and countPoi wrap the two in safeCall.
     */
    suspend fun searchPoiByName(body: CommonRequestBody): Result<PageVO<PoiBean>> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getTargetPoiPage(body))
    }

    /**
     * Yields an Int from getTargetPoiCount for the same kind of body searchPoiByName pages
     * through.
     */
    suspend fun searchPoiByNameTotal(body: CommonRequestBody): Result<Int> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getTargetPoiCount(body))
    }

    suspend fun isDuplicatePoi(bean: CommonRequestBody): Result<Boolean> = safeCall({
        removeFavoritePoi(bean)
    }, "")

    /**
     * Explore page from getExplorePoiPage; getPoiListPage is its safeCall wrapper.
     */
    suspend fun getPoiList(bean: CommonRequestBody): Result<PageVO<PoiBean>> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getExplorePoiPage(bean))
    }

    /**
     * The return type is inferred from safeCall, so changing getCenterAroundV3 changes this
     * public signature.
     */
    suspend fun getCenterAroundPois(bean: CenterAroundRequestBean) = safeCall({ getCenterAroundV3(bean) }, "")

    /**
     * Count from the getFavoriteCount endpoint; countPlaces is its safeCall wrapper.
     */
    suspend fun getPoiFavCount(body: CommonRequestBody): Result<Int> = withContext(Dispatchers.IO) {
        executeResponse(apiService.getFavoriteCount(body))
    }

    // Poi, place, activity and banner requests, each wrapping one remote call.


    suspend fun getBanners(body: CommonRequestBody): Result<List<BannerBean>> = safeCall({ fetchBanners(body) }, "")

    /**
     * 获取地点spi列表
     */
    suspend fun getPlacePoiPage(bean: PlacePoiListRequestBean): Result<PageVO<PlacePoiBean>> = withContext(Dispatchers.IO) {
        // Like several methods below, this obtains the service through getLazyInstance() instead
        // of the apiService getter; both routes end in createService(ApiService::class.java).
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getPlacePoiPage(bean))
    }

    /**
     * 获取poi列表
     *
     */
    suspend fun getPoiListPage(body: CommonRequestBody): Result<PageVO<PoiBean>> = safeCall({ getPoiList(body) }, "")

    /**
     * Gives the same PageVO<PoiBean> type as getPoiListPage but goes through a separate request,
     * the target user's POI page (searchPoiByName).
     */
    suspend fun getPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> = safeCall({ searchPoiByName(body) }, "")

    /**
     * Raw place detail read; fetchPlacePoi wraps it in safeCall.
     */
    suspend fun getPlacePoiDetail(bean: PlacePoiRequestBean): Result<PlacePoiBean> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getPlacePoiDetail(bean))
    }

    /**
     * Reaches getAmapPoiDetail through fetchAmapPoi and returns an AmapPoiBean rather than the
     * app's own PoiBean.
     */
    suspend fun getAmapPoi(body: CommonRequestBody): Result<AmapPoiBean> = safeCall({ fetchAmapPoi(body) }, "")


    /**
     * Reads the getPoiDetail endpoint; queryPoiDetail wraps it, whereas fetchPoiDetail reads
     * getDiscoveryPoi.
     */
    suspend fun getPoiDetail(body: CommonRequestBody): Result<PoiBean> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getPoiDetail(body))
    }

    /* =========================
    * 地点收藏
    * ========================= */

    suspend fun getFavoritePoiPage(body: CommonRequestBody): Result<PageVO<FavoritePoiBean>> = withContext(Dispatchers.IO) {
        // Favorites come back as FavoritePoiBean pages rather than PoiBean pages; pageFavoritePoi
        // wraps this call.
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getFavoritePoiPage(body))
    }



    // ============ activities ============

    /**
     * 获取活动分页列表
     */
    suspend fun getActivities(body: CommonRequestBody): Result<ActivitiesBean> = safeCall({ fetchActivities(body) }, "")

    // ============ GeoHash ============

    suspend fun getGeoHashStats(bean:CenterAroundRequestBean): Result<List<GeoHashBean>> = withContext(Dispatchers.IO) {
        // Sends a CenterAroundRequestBean, the request type the nearby POI queries also use, to
        // getGeoHashStats and yields a list of GeoHashBean; queryCenterAroundGeoHashes is the
        // wrapper.
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getGeoHashStats(bean))
    }



    /**
     * 通用方法，实现调用api.ApiService的saveUserPoi接口
     */
    suspend fun saveUserPoi(saveUserPoi: PublishDynamicRequestBody): Result<PoiBean> {
        // The parameter shares the method's name, so in the call below the receiver's saveUserPoi
        // is the ApiService endpoint and the argument is the request body; publishDynamic wraps
        // this method.
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.lazyInstance.createService(ApiService::class.java).saveUserPoi(
                    saveUserPoi
                )
            )
        }
    }

    /**
     * [queryCategoryPois] 通用方法，调用指定接口
     */
    suspend fun queryCategoryPois(params: CommonRequestBody): Result<PageVO<CategoryPoiBean>> {
        // Named arguments here pass the same two values as the positional safeCall calls
        // elsewhere; fetchCategoryPois supplies a CategoryPoiBean page from getCategoryPoiPage.
        return safeCall(
            call = { fetchCategoryPois(params) },
            errorMessage = ""
        )
    }

    /**
     * Raw form behind fetchRequestBody, posting to submitCommonRequest.
     */
    suspend fun postCommonBody(params: CommonRequestBody): Result<CommonRequestBody> {
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.lazyInstance.createService(ApiService::class.java).submitCommonRequest(
                    params
                )
            )
        }
    }

    /**
     * Yields a plain List<PoiBean>, not a PageVO, because getCenterAroundPoiList returns a list.
     */
    suspend fun getAroundPoiList(bean: CenterAroundRequestBean): Result<List<PoiBean>> {
        return safeCall(
            call = { getCenterAroundPoiList(bean) },
            errorMessage = ""
        )
    }

    /**
     * Raw page read from the queryPoiPage endpoint; pagePoi wraps it.
     */
    suspend fun queryPoiPage(params: CommonRequestBody): Result<PageVO<PoiBean>> {
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.lazyInstance.createService(ApiService::class.java).queryPoiPage(
                    params
                )
            )
        }
    }

    /**
     * Same call chain as getCenterAroundPois, but with the return type written out, so the
     * signature is fixed here rather than inferred from getCenterAroundV3.
     */
    suspend fun getAroundPoiV3(bean: CenterAroundRequestBean): Result<CenterAroundResponseBeanV3> {
        return safeCall(
            call = { getCenterAroundV3(bean) },
            errorMessage = ""
        )
    }

    /**
     * Raw update call to the updatePoi endpoint; verifyResult is its only safeCall wrapper in this
     * class.
     */
    suspend fun updatePoi(params: CommonRequestBody): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.lazyInstance.createService(ApiService::class.java).updatePoi(
                    params
                )
            )
        }
    }

    /**
     * Raw counterpart of submitPlacePoi.
     */
    suspend fun savePlacePoi(bean: PlacePoiRequestBean): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.lazyInstance.createService(ApiService::class.java).savePlacePoi(
                    bean
                )
            )
        }
    }



    /**
     * removeFavorite wraps this raw removal.
     */
    suspend fun removeFavoritePoi(params: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        // Uses create(ApiService::class.java) on getInstance(), not createService; the response is
        // held in a local and parsed by executeResponse on the next step.
        val response = RetrofitClient.getInstance().create(ApiService::class.java)
            .removeFavoritePoi(params)
        executeResponse(response)
    }

    /** Deletes the user's own POI (a posted dynamic). */
    suspend fun deletePoi(params: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        // Posts to the removePoi endpoint; nothing in this class wraps it in safeCall.
        executeResponse(RetrofitClient.getInstance().create(ApiService::class.java).removePoi(params))
    }

    /**
     * Pairs with getPoiPage: both use the target-user endpoints, here through
     * searchPoiByNameTotal.
     */
    suspend fun countPoi(params: CommonRequestBody): Result<Int> =
        safeCall({ searchPoiByNameTotal(params) }, "")

    /**
     * Raw unlike call to removePoiLike; cancelPoiLike wraps it.
     */
    suspend fun removePoiLike(params: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val response = RetrofitClient.getInstance().create(ApiService::class.java)
            .removePoiLike(params)
        executeResponse(response)
    }

    /**
     * Safe wrapper around queryPoiPage.
     */
    suspend fun pagePoi(params: CommonRequestBody): Result<PageVO<PoiBean>> =
        safeCall({ queryPoiPage(params) }, "")

    /**
     * Sends a PoiReportBean to saveReport and yields one back as the Result value; reportPoi wraps
     * it.
     */
    suspend fun saveReport(bean: PoiReportBean): Result<PoiReportBean> = withContext(Dispatchers.IO) {
        val response = RetrofitClient.getInstance().create(ApiService::class.java)
            .saveReport(bean)
        executeResponse(response)
    }

    /**
     * Reads getFavoriteCount through getPoiFavCount.
     */
    suspend fun countPlaces(params: CommonRequestBody): Result<Int> =
        safeCall({ getPoiFavCount(params) }, "")

    /**
     * Pages come from the getSakuraPoiPage endpoint; querySakuraPoiPage wraps this method.
     */
    suspend fun pageCenterAroundPoi(params: CommonRequestBody): Result<PageVO<PoiBean>> = withContext(
        Dispatchers.IO) {
        val response = RetrofitClient.getInstance().create(ApiService::class.java)
            .getSakuraPoiPage(params)
        executeResponse(response)
    }

    /**
     * Safe wrapper around getFavoritePoiPage.
     */
    suspend fun pageFavoritePoi(params: CommonRequestBody): Result<PageVO<FavoritePoiBean>> =
        safeCall({
            getFavoritePoiPage(params)
        }, "")

    /**
     * Raw read of the getSakuraHome endpoint; querySakuraFestival wraps it.
     */
    suspend fun fetchSakuraFestival(params: CommonRequestBody): Result<SakuraFestivalBean> = withContext(
        Dispatchers.IO) {
        val response = RetrofitClient.getInstance().create(ApiService::class.java)
            .getSakuraHome(params)
        executeResponse(response)
    }

    /**
     * Safe wrapper around getPlacePoiDetail.
     */
    suspend fun fetchPlacePoi(placePoiRequestBean: PlacePoiRequestBean): Result<PlacePoiBean> =
        safeCall({
            getPlacePoiDetail(placePoiRequestBean)
        }, "")

    /**
     * Raw form behind checkStatus.
     */
    suspend fun verifyPoiStatus(params: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val response = RetrofitClient.getInstance().create(ApiService::class.java)
            .saveDownloadAction(params)
        executeResponse(response)
    }



    // 地点类POI列表检索
    suspend fun queryPlacePoiList(bean: PlacePoiListRequestBean): Result<PageVO<PlacePoiBean>> = safeCall(
        call = { getPlacePoiPage(bean) },
        errorMessage = ""
    )

    // POI详情
    suspend fun queryPoiDetail(body: CommonRequestBody): Result<PoiBean> = safeCall(
        call = { getPoiDetail(body) },
        errorMessage = ""
    )

    // 中心点附近GeoHash
    suspend fun queryCenterAroundGeoHashes(bean: CenterAroundRequestBean): Result<List<GeoHashBean>> = safeCall(
        call = { getGeoHashStats(bean) },
        errorMessage = ""
    )
    /**
     * Travel page: fetchPoiPageRemote reads getTravelPoiPage.
     */
    suspend fun loadPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> = safeCall(
        call = { fetchPoiPageRemote(body) },
        errorMessage = ""
    )
    // 樱花数据
    suspend fun querySakuraFestival(body: CommonRequestBody): Result<SakuraFestivalBean> = safeCall(
        call = { fetchSakuraFestival(body) },
        errorMessage = ""
    )

    // 以下方法在IO线程调用接口并解析响应
    suspend fun saveFavoritePoi(body: CommonRequestBody): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // The withContext block is the expression body, so executeResponse's Result is
            // returned as it is.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .saveFavoritePoi(body)
            )
        }
    /**
     * Raw blacklist save; addToBlacklist wraps it.
     */
    suspend fun saveBlacklist(body: CommonRequestBody): Result<Boolean> =
        withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .saveBlacklist(body)
            )
        }
    /**
     * Raw form behind validateRequest.
     */
    suspend fun validateCommonRequest(body: CommonRequestBody): Result<Boolean> =
        withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .saveLike(body)
            )
        }
    /**
     * Recommendation entries from getRecommendTextList; searchRecommends wraps this call.
     */
    suspend fun queryRecommendedSearchData(body: CommonRequestBody):Result<List<SearchRecommendData>> = withContext(Dispatchers.IO){
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getRecommendTextList(body))
    }
    /**
     * Raw travel page behind loadPoiPage.
     */
    suspend fun fetchPoiPageRemote(body: CommonRequestBody): Result<PageVO<PoiBean>> = withContext(Dispatchers.IO){
        executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getTravelPoiPage(body))
    }



    /**
     * Personal page from getPoiActionCommentPage; fetchPersonalPage wraps it.
     */
    suspend fun loadPersonalPage(body: CommonRequestBody): Result<PageVO<PersonalCommonBean>> = withContext(Dispatchers.IO) {
        executeResponse(
            RetrofitClient.getInstance().create(ApiService::class.java)
                .getPoiActionCommentPage(body)
        )
    }


    /**
     * Safe wrapper around queryRecommendedSearchData.
     */
    suspend fun searchRecommends(body: CommonRequestBody): Result<List<SearchRecommendData>> {
        return safeCall({ queryRecommendedSearchData(body) }, "")
    }

    /**
     * Same PersonalCommonBean page type as loadPersonalPage, but read from getLikedPoiPage;
     * queryPersonalPage wraps it.
     */
    suspend fun loadPersonalPageWrapped(body: CommonRequestBody): Result<PageVO<PersonalCommonBean>> = withContext(Dispatchers.IO) {
        executeResponse(
            RetrofitClient.getInstance().create(ApiService::class.java)
                .getLikedPoiPage(body)
        )
    }


    /**
     * Safe wrapper around pageCenterAroundPoi and so around getSakuraPoiPage.
     */
    suspend fun querySakuraPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> {
        return safeCall({ pageCenterAroundPoi(body) }, "")
    }

    /**
     * Reads getFollow into a UserListBean; queryUserList wraps it.
     */
    suspend fun loadUserList(body: CommonRequestBody): Result<UserListBean> = withContext(Dispatchers.IO) {
        executeResponse(
            RetrofitClient.getInstance().create(ApiService::class.java)
                .getFollow(body)
        )
    }


    /**
     * Safe wrapper around loadPersonalPage.
     */
    suspend fun fetchPersonalPage(body: CommonRequestBody): Result<PageVO<PersonalCommonBean>> {
        return safeCall({ loadPersonalPage(body) }, "")
    }

    /**
     * Raw VR page behind fetchPoiPage.
     */
    suspend fun fetchVrPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> = withContext(Dispatchers.IO) {
        executeResponse(
            RetrofitClient.getInstance().create(ApiService::class.java)
                .getVrPoiPage(body)
        )
    }


    /**
     * Safe wrapper around loadPersonalPageWrapped.
     */
    suspend fun queryPersonalPage(body: CommonRequestBody): Result<PageVO<PersonalCommonBean>> {
        return safeCall({ loadPersonalPageWrapped(body) }, "")
    }

    /**
     * Wallpaper page from getWallpaperPoiPage; nothing in this class wraps it in safeCall.
     */
    suspend fun fetchWallpaperPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> = withContext(Dispatchers.IO) {
        executeResponse(
            RetrofitClient.getInstance().create(ApiService::class.java)
                .getWallpaperPoiPage(body)
        )
    }


    /**
     * Safe wrapper around loadUserList.
     */
    suspend fun queryUserList(body: CommonRequestBody): Result<UserListBean> {
        return safeCall({ loadUserList(body) }, "")
    }


    /**
     * Routes the body to the updatePoi endpoint through updatePoi.
     */
    suspend fun verifyResult(body: CommonRequestBody): Result<Boolean> {
        return safeCall({ updatePoi(body) }, "")
    }



    /**
     * 周边POI
     */
    suspend fun fetchCenterAround(bean: CenterAroundRequestBean): Result<CenterAroundResponseBeanV3> {
        // Same return type as getCenterAroundV3, but the request goes to
        // getVoiceExplanationCenterAround; nothing in this class wraps it in safeCall.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getVoiceExplanationCenterAround(bean)
            executeResponse(response)
        }
    }

    /**
     * 活动专题首页
     */
    suspend fun fetchActivities(body: CommonRequestBody): Result<ActivitiesBean> {
        // Raw activity home read behind getActivities.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getActivitySpeHome(body)
            executeResponse(response)
        }
    }

    /**
     * 检查状态
     */
    suspend fun cancelPoiLike(body: CommonRequestBody): Result<Boolean> {
        // Reaches the removePoiLike endpoint through removePoiLike.
        return safeCall({ removePoiLike(body) }, "")
    }

    /**
     * 上报浏览记录
     */
    suspend fun submitCommon(body: CommonRequestBody): Result<Boolean> {
        // Posts the body to saveBrowseAction; nothing in this class wraps it in safeCall.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .saveBrowseAction(body)
            executeResponse(response)
        }
    }

    /**
     * 单个POI分页
     */
    suspend fun fetchActivityPoiPage(body: CommonRequestBody): Result<PageVO<PoiBean>> {
        // Activity POI page from getActivityPoiPage, with no safeCall wrapper here.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getActivityPoiPage(body)
            executeResponse(response)
        }
    }

    /**
     * 底图POI详情
     */
    suspend fun fetchAmapPoi(body: CommonRequestBody): Result<AmapPoiBean> {
        // Raw base-map detail read behind getAmapPoi.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getAmapPoiDetail(body)
            executeResponse(response)
        }
    }

    /**
     * 互动POI分页
     */
    suspend fun fetchPoiList(body: CommonRequestBody): Result<PageVO<PoiBean>> {
        // Page from the getVePoiPage endpoint, with no safeCall wrapper here.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getVePoiPage(body)
            executeResponse(response)
        }
    }

    /**
     * 轮播图
     */
    suspend fun fetchBanners(body: CommonRequestBody): Result<List<BannerBean>> {
        // Raw banner read behind getBanners.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getBannerList(body)
            executeResponse(response)
        }
    }

    /**
     * 分类POI分页
     */
    suspend fun fetchCategoryPois(body: CommonRequestBody): Result<PageVO<CategoryPoiBean>> {
        // Raw category page behind queryCategoryPois.
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                .getCategoryPoiPage(body)
            executeResponse(response)
        }
    }

    /**
     * POI点位上报
     */
    suspend fun reportPoi(bean: PoiReportBean): Result<PoiReportBean> {
        // Uses the same safeCall path as cancelPoiLike, not the withContext and executeResponse
        // pattern.
        return safeCall({ saveReport(bean) }, "")
    }
}
