package com.talteno.phone.ui.user.viewmodle

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.talteno.phone.data.model.request.ThirdLoginParams
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import com.umeng.sms.UMSMS
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Binding a mobile to a WeChat login (BindMobileViewModel) against the server stand-in. The Hilt
 * component cannot run yet, so the view model is built directly with the AppApi and UserApi that
 * NetworkModule builds, pointed at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BindMobileViewModelTest {

    private lateinit var server: AppServer
    private lateinit var viewModel: BindMobileViewModel
    private val effects = mutableListOf<BindMobileSideEffect>()

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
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
        viewModel = BindMobileViewModel(NetworkModule.provideHomeRepo(retrofit))
        viewModel.userApi = NetworkModule.provideUserApi(retrofit)
        viewModel.viewModelScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("talteno.api.host")
    }

    private inline fun <reified T : BindMobileSideEffect> await(): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            effects.filterIsInstance<T>().firstOrNull()?.let { effects.remove(it); return it }
            Thread.sleep(20)
        }
        throw AssertionError("no ${T::class.java.simpleName} in $effects")
    }

    private fun wechat(mobile: String) =
        ThirdLoginParams("wechat", mobile, "小红", "o2", "u2", "female", "", "中国", "北京", "北京")

    @Test
    fun theCheckedMobileIsBoundToTheWechatLogin() {
        val phone = "13800000031"
        viewModel.getSmsCodeForBindMobile(phone)
        assertEquals(0, await<BindMobileSideEffect.CodeSent>().code)
        viewModel.commitVerifyCode(phone, UMSMS.getSentCode(phone))
        assertEquals(0, await<BindMobileSideEffect.ThirdPartyLoginResult>().code)

        viewModel.thirdLogin(wechat(phone))
        assertEquals(0, await<BindMobileSideEffect.BindResult>().code)
        assertTrue(AppConfig.isLoggedIn())
        assertEquals(phone, AppConfig.userInfo!!.mobile)
    }

    @Test
    fun aFailedBindReachesBindResult() {
        // The server refuses a malformed mobile; the failure goes through CommonViewModel's hook.
        viewModel.thirdLogin(wechat("12345"))
        val result = await<BindMobileSideEffect.BindResult>()
        assertEquals(20002, result.code)
        assertFalse(AppConfig.isLoggedIn())
    }
}
