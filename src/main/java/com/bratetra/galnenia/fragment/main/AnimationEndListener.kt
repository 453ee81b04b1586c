/*
 * Reacts to the end of a camera move on the earth view. Only a finished move with needsFollowUp
 * set does anything: an audio POI shows the audio panel, and a common POI selects its card in
 * poiCard. The fragment's isAudioShowing or isPoiCardShowing flag is set before the view is
 * updated.
 */
package com.bratetra.galnenia.fragment.main

import androidx.lifecycle.lifecycleScope
import com.esri.arcgisruntime.geometry.Point
import com.bratetra.galnenia.bean.poi.PoiAudioBean
import app.geo.EarthController
import app.util.DateFormatter
import app.log.DebugLog
import yf.Dispatchers
import yf.delay
import yf.launch

/**
 * position is read only for POI_COMMON and audioBean only for POI_AUDIO_DEFAULT; any other poiType
 * does nothing.
 */
internal class AnimationEndListener(
    private val needsFollowUp: Boolean,
    private val poiType: ArcgisEarthFragment.PoiDisplayType,
    private val fragment: ArcgisEarthFragment,
    private val position: Int?,
    private val audioBean: PoiAudioBean?
) : EarthController.MoveListener {
    override fun onResult(
        isFinish: Boolean,
        cameraPoint: Point
    ) {
        // An unfinished move is ignored, and cameraPoint is never read.
        if (isFinish) {
            DebugLog.e("动画结束的时间为 ${DateFormatter.format(System.currentTimeMillis())}")
            if (needsFollowUp) {
                if (poiType == ArcgisEarthFragment.PoiDisplayType.POI_AUDIO_DEFAULT) {
                    fragment.isAudioShowing = true
                    // isAudioShowing is already true when this runs, because the view update waits
                    // for delay(100) on Dispatchers.Main.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        delay(100)
                        // A null audioBean clears the audio view instead of leaving the previous
                        // audio shown.
                        audioBean?.let { bean ->
                            fragment.binding.earthAudioView.setAudio(bean)
                        } ?: fragment.binding.earthAudioView.clearAudio()
                    }
                } else  if (poiType == ArcgisEarthFragment.PoiDisplayType.POI_COMMON){
                    fragment.isPoiCardShowing = true
                    position?.let {
                        fragment.binding.poiCard.selectPosition(it)
                    }
                }

            }
        }
    }
}
