/*
 * Reduces settings state by copying the current SettingsState with accountId taken from the
 * UserInfo passed in at construction, leaving every other field unchanged.
 */
package com.talteno.phone.ui.main.viewmodel

import android.util.Log
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.IntentContext

class AccountIdReducer(private val info: UserInfo) : (IntentContext<SettingsState>) -> SettingsState {
    override fun invoke(reduce: IntentContext<SettingsState>): SettingsState {
        Log.d("acme","账号：${info.accountId}")
        return reduce.state.copy(
            accountId = info.accountId
        )
    }
}
