package com.bratetra.galnenia.activity.earth

import app.log.DebugLog

/**
 * Shows the explore item and target, enables the again and back controls, and marks the fly
 * animation as ended. A null item skips only the show step.
 */
internal fun ArcgisEarthActivity.exploreFly() {
    val item = exploreItem
    if (item != null) {
        binding.earthExploreView.showExplore(item, exploreTarget)
    }

    binding.earthExploreView.setExploreAgain(true)
    binding.earthExploreView.setExploreBack(true)
    isExploreAnimateEnd = true
    DebugLog.e("exploreFly isExploreAnimateEnd =$isExploreAnimateEnd")
}
