/*
 * Declares each backend endpoint as a Retrofit suspend method, and its annotations define the
 * request: the verb, a path without a leading slash that Retrofit appends to the base address's
 * path, and the body or query parts. Most methods POST one request object and return a
 * BaseResponse wrapping the typed result; seven are GETs, and five take a @Url instead of a fixed
 * path. Calls must run in a coroutine. On a non-2xx status or a network failure, Retrofit throws
 * HttpException or IOException rather than returning a BaseResponse. Many methods share request
 * and result types, so one call's result can feed another.
 */
package api

import app.flight.bean.AirplaneConfig
import app.flight.bean.Airport
import app.flight.bean.FlightHomeData
import app.flight.bean.FlightHotRoute
import app.flight.bean.FlightRecord
import app.flight.bean.Page
import app.flight.bean.SceneSpot
import app.flight.model.AirportPair
import app.flight.model.FlightRecordPageQuery
import app.flight.model.FlightRecordResult
import app.flight.model.FlightSegmentRequest
import app.flight.model.RouteTrackRecord
import com.bratetra.galnenia.bean.activities.ActivitiesBean
import com.bratetra.galnenia.bean.banner.BannerBean
import com.bratetra.galnenia.bean.centeraround.CenterAroundRequestBean
import com.bratetra.galnenia.bean.centeraround.CenterAroundResponseBeanV3
import com.bratetra.galnenia.bean.collection.CollectionDetailBean
import com.bratetra.galnenia.bean.comment.ArticleActionRequestBody
import com.bratetra.galnenia.bean.comment.ArticleCommentVO
import com.bratetra.galnenia.bean.comment.HeadquartersPageVO
import com.bratetra.galnenia.bean.common.AdReport
import com.bratetra.galnenia.bean.common.AppVersionBean
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.IdValuePair
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.common.TravelAreaList
import com.bratetra.galnenia.bean.common_activities.CommonActivitiesBean
import com.bratetra.galnenia.bean.common_activities.CommonActivitiesHomeBean
import com.bratetra.galnenia.bean.dynamic.PublishDynamicRequestBody
import com.bratetra.galnenia.bean.favorite.FavoritePoiBean
import com.bratetra.galnenia.bean.file.FileUploadCommonBean
import com.bratetra.galnenia.bean.fly.FlightAroundPoiBean
import com.bratetra.galnenia.bean.fly.FlightDistrictDetailBean
import com.bratetra.galnenia.bean.fly.MusicListBean
import com.bratetra.galnenia.bean.game.GameEndInfo
import com.bratetra.galnenia.bean.game.InteractVideoBean
import com.bratetra.galnenia.bean.game.InteractVideoDetail
import com.bratetra.galnenia.bean.image_verification.BlockCheckResult
import com.bratetra.galnenia.bean.image_verification.BlockGetResult
import com.bratetra.galnenia.bean.image_verification.CaptchaCheckOt
import com.bratetra.galnenia.bean.image_verification.CaptchaGetOt
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.bratetra.galnenia.bean.live.LiveListBean
import com.bratetra.galnenia.bean.login.DeviceExtendReq
import com.bratetra.galnenia.bean.login.LoginBean
import com.bratetra.galnenia.bean.login.LoginRequestBody
import com.bratetra.galnenia.bean.login.OneKeyLoginRequestBody
import com.bratetra.galnenia.bean.message.MsgBean
import com.bratetra.galnenia.bean.message.MsgStaticsBean
import com.bratetra.galnenia.bean.message.MsgSystemDetailBean
import com.bratetra.galnenia.bean.message.MsgSystemListBean
import com.bratetra.galnenia.bean.order.OrderDetailsBean
import com.bratetra.galnenia.bean.order.PrePayOrderBean
import com.bratetra.galnenia.bean.order.TradeFlowBean
import com.bratetra.galnenia.bean.order.VirtualCommodityBean
import com.bratetra.galnenia.bean.path.ChatDataBean
import com.bratetra.galnenia.bean.path.GroupListReq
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
import com.bratetra.galnenia.bean.path.SendMessageBean
import com.bratetra.galnenia.bean.poi.AmapPoiBean
import com.bratetra.galnenia.bean.poi.CategoryPoiBean
import com.bratetra.galnenia.bean.poi.CreatePlaceRequestBean
import com.bratetra.galnenia.bean.poi.FeedbackBean
import com.bratetra.galnenia.bean.poi.GeoHashBean
import com.bratetra.galnenia.bean.poi.PlacePoiBean
import com.bratetra.galnenia.bean.poi.PlacePoiListRequestBean
import com.bratetra.galnenia.bean.poi.PlacePoiRequestBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.poi.PoiReportBean
import com.bratetra.galnenia.bean.sakura_festival.SakuraFestivalBean
import com.bratetra.galnenia.bean.satellite.SatelliteListRequestBody
import com.bratetra.galnenia.bean.satellite.SatelliteListResponseBean
import com.bratetra.galnenia.bean.satellite.TGOrbitBean
import com.bratetra.galnenia.bean.search.SearchRecommendData
import com.bratetra.galnenia.bean.travel.ScenicSpotBean
import com.bratetra.galnenia.bean.travel.TravelAreaDetailBean
import com.bratetra.galnenia.bean.travel.TravelRequestBody
import com.bratetra.galnenia.bean.user.AccountInternal
import com.bratetra.galnenia.bean.user.PersonalCommonBean
import com.bratetra.galnenia.bean.user.TargetUserDetailBean
import com.bratetra.galnenia.bean.user.UserDetailBean
import com.bratetra.galnenia.bean.user.UserListBean
import com.bratetra.galnenia.bean.user.UserVipBean
import com.bratetra.galnenia.bean.weather.WeatherDetailBean
import com.bratetra.galnenia.bean.weather.WeatherRequestBody
import com.bratetra.galnenia.network.BaseResponse
import model.RawData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The backend's remote calls. Paths are relative to RetrofitClient's base address; the calls that
 * take a full address (@Url) are sent to the same base address by RetrofitClient.
 */
