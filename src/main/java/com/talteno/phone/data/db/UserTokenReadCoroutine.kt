/*
 * Suspends until the token DataStore emits once and returns that Token, with upstream exceptions
 * handled by GetUserTokenRecoverAction().
 */
package com.talteno.phone.data.db

import com.talteno.phone.proto.TokenDataStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

suspend fun UserTokenReadCoroutine(): TokenDataStore.Token = tokenDataStore.data.catch(GetUserTokenRecoverAction()).first()
