/*
 * Holds four nullable strings, each null by default, and is Serializable as a whole.
 */
package com.bratetra.galnenia.bean.unity

import java.io.Serializable

data class GameShareInfoBean(
    var title: String? = null,
    var image: String? = null,
    var path: String? = null,
    var appid: String? = null
):Serializable
