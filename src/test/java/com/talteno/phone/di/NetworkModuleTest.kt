/*
 * Builds the app's Retrofit from NetworkModule's providers and runs its APIs against AppServer on
 * 127.0.0.1. setUp starts the server on a free port and then points the API host system property
 * at it. Login stores the returned tokens in AppConfig, and later calls carry them, so tests log
 * in wherever the server checks the account. The tests cover each API group's decoded answers, a
 * missing or stale token, an oversized upload, the saved base URL winning over the host property,
 * and a port with nothing listening.
 */
package com.talteno.phone.di

import android.app.Application
import android.content.Context
import api.ActivityDependencies
import api.AppApi
import api.RoadBookApi
import api.SportsApi
import com.google.gson.JsonParser
import com.slack.eithernet.ApiResult
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AppUpgradeRequest
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.request.SportsDataListRequest
import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.data.model.response.LoginData
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The app's Retrofit, built by NetworkModule, against the server stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

    private lateinit var server: AppServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        // Set before the server starts; httpAndNetworkFailures sends 100,000 bytes against this
        // 65,536-byte limit.
        System.setProperty("talteno.server.maxUpload", "65536")
        // Port 0 picks a free port, and baseUrl() then names it.
        server = AppServer.start(0)
        System.setProperty("talteno.api.host", server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        // Removes any stored session, so each test starts logged out.
        AppConfig.clearLoginInfo()
    }

    @After
    fun tearDown() {
        server.stop()
        // Clears the host property, so no later test reaches a stopped server.
        System.clearProperty("talteno.api.host")
    }

    /**
     * Built anew on each call, so a changed host property or base_url preference takes effect, as
     * httpAndNetworkFailures relies on.
     */
    private fun retrofit(): Retrofit = NetworkModule.provideRetrofit(
        app,
        NetworkModule.provideOkHttpClient(
            NetworkModule.provideHttpLoggingInterceptor(),
            NetworkModule.provideConnectivityInterceptor(app)
        ),
        NetworkModule.provideMoshi()
    )

    /** Logs in as CommonViewModel does: the answer's token is stored for SignInterceptor. */
    private suspend fun login(userApi: ActivityDependencies.UserApi, mobile: String): LoginData {
        // The cast to Success and the !! make a failed login fail the test at once.
        val data = (userApi.login(AuthParams("sms-$mobile", "umeng_code", mobile)) as ApiResult.Success).value.data!!
        AppConfig.saveUser(UserInfo(accountId = data.accountId),
            UserToken(data.accessToken, data.refreshToken, data.expiresIn, data.tokenType))
        return data
    }

    private fun <T : Any> successOf(result: ApiResult<BaseBean<T>, *>): BaseBean<T> =
        (result as ApiResult.Success).value

    @Test
    fun loginThenEachInterfaceGroup() = runBlocking {
        val retrofit = retrofit()
        val userApi = NetworkModule.provideUserApi(retrofit)
        // The first login with a new number registers it; the second login with the same number is
        // a plain login.
        val first = login(userApi, "13800000001")
        assertEquals("register", first.loginType)
        assertEquals("login", login(userApi, "13800000001").loginType)

        // The glasses' first bind reports firstBind true.
        val bind = successOf(userApi.bindDevices(BindDevicesRequest("g1", iccId = "8986001", glassName = "LWK-01")))
        assertEquals(true, bind.data!!.firstBind)
        assertEquals(listOf("g1"), successOf(userApi.getBindGlasses()).data!!.glassList!!.map { it.glassId })
        val part = MultipartBody.Part.createFormData("file", "log.txt", "hello".toRequestBody("text/plain".toMediaType()))
        // The uploaded file's URL ends with its multipart file name.
        assertTrue(successOf(userApi.uploadFile(part, "appFeedback")).data!!.endsWith("/log.txt"))

        val today = System.currentTimeMillis()
        // Seeds three records for today: rides of 12.5 and 20.0 and a walk of 3.0.
        for ((mode, km) in listOf("RIDE" to 12.5, "RIDE" to 20.0, "WALK" to 3.0)) {
            server.addSportsRecord(first.accountId, JsonParser.parseString(
                """{"sportMode":"$mode","startTime":$today,"duration":3600,"distance":$km,"stepNumber":4000,"calorie":300}""").asJsonObject)
        }
        val sportsApi: SportsApi = NetworkModule.provideSportsRepo(retrofit)
        // The best ride is the 20.0 one, formatted with two decimals.
        assertEquals("20.00", successOf(sportsApi.fetchBestRidingRecord()).data!!.bestDistance!!.distance)
        val week = successOf(sportsApi.fetchSportsDataList(SportsDataListRequest("week", "ride", today - 1000, today + 1000)))
        // Both rides fall within a second of today's time and are summed into one chart entry:
        // 12.5 + 20.0 = 32.5.
        assertEquals(32.5f, week.data!!.rideList!!.single().yMaxValue)

        val appApi: AppApi = NetworkModule.provideHomeRepo(retrofit)
        // The daily total counts every mode: 12.5 + 20.0 + 3.0 = 35.5.
        assertEquals("35.50", successOf(appApi.getHomeData()).data!!.dailyRecord!!.totalDistance)
        // SignInterceptor sends AppVersionCode 1633, so the newer seeded version is offered.
        assertEquals("app-1701", successOf(appApi.checkAppUpdate(AppUpgradeRequest())).data!!.fileId)

        val roadBookApi: RoadBookApi = NetworkModule.provideRoadBookApi(retrofit)
        val book = successOf(roadBookApi.getRoadBookDetail("rb1")).data!!
        assertEquals(3, book.pointCount)
        assertTrue(book.distance!!.toDouble() in 6000.0..7000.0)
    }

    @Test
    fun missingOrStaleTokenIsRefusedWith100026() = runBlocking {
        val userApi = NetworkModule.provideUserApi(retrofit())
        // A refused token still comes back as HTTP success, with the code inside the body, so it
        // reads as ApiResult.Success.
        assertEquals(100026, successOf(userApi.fetchUserInfo()).code)

        login(userApi, "13800000002")
        assertEquals("13800000002", successOf(userApi.fetchUserInfo()).data!!.mobile)
        // logoff answers code 0 and removes the account.
        assertEquals(0, (userApi.logoff() as ApiResult.Success).value.code)
        // The token of the removed account is stale now.
        val stale = successOf(userApi.fetchUserInfo())
        assertEquals(100026, stale.code)
        assertEquals(null, stale.data)
    }

    @Test
    fun httpAndNetworkFailures() = runBlocking {
        val userApi = NetworkModule.provideUserApi(retrofit())
        login(userApi, "13800000003")
        // Over the server's upload limit: HTTP 413, which the callers show as ErrorType.HTTP_ERROR.
        val big = MultipartBody.Part.createFormData("file", "big.log",
            ByteArray(100_000).toRequestBody("text/plain".toMediaType()))
        val tooBig = userApi.uploadFile(big, "appFeedback")
        assertEquals(413, (tooBig as ApiResult.Failure.HttpFailure).code)

        // The "base_url" preference the settings screen writes comes before the api host setting.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("talteno.api.host", "http://127.0.0.1:$closedPort/")
        app.getSharedPreferences(AppModule.PREF_NAME, Context.MODE_PRIVATE).edit()
            .putString("base_url", server.baseUrl()).commit()
        // Success here can only come through base_url, because the host property points at the
        // closed port.
        assertEquals(0, successOf(NetworkModule.provideUserApi(retrofit()).fetchUserInfo()).code)

        // Nothing listening: a NetworkFailure, which the callers show as ErrorType.NETWORK_ERROR.
        app.getSharedPreferences(AppModule.PREF_NAME, Context.MODE_PRIVATE).edit().clear().commit()
        // With the preference cleared, the host property's closed port is used.
        assertTrue(NetworkModule.provideUserApi(retrofit()).fetchUserInfo() is ApiResult.Failure.NetworkFailure)
    }
}
