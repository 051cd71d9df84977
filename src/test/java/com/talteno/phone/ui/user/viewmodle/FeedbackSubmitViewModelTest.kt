package com.talteno.phone.ui.user.viewmodle

import android.app.Application
import android.os.Looper
import api.ActivityDependencies
import com.slack.eithernet.ApiResult
import com.talteno.phone.R
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.user.FeedbackUiState
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import com.talteno.server.feedbackList
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The feedback form's view model against the server stand-in. The Hilt component does not run
 * yet, so the view model is built directly with the UserApi that NetworkModule makes.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackSubmitViewModelTest {

    private lateinit var server: AppServer
    private lateinit var app: Application
    private lateinit var viewModel: FeedbackSubmitViewModel
    private val effects = mutableListOf<FeedbackUiState>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        System.setProperty("talteno.server.maxUpload", "4096")
        server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        val userApi = userApi()
        runBlocking {
            val data = (userApi.login(AuthParams("sms-13800000009", "umeng_code", "13800000009")) as ApiResult.Success).value.data!!
            AppConfig.saveUser(UserInfo(accountId = data.accountId),
                UserToken(data.accessToken, data.refreshToken, data.expiresIn, data.tokenType))
        }
        viewModel = FeedbackSubmitViewModel(userApi)
        scope.launch { viewModel.container.sideEffectFlow.collect { effects.add(it) } }
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
        System.clearProperty("talteno.api.host")
        System.clearProperty("talteno.server.maxUpload")
    }

    private fun userApi(): ActivityDependencies.UserApi = NetworkModule.provideUserApi(
        NetworkModule.provideRetrofit(
            app,
            NetworkModule.provideOkHttpClient(
                NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideConnectivityInterceptor(app)
            ),
            NetworkModule.provideMoshi()
        )
    )

    /** Runs the main looper until done holds (the calls answer on other threads). */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out; effects: $effects", done())
    }

    private fun file(name: String, bytes: Int): File =
        File(app.cacheDir, name).apply { writeBytes(ByteArray(bytes) { (it % 50 + 40).toByte() }) }

    @Test
    fun failedUploadMarksSlotAndShowsMessage() {
        // Larger than the server's upload limit (4096 bytes): HTTP 413.
        viewModel.uploadPhoto(file("big.jpg", 8000).path, 1)
        awaitUntil { effects.size == 2 }
        assertEquals(listOf(FeedbackUiState.PhotoUploadResult(1, false),
            FeedbackUiState.ShowError(R.string.network_http_error)), effects)
        assertTrue(viewModel.photoUrlMap.isEmpty())
    }

    @Test
    fun formChecksStopBeforeAnyCall() {
        viewModel.submit(" ", "13800000009", "connect", "", null, "")
        viewModel.submit("描述", "not-a-contact", "connect", "", null, "")
        // A log folder that does not exist: the zip fails and nothing is sent.
        viewModel.submit("描述", "me@example.com", "connect", "", File(app.filesDir, "none").path,
            File(app.cacheDir, "x.zip").path)
        awaitUntil { effects.size == 3 }
        assertEquals(listOf(FeedbackUiState.ShowError(R.string.feedback_desc_empty),
            FeedbackUiState.ShowError(R.string.feedback_contact_error),
            FeedbackUiState.ShowError(R.string.submit_failed)), effects)
        assertTrue(server.feedbackList().isEmpty())
    }
}
