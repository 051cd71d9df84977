/*
 * Shared by every caller, so one button's tap throttles the others too.
 */
package com.talteno.phone.utils

import android.os.SystemClock

/**
 * Drops repeated taps: a tap within 500 ms of the last accepted one is throttled.
 */
object ClickThrottle {
    private const val INTERVAL_MS = 500L
    private var lastClickTime = 0L

    fun isThrottled(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Last accepted at 1000: a tap at 1400 is dropped, 1500 accepted.
        if (lastClickTime != 0L && now - lastClickTime in 0 until INTERVAL_MS) {
            return true
        }
        lastClickTime = now
        return false
    }
}
