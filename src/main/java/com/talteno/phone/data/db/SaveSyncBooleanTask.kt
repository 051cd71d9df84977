/*
 * Saves a fixed key and boolean pair through DataStoreUtils.saveBooleanData each time the instance
 * is invoked.
 */
package com.talteno.phone.data.db

import kotlinx.coroutines.CoroutineScope

class SaveSyncBooleanTask(private val key: String, private val value: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        DataStoreUtils.saveBooleanData(key, value)
    }
}
