/*
 * Tests GalleryViewModel without a screen. Each test starts a fresh server through ScreenServer,
 * signs in an account and adds assets with controlled timestamps. It then calls the model's
 * methods and waits for the side effects they emit. The effects are collected on IO coroutines
 * into synchronized lists, because the model emits from its own coroutines while the test thread
 * polls. The collectors are cancelled in tearDown before the server stops. Page counters and the
 * state flow are read alongside the effects to check paging, deletion and the video edit.
 */
package com.talteno.phone.ui.gallery

import android.app.Application
import api.ActivityDependencies
import com.slack.eithernet.ApiResult
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AssetsListRequest
import com.talteno.phone.data.model.response.DateItem
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ScreenServer.awaitUntil
import com.talteno.phone.ui.gallery.GalleryViewModel.GallerySideEffect
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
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

/**
 * The gallery's view model, built directly with the app's UserApi (ScreenServer), against the server
 * stand-in holding the media of a logged-in account: paging to the end, deleting and the one-key
 * edit (MediaScreenTest shows the first page as the screen lists it).
 */
@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {

    private lateinit var server: AppServer
    private lateinit var app: Application
    private lateinit var api: ActivityDependencies.UserApi
    private lateinit var accountId: String
    private val collectors = mutableListOf<Job>()
    /**
     * Milliseconds in one day.
     */
    private val day = 24 * 3_600_000L
    /**
     * The current time floored to a whole day, plus half a day, gives noon of the current UTC day.
     * For example, a time of 3 days and 17 h gives 3 days and 12 h, so small offsets added to it
     * stay on the same date.
     */
    private val noon = System.currentTimeMillis() / day * day + day / 2

    @Before
    fun setUp() {
        // Set before ScreenServer.start so that the started server can read it; cleared in
        // tearDown so it does not carry over to other tests.
        System.setProperty("talteno.server.editMillis", "500")
        server = ScreenServer.start()
        app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        // Removes any user a previous test saved before signIn stores the new one.
        AppConfig.clearLoginInfo()
        api = ScreenServer.userApi()
        accountId = ScreenServer.signIn("13900000021")
    }

    @After
    fun tearDown() {
        collectors.forEach { it.cancel() }
        ScreenServer.stop(server)
        System.clearProperty("talteno.server.editMillis")
    }

    /**
     * Built without injection, so userApi is assigned before any request method is called.
     */
    private fun model() = GalleryViewModel().apply { userApi = api }

    private fun effectsOf(vm: GalleryViewModel): MutableList<GallerySideEffect> {
        val list = Collections.synchronizedList(mutableListOf<GallerySideEffect>())
        // Collection starts before the first request, so the effects of later calls are captured;
        // the job is kept so that tearDown can cancel it.
        collectors += CoroutineScope(Dispatchers.IO).launch { vm.container.sideEffectFlow.collect { list.add(it) } }
        return list
    }

    /**
     * Polls until an effect equal to the given one appears in the list.
     */
    private fun awaitEffect(list: List<GallerySideEffect>, effect: GallerySideEffect) =
        awaitUntil({ list }) { list.contains(effect) }

    @Test
    fun listsByDayPagesToTheEndAndDeletes() {
        // 150 photos over two days and 3 videos: the gallery lists 100 a page, newest first.
        val ids = (0 until 150).map { server.addAsset(accountId, "photo", "IMG_$it.jpg", noon - (if (it < 120) 0 else day) + it) }
        val videos = (0 until 3).map { server.addAsset(accountId, "video", "VID_$it.mp4", noon - 2 * day + it) }
        val vm = model()
        val effects = effectsOf(vm)

        // Page 1: one header for today and 100 photos.
        vm.getGalleryList()
        // 100 photos plus today's header make 101 items added at position 0.
        awaitEffect(effects, GallerySideEffect.GalleryItemsAdded(0, 101))
        // The page moves on just after the items are posted.
        awaitUntil({ vm.getGalleryPage() }) { vm.getGalleryPage() == 2 }
        assertEquals(1, vm.getDisplayList().count { it is DateItem })
        // Page 2: the last 20 of today's photos (no new header), then yesterday's 30 and the videos
        // of two days ago, each day under its header.
        vm.getGalleryList()
        // 20 photos from today, then yesterday's header and 30 photos, then the header for two
        // days ago and 3 videos: 20 + 1 + 30 + 1 + 3 = 55 items from position 101.
        awaitEffect(effects, GallerySideEffect.GalleryItemsAdded(101, 55))
        awaitUntil({ vm.getGalleryPage() }) { vm.getGalleryPage() == 3 }
        // The origin list holds the 153 media without headers, newest first, so ids[119] leads it.
        assertEquals(153, vm.getOriginList().size)
        assertEquals(3, vm.getDateList().size)
        assertEquals(ids[119], vm.getOriginList()[0].esId)
        // Page 3 is empty: the end of the list, and the page stays.
        vm.getGalleryList()
        awaitEffect(effects, GallerySideEffect.ShowMessage("没有更多数据了"))
        assertTrue(effects.contains(GallerySideEffect.ShowError(103, 0, "")))
        // An empty page leaves the counter at 3, so the next call asks for the same page.
        assertEquals(3, vm.getGalleryPage())

        // The recent videos, then their end.
        vm.getLastVideos(2)
        // Videos page separately, 2 per call, so the 3 videos take two pages: 2 items, then 1.
        awaitEffect(effects, GallerySideEffect.VideoItemsAdded(0, 2))
        // The page moves on just after the items are posted.
        awaitUntil({ vm.getVideoPage() }) { vm.getVideoPage() == 2 }
        vm.getLastVideos(2)
        awaitEffect(effects, GallerySideEffect.VideoItemsAdded(2, 1))
        awaitUntil({ vm.getVideoPage() }) { vm.getVideoPage() == 3 }
        vm.getLastVideos(2)
        // The third call is past the end and must emit VideoItemsAdded(-1, 0) exactly once.
        awaitUntil({ effects }) { effects.count { it == GallerySideEffect.VideoItemsAdded(-1, 0) } == 1 }
        // Newest first, so the videos appear in the reverse order of their insertion.
        assertEquals(videos.reversed(), vm.getVideoList().map { it.esId })

        // Deleting a photo and a video: gone on the server and from the lists, kept as deleted.
        vm.deleteByEsIds(listOf(ids[0], videos[0]))
        // The deleted items are recorded in deletedItems, and the video also in deletedVideos. 153
        // - 2 leaves 151 items both locally and on the server.
        awaitEffect(effects, GallerySideEffect.DeleteEsResult(307, emptyList(), 0, ""))
        val state = vm.container.stateFlow.value
        assertEquals(listOf(ids[0], videos[0]).sorted(), state.deletedItems.map { it.esId }.sorted())
        assertEquals(listOf(videos[0]), state.deletedVideos.map { it.esId })
        assertEquals(151, vm.getOriginList().size)
        // One page of 500 fetches everything that is left.
        val left = runBlocking { (api.getAssetsList(AssetsListRequest(1, 500)) as ApiResult.Success).value.data!! }
        assertEquals(151, left.size)

        // A stale token: the server's code reaches the toast and the state.
        AppConfig.saveUser(UserInfo(accountId = accountId), UserToken("stale", "stale", 3600, "Bearer"))
        vm.deleteByEsIds(listOf(ids[1]))
        awaitUntil({ vm.container.stateFlow.value }) { vm.container.stateFlow.value.code == AppServer.TOKEN_INVALID }
        // The toast ends with the server's code in full-width parentheses.
        assertTrue(effects.any { it is GallerySideEffect.ShowToast && it.msg.endsWith("（100026）") })
    }

    @Test
    fun videoEditAdvancesToDone() {
        server.addAsset(accountId, "video", "VID_1.mp4", noon)
        val vm = model()
        val effects = effectsOf(vm)

        // A "pov" edit needs a sport record; a file the server lacks is refused by it.
        vm.editVideo("pov", null, 0, "VID_1.mp4")
        // A pov edit with no sport record is refused with 206 at position 0.
        awaitEffect(effects, GallerySideEffect.EditVideoStatus(206, "pov", 0, -1, "没有运动记录"))
        vm.editVideo("highlight", null, 1, "NONE.mp4")
        // The missing-file refusal is told apart from the earlier one by its position, 1.
        awaitUntil({ effects }) { effects.any { it is GallerySideEffect.EditVideoStatus && it.position == 1 } }
        assertEquals(206, effects.filterIsInstance<GallerySideEffect.EditVideoStatus>().last().status)

        // The edit starts (205 with its id), reports progress, then is done with the new video's url.
        vm.editVideo("highlight", null, 2, "VID_1.mp4")
        // The 205 effect carries the edit id in its msg, which the progress calls need.
        awaitUntil({ effects }) { effects.any { it is GallerySideEffect.EditVideoStatus && it.status == 205 } }
        val editId = effects.filterIsInstance<GallerySideEffect.EditVideoStatus>().last().msg!!
        // Polls the progress for up to 10 s. Each round waits for a progress or done effect, and
        // the 100 ms sleep spaces out the requests.
        val end = System.currentTimeMillis() + 10_000
        while (effects.none { it is GallerySideEffect.EditVideoDone } && System.currentTimeMillis() < end) {
            vm.editVideoProgress(editId, "highlight", 2)
            awaitUntil({ effects }) { effects.any { it is GallerySideEffect.EditVideoProgressStatus || it is GallerySideEffect.EditVideoDone } }
            Thread.sleep(100)
        }
        // single() also proves that the done effect arrives only once.
        val done = effects.filterIsInstance<GallerySideEffect.EditVideoDone>().single()
        assertEquals(GallerySideEffect.EditVideoDone(0, "highlight", 2, "完成视频生成", done.url), done)
        // Every progress reported before completion had code 0 and stayed below 100.
        assertTrue(effects.filterIsInstance<GallerySideEffect.EditVideoProgressStatus>().all { it.code == 0 && it.progress < 100 })
        // The edited video is listed among the recent videos at that url.
        vm.getLastVideos(10)
        // Two videos are now listed: the original and the edited one.
        awaitEffect(effects, GallerySideEffect.VideoItemsAdded(0, 2))
        assertTrue(vm.getVideoList().any { it.url == done.url })
    }
}
