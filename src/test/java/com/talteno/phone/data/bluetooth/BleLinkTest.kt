/*
 * Exercises the phone's BLE stack under Robolectric. BleService2 scans for SimulatedGlasses and
 * connects to them, and the app's managers send their commands through BleRequestManager. Work is
 * queued on the main looper, so each test issues its calls and then idles the looper to let scans,
 * timers and callbacks run before it asserts. setUp resets the shared glasses and the service's
 * connection, so every test begins with a fresh scan. Tests switch the glasses' answer mode to
 * provoke error codes, unreadable answers, silence and a dropped link.
 */
package com.talteno.phone.data.bluetooth

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.inuker.bluetooth.library.SimulatedGlasses
import com.talteno.phone.data.bluetooth.model.GlassConfigInfo
import com.talteno.phone.data.bluetooth.model.GlassesAlbumUnSycInfo
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.model.GlassesInfo
import com.talteno.phone.data.bluetooth.model.RealtimeSportData
import com.talteno.phone.data.bluetooth.protocol.BleRequestManager
import com.talteno.phone.data.bluetooth.protocol.BleResponse
import com.talteno.phone.data.bluetooth.protocol.ResponseCallback
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.db.DataStoreUtils
import errorcode.BleErrorCode
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowScanResult

/**
 * The link as the app runs it: BleService2 on the BluetoothKit stand-in, talking to SimulatedGlasses
 * through BleRequestManager, the app's framing and the managers.
 */
@RunWith(RobolectricTestRunner::class)
class BleLinkTest {

    /**
     * BleService2 is a singleton, so a connection left by one test carries into the next unless
     * setUp resets it.
     */
    private val service = BleService2.instance
    private lateinit var glasses: SimulatedGlasses

    /** What one callback heard: ok with the data, or not ok with the error code. */
    private class Result<T> : BluetoothCallback<T> {
        /**
         * Holds the data on success or the Int error code on failure, so each test casts it to the
         * type it expects.
         */
        var value: Any? = null
        /**
         * Stays null until a callback runs, so a missing callback shows as null rather than false.
         */
        var ok: Boolean? = null
        override fun onSuccess(data: T) { ok = true; value = data }
        override fun onError(code: Int, message: String?) { ok = false; value = code }
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every task that falls due in
     * that span, including delayed ones such as the scan stop and request timeouts.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Before
    fun setUp() {
        DataStoreUtils.init(RuntimeEnvironment.getApplication())
        // reset comes before get, so the field holds the freshly reset glasses.
        SimulatedGlasses.reset()
        glasses = SimulatedGlasses.get()
        service.start(RuntimeEnvironment.getApplication())
        // Drops any link left by an earlier test, so scanAndConnect starts disconnected.
        service.resetConnection()
    }

    /** Scan, then connect to the LE side; the connect succeeds once the glasses' first notify came. */
    private fun scanAndConnect(): List<GlassesBleModel> {
        val found = mutableListOf<GlassesBleModel>()
        var stopped = false
        service.startScan(object : BleService2.SearchCallback {
            override fun onDeviceFound(model: GlassesBleModel) { found.add(model) }
            override fun onSearchStopped() { stopped = true }
        })
        // stopped being true proves the scan ran to its end within these six seconds.
        idle(6)
        assertTrue(stopped)
        var connected = false
        // The glasses show up twice; the entry with a non-empty scan record is the one connected
        // to.
        service.connect(found.first { it.scanRecord?.isNotEmpty() == true }, object : BleService2.ReconnectListener {
            override fun onSuccess() { connected = true }
        }, 1)
        // 31 seconds of looper time lets the connect and the glasses' first notify complete before
        // the checks.
        idle(31)
        assertTrue(connected)
        assertTrue(service.isReady())
        return found
    }

