package com.bratetra.galnenia.fragment.main

import com.blankj.utilcode.util.a_2
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.pop.OpenVipPop

/**
 * Only open() acts; cancel() leaves everything unchanged.
 */
internal class OpenVipPopCallbackImpl: OpenVipPop.OpenVipListener{
    override fun open() {
        a_2.I0(OpenVipActivity::class.java)
    }

    override fun cancel() {

    }
}
