package com.talteno.phone.ui.glass.viewmodel

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.inuker.bluetooth.library.SimulatedGlasses
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.db.DataStoreUtils
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.slack.eithernet.ApiResult
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.response.GetBindGlassesData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The glasses settings jobs through GlassesSettingViewModel against the glasses stand-in (connected
 * through BleService2 as the app connects) and the server stand-in. The Hilt component cannot run
 * yet, so the view model is built directly with the AppApi and UserApi that NetworkModule builds.
 */
@RunWith(RobolectricTestRunner::class)
class GlassesSettingViewModelTest {

    private lateinit var server: AppServer
    private lateinit var glasses: SimulatedGlasses
    private lateinit var viewModel: GlassesSettingViewModel
    private val effects = mutableListOf<CommonSideEffect>()

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        DataStoreUtils.init(app)
        AppConfig.setContext(app)
        SimulatedGlasses.reset()
        glasses = SimulatedGlasses.get()
        connect(app)
        val retrofit = NetworkModule.provideRetrofit(
            app,
            NetworkModule.provideOkHttpClient(
                NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideConnectivityInterceptor(app)
            ),
            NetworkModule.provideMoshi()
        )
        viewModel = GlassesSettingViewModel(NetworkModule.provideHomeRepo(retrofit))
        viewModel.userApi = NetworkModule.provideUserApi(retrofit)
        viewModel.viewModelScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }
    }

    /** Scan, then connect to the LE side of the glasses, as the app does. */
    private fun connect(app: android.app.Application) {
        val service = BleService2.instance
        service.start(app)
        service.resetConnection()
        val found = mutableListOf<GlassesBleModel>()
        service.startScan(object : BleService2.SearchCallback {
            override fun onDeviceFound(model: GlassesBleModel) { found.add(model) }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        service.connect(found.first { it.scanRecord?.isNotEmpty() == true }, object : BleService2.ReconnectListener {}, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(service.isReady())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("talteno.api.host")
    }

    /** Runs the main looper (the glasses answer a little later) until an effect comes. */
    private fun nextEffect(): CommonSideEffect {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (effects.isNotEmpty()) return effects.removeAt(0)
            Thread.sleep(20)
        }
        throw AssertionError("no side effect")
    }

    private val success = CommonSideEffect.ShowMessage(R.string.operation_success)
    private val failure = CommonSideEffect.ShowMessage(R.string.operation_failed)

    @Test
    fun brightnessAndAutoBrightnessReachTheGlasses() {
        viewModel.sendMode(60)
        assertEquals(success, nextEffect())
        assertEquals(60, glasses.settings.getInt("brightness_value"))
        viewModel.sendDuration(1)
        assertEquals(success, nextEffect())
        assertEquals(1, glasses.settings.getInt("auto_brightness"))
    }

    @Test
    fun volumeAndVideoLengthAckedOrRefused() {
        viewModel.sendValue(7)
        assertEquals(success, nextEffect())
        assertEquals(7, glasses.settings.getInt("volume_value"))
        viewModel.sendTimeout(45)
        assertEquals(success, nextEffect())
        assertEquals(45, glasses.settings.getInt("camera_duration"))

        glasses.answer = SimulatedGlasses.Answer.ERROR_CODE
        viewModel.sendValue(9)
        assertEquals(failure, nextEffect())
        viewModel.sendTimeout(60)
        assertEquals(failure, nextEffect())
    }

    @Test
    fun refusedLabSwitchesFlipTheirFlagBack() {
        viewModel.sendSettingValue("wear_check=1")
        assertEquals(success, nextEffect())
        assertTrue(glasses.settings.getJSONObject("value").toString().replace("\\/", "/").contains("lawaken://settings/item/lab?wear_check=1"))
        assertEquals(false, viewModel.container.stateFlow.value.labEnabled)

        glasses.answer = SimulatedGlasses.Answer.ERROR_CODE
        viewModel.sendSettingValue("wear_check=0")
        assertEquals(failure, nextEffect())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(true, viewModel.container.stateFlow.value.labEnabled)
        viewModel.sendLowPower(1)
        assertEquals(failure, nextEffect())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(true, viewModel.container.stateFlow.value.lowPowerEnabled)
    }

    @Test
    fun configAndUnsyncedCountsFromTheGlasses() {
        viewModel.getGlassConfigInfo()
        viewModel.checkAlbumUnSyc()
        assertEquals(CommonSideEffect.AlbumCounts(0, 3, 2), nextEffect())
        val config = viewModel.container.stateFlow.value.glassConfigInfo!!
        assertEquals(glasses.name, config.deviceName)
        assertEquals(glasses.firmwareVersion, config.version)
        assertEquals(glasses.deviceId, config.sn)
    }

    @Test
    fun firmwareCheckOffersTheNewestFirmware() {
        viewModel.getOta()
        val offer = nextEffect() as CommonSideEffect.ShowOtaDialog
        assertEquals("1.3.0", offer.data!!.version)
    }

    @Test
    fun mediaSyncAndUnbindThroughTheServer() {
        val data = runBlocking {
            (viewModel.userApi.login(AuthParams("sms-13800000091", "umeng_code", "13800000091")) as ApiResult.Success).value.data!!
        }
        AppConfig.saveUser(UserInfo(accountId = data.accountId, mobile = "13800000091"),
            UserToken(data.accessToken, data.refreshToken, data.expiresIn, data.tokenType))
        val glassId = glasses.deviceId
        runBlocking { viewModel.userApi.bindDevices(BindDevicesRequest(glassId, glassName = glasses.name)) }
        AppConfig.setBoundGlasses(listOf(GetBindGlassesData.GlassInfo(glassId = glassId, glassName = glasses.name)))

        viewModel.selectGlass(glassId)
        assertEquals(CommonSideEffect.ShowMessage(R.string.glasses_setting_sync_media_success), nextEffect())
        viewModel.selectGlass("LWK-NOT-MINE")
        assertEquals(CommonSideEffect.ShowMessage(R.string.glasses_setting_sync_media_failed), nextEffect())

        viewModel.unBindGlasses("glasses_setting")
        assertEquals(CommonSideEffect.StatusMessage(108, 0, ""), nextEffect())
        assertEquals(null, AppConfig.getBoundGlasses())

        // Unbinding again: the server no longer has the glasses on this account.
        AppConfig.setBoundGlasses(listOf(GetBindGlassesData.GlassInfo(glassId = glassId, glassName = glasses.name)))
        viewModel.unBindGlasses("glasses_setting")
        val refused = nextEffect() as CommonSideEffect.StatusMessage
        assertEquals(-108, refused.status)
        assertEquals(100004, refused.code)
    }
}
