/*
 * A process-wide singleton over DataStoreUtils: login writes the user and token together, and
 * readers rebuild UserInfo from the stored record plus the glasses and platform lists kept as JSON
 * strings. Logout clears them again. Empty strings, empty ids and zero numbers stand for unset, so
 * every getter turns them back into null or a default. setContext must come first because all
 * other calls go through the stores it opens.
 */
package com.talteno.phone.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talteno.phone.data.db.DataStoreUtils
import com.talteno.phone.data.db.ReadBooleanCoroutine
import com.talteno.phone.data.db.SaveSyncBooleanTask
import com.talteno.phone.data.db.SaveUserCoroutine
import com.talteno.phone.data.db.SaveUserTokenCoroutine
import com.talteno.phone.data.db.UserTokenReadCoroutine
import com.talteno.phone.data.model.ForwardAppInfo
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.response.GetBindGlassesData
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

/**
 * The login and glasses state of the app, kept in DataStore through DataStoreUtils: the user and
 * token, the bound glasses, bound platforms, the one-key login flag, the notification forwarding
 * settings and the device id. Every call blocks until its read or write is done.
 */
object AppConfig {
    /**
     * Keys of the string and boolean entries; changing one orphans what is already stored under
     * it.
     */
    private const val KEY_BOUND_GLASSES = "bound_glasses"
    private const val KEY_BIND_PLATFORMS = "bind_platforms"
    private const val KEY_ONE_KEY_LOGIN = "one_key_login_success"
    private const val KEY_FORWARD_NOTIFICATION = "forward_notification_enabled"
    private const val KEY_FORWARD_APPS = "forward_app_info_map"
    private const val KEY_DEVICE_ID = "device_id"

    /** 2022-09-01 00:00 (UTC+8), the chart start when no account creation time is stored. */
    private const val DEFAULT_START_TIME = 1661961600000L

    /** Whether the glasses are connected over Bluetooth LE right now; not persisted. */
    var isGlassConnected = false

    /**
     * Opens the stores; must run before any other call here.
     */
    fun setContext(context: Context) {
        DataStoreUtils.init(context)
    }

    /**
     * Saves the user and token of a new login.
     */
    fun saveUser(user: UserInfo, token: UserToken) {
        // Both writes run in one blocking block, so the user and token are stored before the call
        // returns.
        runBlocking {
            SaveUserCoroutine(user)
            SaveUserTokenCoroutine(token)
        }
    }

    /**
     * Replaces the stored user; the token is kept.
     */
    fun updateUserInfo(user: UserInfo) {
        runBlocking { SaveUserCoroutine(user) }
    }

    /**
     * The stored user, or null when nobody is logged in. boundedGlasses and bindPlatforms come
     * from the bound glasses and platforms stored beside it. An unset height, weight, age or region,
     * stored as 0 or "", is null.
     */
    val userInfo: UserInfo?
        get() {
            val user = DataStoreUtils.getUser()
            // An empty accountId means there is no user record, and nothing else is read.
            if (user.accountId.isEmpty()) return null
            // Zeros and empty strings become null: a stored height of 0 gives null, while 170
            // stays 170. Glasses without an id are dropped from boundedGlasses.
            return UserInfo(
                user.accountId,
                user.authenticationIdentity,
                user.mobile,
                user.avatar,
                user.userName,
                user.loginType,
                user.gender,
                user.email,
                user.height.takeIf { it > 0 },
                user.weight.takeIf { it > 0 },
                user.age.takeIf { it > 0 },
                user.province.ifEmpty { null },
                user.city.ifEmpty { null },
                user.country,
                user.gmtCreate,
                user.gmtModified,
                getGlassInfos()?.mapNotNull { it.glassId },
                getBindPlatforms()
            )
        }

    /**
     * The stored token, or null when none is stored.
     */
    fun getUserToken(): UserToken? {
        val token = runBlocking { UserTokenReadCoroutine() }
        // An empty access token counts as no token, whatever the other fields hold.
        if (token.accessToken.isEmpty()) return null
        return UserToken(token.accessToken, token.refreshToken, token.expiresIn, token.tokenType)
    }

    /**
     * Logged in while a token is stored.
     */
    fun isLoggedIn(): Boolean {
        // Checks only the stored token string, not the user record or the expiry.
        return DataStoreUtils.getUserToken().isNotEmpty()
    }

    /**
     * Forgets the user, the token, the bound glasses and platforms and the one-key login flag.
     * Device id and notification forwarding settings stay.
     */
    fun clearLoginInfo() {
        // User and token go first, then the lists and the flag; each step writes an empty value
        // that the getters read as unset.
        runBlocking {
            SaveUserCoroutine(null)
            SaveUserTokenCoroutine(null)
        }
        setBoundGlasses(null)
        // The empty string, not an empty list's "[]", makes getBindPlatforms return null.
        DataStoreUtils.setString(KEY_BIND_PLATFORMS, "")
        setOneKeyLoginSuccess(false)
    }

