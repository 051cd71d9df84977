package com.talteno.phone.data.ap.utils.v1.file

import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import com.inuker.bluetooth.library.SimulatedGlasses
import com.talteno.phone.data.ap.utils.WifiHelper
import com.talteno.phone.data.ap.utils.v1.file.bean.LwkFileInfo
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A file sent to the glasses' upload port, found at the hotspot gateway that DHCP reports (here
 * 127.0.0.1, where the simulated glasses serve it).
 */
@RunWith(RobolectricTestRunner::class)
class FileUploaderTest {

    private val glasses = SimulatedGlasses.get()

    private class Outcome : FileUploader.FileUploadCallback {
        val done = CountDownLatch(1)
        var error: Throwable? = null
        var progress = 0L
        override fun onStart() {}
        override fun onProgress(fileInfo: LwkFileInfo?, progress: Long, total: Long) { this.progress = progress }
        override fun onSuccess(fileInfo: LwkFileInfo?) { done.countDown() }
        override fun onError(throwable: Throwable?, fileInfo: LwkFileInfo?) { error = throwable; done.countDown() }
    }

    @After
    fun tearDown() {
        glasses.answer = SimulatedGlasses.Answer.NORMAL
        glasses.stopUploadServer()
    }

    private fun upload(file: File, port: Int): Outcome {
        val context = RuntimeEnvironment.getApplication()
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // DhcpInfo keeps addresses low byte first: 127.0.0.1 is 0x0100007F.
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = 0x0100007F })
        val outcome = Outcome()
        val uploader = FileUploader(LwkFileInfo(file.path))
        uploader.setCallback(outcome)
        uploader.upload(WifiHelper.getInstance(context).gatewayAddress, port)
        assertTrue(outcome.done.await(10, TimeUnit.SECONDS))
        return outcome
    }

    @Test
    fun uploadsToTheGatewayAndReportsRefusal() {
        val port = glasses.startUploadServer(0)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "IMG_0001.jpg")
        val bytes = ByteArray(50_000) { (it % 251).toByte() }
        file.writeBytes(bytes)

        val ok = upload(file, port)
        assertEquals(null, ok.error)
        assertEquals(bytes.size.toLong(), ok.progress)
        assertArrayEquals(bytes, glasses.uploads["IMG_0001.jpg"])

        glasses.answer = SimulatedGlasses.Answer.ERROR_CODE
        val refused = upload(file, port)
        assertTrue(refused.error!!.message!!.contains("code=${glasses.errorCode}"))
    }
}
