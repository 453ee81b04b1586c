/*
 * Suspends through delay(500), then sets fragment.isAnimating to false.
 */
package com.bratetra.galnenia.fragment.main

import yf.delay

internal suspend fun resetAnimatingCoroutine(
    fragment: ArcgisEarthFragment
) {
    delay(500)
    // 重置动画状态
    fragment.isAnimating = false
}
