/*
 * Loads the LwkFileInfo list from the bundled fileInfos.json asset. readAssetJson joins the
 * asset's lines into one string, and loadFileInfos passes it to Gson with FileInfoListToken so the
 * list's element type survives generic erasure.
 */
package com.talteno.phone.ui.glass

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.ap.utils.v1.file.bean.LwkFileInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object FileInfoReader {

    fun loadFileInfos(application: Application): MutableList<LwkFileInfo> {
        val json = readAssetJson(application)
        return Gson().fromJson(json, FileInfoListToken().type)
    }

    private fun readAssetJson(application: Application): String {
        val sb = StringBuffer()
        try {
            application.assets.open("fileInfos.json").use { inputStream ->
                BufferedReader(InputStreamReader(inputStream)).use { br ->
                    sb.append(br.readLine())
                    while (true) {
                        val line = br.readLine() ?: break
                        // Every line after the first is trimmed and appended with no separator, so
                        // indentation is dropped.
                        sb.append(line.trim())
                    }
                }
            }
        } catch (ioe: IOException) {
            // On a read error, whatever text was read before the failure is still returned.
            ioe.printStackTrace()
        }
        LogUtils.log("json = $sb")
        return sb.toString()
    }

    class FileInfoListToken : TypeToken<MutableList<LwkFileInfo>?>()
}
