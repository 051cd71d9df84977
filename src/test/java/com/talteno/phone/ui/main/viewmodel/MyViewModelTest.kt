package com.talteno.phone.ui.main.viewmodel

import android.app.Application
import android.os.Looper
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.upgrade.AppUpgradeCache
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The my tab's view model against the server stand-in. The Hilt component does not run yet, so
 * MyViewModel is built directly with the AppApi and UserApi that NetworkModule makes.
 */
@RunWith(RobolectricTestRunner::class)
class MyViewModelTest {

    private lateinit var server: AppServer
    private lateinit var app: Application
    private lateinit var viewModel: MyViewModel
    private val effects: MutableList<CommonSideEffect> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        AppConfig.clearLoginInfo()
        val retrofit = NetworkModule.provideRetrofit(app, NetworkModule.provideOkHttpClient(
            NetworkModule.provideHttpLoggingInterceptor(), NetworkModule.provideConnectivityInterceptor(app)),
            NetworkModule.provideMoshi())
        viewModel = MyViewModelFactory.newInstance(NetworkModule.provideHomeRepo(retrofit))
        viewModel.userApi = NetworkModule.provideUserApi(retrofit)
        CoroutineScope(Dispatchers.IO).launch { viewModel.container.sideEffectFlow.collect { effects.add(it) } }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("talteno.api.host")
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun loginAndLogoutReachTheAccountHeader() {
        viewModel.loginWithUmengCode("sms-13800000031", "13800000031")
        waitFor { viewModel.container.stateFlow.value.userInfo != null }
        assertTrue(AppConfig.isLoggedIn())
        assertEquals("13800000031", viewModel.container.stateFlow.value.userInfo!!.mobile)
        assertEquals(AppConfig.userInfo!!.accountId, viewModel.container.stateFlow.value.userInfo!!.accountId)
        waitFor { effects.contains(CommonSideEffect.ShowAuthError(0, null)) }

        viewModel.logout()
        waitFor { effects.contains(CommonSideEffect.ShowAuthError(7, "退出登录成功")) }
        assertFalse(AppConfig.isLoggedIn())
        assertNull(viewModel.container.stateFlow.value.userInfo)

        // Logged out already: the tab says so.
        viewModel.logout()
        waitFor { effects.contains(CommonSideEffect.ShowAuthError(-7, "您还未登录")) }
    }

    @Test
    fun upgradeDialogFollowsThePopupRule() {
        AppUpgradeCache.setUpgradeNotificationRecord(null)
        AppUpgradeCache.setUpgradeData(null)
        viewModel.getAppUpgrade()
        waitFor { effects.any { it is CommonSideEffect.ShowUpgradeDialog } }
        val data = (effects.first { it is CommonSideEffect.ShowUpgradeDialog } as CommonSideEffect.ShowUpgradeDialog).data!!
        assertEquals(data, AppUpgradeCache.getUpgradeData())

        // Once shown, the next popup waits for popupInterval hours.
        AppUpgradeCache.recordUpgradePopup(data, false)
        effects.clear()
        AppUpgradeCache.setUpgradeData(null)
        viewModel.getAppUpgrade()
        waitFor { AppUpgradeCache.getUpgradeData() != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(effects.any { it is CommonSideEffect.ShowUpgradeDialog })
        assertTrue(viewModel.shouldShowUpgradeOf(data.copy(fileId = "other")))
    }
}
