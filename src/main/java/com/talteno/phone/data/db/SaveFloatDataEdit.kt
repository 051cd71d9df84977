/*
 * Sets one float under the given name in a caller-supplied MutablePreferences, such as the one a
 * DataStore edit block passes in.
 */
package com.talteno.phone.data.db

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

class SaveFloatDataEdit(private val key: String, private val value: Float) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[floatPreferencesKey(key)] = value
    }
}
