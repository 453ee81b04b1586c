/*
 * Uploads one picked photo or video, saves it as a path resource, and puts a marker for it on the
 * map at the given location. If the upload returns no URL, the function ends and nothing is
 * stored. For a video, a cover frame is also saved and uploaded. If the cover upload fails, the
 * cover is left empty and the function goes on. The resource goes to RecordStore first, then into
 * the fragment's media lists and marker list.
 */
package com.bratetra.galnenia.fragment.main

import app.bean.PathResource
import app.cache.RecordStore
import app.util.AppLogger
import app.util.FileUploader
import app.util.ImageFileUtil
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.luck.picture.lib.entity.LocalMedia
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.path.PathPictureBean
import com.bratetra.galnenia.bean.path.PathVideoBean

suspend fun mediaUploadCoroutine(
    localMedia: LocalMedia,
    fragment: HomePathFragment,
    currentLocation: LatLng
) {
    val uploadResult = FileUploader.upload(localMedia.realPath)
    AppLogger.getInstance(fragment.requireContext())
        ?.log("上传资源文件-url:${uploadResult?.fileDownloadUrl}")
    // The log line above still runs on failure, so a failed upload logs a null URL.
    val url = uploadResult?.fileDownloadUrl ?: return
    // The coordinate is stored as "longitude,latitude", the same order the path markers split and
    // parse.
    val coordinate =
        "${currentLocation.longitude},${currentLocation.latitude}"
    val finalUrl = "$url?appKey=YOUR_APP_KEY"
    // 1：图片，2：视频
    val resType = if (localMedia.mimeType.contains("image")) 1 else 2
    val pathPictureBean = PathPictureBean()
    val pathVideoBean = PathVideoBean()
    if (resType == 1) {
        pathPictureBean.url = finalUrl
        // Divides the size by 1024, so 2048 becomes 2.0.
        pathPictureBean.size = localMedia.size / 1024.0
        pathPictureBean.w = localMedia.width
        pathPictureBean.h = localMedia.height
        pathPictureBean.coordinate = coordinate
    } else {
        val videoCoverFile = ImageFileUtil.INSTANCE.saveVideoCover(
            fragment.requireContext(), localMedia.realPath
        )
        val coverResult = FileUploader.upload(videoCoverFile)
        AppLogger.getInstance(fragment.requireContext())
            ?.log("上传资源文件-url:${coverResult?.fileDownloadUrl}")
        val coverUrl = coverResult?.fileDownloadUrl ?: ""
        // The appKey suffix is added only when a cover URL exists.
        val finalCoverUrl = if (coverUrl.isEmpty()) "" else "$coverUrl?appKey=YOUR_APP_KEY"
        pathVideoBean.url = finalUrl
        pathVideoBean.cover = finalCoverUrl
        // Divides the duration by 1000, so 4500 becomes 4.5.
        pathVideoBean.d = localMedia.duration / 1000.0
        pathVideoBean.size = localMedia.size / 1024.0
        pathVideoBean.coordinate = coordinate
    }
    // Both beans are attached. resType tells which one holds data, and the other keeps its
    // defaults.
    val pathResourceBean = PathResource().apply {
        this.resType = resType
        this.resImage = pathPictureBean
        this.resVideo = pathVideoBean
        // The index is the list size before the add, so items are numbered 0, 1, 2 in the order
        // they are added.
        this.index = fragment.mediaItems.size
    }
    RecordStore.insertPathResult(pathResourceBean)
    fragment.mediaItems.add(pathResourceBean)
    fragment.selectedMedia.add(localMedia)
    val markerOptions = MarkerOptions().position(
        com.amap.api.maps.model.LatLng(
            currentLocation.latitude,
            currentLocation.longitude
        )
    ).icon(
        BitmapDescriptorFactory.fromResource(
            if (resType == 1) R.mipmap.ic_path_picture_marker else R.mipmap.ic_path_video_marker
        )
    )
    val marker = fragment.aMap.addMarker(markerOptions)
    marker.`object` = pathResourceBean
    fragment.mediaMarkers.add(marker)
}
