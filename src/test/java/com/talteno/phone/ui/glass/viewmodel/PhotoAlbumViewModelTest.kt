/*
 * Builds PhotoAlbumViewModel by hand with the UserApi from ScreenServer, signs a fresh account in
 * for each test, and records the model's Intent2 side effects on IO coroutines. awaitCount polls
 * until one effect has appeared a given number of times, moving the main looper's clock as it
 * waits. Each call therefore waits for its own completion effect before the next. One test pages
 * 12 server assets and deletes two; the other asks for unsynced counts before and after the
 * glasses are linked.
 */
package com.talteno.phone.ui.glass.viewmodel

import android.app.Application
import android.os.Looper
import api.ActivityDependencies
import com.inuker.bluetooth.library.SimulatedGlasses
import com.slack.eithernet.ApiResult
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.db.DataStoreUtils
import com.talteno.phone.data.model.request.AssetsListRequest
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.glass.viewmodel.PhotoAlbumViewModel.Intent2
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
 * The photo album's view model, built directly with the app's UserApi (ScreenServer), against the
 * server stand-in holding the media of a logged-in account: paging and deleting (MediaScreenTest
 * shows the first page and the albums), and the simulated glasses for the unsynced counts.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoAlbumViewModelTest {

    private lateinit var server: AppServer
    private lateinit var app: Application
    private lateinit var api: ActivityDependencies.UserApi
    private lateinit var accountId: String
    /**
     * Every collecting coroutine is kept here so tearDown can cancel all of them.
     */
    private val collectors = mutableListOf<Job>()
    /**
     * One day in milliseconds.
     */
    private val day = 24 * 3_600_000L
    /**
     * Floors now to a whole day and adds half a day. For example, now at 3.7 days gives 3 days,
     * then 3.5 days. Assets at noon and at noon minus a day therefore fall on two separate days.
     */
    private val noon = System.currentTimeMillis() / day * day + day / 2

    @Before
    fun setUp() {
        // The server comes up first, because the sign-in below goes through it.
        server = ScreenServer.start()
        app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        // Clears any login left by an earlier test before this account signs in.
        AppConfig.clearLoginInfo()
        api = ScreenServer.userApi()
        // The returned account id is where pagesTheMediaAndDeletes adds its assets.
        accountId = ScreenServer.signIn("13900000022")
    }

    @After
    fun tearDown() {
        collectors.forEach { it.cancel() }
        ScreenServer.stop(server)
    }

    /**
     * userApi is assigned directly instead of being injected.
     */
    private fun model() = PhotoAlbumViewModel().apply { userApi = api }

    private fun effectsOf(vm: PhotoAlbumViewModel): MutableList<Intent2> {
        val list = Collections.synchronizedList(mutableListOf<Intent2>())
        // A separate list per model. The job is added to collectors so tearDown cancels it.
        collectors += CoroutineScope(Dispatchers.IO).launch { vm.container.sideEffectFlow.collect { list.add(it) } }
        return list
    }

    private fun awaitCount(list: List<Intent2>, effect: Intent2, count: Int = 1) {
        val end = System.currentTimeMillis() + 10_000
        // Stops as soon as the count is reached. A count above the expected one still fails the
        // assertion after the loop.
        while (System.currentTimeMillis() < end && list.count { it == effect } < count) {
            // The glasses answer a little later: let the main looper's clock move on too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // The message names the effect and every effect seen so far.
        assertEquals("$effect in $list", count, list.count { it == effect })
    }

    @Test
    fun pagesTheMediaAndDeletes() {
        // 12 photos on two days: the album shows 10 a page, each page in place of the last.
        val ids = (0 until 12).map { server.addAsset(accountId, "photo", "IMG_$it.jpg", noon - (if (it < 6) 0 else day) + it) }
        val vm = model()
        val effects = effectsOf(vm)
        // Intent2 is compared by value, so this one instance matches each page's finishing effect.
        val done = Intent2.Status(100, 100, "")

        vm.loadAssets()
        awaitCount(effects, done)
        // 10 of the 12 come on the first page, and listLoading is still true after it.
        assertEquals(10, vm.container.stateFlow.value.assetsList.size)
        assertTrue(vm.container.stateFlow.value.listLoading)
        vm.loadAssets()
        awaitCount(effects, done, 2)
        // Newest first, the first page took 5 down to 0 from today and 11 down to 8 from the day
        // before. That leaves 7 and 6, which replace the first page.
        assertEquals(listOf(ids[7], ids[6]), vm.container.stateFlow.value.assetsList.map { it.esId })
        // Past the end: "no more", and the page still moves on.
        vm.loadAssets()
        awaitCount(effects, Intent2.ShowMessage("没有更多数据了"))
        assertTrue(effects.contains(Intent2.Status(103, 0, "")))
        // Three loads leave albumPage at 4, even though the third one came back empty.
        assertEquals(4, vm.albumPage)

        // Deleting: gone on the server, and the ids kept for the list.
        vm.deleteByEsIds(listOf(ids[0], ids[11]))
        // This effect marks the delete as finished.
        awaitCount(effects, Intent2.AlbumLoaded(107, 0, 0, 0, ""))
        // The ids are kept in the order they were passed.
        assertEquals(listOf(ids[0], ids[11]), vm.esIdsToRemove)
        // Page 1 with size 50 fetches everything left: 12 minus the 2 deleted is 10.
        val left = runBlocking { (api.getAssetsList(AssetsListRequest(1, 50)) as ApiResult.Success).value.data!! }
        assertEquals(10, left.size)
    }

    @Test
    fun unsyncedCountsFromTheGlasses() {
        // The data store is initialized and the BLE service started, with its connection reset,
        // before the model asks. The first request therefore finds no link.
        DataStoreUtils.init(app)
        SimulatedGlasses.reset()
        val service = BleService2.instance
        service.start(app)
        service.resetConnection()
        val vm = model()
        val effects = effectsOf(vm)

        // No link: -1 with no counts.
        vm.getAlbumUnSyncCount()
        // Without a link, the first field is -1 and both counts are 0.
        awaitCount(effects, Intent2.UpdateCounts(-1, 0, 0))

        // Linking happens between the two requests, so only the second one reaches the glasses.
        ScreenServer.linkGlasses()

        val glasses = SimulatedGlasses.get()
        vm.getAlbumUnSyncCount()
        // Once linked, the first field is 0 and the counts equal the glasses' image and video
        // counts.
        awaitCount(effects, Intent2.UpdateCounts(0, glasses.imageCount, glasses.videoCount))
    }
}
