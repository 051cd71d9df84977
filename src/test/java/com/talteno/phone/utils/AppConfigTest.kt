/*
 * Exercises AppConfig over its DataStore files in one ordered pass. A corrupt user file is read at
 * setContext, then user, token, glasses, platforms and non-login settings are saved and read back,
 * and then clearLoginInfo is checked. The corrupt file must be written before setContext, because
 * that first context fixes the files for the whole process.
 */
package com.talteno.phone.utils

import android.content.Context
import com.talteno.phone.data.db.DataStoreUtils
import com.talteno.phone.data.model.ForwardAppInfo
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.response.GetBindGlassesData
import com.talteno.phone.proto.UserDataStore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * One method, because the stores are opened once per process on the first context's files.
 */
@RunWith(RobolectricTestRunner::class)
class AppConfigTest {

    @Test
    fun readErrorDefaultsThenRoundTripThenLogout() {
        val context: Context = RuntimeEnvironment.getApplication()
        // A user file that is not protobuf: the read fails and the default user comes back.
        val userFile = File(context.filesDir, "datastore/user.pb")
        userFile.parentFile!!.mkdirs()
        // Written before setContext, so the first read meets this file.
        userFile.writeBytes(byteArrayOf(0x0a, 0x7f, 0x01))
        AppConfig.setContext(context)
        assertEquals(UserDataStore.User.getDefaultInstance(), DataStoreUtils.getUser())
        assertNull(AppConfig.userInfo)
        assertFalse(AppConfig.isLoggedIn())
        // Removed once the default user has been read back.
        userFile.delete()

        val user = UserInfo(accountId = "a1", mobile = "13800000000", userName = "Li", age = 30,
            gmtCreate = 1700000000000L, gmtModified = 1700000001000L)
        AppConfig.saveUser(user, UserToken("access", "refresh", 7200L, "Bearer"))
        AppConfig.setBoundGlasses(listOf(GetBindGlassesData.GlassInfo(glassName = "LWK-01", glassId = "g1")))
        AppConfig.setBindPlatforms(mutableListOf("wechat"))
        AppConfig.setOneKeyLoginSuccess(true)
        AppConfig.setForwardNotificationEnabled(true)
        AppConfig.saveForwardAppInfoMap(mapOf("com.a" to ForwardAppInfo("A", 2, true)))
        // The device id is read now and compared after logout to show that it survives.
        val deviceId = AppConfig.getDeviceId()

        val read = AppConfig.userInfo!!
        assertEquals("a1", read.accountId)
        assertEquals("Li", read.userName)
        assertEquals(30, read.age)
        // The read user's boundedGlasses holds the glass ids given to setBoundGlasses, and
        // bindPlatforms holds the saved platform list.
        assertEquals(listOf("g1"), read.boundedGlasses)
        assertEquals(listOf("wechat"), read.bindPlatforms)
        assertEquals(UserToken("access", "refresh", 7200L, "Bearer"), AppConfig.getUserToken())
        assertTrue(AppConfig.isLoggedIn())
        // getBoundGlasses exposes the saved glass name as bleName.
        assertEquals("LWK-01", AppConfig.getBoundGlasses()?.bleName)
        // One-key availability follows setOneKeyLoginSuccess.
        assertTrue(AppConfig.isOneKeyLoginAvailable())
        assertEquals(ForwardAppInfo("A", 2, true), AppConfig.getForwardAppInfoMap()["com.a"])
        // The chart start time is the user's gmtCreate.
        assertEquals(1700000000000L, AppConfig.getChartStartTime())
        assertEquals(deviceId, AppConfig.getDeviceId())

        AppConfig.clearLoginInfo()
        assertNull(AppConfig.userInfo)
        assertNull(AppConfig.getUserToken())
        assertFalse(AppConfig.isLoggedIn())
        assertNull(AppConfig.getBoundGlasses())
        // clearLoginInfo drops the user, the token, the glasses and the one-key flag.
        assertFalse(AppConfig.isOneKeyLoginAvailable())
        // Settings that are not the login's stay.
        assertTrue(AppConfig.isForwardNotificationEnabled())
        assertEquals(deviceId, AppConfig.getDeviceId())
    }
}
