/*
 * Drives the sports statistics view models (heart rate, record list, total, result and result
 * chart) through a SportsApi built on ScreenServer's Retrofit, against an AppServer started before
 * each test and stopped after it. Each test builds a view model and calls one request method. It
 * then polls either the Orbit state flow or a list of collected side effects, pumping
 * Robolectric's main looper because the view models' work is posted there. Side-effect collectors
 * run on the IO dispatcher and are kept in collectors, so tearDown can cancel them before it stops
 * the server.
 */
package com.talteno.phone.ui.sports.viewmodel

import android.os.Looper
import api.SportsApi
import app.status.SideEffect
import app.status.StepListResult
import com.talteno.phone.R
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.sports.addRecord
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import java.util.Calendar
import java.util.Collections
import java.util.Locale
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
import org.robolectric.Shadows.shadowOf

/**
 * The paths of the sports statistics view models that SportsScreensTest does not take (the error
 * codes, the result found by start time, no data), each view model built directly with the
 * app's SportsApi (ScreenServer's Retrofit) against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SportsStatisticsViewModelTest {

    /**
     * Reassigned when a test stops the server and starts a new one, so tearDown stops whichever
     * server is running at the end.
     */
    private lateinit var server: AppServer
    private lateinit var api: SportsApi
    /**
     * Account from the sign-in in setUp; addRecord files records under it, and
     * chartListFailureCodes reuses it for the stale-token user.
     */
    private lateinit var accountId: String
    /**
     * Jobs of every collector started by effectsOf; without tearDown's cancel they would keep
     * collecting on the IO dispatcher after the test ends.
     */
    private val collectors = mutableListOf<Job>()

    /** Today at 08:00, so the day's records fall in distinct hours. */
    private val morning = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Before
    fun setUp() {
        // Started first: the Retrofit and the sign-in below both talk to this server.
        server = ScreenServer.start()
        api = NetworkModule.provideSportsRepo(ScreenServer.retrofit())
        accountId = ScreenServer.signIn("13900000013")
    }

    @After
    fun tearDown() {
        // Collectors are cancelled before the server stops, so none outlives the test.
        collectors.forEach { it.cancel() }
        ScreenServer.stop(server)
    }

    /** Lets the main looper run (the view models fetch in viewModelScope) until the state fits. */
    private fun <S : Any> awaitState(vm: ContainerHost<S, *>, test: (S) -> Boolean): S {
        // Ten-second wall-clock budget. Each pass idles the looper, checks the current state, and
        // sleeps 10 ms so replies arriving on other threads can land.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = vm.container.stateFlow.value
            if (test(state)) return state
            Thread.sleep(10)
        }
        // fail throws, but Kotlin sees its return type as Unit, so the throw lets the function end
        // without producing an S.
        fail("state never came: ${vm.container.stateFlow.value}")
        throw AssertionError()
    }

    private fun <E : Any> effectsOf(vm: ContainerHost<*, E>): MutableList<E> {
        // Synchronized because the collector adds from an IO thread while the test thread reads
        // and clears the list.
        val list = Collections.synchronizedList(mutableListOf<E>())
        // Every test calls this before the request whose effect it expects.
        collectors += CoroutineScope(Dispatchers.IO).launch { vm.container.sideEffectFlow.collect { list.add(it) } }
        return list
    }

    /**
     * Polls like awaitState, but on the list's contents; contains matches by equals, so callers
     * pass a freshly built effect such as StepListResult.Failure(100026).
     */
    private fun <E> awaitEffect(list: List<E>, effect: E) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !list.contains(effect)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no $effect in $list", list.contains(effect))
    }

    @Test
    fun chartListFailureCodes() {
        // A stale token: the server answers code 100026, which the view model passes on.
        AppConfig.saveUser(UserInfo(accountId = accountId), UserToken("stale", "stale", 3600, "Bearer"))
        val heart = SportsHeartRateViewModel(api)
        val effects = effectsOf(heart)
        // The request goes out with the stale token saved above, so the failure comes from the
        // server's answer.
        heart.requestDayHeartRateList(0, morning)
        awaitEffect(effects, StepListResult.Failure(100026))
        // The record list keeps the code for its error view.
        val list = SportsRecordListViewModel(api)
        // Unlike the heart-rate model, this one puts the failure into state rather than a side
        // effect, so it is read with awaitState; an errorCode of 0 means no failure yet.
        list.loadRecords(null, null, null)
        assertEquals(100026, awaitState(list) { it.errorCode != 0 }.errorCode)
        // No server at all: a network failure, 100.
        server.stop()
        val total = SportsTotalViewModel(api)
        val totalEffects = effectsOf(total)
        total.getDayTotalList(0, morning)
        awaitEffect(totalEffects, StepListResult.Failure(100))
        // A new server is started so that tearDown has a running one to hand to ScreenServer.stop.
        server = AppServer.start(0)
    }

    /** The result by id is shown by SportsScreensTest; here the record found by its start time, and the "no data" paths. */
    @Test
    fun resultByStartTimeAndNoData() {
        // One ride at morning: distance 12.5, climb 80 and three heart samples.
        server.addRecord(accountId, "RIDE", morning, 12.5, climb = 80.0, hearts = listOf(110, 130, 125))
        val byTime = SportsResultViewModel(api)
        byTime.getSportsRecordByStartTime(morning)
        val record = awaitState(byTime) { it.data != null }.data!!
        // Distance comes back formatted to two decimals: 12.5 becomes "12.50".
        assertEquals("12.50", record.distance)
        assertTrue(record.sportLatLngs!!.contains("39.9"))
        val chartsByTime = SportsResultChartViewModel(api)
        // No id is given, so the chart model finds the record by the start time, passed as a
        // string.
        chartsByTime.getSportsRecordChartDetail(null, morning.toString())
        // speedList stays null until the chart request completes, so its presence is the wait
        // condition; only the y values are compared.
        assertEquals(listOf(12f, 13f, 14f), awaitState(chartsByTime) { it.speedList != null }.speedList!!.map { it.y })

        // Unknown id and unknown start time: the "no data" message.
        val missing = SportsResultViewModel(api)
        val effects = effectsOf(missing)
        missing.getSportsRecordDetails("nope")
        awaitEffect(effects, SideEffect.ShowMessage(R.string.sports_result_data_nothing))
        // Cleared so the second wait cannot be satisfied by the first message.
        effects.clear()
        // A start time of 1 ms matches no record.
        missing.getSportsRecordByStartTime(1L)
        awaitEffect(effects, SideEffect.ShowMessage(R.string.sports_result_data_nothing))
    }

    /** Where the decimal separator is a comma, fractional speeds still make the speed chart. */
    @Test
    fun speedChartUnderACommaLocale() {
        // Speed 12.5 makes the expected points 12.5 and 13.5, fractions that GERMANY formats with
        // a comma.
        server.addRecord(accountId, "RIDE", morning, 5_000.0, hearts = listOf(110, 120), speed = 12.5)
        // The default locale is process-wide, so it is saved here and restored in finally, keeping
        // later tests on the original.
        val default = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val charts = SportsResultChartViewModel(api)
            charts.getSportsRecordChartDetail(null, morning.toString())
            assertEquals(listOf(12.5f, 13.5f), awaitState(charts) { it.speedList != null }.speedList!!.map { it.y })
        } finally {
            Locale.setDefault(default)
        }
    }
}
