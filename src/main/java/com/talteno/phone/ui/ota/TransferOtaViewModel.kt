package com.talteno.phone.ui.ota

import androidx.lifecycle.viewModelScope
import errorcode.BleErrorCode
import com.talteno.phone.base.CommonViewModel
import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.GlassesWifiManager
import com.talteno.phone.data.bluetooth.OtaBleInfo
import com.talteno.phone.data.bluetooth.OtaBleManager
import com.talteno.phone.data.model.response.OtaData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class TransferOtaViewModel @Inject constructor() : CommonViewModel(),
    ContainerHost<TransferOtaState, TransferOtaEvent> {

    override val container: Container<TransferOtaState, TransferOtaEvent> = container(TransferOtaState())

    override fun onBleConnected(bleName: String?) = intent {
        logDebug("onConnected>>>>mac=" + bleName)
        // The device name goes in the message slot with code 0. Status 5 signals a connection.
        postSideEffect(TransferOtaEvent.Status(5, 0, bleName))
    }

    fun checkOtaData(otaData: OtaData) = intent{
        // Status 3 means the check failed and status 2 means it passed. The Int delivered on
        // success is not used.
        var data =  OtaBleInfo(otaData.version, otaData.fileSize, otaData.md5, otaData.silentUpgrade,otaData.silentDownload,otaData.fileId)
        OtaBleManager.instance.upgradeOta(data, object : BluetoothCallback<Int> {
            override fun onError(code: Int, msg: String?) {
                logDebug("checkOtaInfo >> onFail:$code,$msg")
                // The callback runs outside the intent's coroutine, so posting the side effect
                // needs a newly launched coroutine.
                viewModelScope.launch {
                    postSideEffect(
                        TransferOtaEvent.Status(
                            3,
                            code,
                            msg.toString()
                        )
                    )
                }
            }

            override fun onSuccess(data: Int) {
                logDebug("checkOtaInfo >> onSuccess")

                viewModelScope.launch { //主线程内执行
                    postSideEffect(
                        TransferOtaEvent.Status(
                            2,
                            0,
                            ""
                        )
                    )
                }
            }

        })
    }

    /**
     * The result is only logged, so the UI never learns whether the hotspot actually closed.
     */
    fun closeGlassWifiAp() = intent{
        GlassesWifiManager.getInstance().closeHotspot(object : BluetoothCallback<Int> {

            override fun onError(code: Int, msg: String?) {
                logDebug("眼镜关闭热点失败")
            }

            override fun onSuccess(data: Int) {
                logDebug("眼镜已成功关闭热点")
            }

        })
    }

    fun installOta(otaData: OtaData) =  intent{
            // The OtaBleInfo fields are passed in the same order as in checkOtaData. Both calls
            // must describe the same package.
            OtaBleManager.instance.upgradeForResult(OtaBleInfo(otaData.version, otaData.fileSize, otaData.md5, otaData.silentUpgrade,otaData.silentDownload,otaData.fileId), object : BluetoothCallback<String?> {
                override fun onError(code: Int, msg: String?) {
                    logDebug("installOta callback onFail，code=$code,msg=$msg")
                    // A timeout posts status 4 instead of 1, so the UI can handle it apart from
                    // other install failures. Both carry the raw code and "code,msg" as the
                    // message.
                    if (BleErrorCode.BLE_TIMEOUT.code==code){
                        launchSafely({
                            postSideEffect(
                                TransferOtaEvent.Status(
                                    4, code,
                                    "$code,$msg"
                                )
                            )
                        })
                    }else {
                        launchSafely({
                            postSideEffect(
                                TransferOtaEvent.Status(
                                    1,
                                    code,
                                    "$code,$msg"
                                )
                            )
                        })
                    }
                }

                override fun onSuccess(data: String?) {
                    logDebug("installOta callback onSuccess，data=$data")
                    launchSafely({
                        // Status 0 with code 0 marks a successful install. The returned data
                        // string is logged but not forwarded.
                        postSideEffect(TransferOtaEvent.Status(0, 0, ""))
                    })
                }


            })

    }

    override fun onBleConnectFail(code: Int, message: String?) = intent {
        // Connect failures and scan failures both post status 6. The observer can tell them apart
        // only by the code.
        postSideEffect(TransferOtaEvent.Status(6, code, message))
    }

    override fun onBleScanFail(code: Int, message: String?) = intent {
        postSideEffect(TransferOtaEvent.Status(6, code, message))
    }

    override fun onBleScanNotFoundDevice()=intent {
        super.onBleScanNotFoundDevice()
        postSideEffect(
            TransferOtaEvent.Status(
                6,
                BleErrorCode.BLE_SCAN_NOT_FOUND_DEVICE.code,
                BleErrorCode.BLE_CONNECT_FAIL.message
            )
        )
    }

}
