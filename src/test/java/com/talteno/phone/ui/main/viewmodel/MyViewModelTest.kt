/*
 * Builds MyViewModel with the factory and the home repository on a fresh test server, sets its
 * userApi field, and records each side effect from an IO collector. The single test drives login,
 * logout, and a second logout. It checks AppConfig, the state's userInfo, and the ShowAuthError
 * effect each step emits, in that order.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.ScreenServer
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

/**
 * The my tab's view model against the server stand-in: its login hooks, which no screen of the tab
 * drives (MainTabsTest shows the header, AppUpgradeTest the upgrade check). MyViewModel is built as
 * its factory builds it, with NetworkModule's APIs (ScreenServer).
 */
@RunWith(RobolectricTestRunner::class)
class MyViewModelTest {

    private lateinit var server: AppServer
    private lateinit var viewModel: MyViewModel
    private val effects: MutableList<CommonSideEffect> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        server = ScreenServer.start()
        AppConfig.clearLoginInfo()
        viewModel = MyViewModelFactory.newInstance(NetworkModule.provideHomeRepo(ScreenServer.retrofit()))
        // userApi is set after the factory builds the view model, and before any login call needs
        // it.
        viewModel.userApi = ScreenServer.userApi()
        CoroutineScope(Dispatchers.IO).launch { viewModel.container.sideEffectFlow.collect { effects.add(it) } }
    }

    @After
    fun tearDown() = ScreenServer.stop(server)

    private fun waitFor(condition: () -> Boolean) = ScreenServer.awaitUntil({ effects }, condition)

    @Test
    fun loginAndLogoutReachTheAccountHeader() {
        viewModel.loginWithUmengCode("sms-13800000031", "13800000031")
        waitFor { viewModel.container.stateFlow.value.userInfo != null }
        assertTrue(AppConfig.isLoggedIn())
        assertEquals("13800000031", viewModel.container.stateFlow.value.userInfo!!.mobile)
        assertEquals(AppConfig.userInfo!!.accountId, viewModel.container.stateFlow.value.userInfo!!.accountId)
        // contains compares by equals, so a newly built ShowAuthError with code 0 and no message
        // must equal the one the login emitted.
        waitFor { effects.contains(CommonSideEffect.ShowAuthError(0, null)) }

        viewModel.logout()
        waitFor { effects.contains(CommonSideEffect.ShowAuthError(7, "退出登录成功")) }
        assertFalse(AppConfig.isLoggedIn())
        // Logout also empties userInfo in the state, which the account header reads.
        assertNull(viewModel.container.stateFlow.value.userInfo)

        // Logged out already: the tab says so.
        viewModel.logout()
        // A logout while logged out gives code -7, the negative of the successful logout's 7,
        // together with its own message.
        waitFor { effects.contains(CommonSideEffect.ShowAuthError(-7, "您还未登录")) }
    }
}
