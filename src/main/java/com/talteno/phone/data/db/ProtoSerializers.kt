/*
 * Two DataStore Serializers, one per proto message. Each parses the whole stream on read and
 * writes the message's encoding on write. When nothing is stored yet, DataStore gives the
 * message's default instance.
 */
package com.talteno.phone.data.db

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.talteno.phone.proto.TokenDataStore
import com.talteno.phone.proto.UserDataStore
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the stored user as protobuf. Unreadable bytes raise CorruptionException, an
 * IOException, which the readers in DataStoreUtils turn into the default User.
 */
object UserSerializer : Serializer<UserDataStore.User> {
    override val defaultValue: UserDataStore.User = UserDataStore.User.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserDataStore.User {
        // Only parse failures are converted; an IOException from the stream itself passes through
        // unchanged.
        try {
            return UserDataStore.User.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // DataStore treats CorruptionException as a corrupt file that a corruption handler can
            // replace; the parser's exception is kept as the cause.
            throw CorruptionException("Cannot read user proto.", exception)
        }
    }

    /**
     * Only writes; DataStore owns the stream and closes it.
     */
    override suspend fun writeTo(t: UserDataStore.User, output: OutputStream) = t.writeTo(output)
}

/**
 * Reads and writes the stored token as protobuf; unreadable bytes raise CorruptionException.
 */
object TokenSerializer : Serializer<TokenDataStore.Token> {
    override val defaultValue: TokenDataStore.Token = TokenDataStore.Token.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): TokenDataStore.Token {
        try {
            return TokenDataStore.Token.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // As for the user, the parse error is kept as the cause.
            throw CorruptionException("Cannot read token proto.", exception)
        }
    }

    override suspend fun writeTo(t: TokenDataStore.Token, output: OutputStream) = t.writeTo(output)
}
