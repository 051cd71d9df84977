/*
 * Checks GlassMainViewModel's upload path without its page. The port comes in through the system
 * property and the gateway through the shadow WifiManager. A list of two written files and one
 * absent file is fed in through ImageListHandler, and uploadImages is called with a view-less
 * fragment. Side effects are gathered on an IO coroutine while the test pumps the main looper; at
 * the end the test compares the synced list, the failure effect and the bytes the glasses
 * received.
 */
package com.talteno.phone.ui.glass.viewmodel

import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.inuker.bluetooth.library.SimulatedGlasses
import com.talteno.phone.data.ap.utils.v1.file.bean.LwkFileInfo
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The images sent to the glasses by GlassMainViewModel, to the upload port at the hotspot's
 * gateway that DHCP reports (here 127.0.0.1, where the simulated glasses serve it; the port from
 * the setting). The list arrives through ImageListHandler, as FileInfoReader's list does: here
 * files that exist, which the glasses receive whole (GlassInfoScreenTest reads the packaged list).
 */
@RunWith(RobolectricTestRunner::class)
class GlassMainViewModelTest {

    private val glasses = SimulatedGlasses.get()
    /**
     * Kept so tearDown can cancel the collecting coroutine, which would otherwise outlive the
     * test.
     */
    private var collector: Job? = null

    @After
    fun tearDown() {
        // The collector is cancelled first, and then the server and the port property are cleared.
        collector?.cancel()
        glasses.stopUploadServer()
        System.clearProperty(GlassMainViewModel.UPLOAD_PORT_PROPERTY)
    }

    private fun awaitThat(what: () -> Any?, test: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Runs only what is due now, without moving the clock. On timeout, fail reports what()
            // so the message shows the last state.
            shadowOf(Looper.getMainLooper()).idle()
            if (test()) return
            Thread.sleep(10)
        }
        fail("never came: ${what()}")
    }

    @Test
    fun uploadsEachImageAndReportsFailures() {
        System.setProperty(GlassMainViewModel.UPLOAD_PORT_PROPERTY, glasses.startUploadServer(0).toString())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val wifi = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // DhcpInfo keeps addresses low byte first: 127.0.0.1 is 0x0100007F.
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = 0x0100007F })
        val fragment = Fragment()
        // Added by tag alone with commitNow, so it is attached when handed to uploadImages.
        activity.supportFragmentManager.beginTransaction().add(fragment, "upload").commitNow()

        // The contents follow `it % 7` and `it % 5`, a repeating pattern and not all zeros, so a
        // reordered or cut copy fails the byte comparisons below.
        val one = File(activity.cacheDir, "IMG_0101.jpg").apply { writeBytes(ByteArray(20_000) { (it % 7).toByte() }) }
        val two = File(activity.cacheDir, "IMG_0102.jpg").apply { writeBytes(ByteArray(3_000) { (it % 5).toByte() }) }
        // Has a path under cacheDir but is never written, so its send fails.
        val missing = LwkFileInfo(File(activity.cacheDir, "IMG_0103.jpg").path)
        val vm = GlassMainViewModel()
        // Synchronized because the collector adds on an IO thread while the test reads on its own
        // thread.
        val effects = Collections.synchronizedList(mutableListOf<GlassMainEffect>())
        collector = CoroutineScope(Dispatchers.IO).launch { vm.container.sideEffectFlow.collect { effects.add(it) } }

        // ImageListHandler is invoked inside the view model's intent block with three entries, as
        // the reader's list would be.
        vm.intent { ImageListHandler(vm, this)(mutableListOf(LwkFileInfo(one.path), LwkFileInfo(two.path), missing)) }
        // imageCount reaches 3 including the missing file, so the count is of entries and not of
        // files on disk.
        awaitThat({ vm.container.stateFlow.value }) { vm.container.stateFlow.value.imageCount == 3 }
        vm.uploadImages(fragment)

        // Waits for two synced entries and at least one effect. The assertions then require
        // exactly one effect.
        awaitThat({ vm.container.stateFlow.value to effects }) {
            vm.container.stateFlow.value.syncedImages.size == 2 && effects.isNotEmpty()
        }
        // Sorted, so the order in which the two sends finished does not matter.
        assertEquals(listOf(one.path, two.path), vm.container.stateFlow.value.syncedImages.map { it.filePath }.sorted())
        // The missing file yields one SyncFailed carrying its LwkFileInfo. The files that went
        // through give no effect.
        assertEquals(listOf(GlassMainEffect.SyncFailed(missing)), effects)
        // Uploads are keyed by file name and must equal the source bytes exactly.
        assertArrayEquals(one.readBytes(), glasses.uploads["IMG_0101.jpg"])
        assertArrayEquals(two.readBytes(), glasses.uploads["IMG_0102.jpg"])
    }
}
