/*
 * Looks up the downloaded file for the given OTA data by passing its md5 and file name to the
 * download utilities.
 */
package com.talteno.phone.ui.glass

import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.download.utils.DownloadFileUtils
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class OtaFileLoader(
    private val fragment: GlassesSettingsMainFragment,
    private val data: OtaData,
) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        // requireContext throws when the fragment is detached.
        return DownloadFileUtils.getDownloadedFile(fragment.requireContext(), data.md5, data.fileName, "OTA")
    }
}
