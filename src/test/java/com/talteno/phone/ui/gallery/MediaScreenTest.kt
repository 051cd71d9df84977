/*
 * Drives GalleryActivity and PhotoAlbumActivity against the shared ServerTest server. setUp signs
 * in a new account for each test, using a counter to keep each mobile distinct, and adds five
 * photos over two days plus a video two days back. The screens are built with Robolectric, and the
 * tests poll adapter counts, visibility and toast text, because the lists fill from asynchronous
 * server answers. awaitMoving also advances the main looper's clock for the BLE simulation.
 * RecyclerViews are measured and laid out by hand at a fixed size, so that their children exist to
 * be tapped.
 */
package com.talteno.phone.ui.gallery

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.inuker.bluetooth.library.SimulatedGlasses
import com.talteno.phone.MainActivity
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ServerTest
import com.talteno.phone.ui.ota.OtaPreferences
import com.talteno.phone.ui.album.PhotoAlbumActivity
import com.talteno.server.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The media screens as the program injects them, listing what a signed-in account has on the server
 * stand-in: the cloud gallery (GalleryActivity, opened from the home tab's glasses card: a header a
 * day and the recent videos; a photo opens the viewer, which saves and shares it; a tap on the glasses'
 * unsynced counts has them sync) and the photo album (PhotoAlbumActivity's nav host, started directly:
 * only GlassInfoFragment, which nothing opens, leads there; a card an album: a day's photos, sport
 * record and recent videos, each video with its one-key edit). Paging and deleting are in the
 * view-model tests.
 */
@RunWith(RobolectricTestRunner::class)
class MediaScreenTest : ServerTest() {

    private lateinit var accountId: String
    private val day = 24 * 3_600_000L
    /**
     * The current time floored to a whole day, plus half a day: noon of the current UTC day, so
     * the small offsets added in setUp stay on the same date.
     */
    private val noon = System.currentTimeMillis() / day * day + day / 2

    companion object {
        /**
         * Shared by all tests in the class, because the server keeps accounts between tests.
         */
        private var accounts = 0
    }

    @Before
    fun setUp() {
        // Each test its own account on the one server.
        accountId = ScreenServer.signIn("1390000003${++accounts}")
        // Three photos today, two yesterday, and a video two days ago.
        (0 until 5).forEach { server.addAsset(accountId, "photo", "IMG_$it.jpg", noon - (if (it < 3) 0 else day) + it) }
        server.addAsset(accountId, "video", "VID_0.mp4", noon - 2 * day)
    }

    private fun awaitCount(list: RecyclerView, count: Int) =
        ScreenServer.awaitUntil({ list.adapter!!.itemCount }) { list.adapter!!.itemCount == count }

    /** Runs the main looper with its clock moving (the glasses' answers, the screens' delays) until [done] holds. */
    private fun awaitMoving(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // Steps of 200 ms of looper time, with a short real sleep so that the background
            // answers can arrive; the loop gives up after 20 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue("timed out: ${what()}", done())
    }

