/*
 * Tests FeedbackSubmitViewModel directly against a server started for each test, with the upload
 * limit lowered through a system property before the start. Effects are gathered by a collector on
 * an Unconfined scope, so the list keeps the order of emission. tearDown undoes setUp in reverse.
 */
package com.talteno.phone.ui.user.viewmodle

import android.app.Application
import com.talteno.phone.R
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ScreenServer.awaitUntil
import com.talteno.phone.ui.user.FeedbackUiState
import com.talteno.server.AppServer
import com.talteno.server.feedbackList
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The feedback form's rules and a failed upload, which FeedbackScreensTest (a submission that
 * succeeds) does not take: the view model is built with the app's UserApi against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackSubmitViewModelTest {

    private lateinit var server: AppServer
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: FeedbackSubmitViewModel
    private val effects = mutableListOf<FeedbackUiState>()
    /**
     * With Unconfined, the collector resumes in the emitting thread at once, so each effect is
     * appended as soon as it is sent.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        // Set before ScreenServer.start, so the server starts with the lowered limit.
        System.setProperty("talteno.server.maxUpload", "4096")
        server = ScreenServer.start()
        ScreenServer.signIn("13800000009")
        viewModel = FeedbackSubmitViewModel(ScreenServer.userApi())
        // Collection starts before any call on the view model, so no effect is missed.
        scope.launch { viewModel.container.sideEffectFlow.collect { effects.add(it) } }
    }

    @After
    fun tearDown() {
        // The collector is cancelled first, then the server stops, and the property is cleared
        // last.
        scope.cancel()
        ScreenServer.stop(server)
        System.clearProperty("talteno.server.maxUpload")
    }

    /**
     * Byte i is i % 50 + 40, so the values run 40 to 89 and repeat; byte 50 is 40 again.
     */
    private fun file(name: String, bytes: Int): File =
        File(app.cacheDir, name).apply { writeBytes(ByteArray(bytes) { (it % 50 + 40).toByte() }) }

    @Test
    fun failedUploadMarksSlotAndShowsMessage() {
        // Larger than the server's upload limit (4096 bytes): HTTP 413.
        viewModel.uploadPhoto(file("big.jpg", 8000).path, 1)
        awaitUntil({ effects }) { effects.size == 2 }
        // Two effects in order: slot 1 marked failed, then the HTTP error message.
        assertEquals(listOf(FeedbackUiState.PhotoUploadResult(1, false),
            FeedbackUiState.ShowError(R.string.network_http_error)), effects)
        // A failed upload adds no URL for its slot.
        assertTrue(viewModel.photoUrlMap.isEmpty())
    }

    @Test
    fun formChecksStopBeforeAnyCall() {
        // A description of one space counts as empty.
        viewModel.submit(" ", "13800000009", "connect", "", null, "")
        // The description is fine, so the contact check is what fails here.
        viewModel.submit("描述", "not-a-contact", "connect", "", null, "")
        // A log folder that does not exist: the zip fails and nothing is sent.
        viewModel.submit("描述", "me@example.com", "connect", "", File(app.filesDir, "none").path,
            File(app.cacheDir, "x.zip").path)
        awaitUntil({ effects }) { effects.size == 3 }
        assertEquals(listOf(FeedbackUiState.ShowError(R.string.feedback_desc_empty),
            FeedbackUiState.ShowError(R.string.feedback_contact_error),
            FeedbackUiState.ShowError(R.string.submit_failed)), effects)
        // None of the three calls reached the server.
        assertTrue(server.feedbackList().isEmpty())
    }
}
