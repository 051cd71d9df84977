/*
 * Sets one string under the given name in a caller-supplied MutablePreferences, overwriting any
 * earlier value stored under that name.
 */
package com.talteno.phone.data.db

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class SaveStringDataEdit(private val key: String, private val value: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey(key)] = value
    }
}
