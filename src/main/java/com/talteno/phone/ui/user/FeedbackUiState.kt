package com.talteno.phone.ui.user

import androidx.annotation.StringRes

/**
 * One-off effects of the feedback submit screen.
 */
sealed class FeedbackUiState {
    /** A message for a finished step, such as a successful submission. */
    data class ShowMessage(@StringRes val messageRes: Int) : FeedbackUiState()

    /** A failure, named by a string resource. */
    data class ShowError(@StringRes val messageRes: Int) : FeedbackUiState()

    /** A failure of the server call, as the text of its ErrorType. */
    data class ShowErrorType(val message: String) : FeedbackUiState()

    /** The upload of the photo in slot index finished: success tells whether the server kept it. */
    data class PhotoUploadResult(val index: Int, val success: Boolean) : FeedbackUiState()
}
