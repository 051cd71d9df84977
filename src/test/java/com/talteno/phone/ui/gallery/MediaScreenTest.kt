package com.talteno.phone.ui.gallery

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.slack.eithernet.ApiResult
import com.talteno.phone.R
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.album.PhotoAlbumActivity
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The media screens as the program injects them (nothing in the program opens either yet: they are
 * started here directly), listing what a signed-in account has on the server stand-in: the cloud
 * gallery (GalleryActivity, a header a day and the recent videos) and the photo album
 * (PhotoAlbumActivity's nav host, a card a day). Paging, deleting and editing are in the view-model tests.
 */
@RunWith(RobolectricTestRunner::class)
class MediaScreenTest {

    private lateinit var accountId: String
    private val day = 24 * 3_600_000L
    private val noon = System.currentTimeMillis() / day * day + day / 2

    companion object {
        private lateinit var server: AppServer
        private var accounts = 0

        /** Before the application starts: its injection builds the API client on the host set then. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start(0)
            System.setProperty("talteno.api.host", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("talteno.api.host")
        }
    }

    @Before
    fun setUp() {
        // Each test its own account on the one server.
        val n = ++accounts
        val app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        val retrofit = NetworkModule.provideRetrofit(app,
            NetworkModule.provideOkHttpClient(NetworkModule.provideHttpLoggingInterceptor(), NetworkModule.provideConnectivityInterceptor(app)),
            NetworkModule.provideMoshi())
        val login = runBlocking {
            (NetworkModule.provideUserApi(retrofit).login(AuthParams("sms-1390000003$n", "umeng_code", "1390000003$n"))
                as ApiResult.Success).value.data!!
        }
        AppConfig.saveUser(UserInfo(accountId = login.accountId),
            UserToken(login.accessToken, login.refreshToken, login.expiresIn, login.tokenType))
        accountId = login.accountId
        // Three photos today, two yesterday, and a video two days ago.
        (0 until 5).forEach { server.addAsset(accountId, "photo", "IMG_$it.jpg", noon - (if (it < 3) 0 else day) + it) }
        server.addAsset(accountId, "video", "VID_0.mp4", noon - 2 * day)
    }

    private fun awaitCount(list: RecyclerView, count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && list.adapter!!.itemCount != count) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(count, list.adapter!!.itemCount)
    }

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun theGalleryListsByDayWithTheRecentVideos() {
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        // Three day headers and six media; the video also leads the recent videos.
        awaitCount(gallery.findViewById(R.id.rl_album_root), 9)
        awaitCount(gallery.findViewById(R.id.rv_my_view), 1)
        val list = gallery.findViewById<RecyclerView>(R.id.rl_album_root).laidOut()
        assertEquals(View.GONE, gallery.findViewById<View>(R.id.layout_no_data).visibility)
        assertEquals(true, (list.getChildAt(0) as TextView).text.isNotEmpty())
    }

    @Test
    fun thePhotoAlbumShowsACardADay() {
        val album = Robolectric.buildActivity(PhotoAlbumActivity::class.java).setup().get()
        val list = album.findViewById<RecyclerView>(R.id.rl_album_root)
        awaitCount(list, 3)
        list.laidOut()
        val today = list.getChildAt(0)
        assertEquals(3, today.findViewById<RecyclerView>(R.id.rl_photos).adapter!!.itemCount)
        assertEquals(true, today.findViewById<TextView>(R.id.tv_time).text.isNotEmpty())
        assertEquals(View.GONE, album.findViewById<View>(R.id.layout_no_data).visibility)
    }
}
