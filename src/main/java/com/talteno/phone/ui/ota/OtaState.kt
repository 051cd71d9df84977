package com.talteno.phone.ui.ota

import android.app.DownloadManager

/**
 * The firmware download as OtaFragment shows it: status is one of DownloadManager's STATUS_*
 * values (the messages DownloadProgressObserver sends), progress the percentage received.
 */
data class OtaState(
    val status: Int = DownloadManager.STATUS_PENDING,
    val progress: Int = 0,
)
