/*
 * Opens the content a map move was aiming at once the move animation ends: either the audio view
 * or the POI card, depending on the POI type given at construction. It sets pending flags on the
 * activity, so that state is shared with it.
 */
package com.bratetra.galnenia.activity.earth

import androidx.lifecycle.lifecycleScope

import com.esri.arcgisruntime.geometry.Point
import com.bratetra.galnenia.bean.poi.PoiAudioBean

import app.geo.EarthController
import app.util.DateFormatter

import app.log.DebugLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AnimationEndListener(
    private val showCard: Boolean,
    private val poiType: ArcgisEarthActivity.PoiType?,
    private val activity: ArcgisEarthActivity,
    private val position: Int?,
    private val audio: PoiAudioBean?,
) : EarthController.MoveListener {

    // 动画监听
    override fun onResult(mapMoveResult: Boolean, point: Point) {
        // A failed or interrupted move does nothing, so no pending flag is set and no card opens.
        if (mapMoveResult) {
            DebugLog.e("动画结束的时间为 " + DateFormatter.format(System.currentTimeMillis()))
            if (showCard) {
                if (poiType == ArcgisEarthActivity.PoiType.POI_AUDIO_DEFAULT) {
                    activity.isAudioPending = true
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        // The delay runs in the activity's lifecycle scope on the main dispatcher,
                        // so it is cancelled if the activity is destroyed first.
                        delay(100)
                        // A null audio resets the view instead of leaving an earlier track in it.
                        if (audio != null) {
                            activity.binding.earthAudioView.setAudio(audio)
                        } else {
                            activity.binding.earthAudioView.reset()
                        }
                    }
                } else if (poiType == ArcgisEarthActivity.PoiType.POI_COMMON) {
                    activity.isPoiPending = true
                    // A null position still leaves the pending flag set but selects no card item.
                    position?.let { activity.binding.poiCard.selectPosition(it) }
                }
            }
        }
    }

}
