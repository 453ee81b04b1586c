/*
 * Implements every share listener callback as a no-op, so a share runs without reacting to its
 * start, result, error or cancellation.
 */
package com.bratetra.galnenia.fragment.main

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class EmptyShareListener : UMShareListener {
    override fun onStart(media: SHARE_MEDIA?) {

    }

    override fun onResult(media: SHARE_MEDIA?) {

    }

    override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {

    }

    override fun onCancel(media: SHARE_MEDIA?) {

    }
}