    @Test
    fun scanBondConnectAndEveryManagerCommand() {
        val found = scanAndConnect()
        // Both scan entries carry the glasses' name.
        assertEquals(listOf(glasses.name, glasses.name), found.map { it.name })
        val bond = mutableListOf<String>()
        // isEmpty() != false also matches a null scan record, so this picks the other scan entry
        // for bonding.
        service.createBond(found.first { it.scanRecord?.isEmpty() != false }.device, object : BleService2.BondStateCallback {
            override fun onBonding(mac: String?) { bond.add("bonding") }
            override fun onBonded(mac: String?) { bond.add("bonded") }
        }, 1, null)
        idle()
        // The bond callbacks must come in this order: bonding, then bonded.
        assertEquals(listOf("bonding", "bonded"), bond)

        val info = Result<GlassesInfo>()
        // Both requests go out before a single idle, and each callback is checked for its own
        // answer.
        GlassBindManager.instance.requestGlassDeviceId("test", "u1", info)
        val token = Result<String>()
        GlassBindManager.instance.sendAccessToken("test", "t", "u1", "Ann", null, token)
        idle()
        assertEquals(glasses.deviceId, (info.value as GlassesInfo).deviceId)
        // The token callback delivers the bond action, and the glasses keep the user id they were
        // sent.
        assertEquals(GlassBindManager.BOND_ACTION_BIND, token.value)
        assertEquals("u1", glasses.boundUserId)

        val brightness = Result<Int>()
        PhoneSettingSender.instance.setBrightness(60, brightness)
        val config = Result<GlassConfigInfo>()
        GlassInfoManager.instance.getGlassConfig(config)
        val album = Result<GlassesAlbumUnSycInfo>()
        GlassInfoManager.instance.getAlbumUnSyncInfo(album)
        idle()
        // setBrightness reports 0 on success, while the value 60 lands in the glasses' settings.
        assertEquals(0, brightness.value)
        assertEquals(60, glasses.settings.getInt("brightness_value"))
        assertEquals(87, (config.value as GlassConfigInfo).power)
        assertEquals(GlassesAlbumUnSycInfo(3, 2), album.value)

        val start = Result<Int>()
        SportBleManager.instance.startSports(1, "r1", null, start)
        idle()
        // The extra ten seconds let the glasses count steps before the realtime fetch; the step
        // check below is only a lower bound.
        idle(10)
        val realtime = Result<RealtimeSportData>()
        SportBleManager.instance.fetchRealtimeData(realtime)
        val pause = Result<Int>()
        SportBleManager.instance.pauseSports(pause)
        val stop = Result<Int>()
        SportBleManager.instance.stopSports(stop)
        idle()
        // pause and stop are both queued before one idle, and all three sport commands must
        // succeed.
        assertEquals(listOf(true, true, true), listOf(start.ok, pause.ok, stop.ok))
        assertTrue("${realtime.value}", (realtime.value as RealtimeSportData).step >= 14)
        // sportState is back to 0 after stop.
        assertEquals(0, glasses.sportState)

        val ota = Result<String>()
        // The version given here is what the glasses report afterwards, and the success string
        // echoes it.
        OtaBleManager.instance.upgradeForResult(OtaBleInfo("2.0.0", 10, "md5", 0, 0, "f1"), ota)
        val human = Result<Int>()
        VirtualHumanManager.instance.startSports("coach", human)
        idle()
        assertEquals("2.0.0", glasses.firmwareVersion)
        assertTrue((ota.value as String).contains("2.0.0"))
        assertEquals(true, human.ok)
    }

    @Test
    fun framingSplitsAndReassemblesAcrossPackets() {
        scanAndConnect()
        // Clears the packets from the connect, so the indices below count only the mode write.
        glasses.received.clear()
        // 400 bytes of mode at MTU 182: 162-byte chunks, start + two data packets + end.
        val mode = "m".repeat(400)
        val sent = Result<Int>()
        PhoneSettingSender.instance.setSceneMode(mode, sent)
        idle()
        assertEquals(0, sent.value)
        assertEquals(mode, glasses.settings.getString("mode"))
        // Reads bytes 1, 4 and 5 of each packet. Byte 1 reads 0 for start, 4 for data and 1 for
        // end. Byte 5 counts the data packets from 1.
        val headers = glasses.received.map { listOf(it[1].toInt(), it[4].toInt(), it[5].toInt()) }
        assertEquals(listOf(0, 4, 4, 1), headers.map { it[0] })
        assertEquals(listOf(0, 1, 2, 0), headers.map { it[2] })
        // The first packet holds 162 payload bytes beyond 12 bytes of framing, which fits the MTU
        // of 182.
        assertEquals(162, glasses.received[0].size - 12)
        // The config answer carries the 400-byte mode back, so it comes in several packets too.
        var body: String? = null
        // onResponse gets the body only after every answer packet has been joined, otherwise the
        // 400-character mode would not appear whole.
        BleRequestManager.instance.sendRequest(1, 0, null, object : ResponseCallback {
            override fun onResponse(response: BleResponse) { body = response.data }
            override fun onError(code: Int, message: String?) {}
        })
        idle()
        assertTrue(body!!.contains(mode))
    }

