/*
 * Builds MainViewModel with the factory and NetworkModule's APIs pointed at a fresh test server,
 * then calls its intents directly. Every side effect is gathered into effects by a collector on
 * Dispatchers.IO, and the tests poll that list through ScreenServer.awaitUntil. The three tests
 * cover the firmware popup rule, a connect request for glasses that are not bound, and a session
 * whose token the server rejects. setUp clears the login each time, so a test that needs an
 * account signs in itself.
 */
package com.talteno.phone.ui.main.viewmodel

import android.os.Looper
import com.inuker.bluetooth.library.SimulatedGlasses
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.response.GetBindGlassesData
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.ota.OtaPreferences
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
 * The home tab's view model: the rules and error paths that MainTabsTest (which shows the home
 * data, the road books, the firmware notice and the linked glasses on the screen) does not take.
 * MainViewModel is built as its factory builds it, with NetworkModule's APIs (ScreenServer).
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private lateinit var server: AppServer
    private lateinit var viewModel: MainViewModel
    /**
     * The list is synchronized because the collector appends on an IO thread while the test thread
     * reads and clears it.
     */
    private val effects: MutableList<SettingsEffect> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        server = ScreenServer.start()
        AppConfig.clearLoginInfo()
        val retrofit = ScreenServer.retrofit()
        val userApi = ScreenServer.userApi()
        viewModel = MainViewModelFactory.newInstance(NetworkModule.provideHomeRepo(retrofit), userApi,
            NetworkModule.provideRoadBookApi(retrofit))
        // userApi is a field set apart from the factory's arguments, so it is assigned here before
        // any intent uses it.
        viewModel.userApi = userApi
        CoroutineScope(Dispatchers.IO).launch { viewModel.container.sideEffectFlow.collect { effects.add(it) } }
    }

    @After
    fun tearDown() = ScreenServer.stop(server)

    /**
     * awaitUntil receives the effects list along with the condition.
     */
    private fun waitFor(condition: () -> Boolean) = ScreenServer.awaitUntil({ effects }, condition)

    @Test
    fun otaDialogFollowsThePopupRule() {
        // The record and the cached data are both cleared, so no earlier popup record blocks the
        // dialog and no stored data is mistaken for the newly fetched data.
        OtaPreferences.setOtaNotificationRecord(null)
        OtaPreferences.setOtaData(null)
        viewModel.getOta()
        waitFor { effects.any { it is SettingsEffect.ShowOtaDialog } }
        // The dialog carries the fetched firmware, which getOta also stores, so the two must be
        // equal.
        val ota = (effects.first { it is SettingsEffect.ShowOtaDialog } as SettingsEffect.ShowOtaDialog).otaData!!
        assertEquals(ota, OtaPreferences.getOtaData())

        // Shown once: the next popup waits for popupInterval hours (and the server's popupCount).
        OtaPreferences.recordPopupShown(ota, false)
        effects.clear()
        OtaPreferences.setOtaData(null)
        viewModel.getOta()
        // Seeing the stored data again shows that the second fetch finished. The idle then runs
        // anything posted to the main looper before the effects are checked.
        waitFor { OtaPreferences.getOtaData() != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(effects.any { it is SettingsEffect.ShowOtaDialog })
        assertFalse(viewModel.checkOtaPopup(null))
        // Another firmware pops up whatever the record says.
        assertTrue(viewModel.checkOtaPopup(ota.copy(fileId = "other")))
    }

    @Test
    fun glassesThatAreNotTheBoundOnesAreNotConnected() {
        SimulatedGlasses.reset()
        val service = BleService2.instance
        service.start(RuntimeEnvironment.getApplication())
        service.resetConnection()
        // The bound list holds one entry, with the simulated glasses' name and the id G-HOME-1, so
        // a connect request for a different id must not link.
        AppConfig.setBoundGlasses(listOf(GetBindGlassesData.GlassInfo(glassName = SimulatedGlasses.get().name, glassId = "G-HOME-1")))

        viewModel.connectGlass("G-OTHER")
        val end = System.currentTimeMillis() + 20_000
        while (SettingsEffect.ShowMessage("链接失败") !in effects && System.currentTimeMillis() < end) {
            // Scanning runs on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(10)
        }
        // The failure message lists every effect collected, which helps diagnose a timeout.
        assertTrue("$effects", SettingsEffect.ShowMessage("链接失败") in effects)
        // No allowed glasses were found, so the service stays disconnected. The reset afterwards
        // leaves no link for later tests.
        assertFalse(service.isConnected())
        service.resetConnection()
    }

    @Test
    fun aStaleSessionLogsTheTabOut() {
        ScreenServer.signIn("13800000022")
        // A token the server no longer knows: the tab is logged out (110, with the server's message).
        AppConfig.saveUser(AppConfig.userInfo!!, UserToken("stale", "stale", 3600, "Bearer"))
        viewModel.getBindGlassList()
        waitFor { effects.any { it is SettingsEffect.MainViewEventResult && it.event == 110 } }
        // The rejected token also clears the stored login.
        assertFalse(AppConfig.isLoggedIn())
    }
}
