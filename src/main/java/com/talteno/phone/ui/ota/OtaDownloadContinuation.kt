/*
 * Fetches a firmware file for the OTA screens and drives their Orbit state while it downloads.
 * otaFileUrl builds the address that downloadOtaContinuation hands to DownloadFileUtils. Progress
 * crosses from the IO download to the reducer through a conflated channel. The download closes
 * that channel in every case, so the collecting loop ends before the result is awaited.
 */
package com.talteno.phone.ui.ota

import android.app.DownloadManager
import android.content.Context
import app.config.RemoteConfig
import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.download.ProgressListener
import com.talteno.phone.download.utils.DownloadFileUtils
import com.talteno.phone.thirdparty.analytics.OtaAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import org.orbitmvi.orbit.syntax.Syntax

/** The folder under the app's external files that firmware goes to (OtaFileLoader reads it too). */
const val OTA_FOLDER = "OTA"

/**
 * Where the server serves a firmware: OtaData names no URL, so it is the server's file path for
 * the file id, files/ota/<fileId>/<fileName>, on the API host. The last segment is the file name,
 * under which DownloadFileUtils keeps it and OtaFileLoader finds it.
 */
fun otaFileUrl(data: OtaData): String =
    RemoteConfig.getApiHost() + "files/ota/" + data.fileId + "/" + data.fileName

/**
 * Body of OtaViewModel.download: downloads the firmware into the "OTA" folder on the IO
 * dispatcher, reducing the percentage as it arrives (STATUS_RUNNING), then STATUS_SUCCESSFUL with
 * Downloaded, or STATUS_FAILED with DownloadFailed when the download fails or the md5 differs. A
 * file already there with the right md5 is not fetched again. The result and the time taken go
 * to OtaAnalytics.
 */
suspend fun downloadOtaContinuation(
    context: Context,
    data: OtaData,
    syntax: Syntax<OtaState, OtaEvent>,
) = coroutineScope {
    // Taken first so the time sent to OtaAnalytics covers the whole run.
    val start = System.currentTimeMillis()
    // Replaces any earlier state, so a retry after a failure starts again from 0%.
    syntax.reduce { OtaState(DownloadManager.STATUS_RUNNING, 0) }
    // The listener runs on the IO thread; only the newest percentage is kept for the reducer.
    val percentages = Channel<Int>(Channel.CONFLATED)
    // async rather than launch, so the file, or null, can be awaited after the progress loop has
    // drained.
    val download = async(Dispatchers.IO) {
        try {
            DownloadFileUtils.downloadFile(context, data.md5, otaFileUrl(data), OTA_FOLDER,
                ProgressListener { total, downloaded ->
                    // As DownloadProgressObserver: 0 until the size is known.
                    percentages.trySend(if (total > 0) (downloaded * 100L / total).toInt() else 0)
                })
        } finally {
            // Closing in finally, even when downloadFile throws, is what ends the for loop below;
            // without it the loop would wait forever.
            percentages.close()
        }
    }
    // Runs until the channel closes; each value only replaces progress. For example, 512 of 1024
    // bytes gives 512 * 100 / 1024 = 50.
    for (percentage in percentages) {
        syntax.reduce { state.copy(progress = percentage) }
    }
    val file = download.await()
    val time = System.currentTimeMillis() - start
    // A null file counts as failure; "1" and "0" are the success and failure results sent to
    // analytics.
    if (file != null) {
        OtaAnalytics.trackOtaDownloadResult(context, time, "1")
        syntax.reduce { OtaState(DownloadManager.STATUS_SUCCESSFUL, 100) }
        syntax.postSideEffect(OtaEvent.Downloaded(file))
    } else {
        OtaAnalytics.trackOtaDownloadResult(context, time, "0")
        // copy keeps the last percentage; only the status changes to failed.
        syntax.reduce { state.copy(status = DownloadManager.STATUS_FAILED) }
        syntax.postSideEffect(OtaEvent.DownloadFailed)
    }
}
