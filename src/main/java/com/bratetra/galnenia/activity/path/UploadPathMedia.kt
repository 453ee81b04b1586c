/*
 * Uploads a picked image or video, then builds the server request body and a local PathResource
 * describing it and hands both to the activity's view model. Videos also have a cover frame saved
 * and uploaded. If the main upload returns no bean or no download URL, the function returns
 * without calling the view model.
 */
package com.bratetra.galnenia.activity.path

import app.common.UserSession
import app.util.AppLogger
import app.util.FileUploader
import app.util.ImageFileUtil
import com.amap.api.maps.model.LatLng
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.galnenia.bean.path.PathPictureBean
import com.bratetra.galnenia.bean.path.PathResRequestBody
import com.bratetra.galnenia.bean.path.PathVideoBean
import app.bean.PathResource

suspend fun uploadPathMedia(media: LocalMedia, activity: PathGroupActivity, latLng: LatLng) {
    val bean = FileUploader.upload(media.realPath)
    AppLogger.getInstance(activity)?.log("上传资源文件-url:${bean?.fileDownloadUrl}")
    bean ?: return
    val url = bean.fileDownloadUrl ?: return
    // Longitude comes first, the order in which the marker targets split and parse coordinates
    // back.
    val coordinate = "${latLng.longitude},${latLng.latitude}"
    val resUrl = "$url?appKey=YOUR_APP_KEY"
    // 1 = image, 2 = video
    val resType =
        if (media.mimeType.contains("image")) {
            1
        } else {
            2
        }
    val imageRes = PathPictureBean()
    val videoRes = PathVideoBean()

    if (resType == 1) {
        imageRes.url = resUrl
        // Bytes to KB: 2,048,000 bytes gives 2000.0.
        imageRes.size = media.size / 1024.0
        imageRes.w = media.width.toDouble()
        imageRes.h = media.height.toDouble()
        imageRes.coordinate = coordinate
    } else {
        val coverPath = ImageFileUtil.INSTANCE.saveVideoCover(activity, media.realPath)
        val coverBean = FileUploader.upload(coverPath)
        AppLogger.getInstance(activity)?.log("上传资源文件-url:${coverBean?.fileDownloadUrl}")
        // If the cover upload fails, coverUrl is empty and the query suffix is still appended.
        val coverUrl = coverBean?.fileDownloadUrl ?: ""
        val cover = "$coverUrl?appKey=YOUR_APP_KEY"

        videoRes.url = resUrl
        videoRes.cover = cover
        // Milliseconds to seconds: 15,500 gives 15.5.
        videoRes.d = media.duration / 1000.0
        videoRes.size = media.size / 1024.0
        videoRes.coordinate = coordinate
    }

    val imageResList = arrayListOf<PathPictureBean>()
    val videoResList = arrayListOf<PathVideoBean>()
    if (resType == 1) {
        imageResList.add(imageRes)
    } else {
        videoResList.add(videoRes)
    }

    val bodyRes = PathResRequestBody()
    bodyRes.userId = UserSession.userId
    bodyRes.routePlayId = activity.selfMember?.routePlayId
    bodyRes.resImageList = imageResList
    bodyRes.resVideoList = videoResList

    val resource = PathResource()
    resource.resType = resType
    // Both beans are attached; only the one matching resType was filled in.
    resource.resImage = imageRes
    resource.resVideo = videoRes
    // Index equals the number of resources before this one is added.
    resource.index = activity.resources.size
    activity.viewModel.uploadResource(bodyRes, resource)
}
