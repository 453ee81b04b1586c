/*
 * Serializable record linking a user to optional point-of-interest data.
 */
package com.bratetra.galnenia.bean.user

import com.bratetra.galnenia.bean.poi.PoiBean
import java.io.Serializable

/**
 * Only userId is required; other fields default to null.
 */
data class PersonalCommonBean(
    val commentContent: String? = null,
    val poiId: String? = null,
    val poiMark: PoiBean? = null,
    val updatedAtStamp: Long? = null,
    val userId: String
) : Serializable
