package com.talteno.phone.ui.ota

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.inuker.bluetooth.library.SimulatedGlasses
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.download.utils.DownloadFileUtils
import com.talteno.phone.ui.glass.GlassesSettingsActivity
import com.talteno.phone.ui.glass.GlassesSettingsMainFragment
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ServerTest
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowScanResult

/**
 * The firmware update as the glasses settings' firmware check starts it (GlassesSettingsActivity,
 * injected through the Hilt component): the offer, the download from the server stand-in, the
 * notice, the glasses' hotspot, the transfer to the glasses stand-in's upload port and the install
 * (8/0 check, 8/1 install). The hotspot gateway is 127.0.0.1, where the glasses stand-in serves
 * its upload port.
 */
@RunWith(RobolectricTestRunner::class)
class OtaScreensTest : ServerTest() {


    private lateinit var glasses: SimulatedGlasses
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Before
    fun setUp() {
        SimulatedGlasses.reset()
        glasses = SimulatedGlasses.get()
        glasses.startUploadServer(9999)
        val service = BleService2.instance
        service.start(app)
        ScreenServer.linkGlasses()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.isWifiEnabled = true
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance(glasses.hotspotSsid, "02:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -40, 2412)))
        // DhcpInfo keeps addresses low byte first: 127.0.0.1 is 0x0100007F.
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = 0x0100007F })
    }

    @After
    fun tearDown() {
        glasses.stopUploadServer()
    }

    private fun awaitThat(what: String, step: Long = 100, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            idle(step)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("no $what: " + runCatching { text(R.id.tv_content) }.getOrNull())
    }

    private lateinit var host: NavHostFragment

    private fun screen(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    private fun view(id: Int): View = screen().requireView().findViewById(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /** The phone joins the hotspot the glasses opened: the Wi-Fi network it asked for comes up. */
    private fun joinHotspot() {
        assertTrue(screen() is ThirdOtaFragment)
        awaitThat("the hotspot request") { text(R.id.tv_content) == app.getString(R.string.ota_ap_connecting, glasses.hotspotSsid) }
        assertTrue(glasses.hotspotOpen)
        // BluetoothHelper's own dialog stands over the step while the phone joins.
        val joining = ShadowDialog.getLatestDialog()
        assertTrue(joining.isShowing)
        assertEquals(text(R.id.tv_content), joining.findViewById<TextView>(R.id.tv_content).text.toString())
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The join's callback is a fresh object that only the network request holds.
        System.gc()
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle()
        assertEquals(app.getString(R.string.ota_ap_connected, glasses.hotspotSsid), text(R.id.tv_content))
        assertFalse(joining.isShowing)
    }

    /** From the glasses settings' firmware check through the download to the hotspot step. */
    private fun checkAndDownload(): OtaData {
        val settings = Robolectric.buildActivity(GlassesSettingsActivity::class.java).setup().get()
        host = settings.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        idle()
        assertTrue(screen() is GlassesSettingsMainFragment)
        view(R.id.layout_check_update).performClick()
        awaitThat("the offer") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val data = OtaPreferences.getOtaData()!!
        val offer = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.glasses_ota_new_version, data.version), offer.findViewById<TextView>(R.id.tv_content).text.toString())
        offer.findViewById<View>(R.id.btn_confirm).performClick()

        awaitThat("the download") { screen() is OtaFragment && view(R.id.btn_upgrade_now).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.ota_download_success), text(R.id.tv_message))
        view(R.id.btn_upgrade_now).performClick()
        idle()
        return data
    }

    @Test
    fun downloadNoticeHotspotTransferAndInstall() {
        val data = checkAndDownload()
        joinHotspot()
        // Back from the hotspot step is the notice; with the file there, "upgrade now" goes
        // straight to the hotspot again.
        view(R.id.img_btn_back).performClick()
        idle()
        assertTrue(screen() is SecondOtaFragment)
        assertEquals(app.getString(R.string.ota_notice_version, data.version), text(R.id.tv_version))
        view(R.id.btn_upgrade_now).performClick()
        idle()
        joinHotspot()
        view(R.id.btn_ok).performClick()

        awaitThat("the install") { screen() is TransferOtaFragment && text(R.id.tv_message) == app.getString(R.string.ota_install_success) }
        val file = DownloadFileUtils.getDownloadedFile(app, data.md5, data.fileName, OTA_FOLDER)!!
        assertArrayEquals(file.readBytes(), glasses.uploads[data.fileName])
        assertEquals(data.version, glasses.firmwareVersion)
        awaitThat("the hotspot closed") { !glasses.hotspotOpen }
    }

    @Test
    fun aRefusedHotspotIsRetried_andAnInstallTheGlassesNeverAnswerTimesOutAfter30Seconds() {
        glasses.answer = SimulatedGlasses.Answer.ERROR_CODE
        val data = checkAndDownload()
        awaitThat("the refusal") { view(R.id.btn_retry).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.ota_ap_start_fail, glasses.errorCode, "glasses hotspot start fail"), text(R.id.tv_content))
        glasses.answer = SimulatedGlasses.Answer.NORMAL
        view(R.id.btn_retry).performClick()
        joinHotspot()
        view(R.id.btn_ok).performClick()
        // Once the file is on the glasses they stop answering: the install (8/1) gets no reply.
        // (Steps shorter than the glasses' answer delay, so the install is not answered before.)
        awaitThat("the transfer", step = 10) { glasses.uploads.containsKey(data.fileName) }
        glasses.answer = SimulatedGlasses.Answer.SILENT
        // The transfer's end reaches the screen from the upload's thread: the install starts then.
        awaitThat("the install", step = 10) { text(R.id.tv_message) == app.getString(R.string.ota_installing) }
        idle(29_000)
        assertEquals(app.getString(R.string.ota_installing), text(R.id.tv_message))
        idle(2_000)
        // The request's timeout runs on the BLE request thread, then reaches the screen.
        awaitThat("the timeout") { text(R.id.tv_message) == app.getString(R.string.ota_transfer_fail, app.getString(R.string.ota_install_timeout)) }
        assertEquals(View.VISIBLE, view(R.id.btn_retry).visibility)
        assertEquals("1.0.0", glasses.firmwareVersion)
    }
}
