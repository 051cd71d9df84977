package com.talteno.phone.data.db

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

class SaveFloatDataEdit(private val key: String, private val value: Float) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Only changes the passed preferences; persisting them is left to the caller.
        preferences[PreferencesKeys.floatKey(key)] = value
    }
}
