/*
 * Keeps the feedback form's upload results between the user's actions: photo URLs land in
 * photoUrlMap as each upload finishes, and removePhoto drops them. submit validates the form
 * before choosing one of two paths. Without logs it goes straight to submitFeedback; with logs it
 * runs compressLogFile, whose CompressLogCoroutine gets this view model and the form fields so it
 * can carry on after zipping. Validation failures reach the screen as FeedbackUiState.ShowError
 * with a string resource.
 */
package com.talteno.phone.ui.user.viewmodle

import api.ActivityDependencies
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.request.SubmitFeedbackRequest
import com.talteno.phone.ui.user.FeedbackState
import com.talteno.phone.ui.user.FeedbackUiState
import com.talteno.phone.utils.PhoneValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The feedback form: each picked photo is uploaded at once (uploadPhoto) and its URL kept by slot;
 * submit checks the description and contact, then sends the feedback, first zipping and uploading
 * the log folder when the user chose to include it.
 */
@HiltViewModel
class FeedbackSubmitViewModel @Inject constructor(
    val userApi: ActivityDependencies.UserApi
) : BaseViewModel2(), ContainerHost<FeedbackState, FeedbackUiState> {

    override val container = container<FeedbackState, FeedbackUiState>(FeedbackState())

    /** URLs of the uploaded photos, by slot index (0 to 5). */
    val photoUrlMap = mutableMapOf<Int, String>()

    /** URL of the uploaded log archive; empty while none was uploaded. */
    var logFileUrl = ""

    fun log(msg: String?) {
        LogUtils.log(javaClass.simpleName + "," + msg)
    }

    /**
     * Uploads the photo at filePath for slot index; the result comes back as PhotoUploadResult.
     */
    fun uploadPhoto(filePath: String, index: Int) = intent {
        // Delegates to the uploadPhoto overload that takes this intent's scope, so the upload can
        // post its own side effect.
        uploadPhoto(filePath, this, index)
    }

    /** Forgets the photo of slot index, so it is not sent with the feedback. */
    fun removePhoto(index: Int) {
        photoUrlMap.remove(index)
    }

    /**
     * Checks the form and sends it. The description must not be blank and the contact must be a
     * mobile number or an e-mail address. With logSource set, that folder is zipped to zipTarget
     * and uploaded before the feedback is sent.
     */
    fun submit(
        content: String,
        contact: String,
        type: String,
        extra: String,
        logSource: String?,
        zipTarget: String
    ) = intent {
        // Checks run in order and stop at the first failure: a blank description is reported even
        // when the contact is also bad.
        when {
            content.isBlank() -> postSideEffect(FeedbackUiState.ShowError(R.string.feedback_desc_empty))
            !isContact(contact) -> postSideEffect(FeedbackUiState.ShowError(R.string.feedback_contact_error))
            // Only reached with a valid form; a null logSource skips zipping entirely.
            logSource != null -> compressLogFile(logSource, zipTarget, content, contact, type, extra)
            else -> submitFeedback(content, contact, type, extra)
        }
    }

    /** Zips the logs at zipSource into zipTarget, then uploads the archive and sends the feedback. */
    fun compressLogFile(
        zipSource: String,
        zipTarget: String,
        content: String,
        contact: String,
        type: String,
        extra: String
    ) = intent {
        // Builds the coroutine and invokes it at once inside this intent.
        CompressLogCoroutine(zipSource, zipTarget, this@FeedbackSubmitViewModel, content, contact, type, extra, this)()
    }

    /** Uploads the log archive at filePath, then sends the feedback with its URL. */
    fun submitWithLogFile(filePath: String, content: String, contact: String, type: String, extra: String) = intent {
        uploadLogFile(filePath, this, content, contact, type, extra)
    }

    /** Sends the feedback with the photos uploaded so far (in slot order) and the log URL. */
    fun submitFeedback(content: String, contact: String, type: String, extra: String) = intent {
        val request = SubmitFeedbackRequest(
            type = type,
            content = content,
            contact = contact,
            extra = extra,
            imageUrls = photoUrlMap.toSortedMap().values.toList(),
            logFileUrl = logFileUrl,
        )
        SubmitFeedbackCoroutine(this@FeedbackSubmitViewModel, request, this)()
    }

    private fun isContact(contact: String): Boolean =
        PhoneValidator.isValid(contact) || EMAIL.matches(contact)

    companion object {
        // The local part is letters, digits, underscore, dot, plus or minus, followed by @ and a
        // domain with at least one dot, so a bare host after @ is refused.
        private val EMAIL = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")
    }
}
