/*
 * Reads one boolean preference through a BooleanRef out-parameter and returns the Preferences
 * snapshot it came from.
 */
package com.talteno.phone.data.db

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

suspend fun ReadBooleanCoroutine(ref: Ref.BooleanRef, key: String, defaultValue: Boolean): Preferences {
    return dataStore.data.first {
        ref.element = it[booleanPreferencesKey(key)] ?: defaultValue
        // Returning true makes first accept the very first emission.
        true
    }
}
