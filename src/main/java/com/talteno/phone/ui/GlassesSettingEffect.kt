/*
 * Each effect goes to LauncherActivity: agreement is recorded or the launcher closes, a web page
 * opens in WebActivity, or a toast shows msg.
 */
package com.talteno.phone.ui

/**
 * What the launch screen's consent dialog asks the screen to do.
 */
sealed class GlassesSettingEffect {
    /** 1 when the user agrees to the protocols, 0 when they refuse. */
    data class ConfirmProtocol(val value: Int) : GlassesSettingEffect()

    data class OpenWebView(val url: String, val title: String) : GlassesSettingEffect()

    data class Toast(val msg: String) : GlassesSettingEffect()
}
