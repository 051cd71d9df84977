/*
 * Exercises SportsViewModel's start, stop, route planning and road-book loading with the phone
 * linked to SimulatedGlasses through BleService2, and with the road book API taken from
 * NetworkModule on ScreenServer's Retrofit. setUp order matters: the server starts first, then
 * DataStoreUtils, the glasses and the BLE service are reset, the link is made, login info is
 * cleared, and finally the view model is created through a ViewModelStore. Tests act on the view
 * model and poll its Orbit state or collected side effects while advancing the main looper in 50
 * ms steps. tearDown cancels collectors, clears the store, drops the connection and stops the
 * server.
 */
package com.talteno.phone.ui.sports.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.status.SportsFragmentState
import com.baidu.mapapi.model.LatLng
import com.inuker.bluetooth.library.SimulatedGlasses
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.db.DataStoreUtils
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.utils.AppConfig
import retrofit2.Retrofit
import com.talteno.phone.ui.ScreenServer
import com.talteno.server.AppServer
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Live sports through SportsViewModel and PoiSearchViewModel, built directly (the road book API is
 * NetworkModule's against the server stand-in),
 * with the phone connected to the glasses stand-in and the Baidu stand-in planning: the rules and
 * error paths under the screen's path, which SportsScreenTest runs from MainActivity's sports button.
 */
@RunWith(RobolectricTestRunner::class)
class SportsViewModelTest {

    /**
     * A shared singleton, so both setUp and tearDown reset its connection to keep one test's link
     * from reaching the next.
     */
    private val service = BleService2.instance
    /**
     * Taken after SimulatedGlasses.reset, so each test gets fresh glasses whose sportState,
     * routeId and sportMode it can set and read.
     */
    private lateinit var glasses: SimulatedGlasses
    private lateinit var server: AppServer
    private lateinit var vm: SportsViewModel
    private val collectors = mutableListOf<Job>()
    /** Cleared after each test, as a screen's store is: the view models stop listening and counting. */
    private val store = ViewModelStore()

    /**
     * The factory ignores the requested class and calls make, so store owns the instance and
     * store.clear() ends it. The provider is keyed by T's class, so a second create of the same
     * type returns the first instance without calling make.
     */
    private inline fun <reified T : ViewModel> create(crossinline make: () -> T): T =
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            // The cast is unchecked because make returns T while the factory signature promises V;
            // the provider only ever asks for T's class.
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = make() as V
        })[T::class.java]

    private lateinit var retrofit: Retrofit
    private val tiananmen = LatLng(39.915119, 116.403963)
    /**
     * 39.924 − 39.915119 = 0.008881° of latitude, about 111 km × 0.0089 ≈ 0.99 km north, which is
     * why the walk must exceed 900 m.
     */
    private val northOfIt = LatLng(39.924, 116.403963)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = ScreenServer.start()
        DataStoreUtils.init(app)
        // Reset before get, so the instance this test uses starts from default state.
        SimulatedGlasses.reset()
        glasses = SimulatedGlasses.get()
        service.start(app)
        // Started, then reset, so the singleton begins unlinked before connect() links it.
        service.resetConnection()
        connect()
        AppConfig.setContext(app)
        // Tests start signed out; the road-book test signs in itself.
        AppConfig.clearLoginInfo()
        retrofit = ScreenServer.retrofit()
        vm = create { SportsViewModel(NetworkModule.provideRoadBookApi(retrofit)) }
    }

    @After
    fun tearDown() {
        collectors.forEach { it.cancel() }
        store.clear()
        service.resetConnection()
        ScreenServer.stop(server)
    }

    /**
     * idleFor advances the looper's clock as well as running due tasks, so delayed posts such as
     * the countdown ticks run; each call moves time forward by millis.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun connect() {
        ScreenServer.linkGlasses()
    }

    /** Runs the main looper (the glasses answer on it, the timer counts on it) until the state fits. */
    private fun <S : Any> await(host: ContainerHost<S, *>, test: (S) -> Boolean): S {
        // Fifteen seconds of wall time; each pass advances looper time 50 ms and sleeps 5 ms to
        // let replies arrive from other threads.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle(50)
            val state = host.container.stateFlow.value
            if (test(state)) return state
            Thread.sleep(5)
        }
        fail("state never came: ${host.container.stateFlow.value}")
        throw AssertionError()
    }

    private fun effects(): MutableList<CommonSideEffect> {
        val list = Collections.synchronizedList(mutableListOf<CommonSideEffect>())
        // Always collects from vm, the view model built in setUp.
        collectors += CoroutineScope(Dispatchers.IO).launch { vm.container.sideEffectFlow.collect { list.add(it) } }
        return list
    }

    private fun awaitMessage(list: List<CommonSideEffect>, res: Int) {
        val end = System.currentTimeMillis() + 15_000
        // ShowMessage is matched by equals on the resource id.
        while (System.currentTimeMillis() < end && !list.contains(CommonSideEffect.ShowMessage(res))) {
            idle(50)
            Thread.sleep(5)
        }
        assertTrue("no message $res in $list", list.contains(CommonSideEffect.ShowMessage(res)))
    }

    private fun startAfterCountDown(): SportsFragmentState {
        vm.countDownAndStart()
        // The first state with sportsStatus 5 must already show "3". The later waits follow the
        // text to "GO" and then status to "STARTED", once the glasses accept.
        assertEquals("3", await(vm) { it.sportsStatus == 5 }.countDownStr)
        await(vm) { it.countDownStr == "GO" }
        return await(vm) { it.status == "STARTED" }
    }

    @Test
    fun aStopTooShortAndARefusedStart() {
        val messages = effects()
        startAfterCountDown()
        // Stopping right after the start leaves almost no distance covered.
        vm.stopSports()
        awaitMessage(messages, R.string.sports_distance_too_short)
        // The stop ends in eventType 6, which must arrive before the second attempt.
        await(vm) { it.eventType == 6 }

        // Another sport already runs on the glasses: they refuse the start, the screen stays idle.
        glasses.sportState = 1
        // Reset returns the screen to idle before the refused attempt.
        vm.resetSports()
        vm.countDownAndStart()
        awaitMessage(messages, R.string.sports_operation_failure)
        // "UNKNOWN" is the status before any start; the refused start never changes it.
        assertEquals("UNKNOWN", vm.container.stateFlow.value.status)
    }

    @Test
    fun plansAWalkOrARideAndFailsWhenTheEndsTouch() {
        val messages = effects()
        // No mode has been selected yet, and the plan comes back as walking routes, with
        // bikingRouteLineList null.
        vm.planRoute(tiananmen, northOfIt)
        val walk = await(vm) { it.eventType == 9 }
        assertTrue(walk.walkingRouteLineList!!.first().distance > 900)
        assertEquals(null, walk.bikingRouteLineList)

        vm.selectMode(SportsViewModel.MODE_RIDE)
        vm.planRoute(tiananmen, northOfIt)
        // eventType 9 alone could still match the earlier walk state, so the biking list is
        // required as well.
        val ride = await(vm) { it.eventType == 9 && it.bikingRouteLineList != null }
        assertEquals(null, ride.walkingRouteLineList)

        // Start and end are the same point.
        vm.planRoute(tiananmen, tiananmen)
        awaitMessage(messages, R.string.sports_route_plan_failed)
    }

    @Test
    fun aRoadBookGivesTheModeAndTheRouteTheGlassesFollow() {
        // Road books need a signed-in account.
        ScreenServer.signIn("13900000012")
        vm.loadRoadBook("rb1")
        val state = await(vm) { it.eventType == 10 }
        // The road book sets the mode to ride, and both routeId and roadBook.id carry its id.
        assertEquals(listOf<Any?>("rb1", SportsViewModel.MODE_RIDE, "rb1"), listOf(state.routeId, state.mode, state.roadBook?.id))
        startAfterCountDown()
        // After the start, the glasses hold the same route id and mode, so the start command
        // carried them.
        assertEquals(listOf<Any?>("rb1", SportsViewModel.MODE_RIDE), listOf(glasses.routeId, glasses.sportMode))
    }
}
