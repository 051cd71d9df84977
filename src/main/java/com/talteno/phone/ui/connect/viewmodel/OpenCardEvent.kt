package com.talteno.phone.ui.connect.viewmodel

/**
 * What the open-card view model tells its page once.
 */
sealed class OpenCardEvent {
    /** A text to show as a toast. */
    data class ShowMessage(val message: String?) : OpenCardEvent()

    /** The page data could not be loaded: what failed (type), its text and its code. */
    data class ShowError(val type: Int, val message: String?, val code: Int) : OpenCardEvent()

    /** The server refused the SIM registration with one of its own codes (100000-100003). */
    data class ShowErrorCode(val code: String) : OpenCardEvent()

    /** The SIM card is registered and the glasses told: the activation page url and the type asked for. */
    data class ActivateSuccess(val url: String?, val type: Int) : OpenCardEvent()
}
