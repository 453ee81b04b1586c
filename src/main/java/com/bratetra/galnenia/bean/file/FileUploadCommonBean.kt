/*
 * Serializable data holder for file upload fields, with a nested Info carrying URL and slice
 * details.
 */
package com.bratetra.galnenia.bean.file

import java.io.Serializable

/**
 * Every property is mutable, nullable and defaults to null, so an instance can be built partly
 * filled.
 */
data class FileUploadCommonBean(
    var info: Info? = null,
    var appKey: String? = null,
    var fileName: String? = null,
    var fileMd5: String? = null,
    var fileType: String? = null,
    var fileSize: Long? = null,
    var needAuthn: Int? = null,
    var uploadId: String? = null,
    var partNumber: String? = null,
    var md5: String? = null,
    var groupCode: String? = null,
    var secondPass: Int? = null,
    var eTag: String? = null,
    var fileDownloadUrl: String? = null
) : Serializable
