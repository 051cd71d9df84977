/*
 * Backs the SIM card opening screen with Orbit: the state holds a SIM card status and page data,
 * and the three public intents call the user API and then either reduce the state or post one-off
 * events to the UI. Both API-failure paths map the failure subtype to an ErrorType and show its
 * message. simCardRegister and checkSimCardStatus need a bound glasses id from AppConfig. A
 * successful registration first asks the glasses over Bluetooth to stop sports, and only then
 * posts ActivateSuccess.
 */
package com.talteno.phone.ui.connect.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import api.ActivityDependencies
import api.ErrorType
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.VirtualHumanManager
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.request.SimCardRegRequest
import com.talteno.phone.utils.AppConfig
import com.slack.eithernet.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class OpenCardViewModel @Inject constructor() : BaseViewModel2(),
    ContainerHost<OpenCardState, OpenCardEvent> {

    /**
     * Field-injected, so it is only set after construction; the container's initial state does not
     * depend on it.
     */
    @Inject
    lateinit var userApi: ActivityDependencies.UserApi

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * simCardStatus starts as "1" until checkSimCardStatus replaces it, and pageData stays null
     * until getOpenSimCardPageData succeeds.
     */
    override val container: Container<OpenCardState, OpenCardEvent> = container(
        OpenCardState(simCardStatus = "1", pageData = null)
    )

    /**
     * 检测SIM卡状态
     */
    fun checkSimCardStatus() = intent {
        val glassInfo = AppConfig.getBoundGlasses()
        // With no bound glasses or a null id, the intent ends without posting anything, so the UI
        // gets no feedback.
        if (null == glassInfo || glassInfo.glassId == null) {
            return@intent
        }
        val request = BindDevicesRequest(glassId = glassInfo.glassId!!)
        // The request runs in a separate viewModelScope coroutine, so the intent block returns
        // before the response arrives, and reduce and postSideEffect are called later from that
        // coroutine.
        viewModelScope.launch {
            val result = userApi.bindDevices(request)
            when (result) {
                is ApiResult.Success -> {
                    if (result.value.code == 0) {
                        // If data or its simCardStatus is null, the state's status becomes null.
                        reduce { state.copy(simCardStatus = result.value.data?.simCardStatus) }
                    } else {
                        postSideEffect(OpenCardEvent.ShowMessage(result.value.msg))
                    }
                }

                is ApiResult.Failure -> {
                    // The when covers the four Failure subtypes without an else branch.
                    val errorType = when (result) {
                        is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                        is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                        is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                        is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                    }
                    postSideEffect(OpenCardEvent.ShowMessage(errorType.message))
                }
            }
        }
    }

    /**
     * Unlike the other intents, this one needs no bound glasses and awaits the API directly inside
     * the intent.
     */
    fun getOpenSimCardPageData() = intent {
        val result = userApi.getOpenCardPage()
        when (result) {
            is ApiResult.Success -> {
                if (result.value.code == 0) {
                    reduce { state.copy(pageData = result.value.data) }
                } else {
                    postSideEffect(OpenCardEvent.ShowMessage(result.value.msg))
                    // A nonzero server code posts the server message first, then ShowError with
                    // 101, empty text and that server code.
                    postSideEffect(OpenCardEvent.ShowError(101, "", result.value.code))
                }
            }
            is ApiResult.Failure -> {
                val errorType = when (result) {
                    is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                    is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                    is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                    is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                }
                // On a transport failure the order is reversed: ShowError comes first, carrying
                // the ErrorType's message and code, then the same message.
                postSideEffect(OpenCardEvent.ShowError(101, errorType.message, errorType.code))
                postSideEffect(OpenCardEvent.ShowMessage(errorType.message))
            }
        }
    } //getOpenSimCardPageData

    /**
     * type is not sent to the server; it is only carried through to ActivateSuccess.
     */
    fun simCardRegister(type: Int) = intent {
        val glassInfo = AppConfig.getBoundGlasses()
        if (null == glassInfo || glassInfo.glassId == null) {
            return@intent
        }
        val request = SimCardRegRequest(glassId = glassInfo.glassId!!)
        viewModelScope.launch {
            val result = userApi.simCardRegister(request)
            when (result) {
                is ApiResult.Success -> {
                    when (result.value.code) {
                        0 -> {
                            // The response data is passed on as url and is not used until the
                            // Bluetooth step succeeds.
                            sendActivateCard2Glasses(result.value.data, type)
                        }
                        // These four codes post ShowErrorCode with the code as text, so 100002
                        // becomes "100002"; any other nonzero code shows the server msg.
                        100000, 100001, 100002, 100003 -> {
                            postSideEffect(OpenCardEvent.ShowErrorCode(result.value.code.toString()))
                        }
                        else -> {
                            postSideEffect(OpenCardEvent.ShowMessage(result.value.msg))
                        }
                    }
                }

                is ApiResult.Failure -> {
                    val errorType = when (result) {
                        is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                        is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                        is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                        is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                    }
                    postSideEffect(OpenCardEvent.ShowMessage(errorType.message))
                }
            }
        }
    }//simCardRegister

    /**
     * 激活SIM卡，同步给眼镜
     */
    private fun sendActivateCard2Glasses(url: String?, type: Int) = intent {
        // The outcome arrives through a plain callback, so each branch launches a coroutine to
        // post its event.
        VirtualHumanManager.instance.stopSports(object : BluetoothCallback<Int> {
            override fun onSuccess(data: Int) {
                logDebug("NewUserStepBleClient>onSuccess>$data")
                viewModelScope.launch {
                    postSideEffect(OpenCardEvent.ActivateSuccess(url, type))
                }
            }

            override fun onError(code: Int, msg: String?) {
                logDebug("NewUserStepBleClient>onFail>$code,$msg")
                viewModelScope.launch {
                    // The message joins the code and text, so code 3 with a null msg shows
                    // "3:null".
                    postSideEffect(OpenCardEvent.ShowMessage("$code:$msg"))
                }
            }
        })
    }//sendActivateCard2Glasses

}
