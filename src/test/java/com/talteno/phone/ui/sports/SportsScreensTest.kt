/*
 * Covers the sports statistics screens, using records put straight into the test server for a new
 * account in each test. openSportsHome binds a SportsCardItem by hand to MainActivity's
 * HomeFragment and clicks it. Each later screen is reached the same way from the one before, with
 * startNext building the activity that the click started. Records are placed relative to the start
 * of today, so they fall in today, this week or this month whatever the run date. Values are read
 * as shown text and as chart entries, and are polled until each screen's asynchronous load has
 * finished.
 */
package com.talteno.phone.ui.sports

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SportsCardBinding
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarEntry
import com.talteno.phone.MainActivity
import com.talteno.phone.R
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ServerTest
import com.talteno.phone.ui.ScreenServer.awaitUntil
import com.talteno.phone.ui.ScreenServer.startNext
import com.talteno.phone.ui.main.HomeFragment
import com.talteno.phone.ui.main.item.SportsCardItem
import com.talteno.phone.ui.main.viewmodel.MainViewModel
import com.talteno.phone.view.customchart.sportchart.LwkBarChart
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sports statistics screens as a signed-in user reaches them: the home tab's sports card opens
 * the sports home, whose charts draw the records the server stand-in holds, and the details, record
 * lists and results (shared through the system share sheet) it opens.
 */
@RunWith(RobolectricTestRunner::class)
class SportsScreensTest : ServerTest() {

    companion object {
        /**
         * Gives each test its own phone number, so the records of one test never show in another
         * test's account.
         */
        private var accounts = 0
    }

    private lateinit var accountId: String

    /** The start of today. */
    private val today = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    /**
     * Hours and days in milliseconds, used to offset records from today.
     */
    private val hour = 3_600_000L
    private val day = 24 * hour

    @Before
    fun signIn() {
        // The counter fills the last digit, 0 for the first test and 1 for the next.
        accountId = ScreenServer.signIn("1390000002${accounts++}")
    }

    /** The heights of a bar chart's bars that hold a value. */
    private fun bars(chart: LwkBarChart): List<Float> =
        (chart.data?.getDataSetByIndex(0)?.let { set -> (0 until set.entryCount).map { (set.getEntryForIndex(it) as BarEntry).y } }
            ?: emptyList()).filter { it > 0f }

    /** MainActivity's home tab; its sports card (a signed-in user) opens the sports home. */
    private fun openSportsHome(): SportsHomeActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        // The home tab's firmware popup may already stand over it: back to the home tab first.
        if (host.navController.currentDestination?.id != R.id.homeFragment) {
            // Pops back to homeFragment without removing it, and idle runs the pop so that the
            // primary navigation fragment is the home fragment.
            host.navController.popBackStack(R.id.homeFragment, false)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // The card is built and bound here instead of being found in the home list. It shares the
        // home fragment's MainViewModel.
        val card = SportsCardItem(home, ViewModelProvider(home)[MainViewModel::class.java])
        val cardView = SportsCardBinding.inflate(LayoutInflater.from(main))
        card.bind(cardView, 0)
        cardView.layout.performClick()
        // startNext is given main, the activity the card's click starts from.
        return startNext(main, SportsHomeActivity::class.java)
    }

    private fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    @Test
    fun sportsHomeChartsFollowTheDimension() {
        // Distances in metres, as the app shows them (km = m / 1000); none later than now.
        server.addRecord(accountId, "RIDE", today + 60_000, 10_000.0)
        server.addRecord(accountId, "RIDE", today - day + 8 * hour, 5_000.0)
        server.addRecord(accountId, "WALK", today - day + 10 * hour, 3_000.0, steps = 4000)
        server.addRecord(accountId, "WALK", today - 2 * day + 8 * hour, 2_000.0, steps = 3000)

        val sports = openSportsHome()
        assertEquals(sports.getString(R.string.sports_home_title), text(sports.window.decorView, R.id.tv_title))
        val total = sports.findViewById<LwkBarChart>(R.id.chart_total)
        val riding = sports.findViewById<LwkBarChart>(R.id.chart_riding)
        val walk = sports.findViewById<LwkBarChart>(R.id.chart_walk)
        // Day: a bar per hour of today.
        awaitUntil({ bars(total) }) { bars(total) == listOf(10_000f) }
        awaitUntil({ bars(riding) }) { bars(riding) == listOf(10_000f) }
        // The metres in km: the summary card's total of all records, the day's totals.
        val card = sports.findViewById<View>(R.id.fragment_container_view1)
        // 20 is all four records added up: 10 + 5 + 3 + 2 km. The day containers show only today's
        // 10 km, as 10.00.
        awaitUntil({ text(card, R.id.tv_walk_distance) }) { text(card, R.id.tv_walk_distance) == "20" }
        assertEquals("10.00", text(sports.findViewById(R.id.fragment_total_container), R.id.tv_mileage))
        assertEquals("10.00", text(sports.findViewById(R.id.fragment_riding_container), R.id.tv_mileage))
        // Week and month: a bar per day, each sport counting its own records.
        sports.findViewById<RadioButton>(R.id.rb_week).performClick()
        awaitUntil({ bars(total) }) { bars(total) == listOf(2_000f, 8_000f, 10_000f) }
        awaitUntil({ bars(riding) }) { bars(riding) == listOf(5_000f, 10_000f) }
        awaitUntil({ bars(walk) }) { bars(walk) == listOf(2_000f, 3_000f) }
        // The week's walks: 3 km plus 2 km.
        assertEquals("5.00", text(sports.findViewById(R.id.fragment_walk_container), R.id.tv_mileage))
        sports.findViewById<RadioButton>(R.id.rb_month).performClick()
        // The month covers the same three days as the week, so its bars are the same.
        awaitUntil({ bars(total) }) { bars(total) == listOf(2_000f, 8_000f, 10_000f) }
        // Year: a bar per month.
        sports.findViewById<RadioButton>(R.id.rb_year).performClick()
        // All 20 km in at most two bars: two when the three days cross the start of a month,
        // otherwise one.
        awaitUntil({ bars(total) }) { bars(total).sum() == 20_000f && bars(total).size <= 2 }
    }

