package com.talteno.phone.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How often the app upgrade popup was shown for one package file and when it may show next.
 */
@Parcelize
data class AppUpgradeNotificationRecord(
    var popupCount: Int = 0,
    var nextPopupTimestamps: Long = 0L,
    var fileId: String? = null
) : Parcelable
