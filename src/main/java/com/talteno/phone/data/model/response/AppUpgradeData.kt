package com.talteno.phone.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The newest app version: its file (id, name, md5), how often it is offered (at most popupCount
 * times, popupInterval hours apart) and, once downloaded, the local path of the file.
 */
@Parcelize
data class AppUpgradeData(
    val fileId: String,
    val fileName: String,
    val md5: String,
    val popupCount: Int,
    val popupInterval: Long,
    var filePath: String? = null,
) : Parcelable
