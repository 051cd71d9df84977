package com.talteno.phone.ui.user

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.talteno.phone.R
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.user.viewmodle.UserViewModel
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.navigateWithLoginCheck
import com.talteno.server.AppServer
import com.umeng.umverify.UMVerifyHelper
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * One-key login as the login entry (navigateWithLoginCheck) runs it: the environment check, the
 * one-key page's token on to the server stand-in's login, and phone-code login where one-key login
 * can't run. The Hilt component cannot run yet, so the view model (UserViewModel, a CommonViewModel)
 * is built directly with the UserApi and AppApi NetworkModule builds, pointed at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OneKeyLoginTest {

    private lateinit var server: AppServer
    private lateinit var app: Application
    private lateinit var viewModel: UserViewModel
    private val effects = mutableListOf<CommonSideEffect>()

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
        System.setProperty("talteno.verify.secret", "test-secret")
        app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        AppConfig.clearLoginInfo()
        val retrofit = NetworkModule.provideRetrofit(
            app,
            NetworkModule.provideOkHttpClient(
                NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideConnectivityInterceptor(app)
            ),
            NetworkModule.provideMoshi()
        )
        viewModel = UserViewModel(NetworkModule.provideHomeRepo(retrofit))
        viewModel.userApi = NetworkModule.provideUserApi(retrofit)
        viewModel.viewModelScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("talteno.api.host")
        System.clearProperty("talteno.verify.secret")
        UMVerifyHelper.envAvailable = false
    }

    /** Runs the main looper (where the SDK answers and the requests resume) until the condition holds. */
    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what in $effects")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun authError(code: Int) =
        effects.filterIsInstance<CommonSideEffect.ShowAuthError>().firstOrNull { it.code == code }

    @Test
    fun theOneKeyTokenLogsInAtTheServer() {
        UMVerifyHelper.envAvailable = true
        UMVerifyHelper.phoneNumber = "13900000021"
        viewModel.initUmengVerify(app)
        await("environment check") { AppConfig.isOneKeyLoginAvailable() }

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.navigateWithLoginCheck(viewModel, "my")
        await("login") { authError(0) != null }

        assertTrue(AppConfig.isLoggedIn())
        // The server's account is the one-key token's.
        assertEquals("token:umverify-13900000021", AppConfig.userInfo!!.authenticationIdentity)
        val accountId = AppConfig.userInfo!!.accountId
        // The same number's token is the same account again.
        AppConfig.clearLoginInfo()
        viewModel.initUmengVerify(app)
        await("environment check") { AppConfig.isOneKeyLoginAvailable() }
        effects.clear()
        activity.navigateWithLoginCheck(viewModel, "my")
        await("login") { authError(0) != null }
        assertEquals(accountId, AppConfig.userInfo!!.accountId)
    }

    @Test
    fun withoutTheOneKeyEnvironmentLoginIsByPhoneCode() {
        viewModel.initUmengVerify(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppConfig.isOneKeyLoginAvailable())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.navigateWithLoginCheck(viewModel, "my")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(UserMainActivity::class.java.name, started.component!!.className)
        assertEquals(R.id.pinNumLoginFragment, started.getIntExtra(UserMainActivity.EXTRA_NAV_ID, 0))
        assertEquals("my", started.getStringExtra(UserMainActivity.EXTRA_FROM_PAGE))

        // A one-key flag left from an earlier run, but the page can't open here: the failure is
        // told and nobody is logged in.
        AppConfig.setOneKeyLoginSuccess(true)
        activity.navigateWithLoginCheck(viewModel, "my")
        await("page failure") { authError(-1) != null }
        assertEquals(600002, authError(-1)!!.resultCode)
        assertFalse(AppConfig.isLoggedIn())
    }
}
