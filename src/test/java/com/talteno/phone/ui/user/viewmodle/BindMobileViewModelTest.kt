/*
 * Builds BindMobileViewModel by hand, giving it a repository from NetworkModule on ScreenServer's
 * Retrofit and the app's UserApi. Its side effects are collected into a list so the server's
 * refusal can be read as a BindResult.
 */
package com.talteno.phone.ui.user.viewmodle

import androidx.lifecycle.viewModelScope
import com.talteno.phone.data.model.request.ThirdLoginParams
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ServerTest
import com.talteno.phone.ui.ScreenServer.awaitUntil
import com.talteno.phone.utils.AppConfig
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A bind that the server refuses (BindMobileViewModel) against the server stand-in: its failure
 * goes through CommonViewModel's hook to BindResult. The bind that succeeds runs through its
 * screen in UserScreensTest.
 */
@RunWith(RobolectricTestRunner::class)
class BindMobileViewModelTest : ServerTest() {


    @Test
    fun aFailedBindReachesBindResult() {
        val retrofit = ScreenServer.retrofit()
        AppConfig.clearLoginInfo()
        val viewModel = BindMobileViewModel(NetworkModule.provideHomeRepo(retrofit))
        viewModel.userApi = ScreenServer.userApi()
        val effects = mutableListOf<BindMobileSideEffect>()
        // The collector starts before thirdLogin is called, so the result's effect has a listener
        // when it is sent.
        viewModel.viewModelScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }

        // The server refuses a malformed mobile.
        viewModel.thirdLogin(ThirdLoginParams("wechat", "12345", "小红", "o2", "u2", "female", "", "中国", "北京", "北京"))
        // The wait ends on the first BindResult, whatever other effects come before it.
        awaitUntil({ effects }) { effects.any { it is BindMobileSideEffect.BindResult } }
        // Exactly one BindResult is expected, and it carries the server's error code.
        assertEquals(20002, effects.filterIsInstance<BindMobileSideEffect.BindResult>().single().code)
        // A refused bind leaves the login empty, as clearLoginInfo left it.
        assertFalse(AppConfig.isLoggedIn())
    }
}
