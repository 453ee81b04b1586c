/*
 * Writes the recorded points to temp.json in the external cache, uploads the file and keeps its
 * download URL, with an appKey query appended, on the activity.
 */
package com.bratetra.galnenia.activity.path

import app.util.FileUploader
import app.util.AppLogger
import java.io.File

/**
 * 上传录制的点位文件
 */
suspend fun PathGroupActivity.uploadTempJson() {
    showLoading()
    val tempFile = File(externalCacheDir, "temp.json")
    if(tempFile.exists()) {
        writeJsonToFile(recordedPoints, tempFile)
    } else {
        tempFile.createNewFile()
        writeJsonToFile(recordedPoints, tempFile)
    }
    // A null upload result or download URL leaves fileDownloadUrl null; the log line below strips
    // the appKey query before printing.
    fileDownloadUrl = FileUploader.upload(tempFile.absolutePath)?.fileDownloadUrl?.let { "$it?appKey=YOUR_APP_KEY" }
    AppLogger.from(context = this)?.info("上传资源文件-url:${fileDownloadUrl?.substringBefore("?appKey=")}")
    routeCooperateId?.let {
        viewModel.exitCooperate(it)
        showLoading()
    }
}
