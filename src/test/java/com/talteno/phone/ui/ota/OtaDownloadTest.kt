/*
 * Runs downloadOtaContinuation inside a throwaway Orbit container and reads back the states it
 * passed through and the single event it ended with. latestOta fetches the real firmware entry
 * from a fresh test server, which download then fetches into the OTA folder. The single test works
 * through a chain of file system states: a wrong md5 leaves nothing, the right md5 keeps the file,
 * a kept file is reused with the server stopped, and an empty folder with no server fails. Each
 * step depends on what the previous one left in the folder, so the order matters.
 */
package com.talteno.phone.ui.ota

import android.app.Application
import android.app.DownloadManager
import com.slack.eithernet.ApiResult
import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.download.utils.DownloadFileUtils
import com.talteno.phone.download.utils.Md5Util
import com.talteno.phone.ui.ScreenServer
import com.talteno.server.AppServer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The firmware download (OtaViewModel.download's body, downloadOtaContinuation) against the
 * server stand-in: the rules under OtaScreensTest's download (a wrong md5, a file already there, no
 * server). The body runs in a plain Orbit container of OtaViewModel's state and events, so that each
 * download's states and event can be read in turn.
 */
@RunWith(RobolectricTestRunner::class)
class OtaDownloadTest {

    private lateinit var server: AppServer
    private lateinit var app: Application
    /**
     * SupervisorJob stops one failed child from cancelling the shared scope. tearDown cancels the
     * scope to end any collector still running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Before
    fun setUp() {
        server = ScreenServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        ScreenServer.stop(server)
        scope.cancel()
    }

    /** The newest firmware as the firmware check gets it: AppApi /api/ota/last. */
    private fun latestOta(): OtaData = runBlocking {
        (NetworkModule.provideHomeRepo(ScreenServer.retrofit()).getLastOta() as ApiResult.Success).value.data!!
    }

    /** Runs one download; returns the states it went through and its event. */
    private fun download(data: OtaData): Pair<List<OtaState>, OtaEvent> = runBlocking {
        val host = object : ContainerHost<OtaState, OtaEvent> {
            // Each download gets a new container starting from OtaState(), so each call's states
            // are its own.
            override val container: Container<OtaState, OtaEvent> = scope.container(OtaState())
        }
        val states = mutableListOf<OtaState>()
        // Collection starts before the intent, so the download's states are recorded as they
        // change. StateFlow conflates, so quick intermediate states may be skipped.
        val collecting = scope.launch { host.container.stateFlow.collect { states.add(it) } }
        host.intent { downloadOtaContinuation(app, data, this) }
        // The first side effect is the download's end, Downloaded or DownloadFailed. The 20-second
        // timeout keeps a hang from blocking the test.
        val event = withTimeout(20_000) { host.container.sideEffectFlow.first() }
        collecting.cancel()
        // The collector may not have seen the last state yet: it stands in the container before the event.
        (states + host.container.stateFlow.value) to event
    }

    @Test
    fun downloadsOnceWithTheRightMd5AndRefusesAWrongOne() {
        val data = latestOta()
        val folder = DownloadFileUtils.getDownloadFile(app, OTA_FOLDER)
        // The OTA folder is emptied, so the first download finds no earlier file.
        DownloadFileUtils.deleteFile(folder, null)

        // A wrong md5: the file is fetched, refused and nothing is kept.
        val (refusedStates, refused) = download(data.copy(md5 = "0123456789abcdef0123456789abcdef"))
        assertEquals(OtaEvent.DownloadFailed, refused)
        assertEquals(DownloadManager.STATUS_FAILED, refusedStates.last().status)
        // isNullOrEmpty also passes when the folder itself is absent.
        assertTrue(folder.list().isNullOrEmpty())

        // The server's md5: kept under the file name in "OTA", with its progress shown.
        val (states, event) = download(data)
        val file = (event as OtaEvent.Downloaded).file
        assertEquals(File(folder, data.fileName), file)
        assertEquals(data.fileSize, file.length())
        assertTrue(Md5Util.checkFileMd52(data.md5, file))
        // At least one running state with progress above zero shows that progress was reported
        // during the fetch.
        assertTrue(states.any { it.status == DownloadManager.STATUS_RUNNING && it.progress > 0 })
        assertEquals(OtaState(DownloadManager.STATUS_SUCCESSFUL, 100), states.last())
        assertEquals(file, DownloadFileUtils.getDownloadedFile(app, data.md5, data.fileName, OTA_FOLDER))

        // Already there with the right md5: not fetched again (the server is gone).
        server.stop()
        assertEquals(OtaEvent.Downloaded(file), download(data).second)

        // Not there and no server: a failure.
        DownloadFileUtils.deleteFile(folder, null)
        // With the folder emptied and the server stopped, the download has nothing to reuse and
        // nowhere to fetch from.
        assertEquals(OtaEvent.DownloadFailed, download(data).second)
        assertNull(DownloadFileUtils.getDownloadedFile(app, data.md5, data.fileName, OTA_FOLDER))
    }
}
