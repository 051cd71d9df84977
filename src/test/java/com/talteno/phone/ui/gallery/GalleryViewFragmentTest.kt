package com.talteno.phone.ui.gallery

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.slack.eithernet.ApiResult
import com.talteno.phone.R
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The media viewer saving and sharing what the server stand-in serves. The gallery's view model is
 * the activity's, listed with the UserApi from NetworkModule (the Hilt component is not in the
 * build yet, so the host is a plain FragmentActivity).
 */
@RunWith(RobolectricTestRunner::class)
class GalleryViewFragmentTest {

    private val server = AppServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("talteno.api.host")
    }

    private fun idleUntil(what: () -> Any?, test: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (test()) return
            Thread.sleep(10)
        }
        fail("never came: ${what()}")
    }

    @Test
    fun savesAPhotoAndSharesItToWeChat() {
        System.setProperty("talteno.api.host", server.baseUrl())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        AppConfig.setContext(activity.application)
        val retrofit = NetworkModule.provideRetrofit(
            activity.application,
            NetworkModule.provideOkHttpClient(
                NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideConnectivityInterceptor(activity.application)
            ),
            NetworkModule.provideMoshi()
        )
        val api = NetworkModule.provideUserApi(retrofit)
        val login = runBlocking {
            (api.login(AuthParams("sms-13900000023", "umeng_code", "13900000023")) as ApiResult.Success).value.data!!
        }
        AppConfig.saveUser(UserInfo(accountId = login.accountId),
            UserToken(login.accessToken, login.refreshToken, login.expiresIn, login.tokenType))
        server.addAsset(login.accountId, "photo", "IMG_0001.jpg", 1_000_000L)
        server.addAsset(login.accountId, "photo", "IMG_0002.jpg", 2_000_000L)
        val vm = ViewModelProvider(activity)[GalleryViewModel::class.java].apply { userApi = api }
        vm.getGalleryList()
        idleUntil({ vm.getOriginList() }) { vm.getOriginList().size == 2 }

        val viewer = GalleryViewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, viewer).commitNow()
        assertEquals("1/2", viewer.binding.tvCount.text.toString())
        assertEquals("IMG_0002.jpg", viewer.binding.tvToolbarTitle.text.toString())

        // Saving: the photo the server serves lands in the app's Pictures.
        viewer.binding.llDownload.performClick()
        idleUntil({ ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        val saved = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_0002.jpg")
        assertEquals("photo:IMG_0002.jpg", saved.readText())

        // Sharing to WeChat moments: saved, then handed to WeChat through the share sheet.
        viewer.binding.viewPager.currentItem = 1
        viewer.binding.llWeixinTimeline.performClick()
        var started: Intent? = null
        idleUntil({ started }) { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.tencent.mm", send.`package`)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("IMG_0001.jpg"))

        // A server that is gone: the failure's message with code -1.
        server.stop()
        viewer.binding.llDownload.performClick()
        idleUntil({ ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast().endsWith("（-1）") }
    }
}
