/*
 * Looks up the WifiHelper instance through the held Fragment's context and reads its gateway
 * address.
 */
package com.talteno.phone.ui.main.viewmodel

import androidx.fragment.app.Fragment
import com.talteno.phone.data.ap.utils.WifiHelper
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.Syntax

class PushOtaAction(private val fragment: Fragment) {
    suspend fun invoke(syntax: Syntax<SettingsState, SettingsEffect>) {
        // Fragment.context is null while the Fragment is detached.
        WifiHelper.getInstance(fragment.context).gatewayAddress
    }
}
