/*
 * Serializable holder for URLs and slice data; only the two URL fields are mutable and default to
 * empty.
 */
package com.bratetra.galnenia.bean.file

import java.io.Serializable

data class Info(
    var fileUploadUrl: String = "",
    val sliceResults: List<Int>,
    val sliceSize: Long,
    var fileDownloadUrl: String = ""
) : Serializable
