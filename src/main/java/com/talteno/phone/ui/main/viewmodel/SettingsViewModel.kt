package com.talteno.phone.ui.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.phone.base.CommonViewModel
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.request.SimCardRegRequest
import com.talteno.phone.ui.main.SettingsEffect
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.launch

class SettingsViewModel : CommonViewModel() {

    //绑定操作
    fun bind(machineCode: String) = intent {
        // The request runs in a coroutine tied to the view model, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            // Only machineCode comes from the caller; the BLE name and MAC are always sent as
            // these fixed strings.
            when(val resp = userApi.bindDevices(BindDevicesRequest(machineCode, "bleName", macAddress = "mac"))){
                is ApiResult.Success -> {
                    postSideEffect(SettingsEffect.ShowMessage("绑定设备成功"))
                }

                is ApiResult.Failure -> {
                    // This covers all four Failure subtypes, and each one becomes a message for
                    // the UI.
                    when(resp){
                        is ApiResult.Failure.NetworkFailure -> {
                            postSideEffect(SettingsEffect.ShowMessage("网络错误"))
                        }

                        is ApiResult.Failure.UnknownFailure -> {
                            postSideEffect(SettingsEffect.ShowMessage("未知错误"))
                        }

                        is ApiResult.Failure.HttpFailure -> {
                            // Only the bare HTTP status code is shown here, with no text before
                            // it.
                            postSideEffect(SettingsEffect.ShowMessage("${resp.code}"))
                        }

                        is ApiResult.Failure.ApiFailure -> {
                            postSideEffect(SettingsEffect.ShowMessage("${resp.error}"))
                        }
                    }
                }

            }
        }
    }

    //获取SimCard是否注册过
    fun simCardRegister(simName: String) = intent{
        viewModelScope.launch {
            when(val resp = userApi.getSimCardReg(SimCardRegRequest(simName))){
                is ApiResult.Success ->{
                    val bean = resp.value
                    // A code of 0 means the SIM card is registered; any other code shows the
                    // server's msg instead.
                    if (bean.code == 0){
                        // When code is 0, data must be a String, otherwise this cast throws.
                        postSideEffect(SettingsEffect.Registered(bean.data as String))
                    }else{
                        postSideEffect(SettingsEffect.ShowMessage(bean.msg))
                    }
                }
                is ApiResult.Failure -> {
                    when(resp){
                        is ApiResult.Failure.NetworkFailure -> {
                            postSideEffect(SettingsEffect.ShowMessage("网络错误"))
                        }
                        is ApiResult.Failure.UnknownFailure -> {
                            postSideEffect(SettingsEffect.ShowMessage("未知错误"))
                        }
                        is ApiResult.Failure.HttpFailure -> {
                            postSideEffect(SettingsEffect.ShowMessage("服务异常${resp.code}"))
                        }
                        is ApiResult.Failure.ApiFailure  -> {
                            postSideEffect(SettingsEffect.ShowMessage("${resp.error}"))
                        }
                    }
                }
            }
        }
    }


}

/**
 * Both results are only logged, so no view model state changes.
 */
class NewUserStepCallback(private val context:SettingsViewModel): BluetoothCallback<Int>{
    override fun onError(code: Int, msg: String?) {
        context.logDebug("NewUserStepBleClient>onFail>${code},${msg}")
    }

    override fun onSuccess(data: Int) {
        context.logDebug("NewUserStepBleClient>onSuccess>${data}")
    }

}
