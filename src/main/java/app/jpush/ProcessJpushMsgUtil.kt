/*
 * Turns a push notification payload, given as a JSON string, into a screen launch. disposeJpushMsg
 * reads the "bt" code and either starts a message, notice or point-of-interest screen itself, or,
 * for the "500500" code with a "pageCode", builds a LinkInner and hands it to openInnerLink.
 * openInnerLink maps each page code to a screen and reads that screen's arguments from an optional
 * JSON "pagePayload"; some codes are passed on to the small launcher methods below, and
 * openLiveDetail first fetches the live record in a coroutine. Many routes launch only when
 * getTopMainActivity finds MainActivity. The object holds no state, and every Intent built here
 * carries FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an Activity, plus
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.jpush

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.GlobalUtil
import app.common.UserSession
import app.log.DebugLog
import app.poi.LiveRepository
import app.common.AppConfig
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.service.JNotifyActivity
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.discover.ContinentDetailActivity
import com.bratetra.galnenia.activity.discover.PoiH5VRDetailActivity
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.earth.ArcgisMapPoiActivity
import com.bratetra.galnenia.activity.earth.ArcgisSelectPoiActivity
import com.bratetra.galnenia.activity.fly.FlightHomeActivity
import com.bratetra.galnenia.activity.fly.SelectAirlineActivity
import com.bratetra.galnenia.activity.h5_webview.H5CommonActivity
import com.bratetra.galnenia.activity.h5_webview.H5GoldShoppingActivity
import com.bratetra.galnenia.activity.h5_webview.H5PlayActivity
import com.bratetra.galnenia.activity.huzong.AudioListActivity
import com.bratetra.galnenia.activity.huzong.DiscoveryActivity
import com.bratetra.galnenia.activity.huzong.OverLookActivity
import com.bratetra.galnenia.activity.huzong.TravelListActivity
import com.bratetra.galnenia.activity.huzong.VRListActivity
import com.bratetra.galnenia.activity.huzong.YunKanLiveActivity
import com.bratetra.galnenia.activity.live.LiveDetailActivity
import com.bratetra.galnenia.activity.live.LiveNoticeActivity
import com.bratetra.galnenia.activity.live.LivePlayBackActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.message.CommentMessageActivity
import com.bratetra.galnenia.activity.message.FansMessageActivity
import com.bratetra.galnenia.activity.message.FavourAndFavoriteMessageActivity
import com.bratetra.galnenia.activity.message.MessageSystemDetailActivity
import com.bratetra.galnenia.activity.travel.ArcgisDiscoverTravelActivity
import com.bratetra.galnenia.activity.unity.UnityActivity
import com.bratetra.galnenia.bean.common_activities.LinkInner
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.vr.ExoVRPlayActivity
import com.bratetra.galnenia.vr.RocketVRPlayActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ProcessJpushMsgUtil {

    /**
     * 处理极光推送消息
     */
    @JvmStatic
    fun disposeJpushMsg(context: Context, data: String = "", firstBoot: Boolean) {
        // The raw payload is logged before parsing, so a payload that then fails to parse can
        // still be seen in the log.
        DebugLog.e("JPushInterface disposeJpushMsg $data")
        // Every failure below, including a malformed or empty payload, a missing key read without
        // a null check, or an exception from startActivity, is caught and logged here. When that
        // happens, the badge reset at the end is skipped too.
        try {
            val gson = Gson()
            // The payload is parsed into a generic JsonObject rather than a typed class, so every
            // key is looked up by name and may be absent. In Gson, getAsJsonPrimitive returns null
            // for a missing key but throws ClassCastException when the key holds an object or an
            // array.
            val jsonObject = gson.fromJson(
                data,
                JsonObject::class.java
            )

            // An absent "bt" leaves this empty, which matches none of the contains checks below,
            // so no screen opens and only the badge reset runs.
            var bt = ""
            if (jsonObject.getAsJsonPrimitive("bt") != null) {
                bt = jsonObject.getAsJsonPrimitive("bt").asString
            }
            when {
                /* bt:
                        100101 评论消息：点击跳转评论和@页
                        100102 获赞消息：点击跳转到点赞和收藏页面
                        100103 收藏进展：点击跳转到点赞和收藏页面
                        100105 新增粉丝：点击跳转到粉丝列表页
                */

                bt.contains("500101") -> {
                    // The branches test bt with contains, not equality, and the when takes the
                    // first match, so their order decides the result: a bt of "500101,100101"
                    // opens only the notice detail. If "bid" is absent this branch does nothing,
                    // and the badge is still reset.
                    jsonObject.getAsJsonPrimitive("bid")?.let {
                            //跳转到通知详情
                            var bid = it.asString
                            val jumpI = Intent(context, MessageSystemDetailActivity::class.java)
                            jumpI.putExtra("detailId", bid)
                            jumpI.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            context.startActivity(jumpI)
                    }
                }
                bt.contains("100101") -> {
                    //跳转到评论或者@页
                    val jumpI = Intent(context, CommentMessageActivity::class.java)
                    jumpI.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(jumpI)
                }
                bt.contains("100102") -> {
                    //跳转到点赞和收藏页面
                    val jumpI = Intent(context, FavourAndFavoriteMessageActivity::class.java)
                    // The 100102 and 100103 codes open the same screen and differ only in this
                    // "type" extra, 1 here and 2 below.
                    jumpI.putExtra("type", 1)
                    jumpI.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(jumpI)
                }
                bt.contains("100103") -> {
                    //跳转到点赞和收藏页面
                    val jumpI = Intent(context, FavourAndFavoriteMessageActivity::class.java)
                    jumpI.putExtra("type", 2)
                    jumpI.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(jumpI)
                }
                bt.contains("100105") -> {
                    //跳转到粉丝列表
                    val jumpI = Intent(context, FansMessageActivity::class.java)
                    jumpI.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(jumpI)
                }
                bt.contains("100110") || bt.contains("500202") -> {
                    // The outer two lets only check that bid and poiBizType are present; the inner
                    // two read the same keys again as strings. A launch needs both keys.
                    jsonObject.getAsJsonPrimitive("bid")?.let {
                        jsonObject.getAsJsonPrimitive("poiBizType")?.let {
                            jsonObject.getAsJsonPrimitive("bid")?.asString?.let { bid ->
                                jsonObject.getAsJsonPrimitive("poiBizType")?.asString?.let { poiBizType ->
                                    val coordinate =
                                        jsonObject.getAsJsonPrimitive("coordinate").asString
                                    // 跳转到poi详情
                                    val jumpPoiI: Intent? = when (poiBizType) {
                                        "1" -> Intent(context, PoiImageTextDetailActivity::class.java)
                                        "2" -> Intent(context, PoiVideoDetailActivity::class.java)
                                        "3" -> Intent(context, ExoVRPlayActivity::class.java)
                                        "4" -> Intent(context, ArcgisMapPoiActivity::class.java)
                                        else -> null
                                    }
                                    // poiBizType is compared as a string, and only "1" to "4" give
                                    // an Intent. Any other value, including "6" or "7", which
                                    // openInnerLink does accept, yields null, so nothing launches.
                                    jumpPoiI?.let {
                                        it.putExtra("poiId", bid)
                                        // Type "4" gets isAudio instead of isFromMap and poiType.
                                        // For example, poiBizType "2" with bid "12" sends poiId
                                        // "12", isFromMap=false, poiType from AppConfig and the
                                        // coordinate to PoiVideoDetailActivity.
                                        if(poiBizType == "4"){
                                            it.putExtra("isAudio", true)
                                        }else{
                                            it.putExtra("isFromMap", false)
                                            it.putExtra("poiType", AppConfig.poiType)
                                        }
                                        it.putExtra("coordinate", coordinate)
                                        it.flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        context.startActivity(it)
                                    }
                                }

                            }
                        }
                    }
                }
                bt.contains("100120") -> {
                    val handJump: Intent
                    // Opens H5PlayActivity without an actId extra, unlike the page.challenge
                    // route, which forwards one through toH5PlayActivity.
                    handJump = Intent(context, H5PlayActivity::class.java)
                    handJump.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(handJump)
                }

                // The pageCode check is part of the branch condition, so a "500500" push without
                // pageCode matches no branch and goes straight to the badge reset.
                bt.contains("500500") && jsonObject.getAsJsonPrimitive("pageCode") != null -> {
                    // Only pageCode and pagePayload are copied in; other LinkInner fields, such as
                    // airplane, keep whatever the LinkInner constructor gives them.
                    val linkInner = LinkInner()

                    linkInner.pageCode = jsonObject.getAsJsonPrimitive("pageCode").asString

                    jsonObject.getAsJsonPrimitive("pagePayload")?.let {
                        // The payload travels as a string here and is parsed into JSON only inside
                        // openInnerLink.
                        linkInner.pagePayload = it.asString
                    }

                    // The try around this call catches exceptions that openInnerLink throws
                    // synchronously, such as a failed payload parse or a non-numeric id. Work
                    // started inside openLiveDetail's coroutine is outside it.
                    openInnerLink(context, linkInner, firstBoot)
                }
            }

            // Resets the launcher badge to zero after handling, whichever branch ran, including
            // when none ran.
            JPushInterface.setBadgeNumber(context, 0)
        } catch (throwable: Throwable) {
            DebugLog.e("JPushInterface disposeJpushMsg error: ${throwable.stackTraceToString()}")
        }
    }

    /**
     * 跳转到内部页面
     */
    fun openInnerLink(context: Context, linkInner: LinkInner, firstBoot: Boolean) {
        // Logs and returns when pageCode is null. Otherwise it dispatches on the exact page code
        // string, and a code with no branch below does nothing.
        linkInner.pageCode?.let {
            DebugLog.e("pageCode = $it")

            val pageCode = linkInner.pageCode

            // The payload stays null when the payload string is null or empty. This var is
            // assigned inside a lambda, so Kotlin cannot smart-cast it, which is why the branches
            // below still use ?. after checking it for null.
            var pagePayload: JsonObject? = null
            if (!linkInner.pagePayload.isNullOrEmpty()) {
                val pagePayloadString = linkInner.pagePayload
                pagePayloadString?.let {
                    val gson = Gson()
                    // Every backslash is removed before parsing, so an escaped payload such as
                    // {\"liveId\":\"7\"} becomes {"liveId":"7"}; backslashes inside values are
                    // removed as well. A parse error is not caught here and goes to the caller.
                    pagePayload = gson.fromJson(
                        it.replace("\\", ""),
                        JsonObject::class.java
                    )
                }
            }

            when (pageCode) {
                // 跳转到 app 首页
                "page.index" -> {
                    // getTopMainActivity serves only as a gate: its result is not used, and when
                    // it returns null this branch neither launches nor logs. The same pattern
                    // holds for the other tab routes.
                    if (getTopMainActivity() != null) {
                        DebugLog.e("通知内部页跳转 -> App首页")
                        val appHomeI: Intent = Intent(context, MainActivity::class.java)
                        appHomeI.putExtra("path", "earth")
                        appHomeI.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(appHomeI)
                    }
                }
                // 跳转到 Tab 发现页
                "page.tab.discover" -> {
                    if (getTopMainActivity() != null) {
                        DebugLog.e("通知内部页跳转 -> Tab发现页")
                        val discoverI: Intent = Intent(context, DiscoveryActivity::class.java)
                        discoverI.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(discoverI)
                    }
                }
                // 跳转到标注发布页
                "page.poi.publish" -> {
                    // Unlike the tab routes, this route does not check getTopMainActivity before
                    // launching.
                    DebugLog.e("通知内部页跳转 -> 标注发布页")
                    publishDynamic(context)
                }
                // 跳转到poi详情
                "page.poi.detail" -> {
                    // Without a parsed payload this route does nothing.
                    pagePayload?.let { payload ->
                        val poiId = payload.getAsJsonPrimitive("bid")
                        val poiBizType = payload.getAsJsonPrimitive("poiBizType")
                        val coordinate = payload.getAsJsonPrimitive("coordinate")
                        val poiStyle = payload.getAsJsonPrimitive("poiStyle")
                        // A poiStyle of "discovery" takes precedence over the type dispatch. It
                        // needs only bid and a found MainActivity, and opens MainActivity with
                        // path "explore" and the poiId.
                        if (poiStyle != null && poiStyle.asString == "discovery") {
                            if (poiId != null && getTopMainActivity() != null) {
                                DebugLog.e("跳探索界面")
                                val appHomeI: Intent = Intent(context, MainActivity::class.java)
                                appHomeI.putExtra("path", "explore")
                                appHomeI.putExtra("poiId", poiId.asString)
                                appHomeI.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                context.startActivity(appHomeI)
                            }
                        } else if (poiId != null && poiBizType != null && coordinate != null) {
                            // 跳转到poi详情
                            val jumpPoiI = when (poiBizType.asString.toInt()) {
                                // poiBizType goes through toInt, so a non-numeric value throws
                                // NumberFormatException out of this method. The values 1 to 4, 6
                                // and 7 are mapped; 5 or any other number yields null and no
                                // launch. This route does not check for MainActivity.
                                1 -> Intent(context, PoiImageTextDetailActivity::class.java)
                                2 -> Intent(context, PoiVideoDetailActivity::class.java)
                                3 -> Intent(context, ExoVRPlayActivity::class.java)
                                4 -> Intent(context, ArcgisMapPoiActivity::class.java)
                                6 -> Intent(context, PoiH5VRDetailActivity::class.java)
                                7 -> Intent(context, ContinentDetailActivity::class.java)
                                else -> null
                            }
                            jumpPoiI?.let {
                                it.putExtra("poiId", poiId.asString)
                                it.putExtra("coordinate", coordinate.asString)
                                // As in disposeJpushMsg, type 4 gets isAudio and the other types
                                // get isFromMap=false and poiType. For example, bid "12",
                                // poiBizType "7" and a coordinate open ContinentDetailActivity
                                // with poiId "12", that coordinate, isFromMap=false and
                                // AppConfig.poiType.
                                if(poiBizType.asString.toInt() == 4){
                                    it.putExtra("isAudio", true)
                                }else{
                                    it.putExtra("isFromMap", false)
                                    it.putExtra("poiType", AppConfig.poiType)
                                }
                                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                context.startActivity(it)
                            }
                        }
                    }
                }
                // 跳转到直播详情
                "page.live.detail" -> {
                    var liveId: String
                    if (pagePayload != null) {
                        // The liveId string goes through toInt, so "42" becomes 42, while a
                        // non-numeric value throws NumberFormatException before openLiveDetail is
                        // reached. A missing liveId does nothing.
                        pagePayload?.getAsJsonPrimitive("liveId")?.let {
                            liveId = it.asString
                            openLiveDetail(context, liveId.toInt())
                        }
                    }
                }
                //跳转到vr列表
                "page.tab.vr" -> {
                    if (getTopMainActivity() != null) {
                        DebugLog.e("通知内部页跳转 -> Tab vr 页")
                        val taVrI: Intent = Intent(context, VRListActivity::class.java)
                        taVrI.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(taVrI)
                    }
                }
                //跳转到互动视频
                "page.interact.video" -> {
                    var itemId: String
                    if (pagePayload != null) {
                        pagePayload?.getAsJsonPrimitive("itemId")?.let {
                            itemId = it.asString
                            // The itemId becomes the "id" extra of RocketVRPlayActivity;
                            // page.htSatellite below calls the same method without one.
                            toRocketVRPlayActivity(context, itemId)
                        }
                    }
                }
                //跳转到云瞰直播界面
                "page.tab.live" -> {
                    if (getTopMainActivity() != null) {
                        DebugLog.e("通知内部页跳转 -> Tab 云瞰")
                        val tabLiveI: Intent = Intent(context, YunKanLiveActivity::class.java)
                        tabLiveI.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(tabLiveI)
                    }
                }
                //跳转到Ar模型详情
                "page.ar.model.detail" -> {
                    var modelId: String
                    if (pagePayload != null) {
                        // The ?: run at the end of this chain logs when modelId is missing. When
                        // modelId is present but no MainActivity is found, only the failure log is
                        // written.
                        pagePayload?.getAsJsonPrimitive("modelId")?.let {
                            modelId = it.asString
                            if (getTopMainActivity() != null) {
                                DebugLog.e("ar打开成功")
                                val arJump: Intent = Intent(context, MainActivity::class.java)
                                arJump.putExtra("path", "ar")
                                arJump.putExtra("modelId", modelId)
                                arJump.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                context.startActivity(arJump)
                            } else {
                                DebugLog.e("ar打开失败")
                            }
                        } ?: kotlin.run {
                            DebugLog.e("modelId 为 null")
                        }
                    }
                }
                //跳转到Tab旅游页
                "page.tab.travel" -> {
                    if (getTopMainActivity() != null) {
                        DebugLog.e("通知内部页跳转 -> Tab旅游页")
                        val taVrI: Intent = Intent(context, TravelListActivity::class.java)
                        taVrI.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(taVrI)
                    }
                }
                //跳转到旅游区域详情
                "page.travel.area.detail" -> {
                    var travelAreaId: String
                    if (pagePayload != null) {
                        // Opens the travel area screen without checking for MainActivity; a
                        // payload without travelAreaId does nothing.
                        pagePayload?.getAsJsonPrimitive("travelAreaId")?.let {
                            travelAreaId = it.asString
                            val taVrI: Intent = Intent(context, ArcgisDiscoverTravelActivity::class.java)
                            taVrI.putExtra("travelAreaId", travelAreaId)
                            taVrI.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            context.startActivity(taVrI)
                        }
                    }
                }
                //跳转到Tab 音频页
                "page.tab.audio" -> {
                    if (getTopMainActivity() != null) {
                        DebugLog.e("通知内部页跳转 -> Tab 音频页")
                        val tabLiveI: Intent = Intent(context, AudioListActivity::class.java)
                        tabLiveI.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(tabLiveI)
                    }
                }
                //跳转到Tab 俯瞰页
                "page.tab.overlook" -> {
                    if (getTopMainActivity() != null) {
                        DebugLog.e("通知内部页跳转 -> Tab 俯瞰")
                        val tabOverLookI: Intent = Intent(context, OverLookActivity::class.java)
                        tabOverLookI.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(tabOverLookI)
                    }
                }
                //跳转到金币商城页
                "page.shopping" -> {
                    // Goes through toH5GoldShoppingActivity, which carries the @CheckLogin
                    // annotation, instead of building the Intent inline. No MainActivity check is
                    // made.
                    DebugLog.e("通知内部页跳转 -> 金币商城页")
                    toH5GoldShoppingActivity(context)
                }
                //跳转到太空蹦蹦页
                "page.game.firmamentHunt" -> {
                    // Both game routes call GlobalUtil.toGame and differ only in the second
                    // argument, "0" here and "1" for the season route.
                    if (getTopMainActivity() != null) {
                        DebugLog.e("通知内部页跳转 -> 太空蹦蹦")
                        GlobalUtil.toGame(context,"0",true)
                    }
                }
                // 跳转到太空蹦蹦记录
                "page.game.firmamentHunt.season" -> {
                    if (getTopMainActivity() != null) {
                        DebugLog.e("通知内部页跳转 -> 太空蹦蹦记录")
                        GlobalUtil.toGame(context,"1",true)
                    }
                }
                // 跳转到寻宝游戏
                "page.game.treasureHunting" -> {
                    DebugLog.e("通知内部页跳转 -> 寻宝游戏页")
                    if (pagePayload != null) {
                        // Both gameId and gameUrl must be present, yet neither value is passed on:
                        // toGuGongGame sends the same fixed extras on every call.
                        pagePayload?.getAsJsonPrimitive("gameId")?.let {
                            pagePayload?.getAsJsonPrimitive("gameUrl")?.let {
                                toGuGongGame(context)
                            }
                        }
                    }
                }
                // 答题挑战
                "page.challenge" -> {
                    DebugLog.e("通知内部页跳转 -> 答题挑战页")
                    if (pagePayload != null) {
                        // The actId is forwarded as a string and becomes the "actId" extra of
                        // H5PlayActivity.
                        pagePayload?.getAsJsonPrimitive("actId")?.let {
                            toH5PlayActivity(context, it.asString)
                        }
                    }
                }
                // 跳转到宏图卫星页
                "page.htSatellite" -> {
                    DebugLog.e("通知内部页跳转 -> 宏图卫星发射")
                    // Called without an id, so RocketVRPlayActivity receives no "id" extra.
                    toRocketVRPlayActivity(context)
                }
                //跳转到星下点界面
                "page.starpoint" -> {
                    if (getTopMainActivity() != null) {
                        DebugLog.e("星下点界面页打开成功")
                        val starpointJump: Intent = Intent(context, MainActivity::class.java)
                        starpointJump.putExtra("path", "tiangong")
                        starpointJump.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(starpointJump)
                    } else {
                        DebugLog.e("星下点界面页打开失败")
                    }
                }
                //跳转飞行页p2
                 "page.flight.p2" -> {
                     if (getTopMainActivity() != null) {
                         DebugLog.e("模拟飞行 打开成功")
                            val flyI = Intent(context, SelectAirlineActivity::class.java)
                         // When this LinkInner comes from disposeJpushMsg, airplane is never set
                         // there, so it carries whatever LinkInner's constructor gives it.
                         flyI.putExtra("airplane",linkInner.airplane)
                         flyI.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            context.startActivity(flyI)
                     } else {
                            DebugLog.e("模拟飞行 打开失败")
                     }
                 }
                //跳转飞行页
                "page.flight" -> {
                    if (getTopMainActivity() != null) {
                        DebugLog.e("模拟飞行 打开成功")
                        val flyI = Intent(context, FlightHomeActivity::class.java)
                        flyI.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(flyI)
                    } else {
                        DebugLog.e("模拟飞行 打开失败")
                    }
                }
                //跳转 Tab 活动页
                "page.tab.activity" -> {
                    if (getTopMainActivity() != null) {
                        DebugLog.e("通知内部页跳转 -> Tab 活动页")

                        val  i = Intent(context, MainActivity::class.java)
                        // This route picks the screen through a "tab" extra, while the other
                        // MainActivity routes use a "path" extra.
                        i.putExtra("tab","ACTIVITIES")

                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(i)
                    }
                }
                //跳转天气界面
                "page.weather" -> {
                    if (getTopMainActivity() != null) {
                        DebugLog.e("通知内部页跳转 -> 天气")
                        val  i = Intent(context, MainActivity::class.java)
                        i.putExtra("path","weather")

                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(i)
                    }
                }
            }
        } ?: kotlin.run {
            // Reached when pageCode is null. The let block ends in a when used as a statement, so
            // it yields Unit, never null.
            DebugLog.e("linkInner.pageCode 为 null")
        }
    }

    /**
     * 跳转到金币商城页
     */
    @CheckLogin
    fun toH5GoldShoppingActivity(context: Context) {
        val h5Intent = Intent(context, H5GoldShoppingActivity::class.java)
        h5Intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(h5Intent)
    }

    /**
     * 跳转到H5活动页
     */
    @CheckLogin
    fun toH5PlayActivity(context: Context, actId: String? = null) {
        val i = Intent(context, H5PlayActivity::class.java)
        // The "actId" extra is added only when an id is given; without one, H5PlayActivity gets no
        // such key.
        actId?.let { i.putExtra("actId", it) }
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(i)
    }

    /**
     * Fetches the live record for id with the session token and opens a screen chosen by its
     * class_state: -1 opens the notice screen, 0 the detail screen and 1 the playback screen. Any
     * other state opens nothing.
     */
    fun openLiveDetail(context: Context, id : Int) {
        // GlobalScope.launch is not bound to any lifecycle, so the fetch can finish and start a
        // screen after the caller is gone. An exception thrown here does not reach the try in
        // disposeJpushMsg.
        GlobalScope.launch {
            val liveRepository = LiveRepository()
            // UserSession.token is read when the coroutine runs, not when openLiveDetail is
            // called.
            val res = liveRepository.fetchDetail(id, UserSession.token)

            // Only Result.Success is handled; any other Result ends silently with no screen.
            if(res is Result.Success){
                val liveDetailBean = res.data
                var poiId = ""
                // A null poiId becomes an empty string, so the "poiId" extra is present in every
                // case.
                liveDetailBean.poiId?.let { poiId = it }
                when(liveDetailBean.class_state){
                    -1 -> {
                        val liveNoticeIntent = Intent(context, LiveNoticeActivity::class.java)
                        val bundle = Bundle()
                        // The whole detail bean goes into the Bundle as a Serializable under
                        // "info". The three state branches send the same extras and differ only in
                        // the target activity.
                        bundle.putSerializable("info", liveDetailBean)
                        liveNoticeIntent.putExtras(bundle)
                        liveNoticeIntent.putExtra("poiId", poiId)
                        liveNoticeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(liveNoticeIntent)
                    }
                    0 -> {
                        val detailIntent = Intent(context, LiveDetailActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("info", liveDetailBean)
                        detailIntent.putExtras(bundle)
                        detailIntent.putExtra("poiId", poiId)
                        detailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(detailIntent)
                    }

                    1 -> {
                        val liveIntent = Intent(context, LivePlayBackActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("info", liveDetailBean)
                        liveIntent.putExtras(bundle)
                        liveIntent.putExtra("poiId", poiId)
                        liveIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(liveIntent)
                    }
                }
            }

        }
    }

    /**
     * 跳转到火箭VR播放页
     */
    @CheckLogin
    fun toRocketVRPlayActivity(context: Context, id : String? = null) {
        val i = Intent(context, RocketVRPlayActivity::class.java)
        // The "id" extra is added only when id is non-null.
        id?.let { i.putExtra("id", it) }
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(i)
    }


    /**
     * 跳转到寻宝游戏页
     */
    @CheckLogin
    fun toGuGongGame(context: Context) {
        val i = Intent(context, UnityActivity::class.java)
        // These extras are fixed, so nothing from a push payload reaches UnityActivity through
        // this method.
        i.putExtra("data", "")
        i.putExtra("unityType", "GAME")
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(i)
    }

    /**
     * 点开发布页
     */
    @CheckLogin
    fun publishDynamic(context: Context) {
        val i = Intent(context, ArcgisSelectPoiActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(i)
    }

    /**
     * 跳转到H5页
     */
    @CheckLogin
    fun toGameH5Activity(context: Context, h5Url:String, params:String) {
        // Not called from this object; h5Url and params are passed to H5CommonActivity unchanged
        // as extras.
        val i = Intent(context, H5CommonActivity::class.java)
        i.putExtra("h5Url", h5Url)
        i.putExtra("params", params)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(i)
    }

    /**
     * 获取 MainActivity：
     * 栈顶就是 MainActivity 时直接返回；
     * 否则当 activityList[0] 为 JNotifyActivity 且 activityList[1] 为 MainActivity 时返回 activityList[1]；
     * 其余情况返回 null
     */
    fun getTopMainActivity(): MainActivity? {
        //是否在MainActivity
        if (ActivityUtils.getTopActivity() is MainActivity) {
            DebugLog.e("topActivity is MainActivity")
            return ActivityUtils.getTopActivity() as MainActivity
        } else {
            // The fallback checks only the first two entries of ActivityUtils' activity list.
            // MainActivity anywhere else in the list, or after a first entry other than
            // JNotifyActivity, yields null.
            val activityList = ActivityUtils.getActivityList()
            DebugLog.e("activityList  =  ${activityList.size}")
            // With fewer than two activities the fallback is skipped and the method returns null.
            if (activityList.size >= 2) {
                DebugLog.e("activityList[0] =  ${activityList[0].componentName.className}")
                DebugLog.e("activityList[1] =  ${activityList[1].componentName.className}")
                //通知页之后是 MainActivity
                if (activityList[0] is JNotifyActivity && activityList[1] is MainActivity) {
                    return activityList[1] as MainActivity
                }
            }
        }
        // A null result makes every gated route in openInnerLink skip its launch.
        return null
    }
}
