/*
 * Extensions that pass the receiver string to the matching LogUtils method.
 */
package com.talteno.base.utils

fun String.forwardToPrimary() {
    LogUtils.logPrimary(this)
}

fun String.forwardToSecondary() {
    LogUtils.logSecondary(this)
}

fun String.forwardToTertiary() {
    LogUtils.logTertiary(this)
}
