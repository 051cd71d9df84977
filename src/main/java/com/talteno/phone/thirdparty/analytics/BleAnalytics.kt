/*
 * Reports Bluetooth events to Analytics under fixed event names. Command events carry the command
 * and its result with an empty page name. Connect and session events use the source as page name
 * and carry an is_bound flag, the result and a time passed through DateUtils2.clampTime with 5000
 * and seconds.
 */
package com.talteno.phone.thirdparty.analytics

import android.content.Context
import com.talteno.phone.utils.DateUtils2
import java.util.concurrent.TimeUnit

object BleAnalytics {

    private fun track(ctx: Context, eventName: String, pageName: String, params: Map<String, Any?>?) {
        // A null params map is replaced with an empty HashMap, so Analytics always receives a map.
        Analytics.trackEvent(ctx, eventName, pageName, params ?: HashMap<String, Any?>())
    }

    fun trackBleCommand(ctx: Context, command: String, result: String) {
        track(
            ctx,
            "ble_command",
            "",
            mapOf("command" to command, "result" to result)
        )
    }

    fun trackBleConnect(ctx: Context, from: String, boonded: Boolean, connectTime: Long,success: String) {
        track(
            ctx,
            "ble_connect",
            from,
            mapOf("is_bound" to if (boonded) "0" else "1",
                "from" to from,
                "result" to success,
                "time" to DateUtils2.clampTime(connectTime,5000L, TimeUnit.SECONDS))
        )
    }

    /**
     * Builds the same parameter set as trackBleConnect and differs only in its event name.
     */
    fun trackBleSession(ctx: Context, from: String, boonded: Boolean, time: Long,success: String) {
        track(
            ctx,
            "ble_session",
            from,
            mapOf("is_bound" to if (boonded) "0" else "1",
                "from" to from,
                "result" to success,
                "time" to DateUtils2.clampTime(time,5000L, TimeUnit.SECONDS))
        )
    }

}
