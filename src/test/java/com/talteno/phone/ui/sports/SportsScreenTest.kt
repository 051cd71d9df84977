/*
 * Runs live sports end to end on Robolectric's paused main looper, with the simulated glasses
 * reached through BleService2. Before each test, setUp signs in a fresh account, resets the
 * glasses, starts the service, links the glasses and binds them to that account; tearDown drops
 * the connection. Progress is awaited by moving the looper's fake clock in 50 ms steps until a
 * condition holds. The finish helper checks the intent that opens SportsResultActivity, builds
 * that activity, and works out the elapsed seconds from the shown time so that distance, pace and
 * steps can be compared to the glasses' fixed speed and step rate.
 */
package com.talteno.phone.ui.sports

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.model.LatLng
import com.inuker.bluetooth.library.SimulatedGlasses
import com.talteno.phone.MainActivity
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.ui.sports.viewmodel.SportsViewModel
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ServerTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Live sports as a user runs it: MainActivity's sports button (location granted) opens SportsActivity
 * and its SportsFragment at the stand-in location (Tian'anmen); the user picks ride, searches a
 * destination in PoiSearchActivity, whose chosen place comes back and is planned as a route; then
 * start (3-2-1-GO), pause, resume and a long press on finish drive the glasses stand-in, which hands
 * the finished sport to the server under the account bound to them, and its result opens with it.
 * Rules and error paths (a stop too short, a refused start, a failed plan, a road book) are in
 * viewmodel/SportsViewModelTest.
 */
@RunWith(RobolectricTestRunner::class)
class SportsScreenTest : ServerTest() {

    companion object {
        /**
         * A count of setUp runs that is shared by all tests in the class. It gives each test its
         * own account number and, in openSports, its own tap time.
         */
        private var accounts = 0
    }

    /**
     * The single BleService2 instance. It is started in every setUp and reset in every tearDown.
     */
    private val service = BleService2.instance
    private lateinit var glasses: SimulatedGlasses

    @Before
    fun setUp() {
        // The counter fills the last digit, so the first test signs in with 0 after the fixed
        // prefix, the next with 1, and each test works in its own account.
        val accountId = ScreenServer.signIn("1390000003${accounts++}")
        SimulatedGlasses.reset()
        glasses = SimulatedGlasses.get()
        service.start(RuntimeEnvironment.getApplication())
        ScreenServer.linkGlasses()
        // The glasses are bound to the signed-in account (ConnectActivityTest binds them as a user does).
        glasses.boundUserId = accountId
    }

    @After
    fun tearDown() = service.resetConnection()

    /**
     * idleFor moves the looper's fake clock forward by millis and runs every task that falls due.
     * With 0 it runs only the tasks already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper (the glasses answer on it, the timer counts on it) until [test] holds. */
    private fun awaitUntil(what: String, test: () -> Boolean) {
        // The deadline is on the real clock, so the wait lasts at most 15 real seconds however far
        // the fake clock has moved. fail reports which condition never held.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (test()) return
            // The short real sleep gives work on other threads time to post to the looper between
            // rounds.
            Thread.sleep(5)
        }
        fail("never: $what")
    }

    private fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    /** MainActivity's sports button (location granted) opens live sports. */
    private fun openSports(): SportsActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ClickThrottle keeps the last tap across tests, whose clocks start alike: each test taps at its own time.
        idle(1_000L * accounts)
        main.findViewById<View>(R.id.iv_GO).performClick()
        // Runs the work the click posted, so the start of SportsActivity is recorded before it is
        // read.
        idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(SportsActivity::class.java.name, opened.component!!.className)
        // The shadow only records the intent, so SportsActivity is built from that intent by hand.
        return Robolectric.buildActivity(SportsActivity::class.java, opened).setup().get()
    }

    /**
     * A long press on finish stops the glasses and opens the result of the sport they started:
     * its summary once the record the glasses handed to the server shows, with its duration in seconds.
     */
    private fun finish(sports: SportsActivity, mode: String): Pair<View, Long> {
        sports.findViewById<View>(R.id.lc_progress_finish).performLongClick()
        // Polls until SportsActivity finishes itself after the sport stops.
        awaitUntil("the result") { sports.isFinishing }
        // The sport state follows the scale the other checks use: 1 while running, 2 when paused,
        // 0 once finished.
        assertEquals(0, glasses.sportState)
        val result = shadowOf(sports).nextStartedActivity
        assertEquals(SportsResultActivity::class.java.name, result.component!!.className)
        // The result screen is keyed by the start time the glasses recorded, together with the
        // mode.
        assertEquals(glasses.sportStartTime, result.getLongExtra("start_time", 0))
        assertEquals(mode, result.getStringExtra("sport_mode"))
        // The result activity is built from the recorded intent, and its summary fragment fills in
        // once the record loads from the server.
        val summary = Robolectric.buildActivity(SportsResultActivity::class.java, result).setup().get()
            .findViewById<View>(R.id.fragment_container_view)
        awaitUntil("the record") { text(summary, R.id.tv_elapsed_time_value).isNotEmpty() }
        // Folds h:m:s or m:s into seconds, for example 00:30:12 gives (0 * 60 + 30) * 60 + 12 =
        // 1812.
        val seconds = text(summary, R.id.tv_elapsed_time_value).split(":").fold(0L) { total, part -> total * 60 + part.toLong() }
        // At the glasses' 1.2 m/s: metres from the glasses and the server, shown in km.
        assertEquals(1.2 * seconds / 1000, text(summary, R.id.tv_distance_value).toDouble(), 0.006)
        return summary to seconds
    }

    @Test
    fun rideToASearchedPlaceStartPauseResumeFinish() {
        val sports = openSports()
        val fragment = sports.supportFragmentManager.findFragmentById(R.id.fragment_container) as SportsFragment
        // The ViewModel is scoped to the fragment so that its state flow can be polled for mode,
        // route and status.
        val vm = ViewModelProvider(fragment)[SportsViewModel::class.java]
        val root = fragment.requireView()
        // The stand-in locates the phone at Tian'anmen; its address comes from reverse geocoding.
        awaitUntil("the address") { root.findViewById<TextView>(R.id.tv_tips).text.isNotEmpty() }
        root.findViewById<View>(R.id.rb_mode_riding).performClick()
        awaitUntil("the ride mode") { vm.container.stateFlow.value.mode == SportsViewModel.MODE_RIDE }

        // The destination: the search screen lists suggestions as the user types; a tap returns one.
        root.findViewById<View>(R.id.tv_destination).performClick()
        idle()
        // Keeps the request, whose intent is used later to match the result that is sent back.
        val forResult = shadowOf(sports).nextStartedActivityForResult
        assertEquals(PoiSearchActivity::class.java.name, forResult.intent.component!!.className)
        val search = Robolectric.buildActivity(PoiSearchActivity::class.java, forResult.intent).setup().get()
        val key = search.findViewById<EditText>(R.id.et_key)
        val list = search.findViewById<RecyclerView>(R.id.recycler_view)
        key.setText("天安")
        awaitUntil("suggestions") { list.adapter!!.itemCount > 0 }
        // Clearing must empty the list before the second key is typed, so the suggestions awaited
        // next belong to the new key only.
        search.findViewById<View>(R.id.img_btn_clear).performClick()
        awaitUntil("an empty list") { list.adapter!!.itemCount == 0 }
        key.setText("故宫")
        awaitUntil("suggestions") { list.adapter!!.itemCount > 0 }
        // Exact specs give the list a size, so it lays out its children and child 0 exists to be
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        awaitUntil("the search screen closes") { search.isFinishing }
        val chosen = shadowOf(search)
        assertEquals(Activity.RESULT_OK, chosen.resultCode)
        // The search screen's result is delivered by hand to SportsActivity and matched to the
        // request by its intent.
        shadowOf(sports).receiveResult(forResult.intent, chosen.resultCode, chosen.resultIntent)

        // The chosen place is the destination and a riding route to it is drawn from here.
        val destination = root.findViewById<TextView>(R.id.tv_destination).text.toString()
        assertTrue(destination, destination.contains("故宫"))
        awaitUntil("the route") { vm.container.stateFlow.value.bikingRouteLineList != null }
        val map = root.findViewById<com.baidu.mapapi.map.MapView>(R.id.map_view).map
        val route = vm.container.stateFlow.value.bikingRouteLineList!!.first()
        // The bounds span the planned route's start and terminal, and at least one marker inside
        // them shows that the route was put on the map.
        val bounds = LatLngBounds.Builder().include(route.starting.location).include(route.terminal.location).build()
        assertTrue(map.getMarkersInBounds(bounds).isNotEmpty())

        // Start: 3-2-1-GO, then the glasses run a ride.
        val start = root.findViewById<View>(R.id.img_btn_start)
        start.performClick()
        awaitUntil("the countdown") { root.findViewById<View>(R.id.layout_count_down).visibility == View.VISIBLE }
        awaitUntil("started") { vm.container.stateFlow.value.status == "STARTED" }
        // The glasses must report the running state together with the ride mode they were told to
        // use.
        assertEquals(listOf(1, SportsViewModel.MODE_RIDE), listOf(glasses.sportState, glasses.sportMode))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_sport_data).visibility)
        // Twelve seconds of fake time let the glasses report some distance before the screen is
        // read.
        idle(12_000)
        awaitUntil("distance on screen") { root.findViewById<TextView>(R.id.tv_sport_data2).text.toString().toDouble() > 0 }

        start.performClick()
        awaitUntil("paused") { glasses.sportState == 2 && vm.container.stateFlow.value.status == "PAUSE" }
        // Paused, the time on screen holds.
        val time = root.findViewById<TextView>(R.id.tv_sport_data1)
        val pausedAt = time.text.toString()
        // Three seconds of fake time pass, and the unchanged text shows that the timer stopped
        // while paused.
        idle(3_000)
        assertEquals(pausedAt, time.text.toString())
        start.performClick()
        awaitUntil("resumed") { glasses.sportState == 1 && vm.container.stateFlow.value.status == "STARTED" }

        // The ride's result: 1.2 m/s is 4.32 km/h.
        val (summary, _) = finish(sports, "RIDE")
        assertEquals("4.32", text(summary, R.id.tv_average_speed_value))

        // The link drops: the screen hears it (BleDisconnectedJob).
        service.resetConnection()
        // sportsStatus 2 is the value the state takes once the dropped link is heard.
        awaitUntil("the link drop") { vm.container.stateFlow.value.sportsStatus == 2 }
    }

    @Test
    fun aWalkFinishedFromTheLiveScreenShowsItsPaceAndSteps() {
        val sports = openSports()
        // No mode is picked here, so the sport runs as a walk, which finish checks.
        sports.findViewById<View>(R.id.img_btn_start).performClick()
        awaitUntil("started") { glasses.sportState == 1 }
        // Twenty seconds of fake time before finishing, so that distance and steps build up.
        idle(20_000)
        val (summary, seconds) = finish(sports, "WALK")
        // 1.2 m/s is 13′53″ a kilometre; the glasses count 1.4 steps a second.
        assertEquals("13′53″", text(summary, R.id.tv_average_speed_value))
        // The step count is truncated by toInt, for example 1812 s gives 1.4 * 1812 = 2536.8,
        // shown as 2536.
        assertEquals("${(1.4 * seconds).toInt()}", text(summary, R.id.tv_sea_level_value))
    }
}
