package com.talteno.phone.data.db

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.stringPreferencesKey
import com.talteno.phone.proto.TokenDataStore
import com.talteno.phone.proto.UserDataStore
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

private const val PREFERENCES_NAME = "lawk_preferences"
private const val USER_FILE_NAME = "user.pb"
private const val TOKEN_FILE_NAME = "token.pb"

/** Key-value settings; opened by DataStoreUtils.init. */
internal lateinit var dataStore: DataStore<Preferences>

/** The logged-in user; opened by DataStoreUtils.init. */
internal lateinit var userDataStore: DataStore<UserDataStore.User>

/** The login token; opened by DataStoreUtils.init. */
internal lateinit var tokenDataStore: DataStore<TokenDataStore.Token>

/**
 * Utility object for DataStore operations.
 */
object DataStoreUtils {
    /**
     * Opens the three stores under the app's files folder. Must run before any method here; a
     * second call keeps the stores already open, since DataStore allows one store per file.
     */
    fun init(context: Context) {
        if (::dataStore.isInitialized) return
        val appContext = context.applicationContext
        dataStore = PreferenceDataStoreFactory.create(
            produceFile = { appContext.preferencesDataStoreFile(PREFERENCES_NAME) }
        )
        userDataStore = DataStoreFactory.create(
            serializer = UserSerializer,
            produceFile = { appContext.dataStoreFile(USER_FILE_NAME) }
        )
        tokenDataStore = DataStoreFactory.create(
            serializer = TokenSerializer,
            produceFile = { appContext.dataStoreFile(TOKEN_FILE_NAME) }
        )
    }

    /**
     * Reads a String value, blocking until it is read; a missing key gives an empty string.
     *
     * @param key The name of the preference
     * @return The stored value or ""
     */
    fun getString(key: String): String {
        return runBlocking {
            dataStore.data.catch { exception ->
                when (exception) {
                    is IOException -> emit(emptyPreferences())
                    else -> throw exception
                }
            }.first()[stringPreferencesKey(key)] ?: ""
        }
    }

    /**
     * Saves a String value, blocking the calling thread until it is written.
     *
     * @param key The name of the preference
     * @param value The String value to save
     */
    fun setString(key: String, value: String) {
        saveSyncStringData(key, value)
    }

    /**
     * Saves a boolean value to DataStore.
     *
     * @param key The name of the preference
     * @param data The boolean value to save
     */
    suspend fun saveBooleanData(key: String, data: Boolean) {
        dataStore.edit {
            it[booleanPreferencesKey(key)] = data
        }
    }

    /**
     * Saves a float value to DataStore.
     *
     * @param key The name of the preference
     * @param data The float value to save
     */
    suspend fun saveFloatData(key: String, data: Float) {
        dataStore.edit(SaveFloatDataEdit(key, data)::invoke)
    }

    /**
     * Retrieves the current user from UserDataStore, blocking until it is read.
     *
     * An IOException while reading yields the default User instance;
     * any other exception is rethrown.
     *
     * @return The current User or the default instance on read errors
     */
    fun getUser(): UserDataStore.User {
        val user = runBlocking {
            // Only the first emitted value is taken, so this reads one snapshot and does not
            // observe later changes.
            userDataStore.data.catch { exception ->
                when (exception) {
                    is IOException ->
                        emit(UserDataStore.User.getDefaultInstance())
                    else -> throw exception
                }
            }.first()
        }
        return user
    }

    /**
     * Saves an integer value to DataStore.
     *
     * @param key The name of the preference
     * @param data The integer value to save
     */
    suspend fun saveIntData(key: String, data: Int) {
        // edit runs the block as one atomic read-modify-write and returns only after the change is
        // persisted.
        dataStore.edit {
            // Keys compare by name only, so reusing a name already saved as a long or String
            // replaces that value with this Int.
            it[intPreferencesKey(key)] = data
        }
    }

    /**
     * Saves an integer value, blocking the calling thread until it is written.
     *
     * @param key The name of the preference
     * @param value The integer value to save
     */
    fun saveSyncIntData(key: String, value: Int) {
        runBlocking {
            saveIntData(key, value)
        }
    }

    /**
     * Saves a long value to DataStore.
     *
     * @param key The name of the preference
     * @param data The long value to save
     */
    suspend fun saveLongData(key: String, data: Long) {
        dataStore.edit {
            it[longPreferencesKey(key)] = data
        }
    }

    /**
     * Saves a long value, blocking the calling thread until it is written.
     *
     * @param key The name of the preference
     * @param value The long value to save
     */
    fun saveSyncLongData(key: String, value: Long) {
        runBlocking {
            saveLongData(key, value)
        }
    }

    /**
     * Saves a String value to DataStore.
     *
     * @param key The name of the preference
     * @param data The String value to save
     */
    suspend fun saveStringData(key: String, data: String) {
        dataStore.edit {
            it[stringPreferencesKey(key)] = data
        }
    }

    /**
     * Saves a String value, blocking the calling thread until it is written.
     *
     * @param key The name of the preference
     * @param value The String value to save
     */
    fun saveSyncStringData(key: String, value: String) {
        runBlocking {
            saveStringData(key, value)
        }
    }

    /**
     * Clears all data from DataStore.
     */
    suspend fun clear() {
        // Removes every key in this Preferences store; the user and token stores are separate and
        // are not touched.
        dataStore.edit {
            it.clear()
        }
    }

    /**
     * Clears all data from DataStore, blocking the calling thread until done.
     *
     * @return The updated Preferences object
     */
    fun clearSync(): Preferences {
        // The returned Preferences is the state after the edit, so it holds no keys.
        return runBlocking {
            dataStore.edit {
                it.clear()
            }
        }
    }

    /**
     * Retrieves the user token from TokenDataStore, blocking until it is read.
     *
     * An IOException while reading yields the default Token instance;
     * any other exception is rethrown.
     *
     * @return The user token string
     */
    fun getUserToken(): String {
        val token = runBlocking {
            tokenDataStore.data.catch { exception ->
                when (exception) {
                    is IOException ->
                        emit(TokenDataStore.Token.getDefaultInstance())
                    else -> throw exception
                }
            }.first()
        }
        // After a read IOException this is the token field of the default Token instance.
        return token.accessToken
    }
}
