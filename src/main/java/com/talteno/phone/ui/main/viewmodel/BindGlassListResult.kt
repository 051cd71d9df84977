/*
 * Fetches the user's bound glasses and syncs local state with the reply. On code 0 the server list
 * replaces the stored bound glasses; if that list is null, a stored pair with a BLE name is first
 * disconnected and unbound. Effect 109 is then posted. Code 100026 disconnects, logs the user out
 * and posts effect 110 with the server message. Other codes and every failure kind are only logged
 * and leave the stored glasses unchanged.
 */
package com.talteno.phone.ui.main.viewmodel

import com.google.gson.Gson
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.data.model.response.GetBindGlassesData
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.utils.AppConfig
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun fetchBindGlassList(
    model: MainViewModel,
    syntax: Syntax<MainViewState, SettingsEffect>
) {
    val body = model.userRepo.getBindGlasses()
    if (body is ApiResult.Success) {
        // BaseBean<*> lets data be cast to GetBindGlassesData? below; a null data casts to null
        // rather than failing.
        with(body.value as BaseBean<*>) {
            when (code) {
                0 -> {
                    model.logDebug("getBindGlassList >>>> success：${Gson().toJson((data as GetBindGlassesData?)?.glassList)}")
                    // The server lists no glasses: release the one stored locally
                    if ((data as GetBindGlassesData?)?.glassList == null) {
                        if (AppConfig.getBoundGlasses() != null) {
                            AppConfig.getBoundGlasses()?.let { bindGlassInfo ->
                                bindGlassInfo.bleName?.let {
                                    // Disconnect runs before unbind; a stored entry without a
                                    // bleName skips both, yet is still overwritten at the next
                                    // step.
                                    BleService2.instance.disconnect()
                                    BleService2.instance.unbindDevice(it)
                                }
                            }
                        }
                    }
                    // Runs on every code-0 reply, even when the list is null, which is passed
                    // straight to setBoundGlasses.
                    AppConfig.setBoundGlasses((data as GetBindGlassesData?)?.glassList)
                    syntax.postSideEffect(SettingsEffect.MainViewEventResult(109, code, ""))
                }
                100026 -> {
                    model.logDebug("getBindGlassList >>>> fail-100026：${Gson().toJson((data as GetBindGlassesData?)?.glassList)}")
                    BleService2.instance.disconnect()
                    model.logout()
                    // Effect 110 carries the server msg, while effect 109 carries an empty string.
                    syntax.postSideEffect(SettingsEffect.MainViewEventResult(110, code, msg))
                }
                else -> model.logDebug("getBindGlassList >>>> 错误码：$code  msg: $msg")
            }
        }
    } else if (body is ApiResult.Failure) {
        when (body) {
            is ApiResult.Failure.NetworkFailure -> {
                with(body) {
                    model.logDebug("getBindGlassList >>>>NetworkFailure result.error=${error}")
                }
            }

            is ApiResult.Failure.UnknownFailure -> {
                with(body) {
                    model.logDebug("getBindGlassList >>>>UnknownFailure result.error=${error}")
                }
            }

            is ApiResult.Failure.HttpFailure -> {
                with(body) {
                    model.logDebug("getBindGlassList >>>>HttpFailure result.code?.msg=${code}")
                }
            }

            is ApiResult.Failure.ApiFailure -> {
                with(body) {
                    model.logDebug("getBindGlassList >>>>ApiFailure result.code?.msg=${error}")
                }
            }
        }
    }
}
