package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * 在没有先通过蓝牙连接穿戴设备前置条件时使用
 */
suspend fun connectPromptCoroutine(
    syntax: SimpleSyntax<SettingsState, SettingsEffect>
) = syntax.postSideEffect(SettingsEffect.ShowMessage("请先通过蓝牙连接设备"))
