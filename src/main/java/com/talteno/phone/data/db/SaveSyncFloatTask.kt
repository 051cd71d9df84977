/*
 * Saves a fixed key and float pair through DataStoreUtils.saveFloatData each time the instance is
 * invoked.
 */
package com.talteno.phone.data.db

import kotlinx.coroutines.CoroutineScope

class SaveSyncFloatTask(private val key: String, private val value: Float) {
    suspend operator fun invoke(scope: CoroutineScope) {
        DataStoreUtils.saveFloatData(key, value)
    }
}
