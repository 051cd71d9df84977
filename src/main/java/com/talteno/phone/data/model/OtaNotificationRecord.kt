package com.talteno.phone.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How often the OTA popup was shown for one firmware file and when it may show next.
 */
@Parcelize
data class OtaNotificationRecord(
    var popupCount: Int = 0,
    var nextPopupTimestamps: Long = 0L,
    var fileId: String? = null
) : Parcelable
