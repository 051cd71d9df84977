/*
 * Suspend function whose empty body makes any call return immediately.
 */
package com.talteno.phone.ui.gallery

internal suspend fun DownloadVideoEmpty() {

}
