package com.bratetra.galnenia.activity.path

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import app.bean.LocationRecord
import app.bean.PathResource
import app.cache.RecordStore
import app.common.UserSession
import app.util.AppLogger
import app.util.FileUploader
import app.util.ImageFileUtil
import app.util.PermissionHelper
import app.util.ToastHelper
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.PathGroupMemberBean
import com.bratetra.galnenia.bean.path.PathPictureBean
import com.bratetra.galnenia.bean.path.PathResRequestBody
import com.bratetra.galnenia.bean.path.PathVideoBean
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PathFollowActivity : BaseVMActivity<ActivityPathFollowBinding, PathFollowViewModel>() {

    override fun init() {


    }

    /**
     * 调用资源选择器
     * @param latLng 位置
     */
    private fun callPickMedia(latLng: LatLng) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.getInstance())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(9)
            .setMaxVideoSelectNum(1)
            .setImageSpanCount(4)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // 结果回调
                    result?.forEach {
                        // Each selected item uploads in its own IO coroutine, so the items run in
                        // parallel and may finish in a different order than they were selected.
                        lifecycleScope.launch(Dispatchers.IO) {
                            uploadMediaSuspend(it, latLng)
                        }
                    }
                }

                override fun onCancel() {
                    // 取消
                }

            })
    }

    /**
     * 上传媒体资源文件
     * @param media SDK的媒体实体
     * @param latLng 媒体对应的经纬度
     */
    private suspend fun uploadMediaSuspend(media: LocalMedia, latLng: LatLng) {
        val result = FileUploader.upload(media.realPath)
        AppLogger.getInstance(this)?.log("上传资源文件-url:${result?.fileDownloadUrl}")
        // If the upload returns no download URL, nothing is recorded, cached or submitted for this
        // item.
        result?.fileDownloadUrl?.let { fileUrl ->
            val coordinate = "${latLng.longitude},${latLng.latitude}"
            val url = "$fileUrl?appKey=YOUR_APP_KEY"
            // Any mime type containing "image" is type 1; every other type, including video, is
            // type 2.
            val resType = if (media.mimeType.contains("image")) 1 else 2
            val image = PathPictureBean()
            val video = PathVideoBean()
            when (resType) {
                1 -> {
                    image.url = url
                    // Bytes to kilobytes: 2048 bytes gives 2.0.
                    image.size = media.size / 1024.0
                    image.w = media.width
                    image.h = media.height
                    image.coordinate = coordinate
                }

                else -> {
                    val coverPath = ImageFileUtil.saveVideoCover(this, media.realPath)
                    val coverResult = FileUploader.upload(coverPath)
                    AppLogger.getInstance(this)?.log("上传资源文件-url:${coverResult?.fileDownloadUrl}")
                    // If the cover upload yields no URL, the cover holds only the query suffix.
                    val cover = "${coverResult?.fileDownloadUrl ?: ""}?appKey=YOUR_APP_KEY"
                    video.url = url
                    video.cover = cover
                    // Milliseconds to seconds: 1500 gives 1.5.
                    video.d = media.duration / 1000.0
                    video.size = media.size / 1024.0
                    video.coordinate = coordinate
                }
            }

            // The request carries just this one item, while pictureResList and videoResList keep
            // every item submitted so far.
            val imageList = mutableListOf<PathPictureBean>()
            val videoList = mutableListOf<PathVideoBean>()
            when (resType) {
                1 -> {
                    pictureResList.add(image)
                    imageList.add(image)
                }

                else -> {
                    videoResList.add(video)
                    videoList.add(video)
                }
            }
            val requestBody = PathResRequestBody()
            requestBody.routeCooperateId = cooperate?.routeCooperateId
            requestBody.resImageList = imageList
            requestBody.resVideoList = videoList

            val resource = PathResource()
            resource.resType = resType
            // Both beans are always set; the one not matching resType stays empty, so readers must
            // check resType first.
            resource.resImage = image
            resource.resVideo = video
            resource.index = mediaList.size
            RecordStore.save(resource)
            detailViewModel.submitRoute(requestBody, resource)
        }
    }


    private suspend fun refreshMemberMarkersSuspend() {
        // Step 1: 添加成员标记
        cooperate?.memberList?.forEach {
            mBinding.mapView.addMemberMarker(it)
        }

        // Step 2: 延时1秒
        delay(1000)

        // Step 3: 添加资源标记
        cooperate?.memberList?.forEach { member ->
            member.routePlay?.resList?.forEach { res ->
                val icon = if (res.resType == 1)
                    mBinding.mapView.memberImageIconMap[member.userId]
                else
                    mBinding.mapView.memberVideoIconMap[member.userId]

                val coordinate = if (res.resType == 1)
                    res.resImage.coordinate.split(",")
                else
                    res.resVideo.coordinate.split(",")

                val latLng = LatLng(coordinate[1].toDouble(), coordinate[0].toDouble())
                // A resource marker is only added when its owner's icon is present in the map
                // keyed by userId; otherwise it is skipped.
                icon?.let {
                    mBinding.mapView.addResMarker(latLng, it, res)
                }
            }
        }
    }

    private inner class ViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return defaultViewModelProviderFactory
        }
    }

    private inner class ViewModelStoreProvider : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return viewModelStore
        }
    }

    private inner class ContentBindingProvider(private val resId: Int) : Function0<ActivityPathFollowBinding> {
        override fun invoke(): ActivityPathFollowBinding {
            val binding = DataBindingUtil.setContentView<ActivityPathFollowBinding>(
                this@PathFollowActivity, resId
            )
            // This lets LiveData used in the layout update with this activity's lifecycle.
            binding.lifecycleOwner = this@PathFollowActivity

            return binding
        }
    }

    /**
     * Each token is a subclass, so Gson can read List<LocationRecord> from the generic superclass.
     * All three describe the same type.
     */
    class MemberListTypeToken : TypeToken<List<LocationRecord>>()
    class FailureListTypeToken : TypeToken<List<LocationRecord>>()
    class ResponseListTypeToken : TypeToken<List<LocationRecord>>()
    inner class ShareResultListener : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
            // 开始分享
        }

        /**
         * Success, error and cancel all end the same way on sharePop; they differ only in the
         * toast.
         */
        override fun onResult(platform: SHARE_MEDIA?) {
            // 分享成功
            ToastHelper.show(getString(R.string.str_share_success))
            sharePop?.dismiss()
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            ToastHelper.show(getString(R.string.str_share_fail))
            // 分享失败
            sharePop?.dismiss()
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            ToastHelper.show(getString(R.string.str_share_cancel))
            // 分享取消
            sharePop?.dismiss()
        }
    }

    inner class MemberMapCallback(
        private val bean: PathGroupMemberBean,
        private val hasFile: Ref.BooleanRef,
    ) : Callback<Any?> {
        override fun onResponse(
            call: Call<Any?>,
            response: Response<Any?>
        ) {
            if (response.isSuccessful) {
                // The map and the track state are only changed on the UI thread.
                runOnUiThread {
                    updateMembersOnMap(response)
                }
            }
        }

        override fun onFailure(call: Call<Any?>, t: Throwable) {
            // nothing
        }

        private fun updateMembersOnMap(response: Response<*>) {
            (response.body() as List<LocationRecord>?)?.let {
                mBinding.mapView.showTracks(bean, it)
                hasFile.element = true
            }
        }
    }

    inner class MyLocationListener : PermissionHelper.Callback {
        override fun onGranted() {
            // If there is no location fix yet, the picker is not opened.
            mBinding.mapView.myLocation?.let {
                callPickMedia(LatLng(it.latitude, it.longitude))
            }
        }

        override fun onDenied() {
        }
    }

    inner class RoutePlayCallback(
        private val hasFile: Ref.BooleanRef,
        private val member: PathGroupMemberBean,
    ) : Callback<Any?> {
        override fun onResponse(
            call: Call<Any?>,
            response: Response<Any?>
        ) {
            if (response.isSuccessful) {
                runOnUiThread {
                    applyRouteResponse(response)
                }
            } else {
                // The stored detail file is only a fallback while hasFile is false, meaning no
                // track list has loaded yet.
                if (!hasFile.element) {
                    val detailFile = member.routePlay?.detailFileString
                    detailFile?.let {
                        // The as? cast yields null when the JSON is not a list, and then the
                        // current points are left unchanged.
                        val list = Gson().fromJson<Any>(
                            detailFile,
                            ResponseListTypeToken().type
                        ) as? List<LocationRecord>
                        list?.let {
                            trackPoints.clear()
                            trackPoints.addAll(it)
                            callRefreshStatistics()
                            callLoadMemberTracks(true)
                        }
                    }
                }

            }
        }

        override fun onFailure(call: Call<Any?>, t: Throwable) {
            if (!hasFile.element) {
                val detailFile = member.routePlay?.detailFileString
                detailFile?.let {
                    val list = Gson().fromJson<Any>(
                        detailFile,
                        FailureListTypeToken().type
                    ) as? List<LocationRecord>
                    list?.let {
                        trackPoints.clear()
                        trackPoints.addAll(it)
                        callRefreshStatistics()
                        callLoadMemberTracks(true)
                    }
                }
            }
        }

        private fun applyRouteResponse(response: Response<*>) {
            (response.body() as List<LocationRecord>?)?.let {
                trackPoints.clear()
                trackPoints.addAll(it)
                callRefreshStatistics()
                callLoadMemberTracks(true)
                // Once set, this blocks later fallbacks to the stored detail file.
                hasFile.element = true
            }
        }

    }

    object PermissionGrantedHandler : Function1<Boolean?, Unit> {
        override fun invoke(granted: Boolean?) {
            // The session is cleared whatever value is passed, including null.
            UserSession.clearPathCache()
        }
    }
}
