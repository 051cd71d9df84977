package com.talteno.phone.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import api.ActivityDependencies.UserApi
import com.slack.eithernet.ApiResult
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * For screen tests that go through the Hilt component. The component builds its Retrofit once, when
 * the application starts, from the `talteno.api.host` setting, and Robolectric starts the
 * application before each test's @Before: so a test class starts the server stand-in in @BeforeClass
 * ([start]) and gives each test its own account ([signIn]).
 */
object ScreenServer {

    fun start(): AppServer {
        val server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
        return server
    }

    fun stop(server: AppServer) {
        server.stop()
        System.clearProperty("talteno.api.host")
    }

    /** Logs [mobile] in through the app's UserApi and keeps the session as the login screen does; returns the account id. */
    fun signIn(mobile: String): String {
        val api = userApi()
        val login = kotlinx.coroutines.runBlocking {
            (api.login(AuthParams("sms-$mobile", "umeng_code", mobile)) as ApiResult.Success).value.data!!
        }
        AppConfig.saveUser(UserInfo(accountId = login.accountId),
            UserToken(login.accessToken, login.refreshToken, login.expiresIn, login.tokenType))
        return login.accountId
    }

    /** The UserApi as NetworkModule builds it for the app, against the `talteno.api.host` setting. */
    fun userApi(): UserApi = NetworkModule.provideUserApi(retrofit())

    /** The Retrofit that NetworkModule builds for the app, for the view models' other APIs. */
    fun retrofit(): Retrofit {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        return NetworkModule.provideRetrofit(
            app,
            NetworkModule.provideOkHttpClient(
                NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideConnectivityInterceptor(app)
            ),
            NetworkModule.provideMoshi()
        )
    }

    /** Runs the main looper (the app's calls answer on other threads) until [done] holds. */
    fun awaitUntil(what: () -> Any? = { "" }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out: ${what()}", done())
    }

    /** Starts the activity that [from] asked Android to start, as Android would. */
    fun <A : Activity> startNext(from: Activity, type: Class<A>): A {
        val next: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }
}
