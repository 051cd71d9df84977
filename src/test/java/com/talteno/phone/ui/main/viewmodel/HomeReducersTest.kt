package com.talteno.phone.ui.main.viewmodel

import android.app.Application
import com.google.gson.JsonParser
import com.slack.eithernet.ApiResult
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.data.model.request.GetRecommendRoadBookRequest
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.IntentContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home tab's reducers over the answers of the server stand-in: today's sports reach the state
 * that the sports card renders (pageState 3), the recommended road books the road-book cards
 * (pageState 5). The reducers are applied on their own here, as HomeDataLoader and
 * recommendRoadBookList apply them after a success with code 0; MainViewModelTest runs them through
 * MainViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class HomeReducersTest {

    private lateinit var server: AppServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        AppConfig.clearLoginInfo()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("talteno.api.host")
    }

    @Test
    fun homeDataAndRoadBooksFromTheServerReachTheState() = runBlocking {
        val retrofit = NetworkModule.provideRetrofit(
            app,
            NetworkModule.provideOkHttpClient(
                NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideConnectivityInterceptor(app)
            ),
            NetworkModule.provideMoshi()
        )
        val userApi = NetworkModule.provideUserApi(retrofit)
        val login = (userApi.login(AuthParams("sms-13800000002", "umeng_code", "13800000002")) as ApiResult.Success).value.data!!
        AppConfig.saveUser(UserInfo(accountId = login.accountId),
            UserToken(login.accessToken, login.refreshToken, login.expiresIn, login.tokenType))
        val now = System.currentTimeMillis()
        for (steps in listOf(4000, 2500)) {
            server.addSportsRecord(login.accountId, JsonParser.parseString(
                """{"sportMode":"WALK","startTime":$now,"duration":1800,"distance":2.0,"stepNumber":$steps,"calorie":150}""").asJsonObject)
        }

        val home = NetworkModule.provideHomeRepo(retrofit).getHomeData()
        assertEquals(0, (home as ApiResult.Success).value.code)
        val withHome = HomeDataReducer(home)(IntentContext(MainViewState(error = "kept")))
        assertEquals(3, withHome.pageState)
        assertEquals(6500, withHome.homeData!!.dailyRecord!!.totalStep)
        assertEquals("kept", withHome.error)

        val books = NetworkModule.provideRoadBookApi(retrofit).recommendRoadBooks(GetRecommendRoadBookRequest())
        assertEquals(0, (books as ApiResult.Success).value.code)
        val withBooks = RoadBookReducer(books)(IntentContext(withHome))
        assertEquals(5, withBooks.pageState)
        assertTrue(withBooks.roadBookList!!.list!!.isNotEmpty())
        // The road books leave the home data in place for the sports card.
        assertEquals(withHome.homeData, withBooks.homeData)
    }
}
