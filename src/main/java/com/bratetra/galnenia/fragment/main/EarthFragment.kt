package com.bratetra.galnenia.fragment.main

import android.content.Intent
import android.media.AudioManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.n1_2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.discover.ContinentDetailActivity
import com.bratetra.galnenia.activity.discover.PoiAudioDetailActivity
import com.bratetra.galnenia.activity.discover.PoiH5VRDetailActivity
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.activity.h5_webview.H5GoldShoppingActivity
import com.bratetra.galnenia.vr.ExoVRPlayActivity
import app.common.GlobalUtil
import app.common.AppConfig
import app.util.ToastHelper
import app.log.Logger2

//              地球首页控制
class EarthFragment  {

    private suspend fun statusBarStyleCoroutine(data: String) {
        val js = Gson().fromJson(data,JsonObject::class.java) as JsonObject
        val isWhite = js["isWhite"].asBoolean
        // The status bar is restyled only while the fragment is resumed. isWhite = true turns the
        // dark font off.
        if (resumed){
            // 非白底黑字模式
            ImmersionBar.with(this, false).apply {
                statusBarDarkFont(!isWhite)
                init()
                init()
            }
        }

    }

    private suspend fun showMainActivityCoroutine(show: String) {
        val js = Gson().fromJson(show,JsonObject::class.java) as JsonObject
        (context as MainActivity).setTabBottomVisible(js["show"].asBoolean)
    }

    /**
     * 保存图片
     */
    private suspend fun saveImageCoroutine(data: String) {
        val js = Gson().fromJson(data,JsonObject::class.java) as JsonObject
        val base64 = js["img"].asString
        // An empty image string reports failure with a localized message instead of attempting a
        // save.
        if (base64 == null || base64.isEmpty()) {
            invokeSendSaveImageResult(false, resources.getString(R.string.str_save_image_fail))
            return
        }
        invokeSaveImage { saveImage(base64) }
    }

    private suspend fun parseDataCoroutine(data: String) {
        val js = Gson().fromJson(data,JsonObject::class.java) as JsonObject
    }

