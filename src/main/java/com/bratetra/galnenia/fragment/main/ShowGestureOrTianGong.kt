/*
 * Opens the TianGong page when access is allowed and the page has loaded; otherwise MainActivity
 * shows its gesture guide.
 */
package com.bratetra.galnenia.fragment.main

import com.bratetra.galnenia.activity.common.MainActivity

internal fun EarthFragment.showGestureOrTianGong() {
    if (accessToTianGong && accessPageLoaded) {
        invokeToTianGongPage()
    } else {
        (context as MainActivity).handleGestureGuide()
    }
}
