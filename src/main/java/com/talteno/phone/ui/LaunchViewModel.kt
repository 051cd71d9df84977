/*
 * Backs the launch screen: keeps the protocol-agreement flag in SharedPreferences and passes
 * confirm, web view and toast requests to the view as Orbit side effects; the container starts
 * from a default LaunchState that no method here changes.
 */
package com.talteno.phone.ui

import android.content.SharedPreferences
import com.talteno.phone.base.CommonViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class LaunchViewModel @Inject constructor() : CommonViewModel(),
    ContainerHost<LaunchState, GlassesSettingEffect> {
    @Inject
    lateinit var preferences: SharedPreferences
    override val container =
        container<LaunchState, GlassesSettingEffect>(LaunchState())

    fun isProtocolAgreed(): Boolean {
        // Defaults to false, so a fresh install or cleared app data reads as not agreed.
        return preferences.getBoolean("is_agree_protocol", false)
    }

    fun confirmProtocol(value: Int) = intent {
        postSideEffect(GlassesSettingEffect.ConfirmProtocol(value))
    }

    fun openWebView(url: String, title: String) = intent {
        postSideEffect(GlassesSettingEffect.OpenWebView(url, title))
    }

    fun agreeProtocol() {
        // commit writes synchronously, so a following isProtocolAgreed call already returns true.
        preferences.edit().putBoolean("is_agree_protocol", true)
            .commit()
    }

    fun toast(msg: String) = intent {
        postSideEffect(GlassesSettingEffect.Toast(msg))
    }
}