    /**
     * 页面跳转，参数从js获取
     */
    private suspend fun pageJumpCoroutine(data: String) {
        val js = Gson().fromJson(data,JsonObject::class.java) as JsonObject
        if(js["params"] != null){
            val params = js["params"] as JsonObject
            // The POI shortcut needs both poiId and bizType. An empty poiId does not return here;
            // it falls through to the pageName handling below.
            if (params["poiId"]!= null && params["bizType"]!= null){
                val poiId = params["poiId"].asString
                val bizType = params["bizType"].asInt
                if (!poiId.isNullOrEmpty()){
                    invokeOpenPoiDetail(poiId,bizType)
                    return
                }

            }
        }
        val pageName = js["pageName"]
        if (pageName != null) {
            // pageName matching is exact and case-sensitive. A name not listed here does nothing.
            if (pageName.asString.equals("toMall")){
                H5GoldShoppingActivity.start(requireActivity(),"shop")
            } else if (pageName.asString.equals("UAV_SignUp")){
                invokeToH5UAVApplyActivity()
            }
            else if (pageName.asString.equals("SatelliteLaunch")){
                invokeToRocketVRPlayActivity()
            }
            else if (pageName.asString.equals("page.live.detail")){
                if(js["params"]!= null && (js["params"] as JsonObject)["liveId"] != null){
                    // liveId arrives as a JSON string and is parsed with toInt, so a non-numeric
                    // value throws NumberFormatException.
                    accessLiveViewModel().loadDetail((js["params"] as JsonObject)["liveId"].asString.toInt())
                }
            }else if (pageName.asString.equals("page.poi.detail")){
                if(js["params"]!= null){
                    val params = js["params"] as JsonObject
                    val bid = params["bid"]
                    val poiBizType = params["poiBizType"]
                    val coordinate = params["coordinate"]
                    if (bid!= null && poiBizType!= null  && coordinate != null){
                        // poiBizType is sent as a string and converted here. Codes 5 and anything
                        // above 7 hit the else branch and return without starting an activity.
                        val bizType = poiBizType.asString.toInt()
                        val mIntent : Intent
                        when (bizType) {
                            1 -> // 模型、图文
                                mIntent = Intent(context, PoiImageTextDetailActivity::class.java)
                            2 ->  // 视频
                                mIntent = Intent(context, PoiVideoDetailActivity::class.java)
                            3 ->  // VR视频
                                mIntent = Intent(context, ExoVRPlayActivity::class.java)
                            4 ->  // 音频
                                mIntent = Intent(context, PoiAudioDetailActivity::class.java)
                            6 ->  // VR H5
                                mIntent = Intent(context, PoiH5VRDetailActivity::class.java)
                            7 ->  // 大洲数据
                                mIntent = Intent(context, ContinentDetailActivity::class.java)
                            else -> return
                        }
                        mIntent.putExtra("poiId", bid.asString)
                        mIntent.putExtra("isFromMap", false)
                        // poiType comes from AppConfig, not from the JS payload.
                        mIntent.putExtra("poiType", AppConfig.poiType)
                        mIntent.putExtra("coordinate", coordinate.asString)
                        // NEW_TASK allows starting from a non-activity context. CLEAR_TOP closes
                        // activities above an existing instance of the target in its task.
                        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context?.startActivity(mIntent)
                    }
                }

            }else if (pageName.asString.equals("weatherLocation")){
                if(js["params"]== null){
                    return
                }
                val params = js["params"] as JsonObject
                if (params["lon"] == null || params["lat"] == null){
                    return
                }
                mBinding.weatherView.onLocationChanged()
                val lon = params["lon"].asString.toDouble()
                val lat = params["lat"].asString.toDouble()
                // loadWeather takes latitude first, the reverse of the order the values are read
                // above.
                accessWeatherViewModel().loadWeather(lat,lon)
                var township = ""
                // 乡镇
                if (js["params"].asJsonObject["township"] != null &&
                    js["params"].asJsonObject["township"].isJsonPrimitive){
                    township = js["params"].asJsonObject["township"].asString
                }
                var district = ""
                // 县区信息
                if (js["params"].asJsonObject["district"] != null &&
                    js["params"].asJsonObject["district"].isJsonPrimitive){
                    district = js["params"].asJsonObject["district"].asString
                }
                mBinding.weatherView.setAddress(district, township)
            }else if (pageName.asString.equals("page.interact.video.select")){
                accessGameViewModel().loadData()
            }else if (pageName.asString.equals("page.game.firmamentHunt")){
                GlobalUtil.checkLoginThenOpen(requireContext(),"0")
            }else if (pageName.asString.equals("ar")){
                if(js["params"]== null){
                    return
                }
                val params = js["params"] as JsonObject
                val modelId = params["id"]
                if (modelId!= null){
                    accessArGalneNiaViewModel().loadModelDetail(modelId.asString)
                }
            }
        }
    }

    private suspend fun refreshEarthCoroutine() {
        invokePublishDynamic()
    }

    /**
     * 隐藏键盘
     */
    private suspend fun hideKeyboardCoroutine() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { KeyboardUtils.v(it.window) }
    }

    /**
     * 音量变低提示，比例小于0.1
     */
    private suspend fun volumeHintCoroutine() {
        val currentAudio = n1_2.c(AudioManager.STREAM_MUSIC)
        val maxVolume = n1_2.a(AudioManager.STREAM_MUSIC)
        // Float division, for example 1 / 15 ≈ 0.067 shows the hint and 2 / 15 ≈ 0.133 does not.
        // If maxVolume is 0, the result is NaN or Infinity, the comparison is false, and no toast
        // appears.
        val ratio = currentAudio.toFloat() / maxVolume
        Logger2.e("volume--> $currentAudio, maxVolume--> $maxVolume,比例-->$ratio")
        if (ratio < 0.1) {
            ToastHelper.show(resources.getString(R.string.str_audio_volume_hint))
        }
    }

}