    private fun RecyclerView.laidOut() = apply {
        // Forces an exact 1080 by 4000 pixel measure and layout, so the adapter's items are bound
        // to child views that getChildAt can return.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun theHomeGlassesCardOpensTheGallery_listedByDay_andItsViewerSavesAndShares() {
        OtaPreferences.setOtaData(null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // homeList waits until the home list has items; position 0 holds the glasses card.
        ScreenServer.homeList(main) { it.itemCount > 0 }.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.layout_glass_album).performClick()
        val gallery = ScreenServer.startNext(main, GalleryActivity::class.java)
        // Three day headers and six media; the video also leads the recent videos.
        awaitCount(gallery.findViewById(R.id.rl_album_root), 9)
        awaitCount(gallery.findViewById(R.id.rv_my_view), 1)
        val list = gallery.findViewById<RecyclerView>(R.id.rl_album_root).laidOut()
        // The list's own answer (a side effect, after the list has filled) hides "no data".
        ScreenServer.awaitUntil { gallery.findViewById<View>(R.id.layout_no_data).visibility == View.GONE }
        // Child 0 is a day header TextView and child 1 is the first medium under it.
        assertEquals(true, (list.getChildAt(0) as TextView).text.isNotEmpty())

        // A checked photo brings up the delete bar; cancel clears the choice and hides it.
        val bar = gallery.findViewById<View>(R.id.ll_bottom_layout)
        list.getChildAt(1).findViewById<View>(R.id.check_box).performClick()
        assertEquals(View.VISIBLE, bar.visibility)
        gallery.findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(View.GONE, bar.visibility)

        // A photo opens the viewer (GalleryViewFragment) on it; saving lands it in the app's Pictures.
        list.getChildAt(1).performClick()
        // idle runs the pending main-looper tasks so that the navigation to the viewer completes.
        shadowOf(Looper.getMainLooper()).idle()
        val host = gallery.supportFragmentManager.findFragmentById(android.R.id.content)!!
        // The viewer is the primary navigation fragment of the nav host placed in the activity's
        // content.
        val viewer = host.childFragmentManager.primaryNavigationFragment as GalleryViewFragment
        val name = viewer.binding.tvToolbarTitle.text.toString()
        viewer.binding.llDownload.performClick()
        ScreenServer.awaitUntil({ ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        // The saved file is named after the viewer's title.
        assertEquals("photo:$name", File(gallery.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).readText())

        // Sharing to WeChat moments: saved, then handed to WeChat through the share sheet.
        viewer.binding.llWeixinTimeline.performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // started and the poll ends.
        ScreenServer.awaitUntil({ started }) { started = started ?: shadowOf(gallery).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        // The chooser wraps the actual send intent, which is read from EXTRA_INTENT.
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The send intent is aimed at one app through its package field.
        assertEquals("com.tencent.mm", send.`package`)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith(name))

        // A server that is gone: the failure's message with code -1 (then it is back, on its port).
        server.stop()
        viewer.binding.llDownload.performClick()
        ScreenServer.awaitUntil({ ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast().endsWith("（-1）") }
        // Restarted on the same port and stored back in server, so that the field refers to the
        // running instance afterwards.
        server = AppServer.start(server.port())
    }

    @Test
    fun aTapOnTheGallerysUnsyncedCountsHasTheGlassesSync() {
        SimulatedGlasses.reset()
        val glasses = SimulatedGlasses.get()
        // Fresh simulated glasses, linked before the gallery is built so that it can ask them for
        // their unsynced counts.
        ScreenServer.linkGlasses()
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val tips = gallery.findViewById<TextView>(R.id.tv_sync_tips)
        // awaitMoving is used rather than awaitUntil, because the tips depend on the glasses'
        // answers on the main looper.
        fun awaitTips(text: String) = awaitMoving({ tips.text }) { tips.text.toString() == text }
        awaitTips(gallery.getString(R.string.gallery_unsync_count, 3, 2))

        // The glasses refuse: the five files are said not to have synced.
        glasses.answer = SimulatedGlasses.Answer.ERROR_CODE
        tips.performClick()
        awaitTips(gallery.getString(R.string.media_sync_fail_count, 5))
        // They sync: at 100 % the counts are asked again, and none is left.
        glasses.answer = SimulatedGlasses.Answer.NORMAL
        tips.performClick()
        awaitTips(gallery.getString(R.string.gallery_unsync_count, 0, 0))
        // Drops the BLE link so that it does not carry into the next test.
        BleService2.instance.resetConnection()
    }

    @Test
    fun thePhotoAlbumShowsACardAnAlbum() {
        // A ride two days ago, the day of the video.
        server.addSportsRecord(accountId, JsonObject().apply {
            addProperty("sportMode", "RIDE"); addProperty("startTime", noon - 2 * day)
            // The distance of 8400 is later shown as 8.4 on the km label, that is, divided by
            // 1000.
            addProperty("duration", 1800); addProperty("distance", 8400)
        })
        val album = Robolectric.buildActivity(PhotoAlbumActivity::class.java).setup().get()
        val list = album.findViewById<RecyclerView>(R.id.rl_album_root)
        // Three cards, one for each day with media: today, yesterday and two days ago.
        awaitCount(list, 3)
        // Laid out again on every lookup, because the grids inside the cards fill asynchronously.
        fun card(position: Int) = list.laidOut().getChildAt(position)
        fun count(position: Int, grid: Int) = card(position).findViewById<RecyclerView>(grid).adapter!!.itemCount
        // The media and the recent videos come in their own answers: today's three photos, and two
        // days ago the album of the one video, among the recent videos rather than the photos.
        ScreenServer.awaitUntil({ (0..2).map { count(it, R.id.rl_photos) to count(it, R.id.rl_videos) } }) {
            count(0, R.id.rl_photos) == 3 && count(2, R.id.rl_videos) == 1
        }
        // The video of two days ago is counted in the videos grid, not in the photos grid.
        assertEquals(0, count(2, R.id.rl_photos))
        assertEquals(View.GONE, card(0).findViewById<View>(R.id.cl_video_layout).visibility)
        assertEquals(true, card(0).findViewById<TextView>(R.id.tv_time).text.isNotEmpty())
        // The title for two days ago counts its one video.
        assertEquals(album.getString(R.string.album_media_count, 1), card(2).findViewById<TextView>(R.id.tv_photo_title).text)
        assertEquals(View.GONE, album.findViewById<View>(R.id.layout_no_data).visibility)
        assertEquals("8.4", card(2).findViewById<TextView>(R.id.tv_total_km).text.toString())

        // One-key video: the server edits the video with the day's ride; the new video comes today.
        card(2).findViewById<RecyclerView>(R.id.rl_videos).getChildAt(0).findViewById<View>(R.id.btn_oneKey_video).performClick()
        // The new video is dated today, so it appears in the video grid of card 0.
        awaitMoving({ ShadowToast.getTextOfLatestToast() }) { count(0, R.id.rl_videos) == 1 }
        assertEquals("完成视频生成", ShadowToast.getTextOfLatestToast())
    }
}
