/*
 * Wraps route endpoints of ApiService as suspend functions that each return a Result, in two
 * layers. Each lower-layer method switches to Dispatchers.IO with withContext, gets an ApiService
 * from RetrofitClient, makes one request and passes the response to executeResponse. Each
 * upper-layer method passes a lambda that calls one lower-layer method to safeCall with an empty
 * errorMessage, so the IO switch happens inside safeCall's call. Request bodies go to the service
 * unchanged, except in loadRecommends, which builds its own. The repository stores no state, and
 * this class requires no particular order of calls.
 */
package app.path

import api.ApiService
import api.RetrofitClient
import app.flight.model.RouteTrackRecord
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.path.PathCommentPageVO
import com.bratetra.galnenia.bean.path.PathCooperateCreateModel
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathHistoryBean
import com.bratetra.galnenia.bean.path.PathHotWordListBean
import com.bratetra.galnenia.bean.path.PathInviteBean
import com.bratetra.galnenia.bean.path.PathInviteRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathInviteUserBean
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.bean.path.PathPlayBean
import com.bratetra.galnenia.bean.path.PathReCommentBean
import com.bratetra.galnenia.bean.path.PathRecommendBean
import com.bratetra.galnenia.bean.path.PathResRequestBody
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathStatListBean
import com.bratetra.galnenia.bean.path.PathStatTotalBean
import com.bratetra.galnenia.bean.path.PathStatusBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Several pairs of public methods reach the same endpoint: getPathInvites and fetchInvitePage both
 * call getInvitePage, and getRouteCooperate and fetchRouteCooperateDetail both wrap
 * fetchCooperateDetail. A change to one endpoint may therefore need checking in each method that
 * reaches it.
 */
class PathRepository : BaseRepository() {

    /**
     * 更新路径标记
     */
    suspend fun updatePathFlag(body: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        // The body goes straight to clearRouteMessages. validatePathBody and checkPath both reach
        // this same request through safeCall.
        val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
            .clearRouteMessages(body)
        // The last expression of a withContext block is its value. The Result from executeResponse
        // is therefore what the caller receives once the coroutine resumes on its own dispatcher.
        executeResponse(response)
    }

    /**
     * 获取航线历史
     */
    suspend fun getPathHistory(body: CommonRequestBody): Result<PageVO<PathHistoryBean>> {
        // fetchRouteHistoryPage does its own IO switch, so safeCall wraps a call that is already
        // dispatched. The empty string is safeCall's errorMessage, as in every wrapper in this
        // class.
        return safeCall({ fetchRouteHistoryPage(body) }, "")
    }

    /**
     * 获取路径邀请
     */
    suspend fun getPathInvites(body: CommonRequestBody): Result<PageVO<PathInviteBean>> = withContext(Dispatchers.IO) {
        // This is the same getInvitePage endpoint as fetchInvitePage. This method reaches it
        // through RetrofitClient.lazyInstance, while fetchInvitePage goes through the apiService
        // property.
        val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
            .getInvitePage(body)
        executeResponse(response)
    }

    /**
     * 获取热点词
     */
    suspend fun getHotWords(record: RouteTrackRecord): Result<List<PathHotWordListBean>> {
        // The RouteTrackRecord, not a CommonRequestBody, is what fetchHotWordList forwards to
        // getHotWordList.
        return safeCall({ fetchHotWordList(record) }, "")
    }

    /**
     * 获取当前航线状态
     */
    suspend fun loadCurrentPathStatus(): Result<PathStatusBean> = withContext(Dispatchers.IO) {
        // requestPathRouteStatus takes no body. getPathStatus reaches a different endpoint,
        // getRouteUserState, with a caller-supplied body, so the two status requests are not
        // interchangeable.
        val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
            .requestPathRouteStatus()
        executeResponse(response)
    }

    /**
     * 获取航线邀请列表
     */
    suspend fun getPathInviteList(body: CommonRequestBody): Result<PageVO<PathInviteBean>> {
        // This wraps fetchInvitePage and so gives the same page as getPathInvites, only routed
        // through safeCall.
        return safeCall({ fetchInvitePage(body) }, "")
    }


