/*
 * Loads the installed apps, merges them with the stored per-package forwarding settings and the
 * remotely configured default-forward packages, saves the merged map, and puts a sorted list into
 * Orbit state. getAppInfoList hands this work to runScope, and the second lambda receives the
 * sorted list. That lambda writes the list into state and then posts HideLoading, so loading ends
 * only once the list is in state.
 */
package com.talteno.phone.ui.glass.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.base.utils.AppListUtils
import com.talteno.phone.LawkApplication
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.ForwardAppInfo
import com.talteno.phone.utils.AppConfig
import app.config.RemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class ForwardNotificationViewModel @Inject constructor() : BaseViewModel2(), ContainerHost<ForwardNotificationState, ForwardNotificationSideEffect> {

    override val container = container<ForwardNotificationState, ForwardNotificationSideEffect>(ForwardNotificationState())

    fun getAppInfoList() = intent {
        runScope({
            val appInfoList = AppListUtils.listInstalledApps(LawkApplication.appContext, true)
            // This map is changed in place below, so default entries and refreshed app names are
            // part of what gets saved afterwards.
            val forwardAppInfoMap = AppConfig.getForwardAppInfoMap()
            // Apps that are forwarded by default but not yet stored
            RemoteConfig.getNotificationForwardApps().forEach { pkgName ->
                if (!forwardAppInfoMap.containsKey(pkgName)) {
                    forwardAppInfoMap[pkgName] = ForwardAppInfo(order = 0, forward = true)
                }
            }
            appInfoList.forEach { appInfo ->
                forwardAppInfoMap[appInfo.packageName]?.let {
                    it.name = appInfo.name
                    appInfo.forward = it.forward
                    appInfo.order = it.order
                }
            }
            AppConfig.saveForwardAppInfoMap(forwardAppInfoMap)
            // Sorts by sortKey, and ties fall back to the app info's own ordering.
            appInfoList.sortWith(compareBy({ it.sortKey }, { it }))
            appInfoList
        }, {
            viewModelScope.launch {
                reduce {
                    state.withAppInfoList(it)
                }
                postSideEffect(ForwardNotificationSideEffect.HideLoading)
            }
        })
    }
}
