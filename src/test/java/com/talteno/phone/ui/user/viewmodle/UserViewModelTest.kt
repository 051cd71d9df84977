package com.talteno.phone.ui.user.viewmodle

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.upgrade.AppUpgradeCache
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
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
 * UserViewModel's WeChat login and upgrade check against the server stand-in (the phone-code login,
 * a wrong code and logout run through their screens in UserScreensTest). The view model is built
 * directly with its real dependencies: the AppApi and UserApi NetworkModule builds, pointed at the
 * stand-in.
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
}
