package com.talteno.phone.ui.user.viewmodle

import android.app.Application
import android.os.Looper
import android.view.View
import app.databinding.IssueBinding
import com.slack.eithernet.ApiResult
import com.talteno.phone.R
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.data.model.response.FeedbackConfig
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.user.FeedbackIssueListActivity
import com.talteno.phone.ui.user.FeedbackIssueSubmitActivity
import com.talteno.phone.ui.user.ItemIssue
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import androidx.appcompat.view.ContextThemeWrapper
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
 * The feedback home: the issue kinds come from the server stand-in, and each row opens the submit
 * form (a leaf) or the list of its sub-kinds. The Hilt component does not run yet, so the view
 * model is built directly with the UserApi that NetworkModule makes.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {

    private lateinit var server: AppServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("talteno.api.host")
    }

    /** Binds the row for issue and taps it; returns the activity it started. */
    private fun tap(issue: FeedbackConfig.IssueType): android.content.Intent {
        val binding = IssueBinding.inflate(android.view.LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)))
        ItemIssue(app, issue, 0, 1).bind(binding, 0)
        binding.root.performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun issueKindsFromServerOpenTheirScreens() {
        val userApi = NetworkModule.provideUserApi(NetworkModule.provideRetrofit(app,
            NetworkModule.provideOkHttpClient(NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideConnectivityInterceptor(app)), NetworkModule.provideMoshi()))
        runBlocking {
            val data = (userApi.login(AuthParams("sms-13800000008", "umeng_code", "13800000008")) as ApiResult.Success).value.data!!
            AppConfig.saveUser(UserInfo(accountId = data.accountId),
                UserToken(data.accessToken, data.refreshToken, data.expiresIn, data.tokenType))
        }
        val viewModel = FeedbackViewModel(userApi)
        viewModel.getFeedbackConfig()
        val end = System.currentTimeMillis() + 10_000
        while (!viewModel.container.stateFlow.value.reqData && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val issues = viewModel.container.stateFlow.value.feedbackConfigData!!
        assertEquals(listOf("connect", "media", "sports", "other"), issues.map { it.value })

        val submit = tap(issues[0])
        assertEquals(FeedbackIssueSubmitActivity::class.java.name, submit.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(issues[0], submit.getParcelableExtra<FeedbackConfig.IssueType>(FeedbackIssueSubmitActivity.EXTRA_ISSUE))

        // A kind with sub-kinds opens their list instead.
        val parent = FeedbackConfig.IssueType("glasses", "眼镜", false, listOf(issues[0], issues[1]))
        val list = tap(parent)
        assertEquals(FeedbackIssueListActivity::class.java.name, list.component!!.className)
        assertTrue(list.hasExtra(FeedbackIssueListActivity.EXTRA_ISSUE_TYPE))
    }
}
