/*
 * Starts the explore fly for fragment.explorePoiBean using fragment.exploreFlyState. It then
 * enables the explore-again and back controls and marks the explore animation as ended.
 */
package com.bratetra.galnenia.fragment.main

import com.bratetra.galnenia.bean.poi.PoiBean
import app.log.DebugLog

internal fun exploreFlyCoroutine(
    fragment: ArcgisEarthFragment
) {
//   获取探索的点位
    val point: PoiBean? =
        fragment.explorePoiBean
    point?.let { poi ->
//        探索飞行
        fragment.binding.earthExploreView.exploreFly(
            poi,
            fragment.exploreFlyState
        )
    }

    // These steps run even when explorePoiBean is null.
    fragment.binding.earthExploreView.setExploreAgain(true)
    fragment.binding.earthExploreView.setExploreBack(true)
    fragment.isExploreAnimateEnd = true
    DebugLog.e("exploreFly isExploreAnimateEnd =${fragment.isExploreAnimateEnd}")
}
