/*
 * Function object with the shape of Flow.catch's action. On an IOException, CorruptionException
 * included, it emits the default Token so collectors keep going; other errors still fail the flow.
 */
package com.talteno.phone.data.db

import com.talteno.phone.proto.TokenDataStore
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Recovers a failed token read: an IOException yields the default Token, any other exception is
 * rethrown.
 */
class GetUserTokenRecoverAction : suspend (FlowCollector<TokenDataStore.Token>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TokenDataStore.Token>, exception: Throwable) {
        when (exception) {
            is IOException -> collector.emit(TokenDataStore.Token.getDefaultInstance())
            else -> throw exception
        }
    }
}
