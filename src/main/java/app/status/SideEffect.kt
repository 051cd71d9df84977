package app.status

import androidx.annotation.StringRes

/** One-off events of the sports result screen. */
sealed class SideEffect {
    /** A message to show, after which the screen closes. */
    data class ShowMessage(@StringRes val message: Int) : SideEffect()
}
