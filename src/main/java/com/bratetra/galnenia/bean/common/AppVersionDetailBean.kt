/*
 * Holds one version entry's language, tip text, optional install URL and timestamps, and is nested
 * in AppVersionBean's four detail fields.
 */
package com.bratetra.galnenia.bean.common

import java.io.Serializable

data class AppVersionDetailBean(
    val createdAtStamp: Long,
    val lang: String,
    val tip: String,
    val installUrl: String?,
    val updatedAtStamp: Long,
    val versionId: String
) : Serializable
