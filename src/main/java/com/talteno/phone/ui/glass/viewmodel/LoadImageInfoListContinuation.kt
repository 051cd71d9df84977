/*
 * A suspending wrapper that returns the file infos FileInfoReader loads for the given application.
 */
package com.talteno.phone.ui.glass.viewmodel

import android.app.Application
import com.talteno.phone.data.ap.utils.v1.file.bean.LwkFileInfo
import com.talteno.phone.ui.glass.FileInfoReader

suspend fun loadImageInfoList(app: Application): MutableList<LwkFileInfo> {
    return FileInfoReader.loadFileInfos(app)
}
