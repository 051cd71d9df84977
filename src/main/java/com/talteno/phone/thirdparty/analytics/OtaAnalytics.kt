/*
 * Logs OTA update events to Analytics, each with an empty page name. The three click events send
 * no parameters. The transfer, overall and download events each send a result string and a time
 * passed through DateUtils2.clampTime with 10000 and seconds.
 */
package com.talteno.phone.thirdparty.analytics

import android.content.Context
import com.talteno.phone.utils.DateUtils2
import java.util.concurrent.TimeUnit

object OtaAnalytics {

    fun trackOtaClickDownload(ctx: Context) {
        Analytics.trackEvent(ctx,
            "ota_click_download",
            "")
    }

    fun trackOtaClickStartUpdate(ctx: Context) {
        Analytics.trackEvent(ctx,
            "ota_click_start_update",
            "")
    }

    fun trackOtaClickUpdateLater(ctx: Context) {
        Analytics.trackEvent(ctx,
            "ota_click_update_later",
            "")
    }

    fun trackOtaTransfer(ctx: Context,time: Long, result: String) {
        Analytics.trackEvent(ctx,
            "ota_transfer",
            "",
            mapOf("time" to DateUtils2.clampTime(time,10000L, TimeUnit.SECONDS),"result" to result))
    }

    /**
     * Sends the same time and result parameters as trackOtaTransfer under a different event name.
     */
    fun trackOtaEvent(ctx: Context, transferTime: Long, result: String) {
        Analytics.trackEvent(ctx, "ota_event", "", mapOf("time" to DateUtils2.clampTime(transferTime,10000L, TimeUnit.SECONDS), "result" to result))
    }

    /**
     * Reuses the same clamp bound for download timing as for transfer timing.
     */
    fun trackOtaDownloadResult(ctx: Context, transferTime: Long, result: String) {
        Analytics.trackEvent(ctx, "ota_download_result", "", mapOf("time" to DateUtils2.clampTime(transferTime,10000L, TimeUnit.SECONDS), "result" to result))
    }

}
