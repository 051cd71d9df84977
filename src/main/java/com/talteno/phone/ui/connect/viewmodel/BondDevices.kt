/*
 * Records the device name and bond start time, then bonds and connects once the BLE device is
 * prepared; without a BLE device it posts a -106 BindFailure and saves a fail tip.
 */
package com.talteno.phone.ui.connect.viewmodel

import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.model.LwkSearchResult
import errorcode.BleErrorCode
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<ConnectMainState, ConnectEvent>.bondDevices(
    result: LwkSearchResult,
    viewModel: ConnectViewModel,
    sn: String?
) {
    LogUtils.logInfo("bondDevices>>start bond bondDevices=${result.classicDevice?.name}," +
            "device.nameFromScanRecord = ${result.classicDevice?.name}" +
            ",mac:${result.classicDevice?.name}")

    // If the BLE device or its name is missing, this becomes an empty string, so setDeviceName
    // always gets a value.
    val classicSnValue = result.bleDevice?.name ?: ""
    viewModel.setDeviceName(classicSnValue)
    val currentTimestamp = System.currentTimeMillis()
    viewModel.setBondStartTime(currentTimestamp)

    result.bleDevice?.let { bleDevice ->
        viewModel.prepareBleDevice(bleDevice) {
            // A null classicDevice skips only the classic bond, and connectBle still runs inside
            // the prepare callback.
            result.classicDevice?.let { classicDevice ->
                viewModel.bondClassic(classicDevice)
            }
            viewModel.connectBle(bleDevice, sn)
        }
    } ?: run {
        LogUtils.logError("Glasses Ble device is null")
        val errorCode = BleErrorCode.BLE_DEVICE_NOT_AVAILABLE
        postSideEffect(
            ConnectEvent.BindFailure(
                code = -106,
                errorCode = errorCode.code,
                message = errorCode.message
            )
        )
        // cd is 24*60*60*1000 = 86,400,000 ms, which is one day.
        viewModel.saveFailTip(
            tip = errorCode.code.toString(),
            cd = 24 * 60 * 60 * 1000L
        )
    }
}
