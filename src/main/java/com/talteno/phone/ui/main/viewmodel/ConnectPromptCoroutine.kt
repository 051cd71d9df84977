package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 在没有先通过蓝牙连接穿戴设备前置条件时使用
 */
suspend fun connectPromptCoroutine(
    syntax: Syntax<SettingsState, SettingsEffect>
) = syntax.postSideEffect(SettingsEffect.ShowMessage("请先通过蓝牙连接设备"))
