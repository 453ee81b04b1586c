/*
 * Glide target that receives a member's avatar bitmap, caches it in the activity by user id, and
 * turns path resources into map markers. For the signed-in user while playStatus is below 5, it
 * waits until both this avatar and the video icon from VideoIconTarget are cached. It then plots
 * every stored record from RecordStore once and sets the activity's shared following flag so
 * neither target plots them again. In every other case it plots the member's own image resources
 * with the avatar. Each marker carries its resource as its object and is collected in the
 * activity's tempMarkers list.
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

class AvatarTarget(
    private val activity: PathGroupActivity,
    private val member: PathMemberListBean,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Cached before any check, so the branch below and VideoIconTarget can find this bitmap
        // even when no marker is drawn now.
        activity.avatarBitmaps[member.userId] = resource
        // A missing cooperateInfo counts as 7 and so fails the check, sending the signed-in user
        // to the else branch; playStatus 3 takes this branch, playStatus 5 does not.
        if (member.userId == UserSession.userId
            && (activity.cooperateInfo?.playStatus ?: 7) < 5
        ) {
            // Guards the one-time plotting: once following is true, later avatar loads for this
            // user only refresh the cache.
            if (!activity.following) {
                val avatar = activity.avatarBitmaps[UserSession.userId]
                val videoIcon = activity.videoIconBitmaps[UserSession.userId]
                // Both bitmaps are needed because records can be images or videos; if the video
                // icon has not arrived yet, VideoIconTarget repeats this same check when it does
                // and does the plotting instead.
                if (avatar != null && videoIcon != null) {
                    // A null result list skips the loop, but following is still set below.
                    RecordStore.getAllPathResults()?.forEach {
                        when (it.resType) {
                            1 -> {
                                // Coordinates are read as "longitude,latitude": "116.39,39.90"
                                // becomes LatLng(39.90, 116.39), while a null coordinate or a
                                // string without exactly two comma parts gives LatLng(0.0, 0.0).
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
                                        // Attaches the record itself to the marker, and
                                        // tempMarkers gathers every marker these targets add.
                                        `object` = it

                                        activity.tempMarkers.add(this)
                                    }
                                }
                            }
                            2 -> {
                                // Same parsing as the image case, but from resVideo and drawn with
                                // the video icon.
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
                                        `object` = it

                                        activity.tempMarkers.add(this)
                                    }
                                }
                            }
                        }
                    }

                    // Set whenever both bitmaps were present, even if the list was null or empty
                    // and no marker was added.
                    activity.following = true
                }
            }
        } else {
            // Other members, and the signed-in user once playStatus is 5 or more, get markers from
            // their routePlay resList; only resType 1 is plotted here, video entries are left to
            // VideoIconTarget.
            member.routePlay?.resList?.forEach {
                when (it.resType) {
                    1 -> {
                        activity.avatarBitmaps[member.userId]?.let { avatarBitmap ->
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
                                ).icon(BitmapDescriptorFactory.fromBitmap(avatarBitmap))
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
     * Nothing is released, so the cached bitmap and the markers stay in the activity.
     */
    override fun onLoadCleared(drawable: Drawable?) {

    }
}
