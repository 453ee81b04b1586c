/*
 * Serializable report record with description, picture list, reason and relevance types,
 * timestamps, status and IDs, all nullable and mutable.
 */
package com.bratetra.galnenia.bean.poi

import java.io.Serializable

data class PoiReportBean(
    var description: String? = null,
    var pictures: MutableList<String>? = null,
    var reasonType: Int?=null,
    var relevance: String?=null,
    var relevanceType: Int?=null,
    var createdAtStamp: Long?=null,
    var id: String? = null,
    var status:Boolean?=null,
    var updatedAtStamp: Long?=null,
    var userId: String? = null
) : Serializable
