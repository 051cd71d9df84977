package com.talteno.phone.ui.sports.viewmodel

import android.app.Application
import android.os.Looper
import api.SportsApi
import app.status.SideEffect
import app.status.StepListResult
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.slack.eithernet.ApiResult
import com.talteno.phone.R
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import java.util.Calendar
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
 * The sports statistics view models, each built directly with the SportsApi from NetworkModule
 * (the Hilt component is not in the build yet), against the server stand-in holding sport
 * records of a logged-in account.
 */
@RunWith(RobolectricTestRunner::class)
class SportsStatisticsViewModelTest {

    private lateinit var server: AppServer
    private lateinit var app: Application
    private lateinit var api: SportsApi
    private lateinit var accountId: String
    private val collectors = mutableListOf<Job>()

    /** Today at 08:00, so the day's records fall in distinct hours. */
    private val morning = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    private val hour = 3_600_000L
    private val day = 24 * hour

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        AppConfig.clearLoginInfo()
        val retrofit = NetworkModule.provideRetrofit(
            app,
            NetworkModule.provideOkHttpClient(
                NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideConnectivityInterceptor(app)
            ),
            NetworkModule.provideMoshi()
        )
        api = NetworkModule.provideSportsRepo(retrofit)
        val login = runBlocking {
            (NetworkModule.provideUserApi(retrofit).login(AuthParams("sms-13900000013", "umeng_code", "13900000013"))
                as ApiResult.Success).value.data!!
        }
        AppConfig.saveUser(UserInfo(accountId = login.accountId),
            UserToken(login.accessToken, login.refreshToken, login.expiresIn, login.tokenType))
        accountId = login.accountId
    }

    @After
    fun tearDown() {
        collectors.forEach { it.cancel() }
        server.stop()
        System.clearProperty("talteno.api.host")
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

    /** Lets the main looper run (the view models fetch in viewModelScope) until the state fits. */
    private fun <S : Any> awaitState(vm: ContainerHost<S, *>, test: (S) -> Boolean): S {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = vm.container.stateFlow.value
            if (test(state)) return state
            Thread.sleep(10)
        }
        fail("state never came: ${vm.container.stateFlow.value}")
        throw AssertionError()
    }

    private fun <E : Any> effectsOf(vm: ContainerHost<*, E>): MutableList<E> {
        val list = Collections.synchronizedList(mutableListOf<E>())
        collectors += CoroutineScope(Dispatchers.IO).launch { vm.container.sideEffectFlow.collect { list.add(it) } }
        return list
    }

    private fun <E> awaitEffect(list: List<E>, effect: E) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !list.contains(effect)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no $effect in $list", list.contains(effect))
    }

    @Test
    fun stepAndHeartRateLists() {
        addRecord("RIDE", morning, 10.0, hearts = listOf(120, 150))
        addRecord("WALK", morning + 4 * hour, 3.0, steps = 4000)
        addRecord("WALK", morning - 2 * day, 2.0, steps = 3000)
        val dayStart = morning - 8 * hour
        val dayEnd = dayStart + day - 1
        val weekStart = dayStart - 6 * day

        // Steps are stored from stepList (the list the step query answers with).
        val step = SportsStepViewModel(api)
        val stepEffects = effectsOf(step)
        step.getWeekStepList(weekStart, dayEnd)
        assertEquals(listOf(3000f, 4000f), awaitState(step) { it.stepList != null }.stepList!!.map { it.yMaxValue })
        awaitEffect(stepEffects, StepListResult.Failure(0))
        assertTrue(!stepEffects.contains(StepListResult.Failure(105)))

        // Heart rate: the highest and lowest of the hour.
        val heart = SportsHeartRateViewModel(api)
        heart.requestDayHeartRateList(dayStart, dayEnd)
        val hearts = awaitState(heart) { it.heartRateList != null }.heartRateList!!
        assertEquals(150f, hearts.single().yMaxValue)
        assertEquals(120f, hearts.single().yMinValue)
    }

    @Test
    fun chartListFailureCodes() {
        // A stale token: the server answers code 100026, which the view model passes on.
        AppConfig.saveUser(UserInfo(accountId = accountId), UserToken("stale", "stale", 3600, "Bearer"))
        val heart = SportsHeartRateViewModel(api)
        val effects = effectsOf(heart)
        heart.requestDayHeartRateList(0, morning)
        awaitEffect(effects, StepListResult.Failure(100026))
        // The record list keeps the code for its error view.
        val list = SportsRecordListViewModel(api)
        list.loadRecords(null, null, null)
        assertEquals(100026, awaitState(list) { it.errorCode != 0 }.errorCode)
        // No server at all: a network failure, 100.
        server.stop()
        val total = SportsTotalViewModel(api)
        val totalEffects = effectsOf(total)
        total.getDayTotalList(0, morning)
        awaitEffect(totalEffects, StepListResult.Failure(100))
        server = AppServer.start(0)
    }

    @Test
    fun bestWalkAndStepRecords() {
        val walk = addRecord("WALK", morning, 4.0, steps = 6000)
        addRecord("WALK", morning - 3 * day, 1.0, steps = 1500)
        val vm = SportsBestRecordViewModel(api)
        vm.initBestWalState()
        val best = awaitState(vm) { it.bestWalkRecordData != null }.bestWalkRecordData!!
        assertEquals(walk, best.bestStep!!.sportId)
        assertEquals("6000", best.bestStep!!.stepNumber)
        vm.initBestStepState()
        assertEquals(6000, awaitState(vm) { it.maxStepNumber != null }.maxStepNumber!!.stepNumber)
    }

    /** The result by id is shown by SportsScreensTest; here the record found by its start time, and the "no data" paths. */
    @Test
    fun resultByStartTimeAndNoData() {
        addRecord("RIDE", morning, 12.5, climb = 80.0, hearts = listOf(110, 130, 125))
        val byTime = SportsResultViewModel(api)
        byTime.getSportsRecordByStartTime(morning)
        val record = awaitState(byTime) { it.data != null }.data!!
        assertEquals("12.50", record.distance)
        assertTrue(record.sportLatLngs!!.contains("39.9"))
        val chartsByTime = SportsResultChartViewModel(api)
        chartsByTime.getSportsRecordChartDetail(null, morning.toString())
        assertEquals(listOf(12f, 13f, 14f), awaitState(chartsByTime) { it.speedList != null }.speedList!!.map { it.y })

        // Unknown id and unknown start time: the "no data" message.
        val missing = SportsResultViewModel(api)
        val effects = effectsOf(missing)
        missing.getSportsRecordDetails("nope")
        awaitEffect(effects, SideEffect.ShowMessage(R.string.sports_result_data_nothing))
        effects.clear()
        missing.getSportsRecordByStartTime(1L)
        awaitEffect(effects, SideEffect.ShowMessage(R.string.sports_result_data_nothing))
    }
}
