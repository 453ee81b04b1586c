/*
 * Counterpart of AvatarTarget for the video icon: it caches the loaded icon in the activity by
 * member id, then draws map markers for path records. For the signed-in user with playStatus below
 * 5, whichever of the two targets first finds both bitmaps cached plots every record from
 * RecordStore, image records with the avatar and video records with this icon. It then sets the
 * shared following flag so this happens only once. Otherwise it plots only the member's own video
 * resources. Markers keep their record as object and are collected in tempMarkers.
 */
package com.bratetra.galnenia.activity.path

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bratetra.galnenia.bean.path.PathMemberListBean
import app.cache.RecordStore
import app.common.UserSession
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class VideoIconTarget(
    private val activity: PathGroupActivity,
    private val member: PathMemberListBean,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Stored first so AvatarTarget can see the icon if its own load finishes later.
        activity.videoIconBitmaps[member.userId] = resource
        // A null cooperateInfo counts as 7, so it never passes this check and falls to the else
        // branch.
        if (member.userId == UserSession.userId
            && (activity.cooperateInfo?.playStatus ?: 7) < 5
        ) {
            // Once either target has plotted the records, further icon loads for this user only
            // update the cache.
            if (!activity.following) {
                val avatar = activity.avatarBitmaps[UserSession.userId]
                val videoIcon = activity.videoIconBitmaps[UserSession.userId]
                // If the avatar is still loading, nothing is drawn now; AvatarTarget runs this
                // same check when it arrives.
                if (avatar != null && videoIcon != null) {
                    // Image records are drawn with the avatar and video records with this icon;
                    // other resType values are skipped.
                    RecordStore.getAllPathResults()?.forEach {
                        when (it.resType) {
                            1 -> {
                                activity.avatarBitmaps[UserSession.userId]?.let { avatar ->
                                    val options =
                                        MarkerOptions().position(
                                            (it.resImage?.coordinate
                                                ?: "0.0,0.0").split(",")
                                                .takeIf { coordinate -> coordinate.size == 2 }
                                                ?.let { coordinate ->
                                                    LatLng(
                                                        coordinate[1].toDouble(),
                                                        coordinate[0].toDouble()
                                                    )
                                                } ?: LatLng(0.0, 0.0)
                                        ).icon(BitmapDescriptorFactory.fromBitmap(avatar))
                                    activity.aMap.addMarker(options).apply {
                                        `object` = it

                                        activity.tempMarkers.add(this)
                                    }
                                }
                            }
                            2 -> {
                                // "116.39,39.90" parses as longitude 116.39 and latitude 39.90, so
                                // LatLng(39.90, 116.39); a null coordinate or a wrong number of
                                // parts falls back to LatLng(0.0, 0.0).
                                activity.videoIconBitmaps[UserSession.userId]?.let { videoIcon ->
                                    val options =
                                        MarkerOptions().position(
                                            (it.resVideo?.coordinate
                                                ?: "0.0,0.0").split(",")
                                                .takeIf { coordinate -> coordinate.size == 2 }
                                                ?.let { coordinate ->
                                                    LatLng(
                                                        coordinate[1].toDouble(),
                                                        coordinate[0].toDouble()
                                                    )
                                                } ?: LatLng(0.0, 0.0)
                                        ).icon(BitmapDescriptorFactory.fromBitmap(videoIcon))
                                    activity.aMap.addMarker(options).apply {
                                        // The marker keeps its record as its object and joins
                                        // tempMarkers with those from AvatarTarget.
                                        `object` = it

                                        activity.tempMarkers.add(this)
                                    }
                                }
                            }
                        }
                    }

                    // Set even when RecordStore returned null or no records.
                    activity.following = true
                }
            }
        } else {
            // Other members, and the signed-in user with playStatus 5 or more, only get markers
            // for resType 2 entries; their images are drawn by AvatarTarget.
            member.routePlay?.resList?.forEach {
                when (it.resType) {
                    2 -> {
                        activity.videoIconBitmaps[member.userId]?.let { videoIcon ->
                            val options =
                                MarkerOptions().position(
                                    (it.resVideo?.coordinate
                                        ?: "0.0,0.0").split(",")
                                        .takeIf { coordinate -> coordinate.size == 2 }
                                        ?.let { coordinate ->
                                            LatLng(
                                                coordinate[1].toDouble(),
                                                coordinate[0].toDouble()
                                            )
                                        } ?: LatLng(0.0, 0.0)
                                ).icon(BitmapDescriptorFactory.fromBitmap(videoIcon))
                            activity.aMap.addMarker(options).apply {
                                `object` = it

                                activity.tempMarkers.add(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * No cleanup, so the cached icon and the added markers remain in the activity.
     */
    override fun onLoadCleared(drawable: Drawable?) {

    }
}
