/*
 * Opens OpenVipActivity through ActivityUtils when the pop's open is chosen; cancel does nothing.
 */
package com.bratetra.galnenia.fragment.main

import com.blankj.utilcode.util.ActivityUtils
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.pop.OpenVipPop

internal class OpenVipPopCallbackImpl: OpenVipPop.OpenVipListener{
    override fun open() {
        ActivityUtils.startActivity(OpenVipActivity::class.java)
    }

    override fun cancel() {

    }
}
