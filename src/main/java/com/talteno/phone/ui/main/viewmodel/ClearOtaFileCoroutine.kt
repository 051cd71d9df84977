/*
 * Deletes the file that DownloadFileUtils resolves for this context under the "OTA" name.
 */
package com.talteno.phone.ui.main.viewmodel

import android.content.Context
import com.talteno.phone.download.utils.DownloadFileUtils

internal fun ClearOtaFileCoroutine(context: Context) {
    DownloadFileUtils.deleteFile(
        DownloadFileUtils.getDownloadFile(
            context,
            "OTA"
        ), null
    )
}
