/*
 * Forwards each soft-keyboard height change on the host activity to the page; does nothing without
 * an activity.
 */
package com.bratetra.galnenia.fragment.main

import com.blankj.utilcode.util.KeyboardUtils

//监控软键盘
internal fun EarthFragment.observeKeyboard() {
    activity?.let {
        KeyboardUtils.registerSoftInputChangedListener(it) { height: Int ->
            invokeSendSoftInputHeight(height)
        }
    }
}
