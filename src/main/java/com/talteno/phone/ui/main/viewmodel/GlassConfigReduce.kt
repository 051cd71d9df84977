/*
 * Builds the state for a received glasses config: connectState becomes 1 and battery is replaced
 * by a BatteryLevel built from power, which defaults to 100 when null.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.bluetooth.model.GlassConfigInfo
import com.talteno.phone.ui.main.BatteryLevel
import com.talteno.phone.ui.main.MainViewState

internal fun MainViewState.reduceGlassConfig(info: GlassConfigInfo): MainViewState {
    return copy(
        connectState = 1,
        battery = BatteryLevel(
            leftGlassPower = info.power ?: 100
        )
    )
}
