package com.talteno.phone.ui.connect

import android.app.Application
import android.content.Context
import android.os.Looper
import api.ActivityDependencies
import com.slack.eithernet.ApiResult
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.response.GetBindGlassesData
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.connect.viewmodel.OpenCardEvent
import com.talteno.phone.ui.connect.viewmodel.OpenCardViewModel
import com.talteno.phone.ui.connect.viewmodel.OpenCardViewModel_Factory
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import java.util.Collections
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The open-card view model against the server stand-in. The Hilt component does not run yet, so
 * the view model comes from its generated factory with the app's real UserApi (NetworkModule).
 */
@RunWith(RobolectricTestRunner::class)
class OpenCardViewModelTest {

    private lateinit var server: AppServer
    private lateinit var app: Application
    private lateinit var userApi: ActivityDependencies.UserApi

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        userApi = NetworkModule.provideUserApi(NetworkModule.provideRetrofit(app,
            NetworkModule.provideOkHttpClient(NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideConnectivityInterceptor(app)),
            NetworkModule.provideMoshi()))
        runBlocking {
            val data = (userApi.login(AuthParams("sms-13800000009", "umeng_code", "13800000009"))
                as ApiResult.Success).value.data!!
            AppConfig.saveUser(UserInfo(accountId = data.accountId),
                UserToken(data.accessToken, data.refreshToken, data.expiresIn, data.tokenType))
        }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("talteno.api.host")
    }

    private fun viewModel(): OpenCardViewModel = OpenCardViewModel_Factory.create(
        Provider { app.getSharedPreferences("test", Context.MODE_PRIVATE) }, Provider { userApi }).get()

    /** Runs the intent and returns the first event it posts, turning the main looper meanwhile. */
    private fun firstEvent(viewModel: OpenCardViewModel, intent: OpenCardViewModel.() -> Unit): OpenCardEvent {
        val events = Collections.synchronizedList(mutableListOf<OpenCardEvent>())
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { viewModel.container.sideEffectFlow.collect { events.add(it) } }
        viewModel.intent()
        val end = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        scope.cancel()
        return events.first()
    }

    private fun bind(request: BindDevicesRequest) = runBlocking {
        assertEquals(0, (userApi.bindDevices(request) as ApiResult.Success).value.code)
        AppConfig.setBoundGlasses(listOf(GetBindGlassesData.GlassInfo(glassId = request.glassId)))
    }

    @Test
    fun registrationRefusalsShowTheServerCode() {
        // Glasses this account has not bound: 100000.
        AppConfig.setBoundGlasses(listOf(GetBindGlassesData.GlassInfo(glassId = "not-bound")))
        assertEquals(OpenCardEvent.ShowErrorCode("100000"), firstEvent(viewModel()) { simCardRegister(0) })

        // Bound glasses without a SIM card: 100001.
        bind(BindDevicesRequest("g-nosim", glassName = "LWK-02"))
        assertEquals(OpenCardEvent.ShowErrorCode("100001"), firstEvent(viewModel()) { simCardRegister(0) })

        // A SIM card registered once is refused the second time: 100002.
        bind(BindDevicesRequest("g-sim", iccId = "8986002", glassName = "LWK-03"))
        runBlocking { userApi.simCardRegister(com.talteno.phone.data.model.request.SimCardRegRequest("g-sim")) }
        assertEquals(OpenCardEvent.ShowErrorCode("100002"), firstEvent(viewModel()) { simCardRegister(1) })
    }

    @Test
    fun pageDataAndSimStatusComeFromTheServer() {
        bind(BindDevicesRequest("g-page", iccId = "8986003", glassName = "LWK-04"))
        val viewModel = viewModel()
        viewModel.getOpenSimCardPageData()
        viewModel.checkSimCardStatus()
        val end = System.currentTimeMillis() + 10_000
        while ((viewModel.container.stateFlow.value.pageData == null || viewModel.container.stateFlow.value.simCardStatus == "1")
            && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = viewModel.container.stateFlow.value
        assertEquals("19.9", state.pageData?.price)
        assertEquals("10GB", state.pageData?.dataPlans)
        assertEquals("0", state.simCardStatus)
    }
}
