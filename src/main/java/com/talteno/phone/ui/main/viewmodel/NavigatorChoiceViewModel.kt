/*
 * Passes the chosen navigator role to PhoneSettingSender and turns its callback into Orbit MVI
 * updates: success sets isSuccess and shows a success message, while an error shows only a failure
 * message.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.R
import com.talteno.phone.base.CommonViewModel
import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.PhoneSettingSender
import com.talteno.phone.ui.CommonSideEffect
import javax.inject.Inject
import com.talteno.phone.ui.main.NavigatorChoiceState
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class NavigatorChoiceViewModel @Inject constructor() : CommonViewModel(),
    ContainerHost<NavigatorChoiceState, CommonSideEffect> {
    /**
     * The container starts from a default NavigatorChoiceState.
     */
    private val state = container<NavigatorChoiceState, CommonSideEffect>(
        NavigatorChoiceState()
    )

    override val container: Container<NavigatorChoiceState, CommonSideEffect>
        get() = state

    fun setNavigator(role: String) {
        intent {
            // The callback methods are not suspending, so each branch calls reduce and
            // postSideEffect inside launchSafely.
            PhoneSettingSender.instance.setVirtualHuman(role, object : BluetoothCallback<Int> {
                override fun onSuccess(data: Int) {
                    launchSafely {
                        // isSuccess is set only here, so a failed request leaves the state
                        // unchanged.
                        reduce { state.copy(isSuccess = true) }
                        postSideEffect(CommonSideEffect.ShowMessage(R.string.operation_success))
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    // The error code and msg are not used; the user sees only the generic failure
                    // message.
                    launchSafely { postSideEffect(CommonSideEffect.ShowMessage(R.string.operation_failed)) }
                }
            })
        }
    }
}
