/*
 * Helpers for screen tests. They start and stop AppServer on a free port with the API host system
 * property pointing at it, and sign an account in through NetworkModule's UserApi. They also pump
 * the main looper until a condition holds, start the activity another activity launched, and find
 * MainActivity's home list once it is loaded. linkGlasses connects SimulatedGlasses over BLE. The
 * helpers run on the test thread and drive the main looper through Robolectric's shadows, because
 * the network answers arrive on other threads.
 */
package com.talteno.phone.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import api.ActivityDependencies.UserApi
import com.slack.eithernet.ApiResult
import com.talteno.phone.MainActivity
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.ota.OtaPreferences
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import com.xwray.groupie.GroupAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.time.Duration

/**
 * For screen tests that go through the Hilt component. The component builds its Retrofit once, when
 * the application starts, from the `talteno.api.host` setting, and Robolectric starts the
 * application before each test's @Before: so a test class starts the server stand-in in @BeforeClass
 * ([ServerTest], or [start] where a test needs it otherwise) and gives each test its own account
 * ([signIn]).
 */
object ScreenServer {

    fun start(): AppServer {
        val server = AppServer.start(0)
        // Set after start, so baseUrl() carries the port the server picked.
        System.setProperty("talteno.api.host", server.baseUrl())
        return server
    }

    fun stop(server: AppServer) {
        server.stop()
        // Clears the host property, so later tests do not reach a stopped server.
        System.clearProperty("talteno.api.host")
    }

    /** Logs [mobile] in through the app's UserApi and keeps the session as the login screen does; returns the account id. */
    fun signIn(mobile: String): String {
        val api = userApi()
        // runBlocking waits for the suspend login, so the session is saved before signIn returns.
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
        // Gives AppConfig the application context before the client is built, even when no test
        // setup has done so.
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
        // A ten-second limit; on timeout the assert shows what() to tell how far things got.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idle runs the main-looper tasks that are due, and the sleep gives work on other
            // threads time to post its results.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // done() is checked once more, so a success in the last round still passes.
        assertTrue("timed out: ${what()}", done())
    }

    /** Starts the activity that [from] asked Android to start, as Android would. */
    fun <A : Activity> startNext(from: Activity, type: Class<A>): A {
        // nextStartedActivity takes the intent off the shadow's queue, so each call consumes one
        // launch.
        val next: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /**
     * MainActivity's home list once [ready] holds for its adapter, laid out, with the firmware popup
     * closed: the home tab's firmware check answers too, and its popup, once shown, stands over the
     * list. The caller clears the stored firmware (OtaPreferences.setOtaData(null)) before it starts
     * MainActivity, so that this run's answer is awaited.
     */
    fun homeList(main: MainActivity, ready: (GroupAdapter<*>) -> Boolean): RecyclerView {
        val host = main.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        awaitUntil { OtaPreferences.getOtaData() != null }
        // One more idle lets the firmware answer's effects settle before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        if (host.navController.currentDestination?.id != R.id.homeFragment) {
            // Popping back to homeFragment, not inclusive, leaves the home tab on top and removes
            // whatever was opened over it.
            host.navController.popBackStack(R.id.homeFragment, false)
        }
        // If the list never gets ready, the timeout message names the current destination.
        awaitUntil({ host.navController.currentDestination }) {
            (main.findViewById<RecyclerView>(R.id.rv_home)?.adapter as GroupAdapter<*>?)?.let(ready) == true
        }
        // Measuring and laying out at 1000×4000 gives the RecyclerView a size, so it binds rows
        // for the tests to read.
        return main.findViewById<RecyclerView>(R.id.rv_home).apply { measure(0, 0); layout(0, 0, 1000, 4000) }
    }

    /** Links the glasses stand-in as the app does: a scan, then a connection to its LE side. */
    fun linkGlasses() {
        val service = BleService2.instance
        // Starting disconnected lets the scan and connect below run from scratch.
        service.resetConnection()
        val found = mutableListOf<GlassesBleModel>()
        service.startScan(object : BleService2.SearchCallback {
            override fun onDeviceFound(model: GlassesBleModel) { found.add(model) }
        })
        // Six seconds of looper time covers the scan, so found holds both entries before the
        // connect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The entry with a non-empty scan record is the one to connect to.
        service.connect(found.first { it.scanRecord?.isNotEmpty() == true }, object : BleService2.ReconnectListener {}, 1)
        // 31 seconds lets the connect finish, so isReady can be asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(service.isReady())
    }
}

/**
 * A test class on the server stand-in: it starts before any of the class's tests, so before the
 * application that each test starts builds its Retrofit, and stops after the last.
 */
abstract class ServerTest {
    companion object {
        /**
         * lateinit: startServer sets it before any test of the subclass runs.
         */
        lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() { server = ScreenServer.start() }

        @AfterClass @JvmStatic
        fun stopServer() = ScreenServer.stop(server)
    }
}
