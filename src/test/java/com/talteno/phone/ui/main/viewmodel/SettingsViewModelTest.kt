/*
 * Builds SettingsViewModel with the road book API on a fresh test server, its userApi field, and
 * the app's preferences file, then drives it with no screen attached. waitForMessage advances the
 * main looper until a given ShowMessage appears, because both the server replies and the glasses'
 * answers land on that looper. One test follows an account through binding, two host switches and
 * two unsubscribes with no glasses linked. The other links the simulated glasses and checks an
 * acknowledged scene mode and a refused toast state.
 */
package com.talteno.phone.ui.main.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import com.inuker.bluetooth.library.SimulatedGlasses
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.di.AppModule
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.server.AppServer
import com.talteno.phone.utils.AppConfig
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
 * The settings screen's view model against the server stand-in and the glasses stand-in: the paths
 * GlassesCommandScreensTest (the toast state and the host switch from the screen) does not take.
 * SettingsViewModel is built as its factory builds it, with NetworkModule's APIs (ScreenServer) and
 * the app's preferences (AppModule).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    private lateinit var server: AppServer
    private lateinit var app: Application
    private lateinit var viewModel: SettingsViewModel
    private val effects: MutableList<SettingsEffect> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        server = ScreenServer.start()
        app = RuntimeEnvironment.getApplication()
        AppConfig.clearLoginInfo()
        viewModel = SettingsViewModelFactory.newInstance(NetworkModule.provideRoadBookApi(ScreenServer.retrofit()))
        viewModel.userApi = ScreenServer.userApi()
        // Preferences are set through SettingsViewModelMembersInjector, because the factory does
        // not take them, and they point at the same file that baseUrl() reads.
        SettingsViewModelMembersInjector.injectPreferences(viewModel,
            app.getSharedPreferences(AppModule.PREF_NAME, Context.MODE_PRIVATE))
        CoroutineScope(Dispatchers.IO).launch { viewModel.container.sideEffectFlow.collect { effects.add(it) } }
    }

    @After
    fun tearDown() = ScreenServer.stop(server)

    /**
     * Polls for up to 10 seconds of wall time. On a timeout, the assertion message lists every
     * effect seen.
     */
    private fun waitForMessage(message: String) {
        val end = System.currentTimeMillis() + 10_000
        while (SettingsEffect.ShowMessage(message) !in effects && System.currentTimeMillis() < end) {
            // The glasses answer after a delay on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("$effects", SettingsEffect.ShowMessage(message) in effects)
    }

    private fun baseUrl() = app.getSharedPreferences(AppModule.PREF_NAME, Context.MODE_PRIVATE).getString("base_url", "")

    @Test
    fun environmentChangeThenUnsubscribe() {
        // Drops any link left over, so environmentChange takes its glasses-not-connected path. It
        // only resets when the service was started.
        if (BleService2.instance.isStarted()) BleService2.instance.resetConnection()
        ScreenServer.signIn("13800000041")
        viewModel.bind("G-ENV-1")
        waitForMessage("绑定设备成功")

        // The server moves the glasses from product to dev; the host is then stored, and the
        // glasses (not connected here) can't be told.
        viewModel.environmentChange("G-ENV-1", "https://api.service.example", "https://dev.service.example", "scene")
        waitForMessage("设置失败：未连接眼镜或未登录，请连接设置")
        // The new host is stored even though the glasses could not be told.
        assertEquals("https://dev.service.example", baseUrl())

        // The glasses are in dev now, so a switch that starts from product is refused and nothing is stored.
        viewModel.environmentChange("G-ENV-1", "https://api.service.example", "https://pre.service.example", "scene")
        waitForMessage("眼镜当前环境为dev")
        assertEquals("https://dev.service.example", baseUrl())

        viewModel.unsubscribe()
        waitForMessage("注销成功")
        // The account is gone, so its token no longer counts.
        viewModel.unsubscribe()
        // The code after the colon is the server's error for the token of the deleted account.
        waitForMessage("注销失败:100026")
    }

    @Test
    fun sceneModeAckedByTheGlasses_andARefusedToastStateFails() {
        SimulatedGlasses.reset()
        val glasses = SimulatedGlasses.get()
        val service = BleService2.instance
        // The service is started before linkGlasses connects through it.
        service.start(app)
        ScreenServer.linkGlasses()

        viewModel.updateSceneMode("ride")
        waitForMessage("操作成功")
        // The acknowledged mode is what the glasses stored under "mode".
        assertEquals("ride", glasses.settings.getString("mode"))

        // Glasses that refuse the command: the screen says it failed.
        glasses.answer = SimulatedGlasses.Answer.ERROR_CODE
        viewModel.updateToastState(0)
        waitForMessage("操作失败")
        glasses.answer = SimulatedGlasses.Answer.NORMAL
        // The normal answer is restored and the link dropped, so later tests start with default
        // glasses and no connection.
        service.resetConnection()
    }
}