    @Test
    fun ridingDetailShowsBestRecords() {
        // The 30 km ride is the longest, but the 20 km ride climbs more, so the best distance and
        // the best climb come from different records.
        val longRide = server.addRecord(accountId, "RIDE", today - day, 30_000.0, climb = 120.0)
        server.addRecord(accountId, "RIDE", today - 2 * day, 20_000.0, climb = 300.0)

        val sports = openSportsHome()
        sports.findViewById<View>(R.id.btn_goto).performClick()
        val detail = startNext(sports, SpecialSportsActivity::class.java)
        assertEquals(detail.getString(R.string.sports_dimension_title_ride), text(detail.window.decorView, R.id.tv_title))
        val best = detail.findViewById<View>(R.id.fragment_container_best_record)
        // The best distance is shown as whole km, 30. The best climb, 300, comes from the other
        // ride and is shown as 300.00. The 1800 s duration is shown as 00:30:00.
        awaitUntil({ text(best, R.id.tv_data_distance) }) { text(best, R.id.tv_data_distance) == "30" }
        assertEquals("300.00", text(best, R.id.tv_data_climbing))
        assertEquals("00:30:00", text(best, R.id.tv_data_time))
        // The longest ride's card opens its result.
        best.findViewById<View>(R.id.layout_card1).performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(SportsResultActivity::class.java.name, next.component!!.className)
        assertEquals(longRide, next.getStringExtra("sport_id"))
    }

