package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.bluetooth.SportBleManager
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 同步运动数据
 */
suspend fun syncSportsCoroutine(
    syntax: Syntax<SettingsState, SettingsEffect>
) = SportBleManager.instance.fetchSportDataById(null, SportsSyncCallback())
