/*
 * Builds a media-sync push request for the given device identifier and passes it to
 * mediaSyncContinuation in a new coroutine on the ViewModel's scope.
 */
package com.talteno.phone.ui.glass.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.talteno.phone.data.model.request.PushRequest
import com.talteno.phone.ui.CommonSideEffect
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

suspend fun mediaSyncAction(
    imei: String,
    model: GlassesSettingViewModel,
    container: Syntax<GlassesSettingState, CommonSideEffect>
) {
    if (TextUtils.isEmpty(imei)) {
        return
    }
    // The first constructor parameter keeps its default value
    val request = PushRequest(
        deviceSn = imei,
        messageType = "/skill/media_sync"
    )
    // The coroutine is launched, not awaited, so this function returns before the push completes.
    model.viewModelScope.launch {
        mediaSyncContinuation(model, request, container)
    }
}
