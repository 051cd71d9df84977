/*
 * Uploads one image to the current Wi-Fi gateway on the view model's upload port and sends the
 * outcome back into Orbit state. A FileUploader is built for the file, given the callback, then
 * started. A success reduces the state through syncedImagesReducer. An error goes to
 * reportSyncFailure.
 */
package com.talteno.phone.ui.glass.viewmodel

import androidx.fragment.app.Fragment
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.ap.utils.WifiHelper
import com.talteno.phone.data.ap.utils.v1.file.FileUploader
import com.talteno.phone.data.ap.utils.v1.file.bean.LwkFileInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

suspend fun startUpload(
    fileInfo: LwkFileInfo,
    fragment: Fragment,
    syntax: Syntax<GlassMainState, GlassMainEffect>
) {
    val callback: FileUploader.FileUploadCallback = object : FileUploader.FileUploadCallback {
        override fun onStart() {
            LogUtils.log("开始同步图片")
        }

        override fun onError(throwable: Throwable?, fileInfo: LwkFileInfo?) {
            LogUtils.log("同步图片失败，fileInfo=" + fileInfo?.filePath)
            // Each call opens a new MainScope on the main dispatcher, and nothing ever cancels it.
            MainScope().launch { reportSyncFailure(syntax, fileInfo) }
        }

        override fun onProgress(fileInfo: LwkFileInfo?, progress: Long, total: Long) {
            LogUtils.log("total=$total,progress=$progress")
        }

        override fun onSuccess(fileInfo: LwkFileInfo?) {
            LogUtils.log("同步图片成功")
            val currentSynced = ArrayList<LwkFileInfo>()
            // If fileInfo is null, the list stays empty, and the reducer still runs with no
            // entries.
            fileInfo?.let { currentSynced.add(it) }
            MainScope().launch { syntax.reduce { syncedImagesReducer(currentSynced) } }
        }
    }
    val fileUploader = FileUploader(fileInfo)
    fileUploader.setCallback(callback)
    val gatewayAddress = WifiHelper.getInstance(fragment.context).gatewayAddress
    fileUploader.upload(gatewayAddress, GlassMainViewModel.uploadPort)
}
