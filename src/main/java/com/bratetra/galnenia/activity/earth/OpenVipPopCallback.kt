/*
 * Handles the VIP popup. Confirming starts OpenVipActivity, and cancelling does nothing.
 */
package com.bratetra.galnenia.activity.earth

import com.blankj.utilcode.util.ActivityUtils
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.pop.OpenVipPop

internal class OpenVipPopCallback : OpenVipPop.OpenVipListener {

    override fun open() {
        ActivityUtils.startActivity(OpenVipActivity::class.java)
    }

    override fun cancel() {

    }
}
