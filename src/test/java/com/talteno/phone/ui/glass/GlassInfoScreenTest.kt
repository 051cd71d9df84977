/*
 * Drives the image-sending page inside a bare FragmentActivity. Several things are put in place
 * before GlassInfoFragment is added: the upload port goes in through a system property, Wi-Fi is
 * switched off with a DHCP gateway set, and WifiHelper's kept instance is cleared. The test then
 * waits for the button's count text and checks the Wi-Fi panel request. It clicks to send, counts
 * one failure toast per listed file, and ends on the album button.
 */
package com.talteno.phone.ui.glass

import android.Manifest
import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.inuker.bluetooth.library.SimulatedGlasses
import com.talteno.phone.R
import com.talteno.phone.data.ap.utils.WifiHelper
import com.talteno.phone.ui.ScreenServer.awaitUntil
import com.talteno.phone.ui.album.PhotoAlbumActivity
import com.talteno.phone.ui.glass.viewmodel.GlassMainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The glasses' page that sends the phone's images: as it opens it asks for Wi-Fi and reads the
 * list packaged in assets/fileInfos.json (FileInfoReader); its test button sends each listed file
 * to the glasses' upload port at the hotspot's gateway (here 127.0.0.1, the simulated glasses).
 * The listed phone paths are not on this machine, so each send fails, before anything is sent, and
 * the page says so.
 */
@RunWith(RobolectricTestRunner::class)
class GlassInfoScreenTest {

    /**
     * One shared instance from get(). Its upload server starts inside the test and stops in
     * tearDown.
     */
    private val glasses = SimulatedGlasses.get()

    @After
    fun tearDown() {
        // Stopping the server and clearing the port property keep a later test from reaching this
        // test's port.
        glasses.stopUploadServer()
        System.clearProperty(GlassMainViewModel.UPLOAD_PORT_PROPERTY)
    }

    @Test
    fun readsThePackagedListAndReportsEachFailedSend() {
        // The port that startUploadServer returns is stored as text where GlassMainViewModel reads
        // it. It has to be set before the page exists.
        System.setProperty(GlassMainViewModel.UPLOAD_PORT_PROPERTY, glasses.startUploadServer(0).toString())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Granted before the page is added, which is when it reads the Wi-Fi state.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
        val wifi = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Off, so the page takes the branch asserted below that opens the Wi-Fi panel.
        wifi.isWifiEnabled = false
        // DhcpInfo keeps addresses low byte first: 127.0.0.1 is 0x0100007F.
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = 0x0100007F })
        // WifiHelper keeps the first WifiManager it is given; this test's application has its own.
        WifiHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

        val page = GlassInfoFragment()
        // commitNow runs the transaction at once, so requireView below already has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val send = page.requireView().findViewById<android.widget.Button>(R.id.btn_ble_test)
        // The text becomes "0 of 3" only once the packaged list has been read. awaitUntil keeps
        // polling the text until then.
        awaitUntil({ send.text }) { send.text == activity.getString(R.string.glass_upload_images, 0, 3) }
        // Wi-Fi was off: from Android R on, the page opens the system's Wi-Fi panel.
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(activity).nextStartedActivityForResult.intent.action)

        send.performClick()
        val failed = { ShadowToast.shownToastCount() }
        // Each failed send shows one toast, so three toasts mean every listed file was tried.
        awaitUntil(failed) { failed() == 3 }
        // Nothing got through, so the count stays at 0 of 3.
        assertEquals(activity.getString(R.string.glass_upload_images, 0, 3), send.text)
        // The failure text is formatted with the camera folder that the listed paths start with.
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.glass_upload_failed, "/sdcard/DCIM/Camera/")))
        // A file the phone can't open never reaches the glasses (not even as an empty file).
        assertEquals(null, glasses.uploads["IMG_0001.jpg"])

        page.requireView().findViewById<android.view.View>(R.id.btn_open_photoalbum).performClick()
        // The album button names PhotoAlbumActivity as an explicit component.
        assertEquals(PhotoAlbumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
