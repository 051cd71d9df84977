/*
 * Sets one int under the given name in a caller-supplied MutablePreferences, replacing any value
 * already stored under that name.
 */
package com.talteno.phone.data.db

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

class SaveIntDataEdit(private val key: String, private val value: Int) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[intPreferencesKey(key)] = value
    }
}
