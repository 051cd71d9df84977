package com.talteno.phone.ui.user.viewmodle

/**
 * What the log-off screens hear from LogoffViewModel. Code 0 marks success in each.
 */
sealed class LogoffSideEffect {
    /** The log-off code was sent to the phone (or not). */
    data class SendCodeResult(val code: Int, val message: String?) : LogoffSideEffect()

    /** The code the user typed was checked (or refused). */
    data class CheckCodeResult(val code: Int, val message: String?) : LogoffSideEffect()

    /** The account was logged off at the server and cleared here (or not). */
    data class LogoffResult(val code: Int, val message: String?) : LogoffSideEffect()
}
