/*
 * Keeps the new-user step screen state in an Orbit container and fills it with the glasses
 * configuration read over Bluetooth. loadGlassConfigInfo starts an intent that asks the shared
 * GlassInfoManager for the config. A successful reply is folded into the state through
 * withGlassConfig.
 */
package com.talteno.phone.ui.connect.viewmodel

import android.content.SharedPreferences
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.GlassInfoManager
import com.talteno.phone.data.bluetooth.model.GlassConfigInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class NewUserStepViewModel @Inject constructor() : BaseViewModel2(),
    ContainerHost<NewUserStepState, Unit> {
    @Inject
    lateinit var preferences: SharedPreferences
    override val container = container<NewUserStepState, Unit>(NewUserStepState())

    fun loadGlassConfigInfo() {
        intent {
            val glassInfoManager: GlassInfoManager = GlassInfoManager.instance
            glassInfoManager.getGlassConfig(object : BluetoothCallback<GlassConfigInfo> {
                override fun onSuccess(data: GlassConfigInfo) {
                    // The Bluetooth callback runs outside the intent's suspend block, so reduce
                    // has to be started again inside a new coroutine.
                    launchSafely {
                        reduce {
                            state.withGlassConfig(data)
                        }
                    }
                }

                // Errors are ignored, so the previous state stays in place.
                override fun onError(code: Int, msg: String?) {
                }
            })
        }
    }


}
