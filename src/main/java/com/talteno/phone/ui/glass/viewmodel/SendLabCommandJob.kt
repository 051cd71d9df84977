/*
 * Sends the glasses a common command named activity that targets the lab settings item. The result
 * goes to a SendLabCommandCallback bound to this syntax.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.data.bluetooth.PhoneSettingSender
import com.talteno.phone.data.bluetooth.model.request.CommonCommandRequest
import com.talteno.phone.data.bluetooth.model.request.Value
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

fun Syntax<GlassesSettingState, CommonSideEffect>.sendLabCommandJob(
    label: String,
    model: GlassesSettingViewModel
) {
    PhoneSettingSender.instance.sendCommonCommand(
        CommonCommandRequest(
            commandName = "activity",
            value = Value("lawaken://settings/item/lab?$label")
        ),
        SendLabCommandCallback(model, this)
    )
}
