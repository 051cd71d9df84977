/*
 * Sets one long under the given name in a caller-supplied MutablePreferences; the name and value
 * are fixed when the instance is built.
 */
package com.talteno.phone.data.db

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

class SaveLongDataEdit(private val key: String, private val value: Long) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[longPreferencesKey(key)] = value
    }
}
