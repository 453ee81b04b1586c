package com.bratetra.galnenia.activity.earth

import kotlinx.coroutines.delay

/**
 * Suspends for half a second, then clears the animating flag; if cancelled during the delay, the
 * flag stays set.
 */
internal suspend fun ArcgisEarthActivity.resetAnimating() {
    delay(500L)
    isAnimating = false
}
