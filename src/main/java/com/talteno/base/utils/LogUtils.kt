/*
 * Sends messages to Android's Log under one fixed tag, except logWithTag, which takes the
 * caller's. log, logDebug and logSecondary all write the same debug entry, so they differ only in
 * name; @JvmStatic lets Java call every method as a static one.
 */
package com.talteno.base.utils

import android.util.Log

/**
 * The app's log, under one tag; the primary, secondary and tertiary channels are the info, debug
 * and verbose levels.
 */
object LogUtils {
    private const val TAG = "Lawk"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun logWithTag(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logDebug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun logInfo(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun logWarning(msg: String) {
        Log.w(TAG, msg)
    }

    @JvmStatic
    fun logError(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun logPrimary(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun logSecondary(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun logTertiary(msg: String) {
        Log.v(TAG, msg)
    }
}
