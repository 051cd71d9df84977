/*
 * Converts a possibly null UserToken into a Token proto, using empty strings and zero for missing
 * fields, and writes it to the token DataStore.
 */
package com.talteno.phone.data.db

import com.talteno.phone.data.model.UserToken
import com.talteno.phone.proto.TokenDataStore

/**
 * SaveUserTokenCoroutine
 *
 * 将 Token 持久化到 DataStore 中
 */
suspend fun SaveUserTokenCoroutine(token: UserToken?) {
    /** 构建对象 */
    val tokenInfo = TokenDataStore.Token.getDefaultInstance().toBuilder()
        .setAccessToken(token?.accessToken ?: "")
        .setTokenType(token?.tokenType ?: "")
        .setExpiresIn(token?.expiresIn ?: 0L)
        .setRefreshToken(token?.refreshToken ?: "")
        .build()

    /** 修改数据 */
    tokenDataStore.updateData {
        // Replaces the stored token outright.
        tokenInfo
    }
}
