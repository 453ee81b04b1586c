package com.bratetra.galnenia.bean.common

import com.bratetra.galnenia.bean.file.FileUploadCommonBean

/**
 * The result of a file upload, read for its fileDownloadUrl: the same bean as FileUploadCommonBean.
 */
typealias FileResponseBean = FileUploadCommonBean
