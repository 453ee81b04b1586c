/*
 * Shows MainActivity's bottom tab bar and opens its home tab.
 */
package com.bratetra.galnenia.fragment.main

import com.bratetra.galnenia.activity.common.MainActivity

internal fun EarthFragment.showHomeTabs() {
    (context as MainActivity).setTabBottomVisible(true)
    (context as MainActivity).openHomeTab(true)
}