    /**
     * Stores the bound glasses, newest first; null forgets them all.
     */
    fun setBoundGlasses(list: List<GetBindGlassesData.GlassInfo>?) {
        // Null stores the empty string, which getGlassInfos reads back as null; an empty list
        // stores "[]" and reads back as an empty list.
        DataStoreUtils.setString(KEY_BOUND_GLASSES, list?.let { Gson().toJson(it) } ?: "")
    }

    /**
     * The stored bound glasses, or null when none are stored.
     */
    fun getGlassInfos(): List<GetBindGlassesData.GlassInfo>? {
        val json = DataStoreUtils.getString(KEY_BOUND_GLASSES)
        if (json.isEmpty()) return null
        val type = object : TypeToken<List<GetBindGlassesData.GlassInfo>>() {}.type
        // The TypeToken keeps the element type, so Gson builds GlassInfo objects instead of maps.
        return Gson().fromJson<List<GetBindGlassesData.GlassInfo>>(json, type)
    }

    /**
     * The current glasses: the first stored ones, or null when none are bound.
     */
    fun getBoundGlasses(): GetBindGlassesData.GlassInfo? {
        // Index 0 is taken as current, so the order the list was saved in decides which glasses
        // are used.
        return getGlassInfos()?.firstOrNull()
    }

    fun setBindPlatforms(platforms: List<String>) {
        DataStoreUtils.setString(KEY_BIND_PLATFORMS, Gson().toJson(platforms))
    }

    private fun getBindPlatforms(): List<String>? {
        val json = DataStoreUtils.getString(KEY_BIND_PLATFORMS)
        if (json.isEmpty()) return null
        // Empty storage gives null, so userInfo shows no platforms rather than an empty list.
        return Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
    }

    fun setOneKeyLoginSuccess(success: Boolean) {
        saveBoolean(KEY_ONE_KEY_LOGIN, success)
    }

    /**
     * True after the last one-key login attempt got a token.
     */
    fun isOneKeyLoginAvailable(): Boolean {
        return readBoolean(KEY_ONE_KEY_LOGIN, false)
    }

    fun setForwardNotificationEnabled(enabled: Boolean) {
        saveBoolean(KEY_FORWARD_NOTIFICATION, enabled)
    }

    fun isForwardNotificationEnabled(): Boolean {
        return readBoolean(KEY_FORWARD_NOTIFICATION, false)
    }

    /**
     * The forwarding setting of each app by package name; empty when none is stored.
     */
    fun getForwardAppInfoMap(): HashMap<String, ForwardAppInfo> {
        val json = DataStoreUtils.getString(KEY_FORWARD_APPS)
        // Each call returns a fresh map; changes to it are kept only after saveForwardAppInfoMap.
        if (json.isEmpty()) return HashMap()
        val type = object : TypeToken<HashMap<String, ForwardAppInfo>>() {}.type
        return Gson().fromJson<HashMap<String, ForwardAppInfo>>(json, type)
    }

    fun saveForwardAppInfoMap(map: Map<String, ForwardAppInfo>) {
        DataStoreUtils.setString(KEY_FORWARD_APPS, Gson().toJson(map))
    }

    /**
     * This install's device id: made once as a random UUID and kept.
     */
    fun getDeviceId(): String {
        var deviceId = DataStoreUtils.getString(KEY_DEVICE_ID)
        // Made and saved on the first call; later calls return the stored value, and
        // clearLoginInfo leaves it in place.
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString()
            DataStoreUtils.setString(KEY_DEVICE_ID, deviceId)
        }
        return deviceId
    }

    /**
     * Where the sports charts begin: the account's creation time, or 2022-09-01 without one.
     */
    fun getChartStartTime(): Long {
        // Reads the raw record rather than userInfo; a gmtCreate of 0 or less falls back to
        // DEFAULT_START_TIME.
        val created = DataStoreUtils.getUser().gmtCreate
        return if (created > 0) created else DEFAULT_START_TIME
    }

    private fun saveBoolean(key: String, value: Boolean) {
        runBlocking { SaveSyncBooleanTask(key, value)(this) }
    }

    private fun readBoolean(key: String, defaultValue: Boolean): Boolean {
        // ReadBooleanCoroutine gets the holder and the default, and the result is taken from
        // ref.element after the blocking read.
        val ref = Ref.BooleanRef()
        runBlocking { ReadBooleanCoroutine(ref, key, defaultValue) }
        return ref.element
    }
}
