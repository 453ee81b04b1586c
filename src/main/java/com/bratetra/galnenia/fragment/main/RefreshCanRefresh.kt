package com.bratetra.galnenia.fragment.main

import com.bratetra.galnenia.activity.common.MainActivity
import app.log.Logger2

internal fun EarthFragment.refreshCanRefresh(data: String?) {
    Logger2.e("canRefresh-->$data")
    TabState.setCurrentState(TabState.STATE_TWO)
    (context as MainActivity).setTabEarthStatus(true)
}
