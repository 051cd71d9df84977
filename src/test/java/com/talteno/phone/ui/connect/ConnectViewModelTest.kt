package com.talteno.phone.ui.connect

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Looper
import api.ActivityDependencies
import app.config.RemoteConfig
import com.inuker.bluetooth.library.SimulatedGlasses
import com.slack.eithernet.ApiResult
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.model.LwkSearchResult
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.db.DataStoreUtils
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.connect.viewmodel.ConnectEvent
import com.talteno.phone.ui.connect.viewmodel.ConnectMainState
import com.talteno.phone.ui.connect.viewmodel.ConnectViewModel
import com.talteno.phone.ui.connect.viewmodel.ConnectViewModel_Factory
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import errorcode.BleErrorCode
import java.time.Duration
import java.util.Collections
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The search page's view model against the glasses stand-in (BleService2 on the BluetoothKit
 * stand-in) and the server stand-in: search, then bind (bond, connect, 7/1, server bind, 7/2, the
 * server's confirmation, save). SearchGlassesFragment injects through the Hilt component, which
 * does not run yet, so the view model comes from its generated factory with the app's real UserApi
 * (NetworkModule), and the events are read as the page reads them.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectViewModelTest {

    private lateinit var server: AppServer
    private lateinit var app: Application
    private lateinit var userApi: ActivityDependencies.UserApi
    private lateinit var glasses: SimulatedGlasses
    private lateinit var accountId: String

    private val events = Collections.synchronizedList(mutableListOf<ConnectEvent>())
    private val states = Collections.synchronizedList(mutableListOf<ConnectMainState>())
    private val collectors = CoroutineScope(Dispatchers.IO)

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        DataStoreUtils.init(app)
        userApi = NetworkModule.provideUserApi(NetworkModule.provideRetrofit(app,
            NetworkModule.provideOkHttpClient(NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideConnectivityInterceptor(app)),
            NetworkModule.provideMoshi()))
        accountId = login("13800000011")
        SimulatedGlasses.reset()
        glasses = SimulatedGlasses.get()
        BleService2.instance.start(app)
        BleService2.instance.resetConnection()
    }

    @After
    fun tearDown() {
        collectors.cancel()
        server.stop()
        System.clearProperty("talteno.api.host")
    }

    private fun login(mobile: String): String = runBlocking {
        val data = (userApi.login(AuthParams("sms-$mobile", "umeng_code", mobile)) as ApiResult.Success).value.data!!
        AppConfig.saveUser(UserInfo(accountId = data.accountId, userName = "User $mobile"),
            UserToken(data.accessToken, data.refreshToken, data.expiresIn, data.tokenType))
        data.accountId!!
    }

    private fun viewModel(): ConnectViewModel {
        val viewModel = ConnectViewModel_Factory.create(
            Provider { app.getSharedPreferences("test", Context.MODE_PRIVATE) }, Provider { userApi }).get()
        collectors.launch { viewModel.container.sideEffectFlow.collect { events.add(it) } }
        collectors.launch { viewModel.container.stateFlow.collect { states.add(it) } }
        return viewModel
    }

    /** Turns the main looper step by step (its clock included) until done or 20 s have passed. */
    private fun runUntil(stepMs: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            Thread.sleep(2)
        }
    }

    private fun codes() = events.toList().filterIsInstance<ConnectEvent.BindFailure>().map { it.code }

    /** Scans until the scan ends and pairs the halves found by name, as the search page does. */
    private fun scan(viewModel: ConnectViewModel): LwkSearchResult {
        viewModel.startScan(app, "bind_searchGlasses")
        runUntil { 101 in codes() }
        val found = states.toList().mapNotNull { it.data }.filter { it.name == glasses.name }
        return LwkSearchResult(
            found.lastOrNull { it.device.type == BluetoothDevice.DEVICE_TYPE_LE },
            found.lastOrNull { it.device.type == BluetoothDevice.DEVICE_TYPE_CLASSIC })
    }

    private fun failure(code: Int) = events.toList().filterIsInstance<ConnectEvent.BindFailure>().first { it.code == code }

    @Test
    fun searchFindsTheGlassesAsAnLeAndClassicPair() {
        val result = scan(viewModel())
        assertEquals(listOf(100, 101), codes())
        assertTrue(RemoteConfig.getBleScanPrefixes().any { glasses.name.contains(it) })
        val le: GlassesBleModel = result.bleDevice!!
        val classic: GlassesBleModel = result.classicDevice!!
        assertEquals(glasses.leMac, le.mac)
        assertTrue(le.scanRecord!!.isNotEmpty())
        assertEquals(glasses.classicMac, classic.mac)
        assertTrue(classic.scanRecord!!.isEmpty())
    }

    @Test
    fun bindRunsFromBondToTheSavedGlasses() {
        val viewModel = viewModel()
        val result = scan(viewModel)
        viewModel.bindDevice(result, SearchGlassesFragment.PAGE_NAME)
        runUntil(200) { 106 in codes() || codes().any { it < 0 } }

        // Bonding (104), connected (105), then bound (106) with the glasses' name; 0: a first owner.
        assertEquals(listOf(100, 101, 104, 105, 106), codes())
        assertEquals(ConnectEvent.BindFailure(106, glasses.name, 0), failure(106))
        // The glasses took the account (7/2), the server confirmed the bind, the phone saved them.
        assertEquals(accountId, glasses.boundUserId)
        val onServer = runBlocking { (userApi.getBindGlasses() as ApiResult.Success).value.data!!.glassList!!.single() }
        assertEquals(glasses.deviceId, onServer.glassId)
        val saved = AppConfig.getBoundGlasses()
        assertNotNull(saved)
        assertEquals(glasses.name, saved!!.bleName)
        assertEquals(onServer.token, saved.token)
        assertEquals(true, saved.firstBind)
    }

    @Test
    fun bindFailuresReachTheResultWithTheirCode() {
        // The glasses cannot be connected: -105 with the BLE code.
        var viewModel = viewModel()
        var result = scan(viewModel)
        glasses.leMac = "00:11:22:33:44:99"
        viewModel.bindDevice(result, SearchGlassesFragment.PAGE_NAME)
        runUntil(200) { codes().any { it < 0 } }
        assertEquals(ConnectEvent.BindFailure(-105, BleErrorCode.BLE_CONNECT_FAIL.message, BleErrorCode.BLE_CONNECT_FAIL.code),
            failure(-105))

        // The server refuses glasses another account owns: -106 with the server's code.
        SimulatedGlasses.reset()
        glasses = SimulatedGlasses.get()
        login("13800000012")
        runBlocking { userApi.bindDevices(BindDevicesRequest(glasses.deviceId, glassName = glasses.name)) }
        login("13800000011")
        events.clear()
        viewModel = viewModel()
        result = scan(viewModel)
        viewModel.bindDevice(result, SearchGlassesFragment.PAGE_NAME)
        runUntil(200) { codes().any { it < 0 } }
        val refused = failure(-106)
        assertEquals(100010, refused.errorCode)
        assertTrue(refused.message!!.contains("100010"))
        assertEquals(null, glasses.boundUserId)
    }
}
