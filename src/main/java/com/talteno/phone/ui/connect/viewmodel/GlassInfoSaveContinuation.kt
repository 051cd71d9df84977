/*
 * Reports the bind to the UI, then puts the newly bound glasses in front of the list saved in
 * AppConfig.
 */
package com.talteno.phone.ui.connect.viewmodel

import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.model.response.BindDevicesData
import com.talteno.phone.data.model.response.GetBindGlassesData
import com.talteno.phone.utils.AppConfig
import org.orbitmvi.orbit.syntax.Syntax

suspend fun ConnectViewModel.GlassInfoSaveContinuation(syntax: Syntax<ConnectMainState, ConnectEvent>, glassInfo:GlassesBleModel, type: String?, bind:BindDevicesData, token: String){
    // Posts a positive 106 with the glasses name. The third argument is 1 only when type equals
    // "replace", so a null type gives 0.
    syntax.postSideEffect(ConnectEvent.BindFailure(106,glassInfo.name,if ("replace" == type) 1 else 0))
    val newGlass = GetBindGlassesData.GlassInfo(
        bind.simCardStatus,
        bind.regStatus,
        bind.selfReg,
        token = token,
        glassName = glassInfo.name,
        glassId = glassInfo.mac,
        phoneId = bind.phoneId,
        firstBind = bind.firstBind
    )
    // The new glasses go first, followed by the previously saved ones
    val list = mutableListOf(newGlass)
    // When AppConfig has no saved list (null), only the new entry is stored.
    AppConfig.getGlassInfos()?.let {
        list.addAll(it)
    }
    AppConfig.setBoundGlasses(list)
}
