package com.talteno.phone.ui.user.viewmodle

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.slack.eithernet.ApiResult
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.data.model.request.ImproveUserInfoRequest
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import com.umeng.sms.UMSMS
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * Profile edits (UserViewModel) and log-off (LogoffViewModel) against the server stand-in. The Hilt
 * component cannot run yet, so the view models are built directly with the AppApi and UserApi that
 * NetworkModule builds, pointed at the stand-in; the account is logged in through the same UserApi.
 */
@RunWith(RobolectricTestRunner::class)
class LogoffViewModelTest {

    private lateinit var server: AppServer
    private lateinit var app: Application
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        AppConfig.clearLoginInfo()
        retrofit = NetworkModule.provideRetrofit(
            app,
            NetworkModule.provideOkHttpClient(
                NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideConnectivityInterceptor(app)
            ),
            NetworkModule.provideMoshi()
        )
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("talteno.api.host")
    }

    private fun loginAs(mobile: String) = runBlocking {
        val data = (NetworkModule.provideUserApi(retrofit)
            .login(AuthParams("sms-$mobile", "umeng_code", mobile)) as ApiResult.Success).value.data!!
        AppConfig.saveUser(UserInfo(accountId = data.accountId, mobile = mobile),
            UserToken(data.accessToken, data.refreshToken, data.expiresIn, data.tokenType))
    }

    private fun <T> await(effects: List<Any>, what: String, match: (Any) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            effects.firstOrNull(match)?.let { return it as T }
            Thread.sleep(20)
        }
        throw AssertionError("no $what in $effects")
    }

    @Test
    fun profileEditsReachTheServer() {
        loginAs("13800000021")
        val viewModel = UserViewModel(NetworkModule.provideHomeRepo(retrofit))
        viewModel.userApi = NetworkModule.provideUserApi(retrofit)
        val effects = mutableListOf<Any>()
        viewModel.viewModelScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }

        viewModel.improveUserInfo(ImproveUserInfoRequest(userName = "骑行_01", gender = "2"))
        await<CommonSideEffect.ShowAuthError>(effects, "saved") { it is CommonSideEffect.ShowAuthError && it.code == 4 }

        assertEquals("骑行_01", AppConfig.userInfo!!.userName)
        val onServer = runBlocking { (viewModel.userApi.fetchUserInfo() as ApiResult.Success).value.data!! }
        assertEquals("骑行_01", onServer.userName)
        assertEquals("2", onServer.gender)
    }

    @Test
    fun logoffWithTheCodeClearsTheStoredAccount() {
        val phone = "13800000022"
        loginAs(phone)
        val viewModel = LogoffViewModel(NetworkModule.provideHomeRepo(retrofit))
        viewModel.userApi = NetworkModule.provideUserApi(retrofit)
        val effects = mutableListOf<Any>()
        viewModel.viewModelScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }

        viewModel.getLogoffPinNum(phone)
        await<LogoffSideEffect.SendCodeResult>(effects, "code sent") { it is LogoffSideEffect.SendCodeResult }
        viewModel.commitVerifyCode(phone, "000000".takeIf { it != UMSMS.getSentCode(phone) } ?: "111111")
        assertEquals(-1, await<LogoffSideEffect.CheckCodeResult>(effects, "refused") { it is LogoffSideEffect.CheckCodeResult }.code)
        effects.clear()
        viewModel.commitVerifyCode(phone, UMSMS.getSentCode(phone))
        assertEquals(0, await<LogoffSideEffect.CheckCodeResult>(effects, "checked") { it is LogoffSideEffect.CheckCodeResult }.code)

        viewModel.logoff()
        assertEquals(0, await<LogoffSideEffect.LogoffResult>(effects, "logged off") { it is LogoffSideEffect.LogoffResult }.code)
        assertFalse(AppConfig.isLoggedIn())
    }
}
