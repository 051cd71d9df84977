package com.talteno.phone.ui.main.viewmodel

import android.app.Application
import android.os.Looper
import com.inuker.bluetooth.library.SimulatedGlasses
import com.slack.eithernet.ApiResult
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.response.GetBindGlassesData
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.ota.OtaPreferences
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home tab's view model against the server stand-in (MainTabsTest shows the home data and road
 * books on the screen). The Hilt component does not run yet, so
 * MainViewModel is built directly with the AppApi, UserApi and RoadBookApi that NetworkModule
 * makes (and its UserApi member set as the factory sets it).
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private lateinit var server: AppServer
    private lateinit var app: Application
    private lateinit var viewModel: MainViewModel
    private val effects: MutableList<SettingsEffect> = Collections.synchronizedList(mutableListOf())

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
        val userApi = NetworkModule.provideUserApi(retrofit)
        viewModel = MainViewModelFactory.newInstance(NetworkModule.provideHomeRepo(retrofit), userApi,
            NetworkModule.provideRoadBookApi(retrofit))
        viewModel.userApi = userApi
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

    private fun login(mobile: String): String = runBlocking {
        val data = (viewModel.userApi.login(AuthParams("sms-$mobile", "umeng_code", mobile)) as ApiResult.Success).value.data!!
        AppConfig.saveUser(UserInfo(accountId = data.accountId),
            UserToken(data.accessToken, data.refreshToken, data.expiresIn, data.tokenType))
        data.accountId!!
    }

    @Test
    fun otaDialogFollowsThePopupRule() {
        OtaPreferences.setOtaNotificationRecord(null)
        OtaPreferences.setOtaData(null)
        viewModel.getOta()
        waitFor { effects.any { it is SettingsEffect.ShowOtaDialog } }
        val ota = (effects.first { it is SettingsEffect.ShowOtaDialog } as SettingsEffect.ShowOtaDialog).otaData!!
        assertEquals(ota, OtaPreferences.getOtaData())

        // Shown once: the next popup waits for popupInterval hours (and the server's popupCount).
        OtaPreferences.recordPopupShown(ota, false)
        effects.clear()
        OtaPreferences.setOtaData(null)
        viewModel.getOta()
        waitFor { OtaPreferences.getOtaData() != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(effects.any { it is SettingsEffect.ShowOtaDialog })
        assertFalse(viewModel.checkOtaPopup(null))
        // Another firmware pops up whatever the record says.
        assertTrue(viewModel.checkOtaPopup(ota.copy(fileId = "other")))
    }

    @Test
    fun connectingTheBoundGlassesReportsTheBleEventsAndBattery() {
        SimulatedGlasses.reset()
        val glasses = SimulatedGlasses.get()
        val service = BleService2.instance
        service.start(app)
        service.resetConnection()
        AppConfig.setBoundGlasses(listOf(GetBindGlassesData.GlassInfo(glassName = glasses.name, glassId = "G-HOME-1")))
        service.registerDeviceStateListener(glasses.name, viewModel)

        viewModel.checkBleConnected()
        viewModel.connectGlass("G-HOME-1")
        val end = System.currentTimeMillis() + 20_000
        while (SettingsEffect.ShowMessage("链接成功") !in effects && System.currentTimeMillis() < end) {
            // Scanning and the link run on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(10)
        }
        // Not connected yet (107), then scan started, glasses found, connected.
        assertEquals(listOf(107, 100, 103, 105), effects.filterIsInstance<SettingsEffect.MainViewEventResult>().map { it.event })
        assertTrue(SettingsEffect.ShowMessage("链接成功") in effects)
        assertNull(viewModel.container.stateFlow.value.itemLoadingState["G-HOME-1"])

        // The glasses' config gives the connect state and the battery.
        viewModel.getGlassConfigInfo()
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            viewModel.container.stateFlow.value.connectState == 1
        }
        assertEquals(87, viewModel.container.stateFlow.value.battery!!.leftGlassPower)

        // Glasses that are not the bound ones are not connected.
        viewModel.connectGlass("G-OTHER")
        waitFor { SettingsEffect.ShowMessage("链接失败") in effects }
        service.unregisterDeviceStateListener(glasses.name, viewModel)
        service.resetConnection()
    }

    @Test
    fun boundGlassesListIsStoredAndAStaleSessionLogsOut() {
        login("13800000022")
        runBlocking { viewModel.userApi.bindDevices(BindDevicesRequest("G-LIST-1", glassName = "LAWK_GLASSES_0009")) }
        viewModel.getBindGlassList()
        waitFor { effects.any { it is SettingsEffect.MainViewEventResult && it.event == 109 } }
        assertEquals("G-LIST-1", AppConfig.getBoundGlasses()!!.glassId)
        assertEquals("LAWK_GLASSES_0009", AppConfig.getBoundGlasses()!!.bleName)

        // A token the server no longer knows: the tab is logged out (110, with the server's message).
        AppConfig.saveUser(AppConfig.userInfo!!, UserToken("stale", "stale", 3600, "Bearer"))
        viewModel.getBindGlassList()
        waitFor { effects.any { it is SettingsEffect.MainViewEventResult && it.event == 110 } }
        assertFalse(AppConfig.isLoggedIn())
    }
}
