/*
 * Compresses the log source into a target archive, then hands the archive path and the feedback
 * fields to the view model for submission. The outcome arrives only through the ZipCallback:
 * success leads to an upload, and failure posts an error side effect through the Orbit syntax.
 */
package com.talteno.phone.ui.user.viewmodle

import androidx.lifecycle.viewModelScope
import com.talteno.base.utils.ZipCallback
import com.talteno.base.utils.ZipUtils
import com.talteno.phone.R
import com.talteno.phone.ui.user.FeedbackUiState
import java.io.File
import kotlinx.coroutines.launch
import com.talteno.phone.ui.user.FeedbackState
import org.orbitmvi.orbit.syntax.Syntax

internal class CompressLogCoroutine(
    private val zipSource: String,
    private val zipTarget: String,
    private val model: FeedbackSubmitViewModel,
    private val content: String,
    private val contact: String,
    private val type: String,
    private val extra: String,
    private val state: Syntax<FeedbackState, FeedbackUiState>
) {
   /**
    * Nothing is returned here; any upload or error is triggered from inside the callback methods.
    */
   suspend operator fun invoke() {
        ZipUtils.compress(zipSource,zipTarget,
            object : ZipCallback {
                override fun onFail(msg: String?) {
                    // A null message is logged as the text "null".
                    model.log("compressLogFile compressLogFile onFail: $msg")
                    // The callback is not suspending, so the side effect is posted from the view model scope
                    model.viewModelScope.launch {
                        state.postSideEffect(FeedbackUiState.ShowError(R.string.submit_failed))
                    }

                }

                override fun onSuccess(file: File) {
                    model.log("compressLogFile compressLogFile onSuccess")
                    val filePath = file.path
                    // Only the archive path is derived here; content, contact, type and extra pass
                    // through unchanged.
                    model.submitWithLogFile(filePath, content, contact, type, extra)

                }

            })

    }

}
