package com.talteno.phone.ui

import androidx.annotation.StringRes
import com.talteno.phone.data.model.response.AppUpgradeData
import com.talteno.phone.data.model.response.OtaData

/**
 * The one-shot effects that the view models post to their screens.
 */
sealed class CommonSideEffect {
    /** A toast with a fixed string resource. */
    data class ShowMessage(@StringRes val messageRes: Int) : CommonSideEffect()

    /**
     * An account result: code names the outcome (0 login success, -1 login failure, 4 user info
     * saved, 7 logged out, ...), message is the text to show, if any, and resultCode the server's
     * own code, reported with a failed login.
     */
    data class ShowAuthError(val code: Int, val message: String?, val resultCode: Int = 0) : CommonSideEffect()

    /** The app upgrade to offer; null offers nothing. */
    data class ShowUpgradeDialog(val data: AppUpgradeData?) : CommonSideEffect()

    /**
     * A glasses status: status is the event (100 scan start, 105 connected, 108 unbound, and its
     * negative for the failure), code and message the error for a failure.
     */
    data class StatusMessage(val status: Int, val code: Int, val message: String?) : CommonSideEffect()

    /** The firmware update to offer. */
    data class ShowOtaDialog(val data: OtaData?) : CommonSideEffect()

    /** The third-party login parameters as JSON, for the bind-mobile page. */
    data class ShowBindMobile(val params: String) : CommonSideEffect()

    /** Opens the PIN login, remembering the page that asked for it. */
    data class NavigateToPinNumLogin(val fromPage: String) : CommonSideEffect()

    /** Opens the login page for the page that asked for it. */
    data class NavigateToPage(val page: String) : CommonSideEffect()

    /** Opens the login page with its arguments. */
    data class NavigateWithArgs(val args: String?) : CommonSideEffect()

    /** The glasses album counts; status 0 is a result and -1 a failure. */
    data class AlbumCounts(val status: Int, val imageCount: Int, val videoCount: Int) : CommonSideEffect()
}
