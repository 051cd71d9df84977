/*
 * Wraps a view model coroutine in a catch-all, so a failing block is logged under the view model's
 * class name instead of failing the job. In that case the returned Job completes normally.
 */
package com.talteno.phone.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talteno.base.utils.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts block in the view model's scope, for callbacks that are not suspending to post side
 * effects and reduce. An exception from block is logged and goes no further, so it neither
 * crashes the app nor stops the scope's other work; cancellation still propagates.
 */
fun ViewModel.launchSafely(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling viewModelScope still stops block, instead of being
            // logged as a failure.
            throw e
        } catch (e: Exception) {
            LogUtils.logError(this@launchSafely.javaClass.simpleName + ",launchSafely failed: " + e)
        }
    }