    @Test
    fun errorCodesMissingCodeTimeoutsResetAndDisconnect() {
        scanAndConnect()
        glasses.answer = SimulatedGlasses.Answer.ERROR_CODE
        val refused = Result<Int>()
        PhoneSettingSender.instance.setVolume(3, refused)
        idle()
        // The refused request's callback gets the glasses' errorCode unchanged.
        assertEquals(glasses.errorCode, refused.value)

        glasses.answer = SimulatedGlasses.Answer.NO_CODE
        val unreadable = Result<GlassConfigInfo>()
        GlassInfoManager.instance.getGlassConfig(unreadable)
        idle()
        // An answer without a code is reported as BLE_RESPONSE_PROTOCOL_ERROR, not as success.
        assertEquals(BleErrorCode.BLE_RESPONSE_PROTOCOL_ERROR.code, unreadable.value)

        // Silent glasses: each request times out; the third timeout in a row resets the link.
        glasses.answer = SimulatedGlasses.Answer.SILENT
        val codes = mutableListOf<Int>()
        repeat(3) {
            val latch = CountDownLatch(1)
            BleRequestManager.instance.sendRequest(3, 0, null, object : ResponseCallback {
                override fun onResponse(response: BleResponse) {}
                override fun onError(code: Int, message: String?) { codes.add(code); latch.countDown() }
            }, 100)
            idle()
            // The latch also holds the test thread until each timeout callback has run before the
            // next request.
            assertTrue(latch.await(5, TimeUnit.SECONDS))
        }
        assertEquals(List(3) { BleErrorCode.BLE_TIMEOUT.code }, codes)
        // The reset follows the third callback on the manager's thread.
        val until = System.currentTimeMillis() + 2000
        // Bounded wait: the loop ends as soon as the link is down or after two seconds, and the
        // assert then decides.
        while (service.isConnected() && System.currentTimeMillis() < until) Thread.sleep(10)
        assertFalse(service.isConnected())
        val offline = Result<Int>()
        // Sent while disconnected, upgradeOta fails at once with BLE_NOT_CONNECTED, so no idle is
        // needed before the check.
        OtaBleManager.instance.upgradeOta(OtaBleInfo("2", 1, "m", 0, 0, "f"), offline)
        assertEquals(BleErrorCode.BLE_NOT_CONNECTED.code, offline.value)

        // A request still waiting when the link drops hears the disconnect.
        scanAndConnect()
        val pending = Result<Int>()
        SportBleManager.instance.pauseSports(pending)
        // disconnect delivers BLE_DISCONNECT_ERROR to the pending pause callback before it
        // returns, again with no idle.
        service.disconnect()
        assertEquals(BleErrorCode.BLE_DISCONNECT_ERROR.code, pending.value)
    }

    @Test
    fun hotspotOpensOnTheGlassesAndThePhoneJoinsItThenCloses() {
        scanAndConnect()
        val app = RuntimeEnvironment.getApplication()
        // The join runs with location and Wi-Fi permissions granted, Bluetooth on and Wi-Fi
        // enabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.isWifiEnabled = true
        // The only scan result advertises the glasses' hotspot SSID, so the phone's Wi-Fi scan
        // finds it.
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance(glasses.hotspotSsid, "02:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -40, 2412)))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it is ready before startAndConnectAp uses
        // it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "ap").commitNow()

        val steps = mutableListOf<String>()
        // BluetoothHelper holds the view weakly, so the test keeps it.
        val view = object : BluetoothHelper.ApConnectionView {
            override fun onStartGlassesWifiSuccess() { steps.add("started") }
            override fun onScanStart(ssid: String) { steps.add("scan $ssid") }
            override fun onScanSuccess(ssid: String) { steps.add("found $ssid") }
            override fun onConnectSuccess(ssid: String) { steps.add("joined $ssid") }
            override fun onConnectFail(ssid: String, code: Int, message: String) { steps.add("fail $code") }
        }
        GlassesWifiManager.instance.startAndConnectAp(fragment, view)
        idle()
        assertTrue(glasses.hotspotOpen)
        // The Wi-Fi network the phone requested becomes available.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Firing onAvailable on every registered callback completes the network request the phone
        // made.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle()
        val ssid = glasses.hotspotSsid
        // The view must see these four steps in order and no failure.
        assertEquals(listOf("started", "scan $ssid", "found $ssid", "joined $ssid"), steps)

        val closed = Result<Int>()
        GlassesWifiManager.instance.closeHotspot(closed)
        idle()
        // closeHotspot reports 0 on success, and the glasses' hotspot is shut.
        assertEquals(0, closed.value)
        assertFalse(glasses.hotspotOpen)
    }
}
