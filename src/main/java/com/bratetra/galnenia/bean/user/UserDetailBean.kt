package com.bratetra.galnenia.bean.user

import java.io.Serializable

/**
 * The signed-in user's own profile as the account screens read and edit it.
 */
data class UserDetailBean(
    var userId: String? = null,
    var avatar: String? = null,
    var nickname: String? = null,
    var mobile: String? = null,
    var wxBind: Boolean? = null
) : Serializable
