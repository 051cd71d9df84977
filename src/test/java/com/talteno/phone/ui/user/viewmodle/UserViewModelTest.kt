package com.talteno.phone.ui.user.viewmodle

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.talteno.phone.R
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.upgrade.AppUpgradeCache
import com.talteno.phone.ui.user.UserMainActivity
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import com.umeng.sms.UMSMS
import com.umeng.socialize.UMShareAPI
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
 * UserViewModel's logins against the server stand-in. The Hilt component cannot run yet, so the
 * view model is built directly with its real dependencies: the AppApi and UserApi NetworkModule
 * builds, pointed at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UserViewModelTest {

    private lateinit var server: AppServer
    private lateinit var app: Application
    private lateinit var viewModel: UserViewModel
    private val effects = mutableListOf<CommonSideEffect>()

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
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
    }

    /** Runs the main looper (where the SDK answers and the requests resume) until an effect comes. */
    private fun awaitAuth(code: Int): CommonSideEffect.ShowAuthError {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            effects.filterIsInstance<CommonSideEffect.ShowAuthError>().firstOrNull { it.code == code }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no ShowAuthError($code) in $effects")
    }

    @Test
    fun phoneCodeLoginMakesANewAccountAndGoesOnToImproveUserInfo() {
        val phone = "13800000011"
        viewModel.sendLoginCode(phone)
        awaitAuth(1)
        viewModel.loginWithCode(phone, UMSMS.getSentCode(phone))
        awaitAuth(0)

        assertTrue(AppConfig.isLoggedIn())
        assertEquals(phone, AppConfig.userInfo!!.mobile)
        assertEquals(phone, viewModel.container.stateFlow.value.userInfo!!.mobile)
        // A new account ("register") is sent on to improve its user info.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(UserMainActivity::class.java.name, started.component!!.className)
        assertEquals(R.id.improveUserInfoFragment, started.getIntExtra("extra.NAV_ID", 0))
        assertEquals("register_success", started.getStringExtra("from_page"))
    }

    @Test
    fun wrongCodeDoesNotLogIn() {
        val phone = "13800000012"
        viewModel.sendLoginCode(phone)
        awaitAuth(1)
        val wrong = if (UMSMS.getSentCode(phone) == "000000") "111111" else "000000"
        viewModel.loginWithCode(phone, wrong)
        assertEquals("验证码错误", awaitAuth(-2).message)
        assertFalse(AppConfig.isLoggedIn())
    }

    @Test
    fun wechatLoginWithoutAMobileGoesToBindMobile() {
        UMShareAPI.setUpProfile(mapOf("screen_name" to "小明", "openid" to "o1", "unionid" to "u1"))
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        viewModel.loginWechat(activity)
        val deadline = System.currentTimeMillis() + 10_000
        while (effects.none { it is CommonSideEffect.NavigateWithArgs } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val args = effects.filterIsInstance<CommonSideEffect.NavigateWithArgs>().single().args!!
        assertTrue(args.contains("\"unionId\":\"u1\""))
        assertFalse(AppConfig.isLoggedIn())
    }

    @Test
    fun checkUpgradeOffersTheNewerVersion() {
        viewModel.checkAppUpgrade()
        val deadline = System.currentTimeMillis() + 10_000
        while (effects.none { it is CommonSideEffect.ShowUpgradeDialog } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val offer = effects.filterIsInstance<CommonSideEffect.ShowUpgradeDialog>().single().data!!
        // The seed's newer version than the app's 1633; the offer is kept for the upgrade screens.
        assertEquals("app-1701", offer.fileId)
        assertEquals("app-1701", AppUpgradeCache.getUpgradeData()!!.fileId)
    }

    @Test
    fun logoutClearsTheStoredUserAndANotLoggedInLogoutIsRefused() {
        val phone = "13800000013"
        viewModel.sendLoginCode(phone)
        awaitAuth(1)
        viewModel.loginWithCode(phone, UMSMS.getSentCode(phone))
        awaitAuth(0)

        viewModel.logout()
        awaitAuth(3)
        assertFalse(AppConfig.isLoggedIn())
        assertEquals(null, viewModel.container.stateFlow.value.userInfo)

        viewModel.logout()
        assertEquals("您还未登录", awaitAuth(-1).message)
    }
}