interface ApiService {

    /**
     * Answers with only a Boolean. The invite itself, as a PathInviteBean, comes from
     * getRouteInviteDetail, getInvitePage or getInnerInvitePage.
     */
    @POST("route-invite/answer")
    suspend fun answerRouteInvite(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Sends a CommonRequestBody, while the other two bind calls, bindTelOrMail and bindWeChat,
     * send a LoginRequestBody.
     */
    @POST("handset/bind")
    suspend fun bindHandset(@Body body: CommonRequestBody): BaseResponse<String>

    /**
     * One of five calls returning a LoginBean, alongside loginUser, loginWeChat, oneKeyLogin and
     * registerByTelOrMail; bindWeChat, by contrast, returns only a String.
     */
    @POST("tel-or-mail/bind")
    suspend fun bindTelOrMail(@Body body: LoginRequestBody): BaseResponse<LoginBean>

    @POST("we-chat/bind")
    suspend fun bindWeChat(@Body body: LoginRequestBody): BaseResponse<String>

    @POST("follow/cancel")
    suspend fun cancelFollow(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Counterpart of saveRouteCollection: both send a CommonRequestBody and get only a Boolean,
     * and getRouteCollectionPage lists the collected routes as PathDetailBean pages.
     */
    @POST("route-collection/cancel")
    suspend fun cancelRouteCollection(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Sends a CaptchaCheckOt and gets a BlockCheckResult; its counterpart getCaptchaGesture sends
     * a CaptchaGetOt and gets a BlockGetResult.
     */
    @POST("captcha-gesture/check")
    suspend fun checkCaptchaGesture(@Body body: CaptchaCheckOt): BaseResponse<BlockCheckResult>

    @POST("all-read-messages/clear")
    suspend fun clearAllReadMessages(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("route-messages/clear")
    suspend fun clearRouteMessages(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("cooperate-play/complete")
    suspend fun completeCooperatePlay(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Takes and returns the same FileUploadCommonBean type as initFileUpload, so the bean
     * initFileUpload returns can be passed on here.
     */
    @POST("file-upload/complete")
    suspend fun completeFileUpload(@Body body: FileUploadCommonBean): BaseResponse<FileUploadCommonBean>

    /**
     * Returns a PathCooperateCreateModel, whereas createRouteCooperate, createRouteInvite and
     * getCooperateDetail all return a PathRouteCooperateBean.
     */
    @POST("cooperate/create")
    suspend fun createCooperate(@Body body: CommonRequestBody): BaseResponse<PathCooperateCreateModel>

    /**
     * Request and result types differ: a FlightSegmentRequest goes in and a FlightRecord comes
     * out, the same type getFlightRecordDetail and getFlightRecordPage return.
     */
    @POST("flight-record/create")
    suspend fun createFlightRecord(@Body body: FlightSegmentRequest): BaseResponse<FlightRecord>

    /**
     * Returns an OrderDetailsBean, the type getOrderDetail also returns, so the created order can
     * be shown without a second request.
     */
    @POST("order/create")
    suspend fun createOrder(@Body body: CommonRequestBody): BaseResponse<OrderDetailsBean>

    @POST("place/create")
    suspend fun createPlace(@Body body: CreatePlaceRequestBean): BaseResponse<PlacePoiBean>

    @POST("route-cooperate/create")
    suspend fun createRouteCooperate(@Body body: CommonRequestBody): BaseResponse<PathRouteCooperateBean>

    @POST("route-invite/create")
    suspend fun createRouteInvite(@Body body: CommonRequestBody): BaseResponse<PathRouteCooperateBean>

    @POST("trade-flow/create")
    suspend fun createTradeFlow(@Body body: CommonRequestBody): BaseResponse<TradeFlowBean>

    /**
     * Returns a PrePayOrderBean, not the OrderDetailsBean of createOrder, so the two order calls'
     * results are not interchangeable.
     */
    @POST("unified-order/create")
    suspend fun createUnifiedOrder(@Body body: CommonRequestBody): BaseResponse<PrePayOrderBean>

    @POST("cooperate-play/end")
    suspend fun endCooperatePlay(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Takes a PathNewRoutePlayBean, the type saveNewRoutePlay takes and returns, so the bean
     * returned there can be sent here.
     */
    @POST("route-play/end")
    suspend fun endRoutePlay(@Body body: PathNewRoutePlayBean): BaseResponse<Boolean>

    /**
     * Unlike the other end calls, which return a Boolean, this one returns a GameEndInfo.
     */
    @POST("satellite-round/end")
    suspend fun endSatelliteRound(@Body body: CommonRequestBody): BaseResponse<GameEndInfo>

    @POST
    suspend fun fetchWeather(@Url url: String, @Body body: WeatherRequestBody?): BaseResponse<WeatherDetailBean>

    @POST("user/follow")
    suspend fun followUser(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("account/info")
    suspend fun getAccountInfo(@Body body: CommonRequestBody): BaseResponse<AccountInternal>

    /**
     * Returns the whole list in one response with no paging wrapper, unlike the activity POI
     * pages.
     */
    @POST("activity/list")
    suspend fun getActivityList(@Body body: CommonRequestBody): BaseResponse<List<CommonActivitiesBean>>

    @POST("activity-poi/page")
    suspend fun getActivityPoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PoiBean>>

    @POST("activity-spe/home")
    suspend fun getActivitySpeHome(@Body body: CommonRequestBody): BaseResponse<ActivitiesBean>

    @POST("air-plane/detail")
    suspend fun getAirPlaneDetail(@Body body: CommonRequestBody): BaseResponse<AirplaneConfig>

    /**
     * Flight endpoints page with Page and a FlightRecordPageQuery body, while most other lists use
     * PageVO with a CommonRequestBody; the two wrappers are separate types.
     */
    @POST("air-plane/page")
    suspend fun getAirPlanePage(@Body body: FlightRecordPageQuery): BaseResponse<Page<AirplaneConfig>>

    @POST("airport/page")
    suspend fun getAirportPage(@Body body: FlightRecordPageQuery): BaseResponse<Page<Airport>>

    /**
     * Takes an AirportPair and returns a plain list of FlightHotRoute, not a page.
     */
    @POST("airport/pairs")
    suspend fun getAirportPairs(@Body body: AirportPair): BaseResponse<List<FlightHotRoute>>

    @POST("amap-poi/detail")
    suspend fun getAmapPoiDetail(@Body body: CommonRequestBody): BaseResponse<AmapPoiBean>

    @POST("app-version/state")
    suspend fun getAppVersionState(@Body body: CommonRequestBody): BaseResponse<AppVersionBean>

    @POST("banner/list")
    suspend fun getBannerList(@Body body: CommonRequestBody): BaseResponse<List<BannerBean>>

    @POST("captcha-gesture/get")
    suspend fun getCaptchaGesture(@Body body: CaptchaGetOt): BaseResponse<BlockGetResult>

    @POST("category-poi/page")
    suspend fun getCategoryPoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<CategoryPoiBean>>

    /**
     * One of four calls taking a CenterAroundRequestBean, with getCenterAroundV3, getGeoHashStats
     * and getVoiceExplanationCenterAround, so one built request object fits all four.
     */
    @POST("center-around-poi/list")
    suspend fun getCenterAroundPoiList(@Body body: CenterAroundRequestBean): BaseResponse<List<PoiBean>>

    /**
     * Shares its result type, CenterAroundResponseBeanV3, with getVoiceExplanationCenterAround.
     */
    @POST("center-around-v3/get")
    suspend fun getCenterAroundV3(@Body body: CenterAroundRequestBean): BaseResponse<CenterAroundResponseBeanV3>

    @POST("chat-group/list")
    suspend fun getChatGroupList(@Body body: GroupListReq): BaseResponse<List<ChatDataBean>>

    /**
     * Child and root comment pages both come back as PathCommentPageVO of PathCommentBean, while
     * getRouteCommentPage wraps the same bean in the plain PageVO.
     */
    @POST("child-comment/page")
    suspend fun getChildCommentPage(@Body body: CommonRequestBody): BaseResponse<PathCommentPageVO<PathCommentBean>>

    /**
     * Takes an ArticleActionRequestBody, the body shared by getPoiCommentPage, saveComment,
     * saveCommentReply, saveIgnoredComment, removeComment and removeCommentReply. Both comment
     * pages return HeadquartersPageVO of ArticleCommentVO.
     */
    @POST("comment-reply/page")
    suspend fun getCommentReplyPage(@Body body: ArticleActionRequestBody): BaseResponse<HeadquartersPageVO<ArticleCommentVO>>

    @POST("common-activities/home")
    suspend fun getCommonActivitiesHome(@Body body: CommonRequestBody): BaseResponse<CommonActivitiesHomeBean>

    @POST("common-activity-poi/page")
    suspend fun getCommonActivityPoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PoiBean>>

    @POST("cooperate/detail")
    suspend fun getCooperateDetail(@Body body: CommonRequestBody): BaseResponse<PathRouteCooperateBean>

    @POST("discovery-poi/get")
    suspend fun getDiscoveryPoi(@Body body: CommonRequestBody): BaseResponse<PoiBean>

    /**
     * Sends a FlightRecordPageQuery even though the result is one FlightDistrictDetailBean, not a
     * page.
     */
    @POST("district/summary")
    suspend fun getDistrictSummary(@Body body: FlightRecordPageQuery): BaseResponse<FlightDistrictDetailBean>

    @POST("explore-poi/page")
    suspend fun getExplorePoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PoiBean>>

    @POST("fans/page")
    suspend fun getFansPage(@Body body: CommonRequestBody): BaseResponse<PageVO<UserListBean>>

    /**
     * Counts come back as BaseResponse of Int, as in getTargetPoiCount and getTreasureCount.
     */
    @POST("favorite/count")
    suspend fun getFavoriteCount(@Body body: CommonRequestBody): BaseResponse<Int>

    @POST("favorite-poi/page")
    suspend fun getFavoritePoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<FavoritePoiBean>>

    @POST("flight-around-poi/get")
    suspend fun getFlightAroundPoi(@Body body: CommonRequestBody): BaseResponse<FlightAroundPoiBean>

    @POST("flight-history-poi/page")
    suspend fun getFlightHistoryPoiPage(@Body body: FlightRecordPageQuery): BaseResponse<Page<SceneSpot>>

    /**
     * The detail, page, remove and district summary flight calls all send a FlightRecordPageQuery,
     * so one query type serves both single-record and paged calls.
     */
    @POST("flight-record/detail")
    suspend fun getFlightRecordDetail(@Body body: FlightRecordPageQuery): BaseResponse<FlightRecord>

    @POST("flight-record/page")
    suspend fun getFlightRecordPage(@Body body: FlightRecordPageQuery): BaseResponse<Page<FlightRecord>>

    /**
     * Returns a single UserListBean, the element type of getFansPage and getFollowPage.
     */
    @POST("follow/get")
    suspend fun getFollow(@Body body: CommonRequestBody): BaseResponse<UserListBean>

    @POST("follow/page")
    suspend fun getFollowPage(@Body body: CommonRequestBody): BaseResponse<PageVO<UserListBean>>

    @POST("geo-hash/stats")
    suspend fun getGeoHashStats(@Body body: CenterAroundRequestBean): BaseResponse<List<GeoHashBean>>

    @POST("hot-route-and-airport/page")
    suspend fun getHotRouteAndAirportPage(@Body body: FlightRecordPageQuery): BaseResponse<FlightHomeData>

    /**
     * One of seven methods taking a RouteTrackRecord, with queryRouteMap, startRouteCooperatePlay
     * and the four saveCooperatePlay info, route, track and type calls.
     */
    @POST("hot-word/list")
    suspend fun getHotWordList(@Body body: RouteTrackRecord): BaseResponse<List<PathHotWordListBean>>

    @POST("inner-invite/page")
    suspend fun getInnerInvitePage(@Body body: CommonRequestBody): BaseResponse<PageVO<PathInviteBean>>

    @POST("interact-video/detail")
    suspend fun getInteractVideoDetail(@Body body: CommonRequestBody): BaseResponse<InteractVideoDetail>

    @POST("interact-video/page")
    suspend fun getInteractVideoPage(@Body body: CommonRequestBody): BaseResponse<PageVO<InteractVideoBean>>

    @POST("invite/page")
    suspend fun getInvitePage(@Body body: CommonRequestBody): BaseResponse<PageVO<PathInviteBean>>

    @POST("invite-route-cooperate/get")
    suspend fun getInviteRouteCooperate(@Body body: CommonRequestBody): BaseResponse<PathInviteRouteCooperateBean>

    /**
     * Despite the get prefix, returns a PageVO of PathInviteUserBean rather than a single item.
     */
    @POST("invite-users/get")
    suspend fun getInviteUsers(@Body body: CommonRequestBody): BaseResponse<PageVO<PathInviteUserBean>>

    @POST("liked-poi/page")
    suspend fun getLikedPoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PersonalCommonBean>>

    @GET
    suspend fun getLiveDetail(@Url url: String, @Query("id") id: Int, @Query("openId") openId: String?): BaseResponse<LiveDetailBean>

    @GET
    suspend fun getLiveList(@Url url: String): BaseResponse<LiveListBean>

    @POST
    suspend fun getLiveListPage(@Url url: String, @Body body: CommonRequestBody): BaseResponse<PageVO<LiveListBean>>

    @POST("message-biz/page")
    suspend fun getMessageBizPage(@Body body: CommonRequestBody): BaseResponse<PageVO<MsgBean>>

    @POST("message-read-statistics/get")
    suspend fun getMessageReadStatistics(@Body body: CommonRequestBody): BaseResponse<MsgStaticsBean>

    /**
     * Has no parameters, so the whole music list comes back in one response.
     */
    @GET("music/list")
    suspend fun getMusicList(): BaseResponse<List<MusicListBean>>

    @POST("order/detail")
    suspend fun getOrderDetail(@Body body: CommonRequestBody): BaseResponse<OrderDetailsBean>

    /**
     * Place POIs use three request types: PlacePoiRequestBean here and in savePlacePoi,
     * PlacePoiListRequestBean for getPlacePoiPage, and CreatePlaceRequestBean for createPlace,
     * which, like this call, returns a PlacePoiBean.
     */
    @POST("place-poi/detail")
    suspend fun getPlacePoiDetail(@Body body: PlacePoiRequestBean): BaseResponse<PlacePoiBean>

    @POST("place-poi/page")
    suspend fun getPlacePoiPage(@Body body: PlacePoiListRequestBean): BaseResponse<PageVO<PlacePoiBean>>

    @POST("poi-action-comment/page")
    suspend fun getPoiActionCommentPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PersonalCommonBean>>

    @POST("poi-comment/page")
    suspend fun getPoiCommentPage(@Body body: ArticleActionRequestBody): BaseResponse<HeadquartersPageVO<ArticleCommentVO>>

    @POST("poi/detail")
    suspend fun getPoiDetail(@Body body: CommonRequestBody): BaseResponse<PoiBean>

    @POST("recommend-text/list")
    suspend fun getRecommendTextList(@Body body: CommonRequestBody): BaseResponse<List<SearchRecommendData>>

    @POST("recommended-poi/page")
    suspend fun getRecommendedPoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PoiBean>>

    @POST("recommended-routes/get")
    suspend fun getRecommendedRoutes(@Body body: CommonRequestBody): BaseResponse<List<PathRecommendBean>>

    @POST("root-comment/page")
    suspend fun getRootCommentPage(@Body body: CommonRequestBody): BaseResponse<PathCommentPageVO<PathCommentBean>>

    @POST("route-collection/page")
    suspend fun getRouteCollectionPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PathDetailBean>>

    @POST("route-comment-message/page")
    suspend fun getRouteCommentMessagePage(@Body body: CommonRequestBody): BaseResponse<PageVO<PathReCommentBean>>

    @POST("route-comment/page")
    suspend fun getRouteCommentPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PathCommentBean>>

    @POST("route-cooperate/page")
    suspend fun getRouteCooperatePage(@Body body: CommonRequestBody): BaseResponse<PageVO<PathInviteRouteCooperateBean>>

    @POST("route-created/page")
    suspend fun getRouteCreatedPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PathDetailBean>>

    /**
     * Day, month and year stats share PathStatListBean; getRouteTotalStats returns a separate
     * PathStatTotalBean.
     */
    @POST("route-day/stats")
    suspend fun getRouteDayStats(@Body body: CommonRequestBody): BaseResponse<PathStatListBean>

    @POST("route/detail")
    suspend fun getRouteDetail(@Body body: CommonRequestBody): BaseResponse<PathDetailBean>

    @POST("route-history/page")
    suspend fun getRouteHistoryPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PathHistoryBean>>

    @POST("route-invite/detail")
    suspend fun getRouteInviteDetail(@Body body: CommonRequestBody): BaseResponse<PathInviteBean>

    @POST("route-month/stats")
    suspend fun getRouteMonthStats(@Body body: CommonRequestBody): BaseResponse<PathStatListBean>

    @POST("route-play/detail")
    suspend fun getRoutePlayDetail(@Body body: CommonRequestBody): BaseResponse<PathPlayBean>

    @POST("route-play/page")
    suspend fun getRoutePlayPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PathPlayBean>>

    @POST("route-total/stats")
    suspend fun getRouteTotalStats(@Body body: CommonRequestBody): BaseResponse<PathStatTotalBean>

    /**
     * Returns the same PathStatusBean as requestPathRouteStatus, which is a GET with no body.
     */
    @POST("route-user/state")
    suspend fun getRouteUserState(@Body body: CommonRequestBody): BaseResponse<PathStatusBean>

    @POST("route-year/stats")
    suspend fun getRouteYearStats(@Body body: CommonRequestBody): BaseResponse<PathStatListBean>

    @POST("sakura/home")
    suspend fun getSakuraHome(@Body body: CommonRequestBody): BaseResponse<SakuraFestivalBean>

    @POST("sakura-poi/page")
    suspend fun getSakuraPoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PoiBean>>

    /**
     * The only call taking a SatelliteListRequestBody; getTleOrbit fetches orbit points separately
     * through its own address.
     */
    @POST("satellite/list")
    suspend fun getSatelliteList(@Body body: SatelliteListRequestBody): BaseResponse<SatelliteListResponseBean>

    @POST("scenic-spot/detail")
    suspend fun getScenicSpotDetail(@Body body: TravelRequestBody?): BaseResponse<ScenicSpotBean>

    /**
     * Page entries are typed nullable, so code reading the list has to handle null ScenicSpotBean
     * items.
     */
    @POST("scenic-spot/page")
    suspend fun getScenicSpotPage(@Body body: TravelRequestBody?): BaseResponse<PageVO<ScenicSpotBean?>>

    @POST("system-message/detail")
    suspend fun getSystemMessageDetail(@Body body: CommonRequestBody): BaseResponse<MsgSystemDetailBean>

    @POST("system-message/page")
    suspend fun getSystemMessagePage(@Body body: CommonRequestBody): BaseResponse<MsgSystemListBean>

    @POST("target-poi/count")
    suspend fun getTargetPoiCount(@Body body: CommonRequestBody): BaseResponse<Int>

    @POST("target-poi/page")
    suspend fun getTargetPoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PoiBean>>

    @POST("target-user/info")
    suspend fun getTargetUserInfo(@Body body: CommonRequestBody): BaseResponse<TargetUserDetailBean>

    /**
     * Every query parameter is nullable, and Retrofit omits null ones. With only step set to 60,
     * the request carries just step=60, the Int being sent as its decimal string.
     */
    @GET
    suspend fun getTleOrbit(@Url url: String, @Query("tleLineOne") tleLineOne: String?, @Query("tleLineTwo") tleLineTwo: String?, @Query("startTime") startTime: String?, @Query("endTime") endTime: String?, @Query("step") step: Int?): BaseResponse<List<TGOrbitBean>>

    /**
     * Same nullable-body rule as getScenicSpotDetail: a null CommonRequestBody makes Retrofit
     * throw instead of sending an empty body.
     */
    @POST("travel-area/detail")
    suspend fun getTravelAreaDetail(@Body body: CommonRequestBody?): BaseResponse<TravelAreaDetailBean>

    /**
     * Both the body and the page entries are nullable types here, so TravelAreaList entries may be
     * null.
     */
    @POST("travel-area/page")
    suspend fun getTravelAreaPage(@Body body: CommonRequestBody?): BaseResponse<PageVO<TravelAreaList?>>

    @POST("travel-poi/page")
    suspend fun getTravelPoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PoiBean>>

    @POST("treasure/count")
    suspend fun getTreasureCount(@Body body: CommonRequestBody): BaseResponse<Int>

    /**
     * Detail and both treasure pages share CollectionDetailBean, so an item from either page has
     * the same shape as a detail result.
     */
    @POST("treasure/detail")
    suspend fun getTreasureDetail(@Body body: CommonRequestBody): BaseResponse<CollectionDetailBean>

    @POST("treasure-original/page")
    suspend fun getTreasureOriginalPage(@Body body: CommonRequestBody): BaseResponse<PageVO<CollectionDetailBean>>

    @POST("treasure/page")
    suspend fun getTreasurePage(@Body body: CommonRequestBody): BaseResponse<PageVO<CollectionDetailBean>>

    /**
     * Returns the UserDetailBean type that saveUserInfo and updateUserInfo take, so a fetched
     * profile can be changed and sent back.
     */
    @POST("user/info")
    suspend fun getUserInfo(@Body body: CommonRequestBody): BaseResponse<UserDetailBean>

    @POST("ve-poi/page")
    suspend fun getVePoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PoiBean>>

    @POST("vip-commodity/page")
    suspend fun getVipCommodityPage(@Body body: CommonRequestBody): BaseResponse<PageVO<VirtualCommodityBean>>

    @POST("vip/info")
    suspend fun getVipInfo(@Body body: CommonRequestBody): BaseResponse<UserVipBean>

    @POST("voice-explanation-center-around/get")
    suspend fun getVoiceExplanationCenterAround(@Body body: CenterAroundRequestBean): BaseResponse<CenterAroundResponseBeanV3>

    @POST("vr-poi/page")
    suspend fun getVrPoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PoiBean>>

    @POST("wallpaper-poi/page")
    suspend fun getWallpaperPoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PoiBean>>

    /**
     * A GET with no parameters that returns IdValuePair items as a plain list.
     */
    @GET("wdl-system-configs/get")
    suspend fun getWdlSystemConfigs(): BaseResponse<List<IdValuePair>>

    @POST("wdl-version/info")
    suspend fun getWdlVersionInfo(@Body body: CommonRequestBody): BaseResponse<RawData>

    /**
     * Paired with completeFileUpload: both send and receive FileUploadCommonBean.
     */
    @POST("file-upload/init")
    suspend fun initFileUpload(@Body body: FileUploadCommonBean): BaseResponse<FileUploadCommonBean>

    @POST("cooperate-member/kick")
    suspend fun kickCooperateMember(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("user/login")
    suspend fun loginUser(@Body body: LoginRequestBody): BaseResponse<LoginBean>

    /**
     * Sends a OneKeyLoginRequestBody, the body type of oneKeyLogin rather than the
     * LoginRequestBody of loginUser, and returns only a String.
     */
    @POST("user/logout")
    suspend fun logoutUser(@Body body: OneKeyLoginRequestBody): BaseResponse<String>

    @POST("we-chat/login")
    suspend fun loginWeChat(@Body body: LoginRequestBody): BaseResponse<LoginBean>

    @POST("group-read/mark")
    suspend fun markGroupRead(@Body body: CommonRequestBody): BaseResponse<String>

    @POST("one-key-login")
    suspend fun oneKeyLogin(@Body body: OneKeyLoginRequestBody): BaseResponse<LoginBean>

    @POST("poi/query-page")
    suspend fun queryPoiPage(@Body body: CommonRequestBody): BaseResponse<PageVO<PoiBean>>

    /**
     * Sends a RouteTrackRecord and returns a plain list of PathDetailBean rather than a page.
     */
    @POST("route-map/query")
    suspend fun queryRouteMap(@Body body: RouteTrackRecord): BaseResponse<List<PathDetailBean>>

    @POST("by-tel-or-mail/register")
    suspend fun registerByTelOrMail(@Body body: LoginRequestBody): BaseResponse<LoginBean>

    @POST("device-extend/register")
    suspend fun registerDeviceExtend(@Body body: DeviceExtendReq): BaseResponse<String>

    @POST("comment/remove")
    suspend fun removeComment(@Body body: ArticleActionRequestBody): BaseResponse<Boolean>

    @POST("comment-reply/remove")
    suspend fun removeCommentReply(@Body body: ArticleActionRequestBody): BaseResponse<Boolean>

    @POST("favorite-poi/remove")
    suspend fun removeFavoritePoi(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("flight-record/remove")
    suspend fun removeFlightRecord(@Body body: FlightRecordPageQuery): BaseResponse<Boolean>

    @POST("poi-like/remove")
    suspend fun removePoiLike(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("route-comment/remove")
    suspend fun removeRouteComment(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("route-play/remove")
    suspend fun removeRoutePlay(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("ad/report")
    suspend fun reportAd(@Body body: AdReport): BaseResponse<Boolean>

    /**
     * requestLoginToken, sendVerifyCode and sendCommonVerifyCode all send a LoginRequestBody and
     * return a String.
     */
    @POST("login-token/request")
    suspend fun requestLoginToken(@Body body: LoginRequestBody): BaseResponse<String>

    /**
     * A GET with no parameters; its result type matches getRouteUserState.
     */
    @GET("path-route/request-status")
    suspend fun requestPathRouteStatus(): BaseResponse<PathStatusBean>

    @POST("blacklist/save")
    suspend fun saveBlacklist(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("browse-action/save")
    suspend fun saveBrowseAction(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("comment/save")
    suspend fun saveComment(@Body body: ArticleActionRequestBody): BaseResponse<Boolean>

    @POST("comment-reply/save")
    suspend fun saveCommentReply(@Body body: ArticleActionRequestBody): BaseResponse<Boolean>

    /**
     * The four saveCooperatePlay info, route, track and type calls share RouteTrackRecord and a
     * Boolean result; saveCooperatePlayRes differs, taking a PathResRequestBody.
     */
    @POST("cooperate-play/save-info")
    suspend fun saveCooperatePlayInfo(@Body body: RouteTrackRecord): BaseResponse<Boolean>

    @POST("cooperate-play-res/save")
    suspend fun saveCooperatePlayRes(@Body body: PathResRequestBody): BaseResponse<Boolean>

    @POST("cooperate-play-route/save")
    suspend fun saveCooperatePlayRoute(@Body body: RouteTrackRecord): BaseResponse<Boolean>

    @POST("cooperate-play-track/save")
    suspend fun saveCooperatePlayTrack(@Body body: RouteTrackRecord): BaseResponse<Boolean>

    @POST("cooperate-play-type/save")
    suspend fun saveCooperatePlayType(@Body body: RouteTrackRecord): BaseResponse<Boolean>

    @POST("download-action/save")
    suspend fun saveDownloadAction(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("favorite-poi/save")
    suspend fun saveFavoritePoi(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Returns a FeedbackBean, the same type that was sent, as saveReport does with PoiReportBean.
     */
    @POST("feedback/save")
    suspend fun saveFeedback(@Body body: FeedbackBean): BaseResponse<FeedbackBean>

    @POST("ignored-comment/save")
    suspend fun saveIgnoredComment(@Body body: ArticleActionRequestBody): BaseResponse<Boolean>

    @POST("like/save")
    suspend fun saveLike(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("new-route-play/save")
    suspend fun saveNewRoutePlay(@Body body: PathNewRoutePlayBean): BaseResponse<PathNewRoutePlayBean>

    @POST("place-poi/save")
    suspend fun savePlacePoi(@Body body: PlacePoiRequestBean): BaseResponse<Boolean>

    @POST("push-config/save")
    suspend fun savePushConfig(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("report/save")
    suspend fun saveReport(@Body body: PoiReportBean): BaseResponse<PoiReportBean>

    @POST("route-collection/save")
    suspend fun saveRouteCollection(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Sends and returns a PathCommentBean, the element type of the route comment pages, so the
     * result has the same shape as listed comments.
     */
    @POST("route-comment/save")
    suspend fun saveRouteComment(@Body body: PathCommentBean): BaseResponse<PathCommentBean>

    /**
     * saveRouteDetail and saveRoutePlay both send and return a PathDetailBean, the type
     * getRouteDetail returns.
     */
    @POST("route/save-detail")
    suspend fun saveRouteDetail(@Body body: PathDetailBean): BaseResponse<PathDetailBean>

    @POST("route-play/save")
    suspend fun saveRoutePlay(@Body body: PathDetailBean): BaseResponse<PathDetailBean>

    @POST("user-config/save")
    suspend fun saveUserConfig(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("user/save-info")
    suspend fun saveUserInfo(@Body body: UserDetailBean): BaseResponse<Boolean>

    /**
     * Sends a PublishDynamicRequestBody and returns a PoiBean.
     */
    @POST("user-poi/save")
    suspend fun saveUserPoi(@Body body: PublishDynamicRequestBody): BaseResponse<PoiBean>

    @POST("common-verify-code/send")
    suspend fun sendCommonVerifyCode(@Body body: LoginRequestBody): BaseResponse<String>

    /**
     * Returns a ChatDataBean, the element type of getChatGroupList, so the sent message has the
     * same shape as listed ones.
     */
    @POST("group-message/send")
    suspend fun sendGroupMessage(@Body body: SendMessageBean): BaseResponse<ChatDataBean>

    @POST("verify-code/send")
    suspend fun sendVerifyCode(@Body body: LoginRequestBody): BaseResponse<String>

    @POST("cooperate-play/start")
    suspend fun startCooperatePlay(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("route-cooperate-play/start")
    suspend fun startRouteCooperatePlay(@Body body: RouteTrackRecord): BaseResponse<Boolean>

    @POST("common-request/submit")
    suspend fun submitCommonRequest(@Body body: CommonRequestBody): BaseResponse<CommonRequestBody>

    @POST("route/submit")
    suspend fun submitRoute(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("route-change/submit")
    suspend fun submitRouteChange(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * A GET with no parameters, unlike bindWeChat, which POSTs a LoginRequestBody.
     */
    @GET("we-chat/unbind")
    suspend fun unbindWeChat(): BaseResponse<String>

    /**
     * Takes a FlightRecordResult, not the FlightSegmentRequest of createFlightRecord, and returns
     * a FlightRecord.
     */
    @POST("flight-record/update")
    suspend fun updateFlightRecord(@Body body: FlightRecordResult): BaseResponse<FlightRecord>

    /**
     * updatePoi and removePoi both send a CommonRequestBody and return only a Boolean.
     */
    @POST("poi/update")
    suspend fun updatePoi(@Body body: CommonRequestBody): BaseResponse<Boolean>

    @POST("poi/remove")
    suspend fun removePoi(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Returns a CommonRequestBody, whereas saveUserInfo, taking the same UserDetailBean, returns a
     * Boolean.
     */
    @POST("user/update-info")
    suspend fun updateUserInfo(@Body body: UserDetailBean): BaseResponse<CommonRequestBody>
}
