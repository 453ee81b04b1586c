package com.bratetra.galnenia.network

/**
 * The envelope of every backend answer: a code ("0" or "200" is success), a message and the data.
 */
data class BaseResponse<out T>(
    val code: String = "",
    val message: String = "",
    val data: T? = null
)
