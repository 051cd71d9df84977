/*
 * Builds an app-open push request for a device serial and sends it on the view model's scope, so
 * this call returns before the network reply.
 */
package com.talteno.phone.ui.main.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.talteno.phone.data.model.request.PushRequest
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.MainViewState
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

internal fun Syntax<MainViewState, SettingsEffect>.appOpen(
    deviceSn: String, model: MainViewModel
) {
    // An empty serial skips the request entirely.
    if (TextUtils.isEmpty(deviceSn)) return
    val message = PushRequest(
        deviceSn = deviceSn,
        messageType = "/skill/app_open"
    )
    model.viewModelScope.launch {
        sendAppOpen(model, message)
    }
}