    /**
     * The declared type is a nullable Result, although loadRecommends returns a non-null one.
     * Callers must still handle the nullable type.
     */
    suspend fun loadRecommendList(): Result<List<PathRecommendBean>>? = safeCall({ loadRecommends() }, "")

    /**
     * This wraps the paged getPathInvites. loadInvite is the single-item counterpart, through
     * getPathInvite.
     */
    suspend fun loadInvitePage(commonRequestBody: CommonRequestBody): Result<PageVO<PathInviteBean>>? = safeCall({ getPathInvites(commonRequestBody) }, "")


    suspend fun loadPlay(commonRequestBody: CommonRequestBody): Result<PathPlayBean> = withContext(
        Dispatchers.IO) {
        // No service is kept in a field of this repository; createService is called again on every
        // request.
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        val response = service.getRoutePlayDetail(commonRequestBody)
        executeResponse(response)

    }

    /**
     * The result is nullable in its declared type, as with loadRecommendList. The value comes from
     * getRouteInviteDetail through getPathInvite.
     */
    suspend fun loadInvite(commonRequestBody: CommonRequestBody): Result<PathInviteBean>? = safeCall({ getPathInvite(commonRequestBody) }, "")

    suspend fun loadRecommends(): Result<List<PathRecommendBean>> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        // A fresh default CommonRequestBody is built here. The recommended routes are therefore
        // requested without any caller parameters, and this method offers no way to page or filter
        // them.
        val commonRequestBody = CommonRequestBody()
        val response = service.getRecommendedRoutes(commonRequestBody)
        executeResponse(response)

    }

    suspend fun submitRoute(commonRequestBody: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        // fetchPathWeather wraps this method, so the Boolean it reports comes from this
        // submitRoute request.
        val response = service.submitRoute(commonRequestBody)
        executeResponse(response)
    }

    /**
     * This wraps getPathPlays, which reads the apiService property and returns a page of
     * PathPlayBean. loadPlayInfo returns a single bean instead.
     */
    suspend fun loadPlayPage(commonRequestBody: CommonRequestBody): Result<PageVO<PathPlayBean>>? = safeCall({ getPathPlays(commonRequestBody) }, "")

    suspend fun submitRouteChange(commonRequestBody: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        // fetchPathAlerts wraps this method, so its Boolean is the result of submitRouteChange.
        val response = service.submitRouteChange(commonRequestBody)
        executeResponse(response)
    }

    /**
     * This wraps loadPlay, which sends the body to getRoutePlayDetail.
     */
    suspend fun loadPlayInfo(commonRequestBody: CommonRequestBody): Result<PathPlayBean>? = safeCall({ loadPlay(commonRequestBody) }, "")

    suspend fun loadInviteRouteCooperate(commonRequestBody: CommonRequestBody): Result<PathInviteRouteCooperateBean> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        // This returns one PathInviteRouteCooperateBean and is wrapped by getInviteRouteCooperate.
        // listInviteRouteCooperate returns a page of the same type from getRouteCooperatePage.
        val response = service.getInviteRouteCooperate(commonRequestBody)
        executeResponse(response)
    }

    suspend fun loadInviteUsers(commonRequestBody: CommonRequestBody): Result<PageVO<PathInviteUserBean>> = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
        // getPathInviteUserPage wraps this paged user request.
        val response = service.getInviteUsers(commonRequestBody)
        executeResponse(response)
    }

    /**
     * Methods use one of two paths: safeCall with an empty second argument, or a direct ApiService
     * call whose response goes through executeResponse.
     */




    /**
     * Direct calls like this one run the request on Dispatchers.IO so callers on the main thread
     * are not blocked. executeResponse turns the raw response into a Result.
     */
    suspend fun kickCooperateMember(body: CommonRequestBody): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // verifyComment wraps this call, so its Boolean reports the kickCooperateMember
            // request rather than anything about comments.
            val dataStates = RetrofitClient.getLazyInstance().createService(ApiService::class.java).kickCooperateMember(body)
            executeResponse(dataStates)
        }

    suspend fun getInviteRouteCooperate(body: CommonRequestBody): Result<PathInviteRouteCooperateBean> {
        return safeCall({ loadInviteRouteCooperate(body) }, "")
    }

    suspend fun getRouteDetail(body: CommonRequestBody): Result<PathDetailBean> =
        withContext(Dispatchers.IO) {
            // This sends a CommonRequestBody and is wrapped by pathDetailPath. loadPathDetail and
            // fetchPathUpdate instead send a PathDetailBean, to saveRouteDetail and saveRoutePlay
            // respectively.
            val dataStates = RetrofitClient.getLazyInstance().createService(ApiService::class.java).getRouteDetail(body)
            executeResponse(dataStates)
        }

    suspend fun getPathInviteUserPage(body: CommonRequestBody): Result<PageVO<PathInviteUserBean>> {
        return safeCall({ loadInviteUsers(body) }, "")
    }


    suspend fun queryRouteMap(requestBody: RouteTrackRecord): Result<List<PathDetailBean>> =
        withContext(Dispatchers.IO) {
            // This sends a RouteTrackRecord and returns a list of PathDetailBean rather than a
            // page. getPathDetailList wraps it.
            val dataStates = RetrofitClient.getLazyInstance().createService(ApiService::class.java).queryRouteMap(requestBody)
            executeResponse(dataStates)
        }

    suspend fun pathDetailPath(body: CommonRequestBody): Result<PathDetailBean> {
        return safeCall({ getRouteDetail(body) }, "")
    }

    suspend fun requestSaveCooperateRoute(requestBody: RouteTrackRecord): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // saveCooperateRoute wraps this saveCooperatePlayRoute request.
            val dataStates = RetrofitClient.getLazyInstance().createService(ApiService::class.java).saveCooperatePlayRoute(requestBody)
            executeResponse(dataStates)
        }

    suspend fun getPathDetailList(requestBody: RouteTrackRecord): Result<List<PathDetailBean>> {
        return safeCall({ queryRouteMap(requestBody) }, "")
    }

    suspend fun fetchPathUpdate(bean: PathDetailBean): Result<PathDetailBean> =
        withContext(Dispatchers.IO) {
            // requestSavePathDetail wraps this. The returned PathDetailBean is the one in the
            // server's reply, not the bean that was passed in.
            val dataStates = RetrofitClient.getLazyInstance().createService(ApiService::class.java).saveRoutePlay(bean)
            executeResponse(dataStates)
        }

    suspend fun getInvitePathCooperatePage(body: CommonRequestBody): Result<PageVO<PathInviteRouteCooperateBean>> {
        return safeCall({ listInviteRouteCooperate(body) }, "")
    }



    //保存新航线播放
    suspend fun newRoutePlay(newRoutePlayBean: PathNewRoutePlayBean): Result<PathNewRoutePlayBean> {
        return withContext(Dispatchers.IO) {
            // fetchNewRoutePlay wraps this. submitRoutePlay sends the same bean type to
            // endRoutePlay but gets back only a Boolean.
            val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                .saveNewRoutePlay(newRoutePlayBean)
            executeResponse(response)
        }
    }

    //统计分析列表
    suspend fun loadPathStatList(commonRequestBody: CommonRequestBody): Result<PathStatListBean> {
        // The four stats wrappers map to granularities as follows: this one to loadStatList (day),
        // loadPathStatReport to month, loadPathStatDetail to year (loadPagedStatList), and
        // loadPathStatTotal to the cumulative total.
        return safeCall(
            call = { loadStatList(commonRequestBody) },
            errorMessage = ""
        )
    }

    // 保存航线详情
    suspend fun loadPathDetail(pathDetailBean: PathDetailBean): Result<PathDetailBean> {
        return withContext(Dispatchers.IO) {
            // requestPathDetail wraps this saveRouteDetail call, so despite its name it sends a
            // save request.
            val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                .saveRouteDetail(pathDetailBean)
            executeResponse(response)
        }
    }

    //统计分析报告
    suspend fun loadPathStatReport(commonRequestBody: CommonRequestBody): Result<PathStatListBean> {
        return safeCall(
            call = { loadMonthStatList(commonRequestBody) },
            errorMessage = ""
        )
    }

    //保存协作航线播放信息
    suspend fun checkPathStatus(bean: RouteTrackRecord): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            // checkPathStatus, requestSaveCooperateTrack and confirmPathRequest send the same
            // RouteTrackRecord type to three different save endpoints: info, track and type.
            // verifyPathAccess wraps this one.
            val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                .saveCooperatePlayInfo(bean)
            executeResponse(response)
        }
    }

    //统计分析总数
    suspend fun loadPathStatTotal(commonRequestBody: CommonRequestBody): Result<PathStatTotalBean> {
        return safeCall(
            call = { loadStatTotal(commonRequestBody) },
            errorMessage = ""
        )
    }

    //保存协作航线
    suspend fun requestSaveCooperateTrack(bean: RouteTrackRecord): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            // saveCooperateTrack wraps this saveCooperatePlayTrack request.
            val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                .saveCooperatePlayTrack(bean)
            executeResponse(response)
        }
    }

    //统计分析详情
    suspend fun loadPathStatDetail(commonRequestBody: CommonRequestBody): Result<PathStatListBean> {
        return safeCall(
            call = { loadPagedStatList(commonRequestBody) },
            errorMessage = ""
        )
    }

    //保存协作航线播放类型
    suspend fun confirmPathRequest(bean: RouteTrackRecord): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            // updateCooperateBody wraps this saveCooperatePlayType request.
            val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                .saveCooperatePlayType(bean)
            executeResponse(response)
        }
    }

    /**
     * Clears the user's route messages (the message box's clear button) through safeCall.
     */
    suspend fun validatePathBody(commonRequestBody: CommonRequestBody): Result<Boolean> {
        // checkPath wraps the same updatePathFlag call, so the two methods send the identical
        // request.
        return safeCall(
            call = { updatePathFlag(commonRequestBody) },
            errorMessage = ""
        )
    }

    //获取被邀请航线协作
    suspend fun listInviteRouteCooperate(commonRequestBody: CommonRequestBody):
            Result<PageVO<PathInviteRouteCooperateBean>> {
        return withContext(Dispatchers.IO) {
            // getInvitePathCooperatePage wraps this paged query.
            val response = RetrofitClient.lazyInstance.createService(ApiService::class.java)
                .getRouteCooperatePage(commonRequestBody)
            executeResponse(response)
        }
    }


    /**
     * 创建协作路线
     */
    suspend fun createCooperate(body: CommonRequestBody): Result<PathCooperateCreateModel> = safeCall({
        // requestCreateCooperate sends the body to the createCooperate endpoint and returns a
        // PathCooperateCreateModel.
        requestCreateCooperate(body)
    }, "")

    /**
     * Day statistics. The month (loadMonthStatList) and year (loadPagedStatList) queries return the
     * same PathStatListBean, so the method chosen sets the granularity.
     */
    suspend fun loadStatList(body: CommonRequestBody): Result<PathStatListBean> = withContext(Dispatchers.IO) {
        // The four stats methods, submitResult and loadComments build their service with
        // RetrofitClient.instance.create. The rest use createService, so a change in how services
        // are built must cover both styles.
        executeResponse(RetrofitClient.instance.create(ApiService::class.java).getRouteDayStats(body))
    }

    /**
     * 查询行之状态
     */
    suspend fun loadStatus(): Result<PathStatusBean> = safeCall({
        // The status query takes no input, since loadCurrentPathStatus sends no body.
        loadCurrentPathStatus()
    }, "")

    suspend fun loadMonthStatList(body: CommonRequestBody): Result<PathStatListBean> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.instance.create(ApiService::class.java).getRouteMonthStats(body))
    }

    suspend fun verifyPath(body: CommonRequestBody): Result<Boolean> = safeCall({
        // removeRoute forwards the body to removeRoutePlay, so the Boolean here reports that
        // removal.
        removeRoute(body)
    }, "")

    /**
     * 计量统计（累计）
     */
    suspend fun loadStatTotal(body: CommonRequestBody): Result<PathStatTotalBean> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.instance.create(ApiService::class.java).getRouteTotalStats(body))
    }

    suspend fun checkPath(body: CommonRequestBody): Result<Boolean> = safeCall({
        updatePathFlag(body)
    }, "")

    suspend fun loadPagedStatList(body: CommonRequestBody): Result<PathStatListBean> = withContext(Dispatchers.IO) {
        executeResponse(RetrofitClient.instance.create(ApiService::class.java).getRouteYearStats(body))
    }

    suspend fun submitResult(body: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        // submitBody wraps this answerRouteInvite request.
        executeResponse(RetrofitClient.instance.create(ApiService::class.java).answerRouteInvite(body))
    }

    suspend fun verifyComment(body: CommonRequestBody): Result<Boolean> = safeCall({
        kickCooperateMember(body)
    }, "")

    /**
     * 分页查询评论
     */
    suspend fun loadComments(body: CommonRequestBody): Result<PathCommentPageVO<PathCommentBean>> =
        withContext(Dispatchers.IO) {
            // fetchChildComments wraps this child-comment query. Both this method and
            // queryCommentPage return PathCommentPageVO, whereas queryPathComments returns a plain
            // PageVO, so callers read different page types.
            executeResponse(RetrofitClient.instance.create(ApiService::class.java).getChildCommentPage(body))
        }

    /**
     * Repository for route comments, details and invites. Paged queries and the comment save go
     * through executeResponse on Dispatchers.IO; the other calls delegate to safeCall.
     */


    /**
     * 保存评论
     */
    suspend fun updatePathComment(bean: PathCommentBean): Result<PathCommentBean> {
        return withContext(Dispatchers.IO) {
            // A service is created from the lazy client instance on every call, and executeResponse
            // wraps the reply in a Result.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .saveRouteComment(bean)
            )
        }
    }

    /**
     * 添加评论
     */
    suspend fun submitPathComment(bean: PathCommentBean): Result<PathCommentBean> =
        safeCall({ updatePathComment(bean) }, errorMessage = "")

    /**
     * 评论列表
     */
    suspend fun queryPathComments(body: CommonRequestBody): Result<PageVO<PathCommentBean>> {
        return withContext(Dispatchers.IO) {
            // getPathComments wraps this getRouteCommentPage query.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .getRouteCommentPage(body)
            )
        }
    }

    /**
     * 回复的列表
     */
    suspend fun queryReComments(body: CommonRequestBody): Result<PageVO<PathReCommentBean>> {
        return withContext(Dispatchers.IO) {
            // fetchPathAppraisals wraps this, and the pages hold PathReCommentBean from
            // getRouteCommentMessagePage.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .getRouteCommentMessagePage(body)
            )
        }
    }

    /** 检查路线发布状态 */
    suspend fun saveCooperateRoute(record: RouteTrackRecord): Result<Boolean> =
        safeCall({ requestSaveCooperateRoute(record) }, errorMessage = "")

    /** 评论-根评论-列表-分页 */
    suspend fun queryCommentPage(body: CommonRequestBody): Result<PathCommentPageVO<PathCommentBean>> {
        return withContext(Dispatchers.IO) {
            // This is the root-level comment query, wrapped by fetchRootComments.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .getRootCommentPage(body)
            )
        }
    }

    /** 路线详情-数据查询 */
    suspend fun requestPathDetail(bean: PathDetailBean): Result<PathDetailBean> =
        safeCall({ loadPathDetail(bean) }, errorMessage = "")

    /** 路线动画播放-更新 */
    suspend fun fetchNewRoutePlay(bean: PathNewRoutePlayBean): Result<PathNewRoutePlayBean> =
        safeCall({ newRoutePlay(bean) }, errorMessage = "")

    /** 路线详情-保存 */
    suspend fun requestSavePathDetail(bean: PathDetailBean): Result<PathDetailBean> =
        safeCall({ fetchPathUpdate(bean) }, errorMessage = "")

    /** 内部邀请-分页列表 */
    suspend fun queryInviteList(body: CommonRequestBody): Result<PageVO<PathInviteBean>> {
        return withContext(Dispatchers.IO) {
            // getPathReplies wraps this getInnerInvitePage query. getPathInvites and
            // fetchInvitePage use getInvitePage instead.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .getInnerInvitePage(body)
            )
        }
    }

    /** 查看当前路线锁定方法 */
    suspend fun verifyPathAccess(record: RouteTrackRecord): Result<Boolean> =
        safeCall({ checkPathStatus(record) }, errorMessage = "")



    //协同编辑订单号:
    suspend fun requestCreateCooperate(body: CommonRequestBody): Result<PathCooperateCreateModel> =
        withContext(Dispatchers.IO) {
            // createCooperate is the safeCall wrapper for this request.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .createCooperate(body)
            )
        }

    /**
     * No return type is declared, so it is inferred from safeCall and requestSaveCooperateTrack's
     * Result of Boolean. Changing either signature changes this one too.
     */
    suspend fun saveCooperateTrack(body: RouteTrackRecord) = safeCall(call = {
            requestSaveCooperateTrack(body)
        }, errorMessage = ""
    )

    //新增航路结束订单
    suspend fun updateCooperate(body: CommonRequestBody): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // submitCommonBody wraps this completeCooperatePlay request.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .completeCooperatePlay(body)
            )
        }

    /**
     * The return type is inferred the same way, here from confirmPathRequest.
     */
    suspend fun updateCooperateBody(body: RouteTrackRecord) = safeCall(call = {
            confirmPathRequest(body)
        }, errorMessage = ""
    )

    /**
     * The type is inferred from submitResult, so this yields the answerRouteInvite Boolean.
     */
    suspend fun submitBody(body: CommonRequestBody) = safeCall(call = {
            submitResult(body)
        }, errorMessage = ""
    )

    //航线共编邀请
    suspend fun createRouteCooperate(body: CommonRequestBody): Result<PathRouteCooperateBean> =
        withContext(Dispatchers.IO) {
            // The method named createRouteCooperate calls the createRouteInvite endpoint. The
            // endpoint named createRouteCooperate is reached by createCooperateGroup.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .createRouteInvite(body)
            )
        }

    //航路实景分享
    suspend fun submitCommonBody(body: CommonRequestBody) = safeCall(call = {
            updateCooperate(body)
        }, errorMessage = ""
    )

    suspend fun deleteCooperate(body: CommonRequestBody): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // saveCommonRequest wraps this endCooperatePlay request.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .endCooperatePlay(body)
            )
        }

    /**
     * uploadCommonRequest sends the body to startCooperatePlay, and the inferred type follows its
     * Result.
     */
    suspend fun sendCommonRequest(body: CommonRequestBody) = safeCall(call = {
            uploadCommonRequest(body)
        }, errorMessage = ""
    )

    //结束航线
    suspend fun submitRoutePlay(body: PathNewRoutePlayBean): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // saveRoutePlay wraps this endRoutePlay request.
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .endRoutePlay(body)
            )
        }

    //提交航行数据：
    suspend fun saveRoutePlay(body: PathNewRoutePlayBean) = safeCall(call = {
            submitRoutePlay(body)
        }, errorMessage = ""
    )


    suspend fun uploadPathResource(body: PathResRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        // uploadPathResource and uploadPathResourceAsync have the same body and send to
        // saveCooperatePlayRes.
        val api = RetrofitClient.getInstance().createService(ApiService::class.java)
        executeResponse(api.saveCooperatePlayRes(body))
    }

    suspend fun savePathResource(body: PathResRequestBody): Result<Boolean> = safeCall(
        call = { uploadPathResource(body) }, errorMessage = "",
    )

    suspend fun uploadPathResourceAsync(body: PathResRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val api = RetrofitClient.getInstance().createService(ApiService::class.java)
        executeResponse(api.saveCooperatePlayRes(body))
    }

    /**
     * uploadPathResourceAsync is wrapped here, so this sends the same saveCooperatePlayRes request
     * as savePathResource.
     */
    suspend fun deletePathResource(body: PathResRequestBody): Result<Boolean> = safeCall(
        call = { uploadPathResourceAsync(body) }, errorMessage = "",
    )

    suspend fun uploadCommonRequest(body: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val api = RetrofitClient.getInstance().createService(ApiService::class.java)
        // This takes a CommonRequestBody to startCooperatePlay. requestStartCooperateRoutePlay
        // sends a RouteTrackRecord to startRouteCooperatePlay instead.
        executeResponse(api.startCooperatePlay(body))
    }

    suspend fun saveCommonRequest(body: CommonRequestBody): Result<Boolean> = safeCall(
        call = { deleteCooperate(body) }, errorMessage = "",
    )

    suspend fun requestStartCooperateRoutePlay(body: RouteTrackRecord): Result<Boolean> = withContext(Dispatchers.IO) {
        val api = RetrofitClient.getInstance().createService(ApiService::class.java)
        executeResponse(api.startRouteCooperatePlay(body))
    }

    suspend fun startCooperateRoutePlay(body: RouteTrackRecord): Result<Boolean> = safeCall(
        call = { requestStartCooperateRoutePlay(body) }, errorMessage = "",
    )

    suspend fun createCooperateGroup(body: CommonRequestBody): Result<PathRouteCooperateBean> = withContext(Dispatchers.IO) {
        val api = RetrofitClient.getInstance().createService(ApiService::class.java)
        // createRouteCooperate is the endpoint here; the repository method of that name uses
        // createRouteInvite.
        executeResponse(api.createRouteCooperate(body))
    }

    /**
     * getRouteCooperate wraps the same fetchCooperateDetail call.
     */
    suspend fun fetchRouteCooperateDetail(body: CommonRequestBody): Result<PathRouteCooperateBean> = safeCall(
        call = { fetchCooperateDetail(body) }, errorMessage = "",
    )

    suspend fun removeRouteComment(body: CommonRequestBody): Result<Boolean> = withContext(Dispatchers.IO) {
        val api = RetrofitClient.getInstance().createService(ApiService::class.java)
        // This has no safeCall wrapper in this class, so any handling safeCall adds must be done
        // by the caller.
        executeResponse(api.removeRouteComment(body))
    }



    //获取路径天气
    suspend fun fetchPathWeather(body: CommonRequestBody): Result<Boolean> {
        // The Boolean comes from submitRoute; no other request is made.
        return safeCall({ submitRoute(body) }, "")
    }

    //移除路径
    suspend fun removeRoute(body: CommonRequestBody): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            // verifyPath wraps this method.
            executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).removeRoutePlay(body))
        }
    }

    //获取路径预警信息
    suspend fun fetchPathAlerts(body: CommonRequestBody): Result<Boolean> {
        // The result is submitRouteChange's Boolean.
        return safeCall({ submitRouteChange(body) }, "")
    }

    //路径收藏列表
    suspend fun fetchRouteCollectionPage(body: CommonRequestBody): Result<PageVO<PathDetailBean>> {
        return withContext(Dispatchers.IO) {
            // getPathDetails wraps this. fetchRouteCreatedPage returns the same PageVO of
            // PathDetailBean from a different endpoint.
            executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getRouteCollectionPage(body))
        }
    }

    //获取资源列表
    suspend fun fetchPathResources(body: CommonRequestBody): Result<PageVO<PathDetailBean>> {
        // This wraps the created-routes page, not a separate resource endpoint.
        return safeCall({ fetchRouteCreatedPage(body) }, "")
    }

    //协作详情
    suspend fun fetchCooperateDetail(body: CommonRequestBody): Result<PathRouteCooperateBean> {
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .getCooperateDetail(body)
            )
        }
    }

    //获取根评论列表
    suspend fun fetchRootComments(body: CommonRequestBody): Result<PathCommentPageVO<PathCommentBean>> {
        // The page is the PathCommentPageVO from getRootCommentPage.
        return safeCall({ queryCommentPage(body) }, "")
    }

    //路径创建列表
    suspend fun fetchRouteCreatedPage(body: CommonRequestBody): Result<PageVO<PathDetailBean>> {
        return withContext(Dispatchers.IO) {
            executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getRouteCreatedPage(body))
        }
    }

    //获取路径点赞列表
    suspend fun fetchPathAppraisals(body: CommonRequestBody): Result<PageVO<PathReCommentBean>> {
        // queryReComments sends the body to getRouteCommentMessagePage.
        return safeCall({ queryReComments(body) }, "")
    }

    //路径使用列表
    suspend fun fetchRouteHistoryPage(body: CommonRequestBody): Result<PageVO<PathHistoryBean>> {
        return withContext(Dispatchers.IO) {
            // getPathHistory wraps this.
            executeResponse(RetrofitClient.getLazyInstance().createService(ApiService::class.java).getRouteHistoryPage(body))
        }
    }

    //获取路径评论列表
    suspend fun fetchChildComments(body: CommonRequestBody): Result<PathCommentPageVO<PathCommentBean>> {
        return safeCall({ loadComments(body) }, "")
    }

    // The safeCall wrappers below use requests declared with this class's other members.


    private val apiService: ApiService get() =
        RetrofitClient.getLazyInstance().createService(ApiService::class.java)

    /** 路线播放列表 */
    suspend fun getPathPlays(body: CommonRequestBody): Result<PageVO<PathPlayBean>> {
        return withContext(Dispatchers.IO) {
            // apiService is a getter with no backing field, so each read here calls createService
            // on the lazy client again.
            val response = apiService.getRoutePlayPage(body)
            executeResponse(response)
        }
    }

    /** 网友点评。 */
    suspend fun getPathComments(body: CommonRequestBody): Result<PageVO<PathCommentBean>> {
        return safeCall({ queryPathComments(body) }, "")
    }

    /** 路线状态。 */
    suspend fun getPathStatus(body: CommonRequestBody): Result<PathStatusBean> {
        return withContext(Dispatchers.IO) {
            // This sends a body, unlike loadCurrentPathStatus.
            val response = apiService.getRouteUserState(body)
            executeResponse(response)
        }
    }

    /** 邀约列表。 */
    suspend fun getPathReplies(body: CommonRequestBody): Result<PageVO<PathInviteBean>> {
        return safeCall({ queryInviteList(body) }, "")
    }

    /** 热词列表。 */
    suspend fun fetchHotWordList(requestBody: RouteTrackRecord): Result<List<PathHotWordListBean>> {
        return withContext(Dispatchers.IO) {
            // getHotWords wraps this.
            val response = apiService.getHotWordList(requestBody)
            executeResponse(response)
        }
    }

    /** 路线合作。 */
    suspend fun getRouteCooperate(body: CommonRequestBody): Result<PathRouteCooperateBean> {
        return safeCall({ fetchCooperateDetail(body) }, "")
    }

    /** 邀约分页。 */
    suspend fun fetchInvitePage(body: CommonRequestBody): Result<PageVO<PathInviteBean>> {
        return withContext(Dispatchers.IO) {
            // getPathInviteList wraps this.
            val response = apiService.getInvitePage(body)
            executeResponse(response)
        }
    }

    /** 路线详情列表。 */
    suspend fun getPathDetails(body: CommonRequestBody): Result<PageVO<PathDetailBean>> {
        return safeCall({ fetchRouteCollectionPage(body) }, "")
    }

    /** 邀约。 */
    suspend fun getPathInvite(body: CommonRequestBody): Result<PathInviteBean> {
        return withContext(Dispatchers.IO) {
            // loadInvite wraps this.
            val response = apiService.getRouteInviteDetail(body)
            executeResponse(response)
        }
    }
}
