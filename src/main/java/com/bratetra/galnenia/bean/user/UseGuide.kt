package com.bratetra.galnenia.bean.user

/**
 * One entry of the usage guide list: icon, title and the H5 page it opens.
 */
data class UseGuide(
    val pic: Int,
    val title: String?,
    val h5Url: String?
)
