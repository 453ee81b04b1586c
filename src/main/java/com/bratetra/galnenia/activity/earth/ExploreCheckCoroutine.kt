package com.bratetra.galnenia.activity.earth

/**
 * Ends the explore session, but only when one is active.
 */
internal fun ArcgisEarthActivity.exploreCheck() {
    if (isExploreActive) {
        finishExplore()
    }
}
