package com.talteno.phone.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The newest firmware for the glasses: its version, file (id, name, size in bytes, md5), whether
 * the glasses install and download it silently (1 yes, 0 no), and how often it is offered: at most
 * popupCount times, popupInterval hours apart.
 */
@Parcelize
data class OtaData(
    val version: String,
    val fileId: String,
    val fileName: String,
    val fileSize: Long,
    val md5: String,
    val silentUpgrade: Int,
    val silentDownload: Int,
    val popupCount: Int,
    val popupInterval: Long,
) : Parcelable