    @Test
    fun recordListPagesAndARowOpensTheResultWithItsChartsAndShare() {
        // Twenty-five rides an hour apart, going back from midnight, where the n-th is n km.
        // ids[0] is the newest, an hour before today.
        val ids = (1..25).map { server.addRecord(accountId, "RIDE", today - it * hour, 1_000.0 * it, climb = 10.0, hearts = listOf(110, 130, 125)) }

        val sports = openSportsHome()
        sports.findViewById<View>(R.id.layout_card1).performClick()
        val list = startNext(sports, SportsRecordListActivity::class.java)
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        // The first page holds 20 rows.
        awaitUntil({ "${recycler.adapter!!.itemCount}" }) { recycler.adapter!!.itemCount == 20 }
        // Scrolled to its end, the list loads the next page and closes with the "no more" row.
        recycler.scrollToPosition(19)
        // All 25 records plus the "no more" row make 26 items, and the last one, position 25, is
        // that row.
        awaitUntil({ "${recycler.adapter!!.itemCount}" }) { recycler.adapter!!.itemCount == 26 }
        assertEquals(R.layout.item_record_no_more, recycler.adapter!!.getItemViewType(25))

        recycler.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Row 0 is the newest record, the 1 km ride, so its summary reads 1.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val result = startNext(list, SportsResultActivity::class.java)
        val summary = result.findViewById<View>(R.id.fragment_container_view)
        awaitUntil({ text(summary, R.id.tv_distance_value) }) { text(summary, R.id.tv_distance_value) == "1" }
        val heart = result.findViewById<View>(R.id.fragment_heart_rade_container)
        // 130 is the highest of the three heart samples, 110, 130 and 125.
        awaitUntil({ text(heart, R.id.tv_max_heart_rade) }) { text(heart, R.id.tv_max_heart_rade) == "130" }
        val heartChart = heart.findViewById<LineChart>(R.id.chart)
        // One chart entry per heart sample.
        assertEquals(3, heartChart.data!!.getDataSetByIndex(0)!!.entryCount)
        // Its time labels are asked for the samples it has only (DurationAxisFormatter prints a trace for any other index).
        val traces = ByteArrayOutputStream()
        val stderr = System.err
        // System.err is swapped only for the draw and restored in finally, so even a draw that
        // throws leaves the real stream in place.
        System.setErr(PrintStream(traces))
        try {
            heartChart.draw(Canvas(Bitmap.createBitmap(360, 200, Bitmap.Config.ARGB_8888)))
        } finally {
            System.setErr(stderr)
        }
        assertFalse(traces.toString(), traces.toString().contains("IndexOutOfBoundsException"))

        // Share: the map's snapshot, then the whole screen saved under the record's id for the share sheet.
        shadowOf(result.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // One second of fake time, so the share tap falls outside the throttle window of any
        // earlier tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past ClickThrottle's window of any earlier tap
        summary.findViewById<View>(R.id.img_btn_share).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the screen's wait before the capture
        val chooser = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared file is named after ids[0], the record that row 0 opened.
        assertEquals("${ids[0]}.png", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)
        // The capture must exist under the app's external files directory and must not be empty.
        assertTrue(File(result.getExternalFilesDir(null), "screenshot/${ids[0]}.png").length() > 0)
    }

    @Test
    fun stepAndHeartRateDetailsChartTheRecords() {
        // The ride's two heart samples give today's range of 120 to 150. The walks give 4000 steps
        // today and 3000 steps two days back.
        server.addRecord(accountId, "RIDE", today + 60_000, 10_000.0, hearts = listOf(120, 150))
        server.addRecord(accountId, "WALK", today + 120_000, 3_000.0, steps = 4000)
        server.addRecord(accountId, "WALK", today - 2 * day + 8 * hour, 2_000.0, steps = 3000)

        val sports = openSportsHome()
        val summary = sports.findViewById<View>(R.id.fragment_container_view1)
        // The summary card's step row: today's steps, then a bar per day of the week, and the best day.
        summary.findViewById<View>(R.id.layout_card2).performClick()
        val steps = startNext(sports, SpecialSportsActivity::class.java)
        val stepChart = steps.findViewById<LwkBarChart>(R.id.chart_step)
        // The day view holds only today's 4000 steps.
        awaitUntil({ bars(stepChart) }) { bars(stepChart) == listOf(4000f) }
        steps.findViewById<RadioButton>(R.id.rb_week).performClick()
        awaitUntil({ bars(stepChart) }) { bars(stepChart) == listOf(3000f, 4000f) }
        // The week's step total: 4000 plus 3000.
        assertEquals("7000", text(steps.window.decorView, R.id.tv_step))
        val best = steps.findViewById<View>(R.id.fragment_container_best_record)
        // On the step screen, this best-record field shows the best day's steps, 4000.
        awaitUntil({ text(best, R.id.tv_data_climbing) }) { text(best, R.id.tv_data_climbing) == "4000" }

        // Its heart-rate row: today's bar spans the ride's lowest to highest heart rate.
        summary.findViewById<View>(R.id.layout_heart_rate).performClick()
        val hearts = startNext(sports, SpecialSportsActivity::class.java)
        val heartChart = hearts.findViewById<LwkBarChart>(R.id.chart_heart_rate)
        // Only the highest rate, 150, appears as a bar height, and the range text gives both ends.
        awaitUntil({ bars(heartChart) }) { bars(heartChart) == listOf(150f) }
        assertEquals("120-150", text(hearts.window.decorView, R.id.tv_heart_rate))
    }

    @Test
    fun walkDetailOpensTheWalkRecordList() {
        val longWalk = server.addRecord(accountId, "WALK", today - day, 5_000.0, steps = 7000)
        server.addRecord(accountId, "WALK", today - 2 * day, 2_000.0, steps = 3000)
        // The ride is added so that the walk screens can be seen to leave it out.
        server.addRecord(accountId, "RIDE", today - 3 * day, 20_000.0)

        val sports = openSportsHome()
        sports.findViewById<View>(R.id.fragment_walk_container).findViewById<View>(R.id.btn_goto).performClick()
        val detail = startNext(sports, SpecialSportsActivity::class.java)
        assertEquals(detail.getString(R.string.sports_dimension_title_walk), text(detail.window.decorView, R.id.tv_title))
        val best = detail.findViewById<View>(R.id.fragment_container_best_record)
        // The best walk's steps: 7000, from the 5 km walk.
        awaitUntil({ text(best, R.id.tv_data_climbing) }) { text(best, R.id.tv_data_climbing) == "7000" }
        // The recent walks open the list of walks only, closed by the "no more" row.
        val recent = detail.findViewById<View>(R.id.fragment_container_record_list).findViewById<ViewGroup>(R.id.layout_record_list)
        awaitUntil({ "${recent.childCount}" }) { recent.childCount == 3 } // the heading and two rows
        recent.performClick()
        val list = startNext(detail, SportsRecordListActivity::class.java)
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        // Two walks plus the "no more" row, which comes last at position 2.
        awaitUntil({ "${recycler.adapter!!.itemCount}" }) { recycler.adapter!!.itemCount == 3 }
        assertEquals(R.layout.item_record_no_more, recycler.adapter!!.getItemViewType(2))
        shadowOf(Looper.getMainLooper()).idle()
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The list is newest first, so row 0 is the walk from a day back, which is also the
        // longest one.
        assertEquals(longWalk, shadowOf(list).nextStartedActivity.getStringExtra("sport_id"))
    }
}
