/*
 * Sets TabState to STATE_TWO and tells MainActivity to turn the earth tab status on; data is only
 * logged.
 */
package com.bratetra.galnenia.fragment.main

import com.bratetra.galnenia.activity.common.MainActivity
import app.log.DebugLog

internal fun EarthFragment.refreshCanRefresh(data: String?) {
    DebugLog.e("canRefresh-->$data")
    TabState.setCurrentState(TabState.STATE_TWO)
    (context as MainActivity).setTabEarthStatus(true)
}
