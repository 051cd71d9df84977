/*
 * Sends the logged-in user's access token to the glasses during binding and routes the reply back
 * to ConnectViewModel. invoke gathers the user and token, then passes GlassBindManager an
 * AccessTokenCallback that carries the binding data, MAC, model and Orbit syntax. On error the
 * callback disconnects BLE and emits a failure effect. On success it binds the glass.
 */
package com.talteno.phone.ui.connect.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.GlassBindManager
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.response.BindDevicesData
import com.talteno.phone.utils.AppConfig
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

class SendAccessTokenCoroutine(
    private val data: BindDevicesData,
    private val deviceId: String,
    private val model: ConnectViewModel,
    private val macAddress: String,
    private val glassModel: GlassesBleModel
) {
    operator fun invoke(syntax: Syntax<ConnectMainState, ConnectEvent>) {
        // If the user, account id or token is missing, invoke returns before sending anything, so
        // no callback or effect ever fires.
        val info = AppConfig.userInfo ?: return
        val accountId = info.accountId ?: return
        val accessToken = data.accessToken ?: return
        GlassBindManager.instance.sendAccessToken(
            deviceId,
            accessToken,
            accountId,
            AppConfig.userInfo?.userName,
            data.simCardStatus,
            AccessTokenCallback(
                model,
                data,
                macAddress,
                glassModel,
                syntax
            )
        )
    }

    class AccessTokenCallback(
        private val model: ConnectViewModel,
        private val data: BindDevicesData,
        private val macAddress: String,
        private val glassModel: GlassesBleModel,
        private val syntax: Syntax<ConnectMainState, ConnectEvent>
    ) : BluetoothCallback<String> {
        override fun onError(
            code: Int,
            msg: String?
        ) {
            BleService2.instance.disconnect()
            model.viewModelScope.launch {
                SendTokenFailEffect(
                    msg,
                    syntax,
                code
            )()
            }
        }

        override fun onSuccess(data: String) {
            // A "replace" reply also emits the success effect. Binding still runs for every
            // successful reply.
            if ("replace" == data) {
                model.launchSafely { SendTokenSuccessEffect(syntax)() }
            }
            // this.data is the outer binding data, because the parameter data shadows it. The
            // reply string itself is what gets passed as accessToken.
            model.bindGlass(this.data, macAddress, glassModel, isAuth = true, accessToken = data)
        }
    }
}
