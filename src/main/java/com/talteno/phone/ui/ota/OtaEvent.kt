/*
 * One-time outcomes of the firmware download that OtaViewModel posts as Orbit side effects for
 * OtaFragment to handle.
 */
package com.talteno.phone.ui.ota

import java.io.File

sealed class OtaEvent {
    /** The firmware is in the "OTA" folder with the md5 the server gave. */
    data class Downloaded(val file: File) : OtaEvent()

    /** The download failed or the file's md5 was not the expected one; nothing is kept. */
    object DownloadFailed : OtaEvent()
}
