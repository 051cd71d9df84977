/*
 * Suspending bind calls passed straight to the user API, with no caching and no change to the
 * request or the result.
 */
package com.talteno.phone.ui.connect.viewmodel

import api.ActivityDependencies
import com.talteno.phone.data.model.request.BindDevicesRequest

/**
 * The server side of binding glasses: both steps go to the bind endpoint. bindAccount sends the
 * glasses' id and SIM numbers and gets the token for the glasses; bindGlasses confirms the bind
 * with that token as pairing token once the glasses have taken it.
 */
class DeviceRepository(private val userApi: ActivityDependencies.UserApi) {

    suspend fun bindAccount(request: BindDevicesRequest) = userApi.bindDevices(request)

    /**
     * Same call as bindAccount; the two steps differ only in the request fields the caller fills.
     */
    suspend fun bindGlasses(request: BindDevicesRequest) = userApi.bindDevices(request)
}
