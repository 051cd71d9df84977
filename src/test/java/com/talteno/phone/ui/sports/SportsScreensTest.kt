package com.talteno.phone.ui.sports

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SportsCardBinding
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarEntry
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talteno.phone.MainActivity
import com.talteno.phone.R
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ScreenServer.awaitUntil
import com.talteno.phone.ui.ScreenServer.startNext
import com.talteno.phone.ui.main.HomeFragment
import com.talteno.phone.ui.main.item.SportsCardItem
import com.talteno.phone.ui.main.viewmodel.MainViewModel
import com.talteno.phone.view.customchart.sportchart.LwkBarChart
import java.util.Calendar
import com.talteno.server.AppServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sports statistics screens as a signed-in user reaches them: the home tab's sports card opens
 * the sports home, whose charts draw the records the server stand-in holds.
 */
@RunWith(RobolectricTestRunner::class)
class SportsScreensTest {

    companion object {
        private lateinit var server: AppServer
        private var accounts = 0

        @BeforeClass @JvmStatic
        fun startServer() { server = ScreenServer.start() }

        @AfterClass @JvmStatic
        fun stopServer() = ScreenServer.stop(server)
    }

    private lateinit var accountId: String

    /** The start of today. */
    private val today = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    private val hour = 3_600_000L
    private val day = 24 * hour

    @Before
    fun signIn() {
        accountId = ScreenServer.signIn("1390000002${accounts++}")
    }

    private fun addRecord(mode: String, startTime: Long, km: Double, steps: Int = 0, climb: Double = 0.0,
                          hearts: List<Int> = emptyList()): String {
        val r = JsonObject()
        r.addProperty("sportMode", mode)
        r.addProperty("startTime", startTime)
        r.addProperty("duration", 1800)
        r.addProperty("distance", km)
        r.addProperty("stepNumber", steps)
        r.addProperty("calorie", 100)
        r.addProperty("altitudeRising", climb)
        val points = JsonArray()
        for (i in 0..2) points.add(JsonArray().apply { add(39.9 + i * 0.001); add(116.39 + i * 0.001) })
        r.add("points", points)
        val samples = JsonArray()
        hearts.forEachIndexed { i, heart ->
            samples.add(JsonObject().apply {
                addProperty("duration", i * 60L); addProperty("heart", heart); addProperty("distribution_speed", 400)
                addProperty("altitude", 50.0 + i); addProperty("speed", 12.0 + i); addProperty("cadence", 150 + i)
            })
        }
        r.add("samples", samples)
        return server.addSportsRecord(accountId, r)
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
            host.navController.popBackStack(R.id.homeFragment, false)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val card = SportsCardItem(home, ViewModelProvider(home)[MainViewModel::class.java])
        val cardView = SportsCardBinding.inflate(LayoutInflater.from(main))
        card.bind(cardView, 0)
        cardView.layout.performClick()
        return startNext(main, SportsHomeActivity::class.java)
    }

    private fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    @Test
    fun sportsHomeChartsFollowTheDimension() {
        // Distances in metres, as the app shows them (km = m / 1000); none later than now.
        addRecord("RIDE", today + 60_000, 10_000.0)
        addRecord("RIDE", today - day + 8 * hour, 5_000.0)
        addRecord("WALK", today - day + 10 * hour, 3_000.0, steps = 4000)
        addRecord("WALK", today - 2 * day + 8 * hour, 2_000.0, steps = 3000)

        val sports = openSportsHome()
        assertEquals(sports.getString(R.string.sports_home_title), text(sports.window.decorView, R.id.tv_title))
        val total = sports.findViewById<LwkBarChart>(R.id.chart_total)
        val riding = sports.findViewById<LwkBarChart>(R.id.chart_riding)
        val walk = sports.findViewById<LwkBarChart>(R.id.chart_walk)
        // Day: a bar per hour of today.
        awaitUntil({ bars(total) }) { bars(total) == listOf(10_000f) }
        awaitUntil({ bars(riding) }) { bars(riding) == listOf(10_000f) }
        // Week and month: a bar per day, each sport counting its own records.
        sports.findViewById<RadioButton>(R.id.rb_week).performClick()
        awaitUntil({ bars(total) }) { bars(total) == listOf(2_000f, 8_000f, 10_000f) }
        awaitUntil({ bars(riding) }) { bars(riding) == listOf(5_000f, 10_000f) }
        awaitUntil({ bars(walk) }) { bars(walk) == listOf(2_000f, 3_000f) }
        sports.findViewById<RadioButton>(R.id.rb_month).performClick()
        awaitUntil({ bars(total) }) { bars(total) == listOf(2_000f, 8_000f, 10_000f) }
        // Year: a bar per month.
        sports.findViewById<RadioButton>(R.id.rb_year).performClick()
        awaitUntil({ bars(total) }) { bars(total).sum() == 20_000f && bars(total).size <= 2 }
    }

    @Test
    fun ridingDetailShowsBestRecords() {
        val longRide = addRecord("RIDE", today - day, 30_000.0, climb = 120.0)
        addRecord("RIDE", today - 2 * day, 20_000.0, climb = 300.0)

        val sports = openSportsHome()
        sports.findViewById<View>(R.id.btn_goto).performClick()
        val detail = startNext(sports, SpecialSportsActivity::class.java)
        assertEquals(detail.getString(R.string.sports_dimension_title_ride), text(detail.window.decorView, R.id.tv_title))
        val best = detail.findViewById<View>(R.id.fragment_container_best_record)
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
    fun recordListPagesAndARowOpensTheResultWithItsCharts() {
        repeat(25) { addRecord("RIDE", today - (it + 1) * hour, 1_000.0 * (it + 1), climb = 10.0, hearts = listOf(110, 130, 125)) }

        val sports = openSportsHome()
        sports.findViewById<View>(R.id.layout_card1).performClick()
        val list = startNext(sports, SportsRecordListActivity::class.java)
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        awaitUntil({ "${recycler.adapter!!.itemCount}" }) { recycler.adapter!!.itemCount == 20 }
        // Scrolled to its end, the list loads the next page and closes with the "no more" row.
        recycler.scrollToPosition(19)
        awaitUntil({ "${recycler.adapter!!.itemCount}" }) { recycler.adapter!!.itemCount == 26 }
        assertEquals(R.layout.item_record_no_more, recycler.adapter!!.getItemViewType(25))

        recycler.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val result = startNext(list, SportsResultActivity::class.java)
        val summary = result.findViewById<View>(R.id.fragment_container_view)
        awaitUntil({ text(summary, R.id.tv_distance_value) }) { text(summary, R.id.tv_distance_value) == "1" }
        val heart = result.findViewById<View>(R.id.fragment_heart_rade_container)
        awaitUntil({ text(heart, R.id.tv_max_heart_rade) }) { text(heart, R.id.tv_max_heart_rade) == "130" }
        assertEquals(3, heart.findViewById<LineChart>(R.id.chart).data!!.getDataSetByIndex(0)!!.entryCount)
    }
}
