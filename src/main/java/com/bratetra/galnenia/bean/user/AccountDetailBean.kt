/*
 * Holds the account's id, number, avatar and nickname, and every field defaults to null.
 */
package com.bratetra.galnenia.bean.user

import java.io.Serializable

data class AccountDetailBean(
    var userId: String? = null,
    var number: String? = null,
    var avatar: String? = null,
    var nickname: String? = null
) : Serializable
