/*
 * Lists the apps installed on the device through the PackageManager and turns each one into an
 * AppItem of label, package name and icon. When filtering is requested, a flag check keeps only
 * non-system apps and system apps that have been updated.
 */
package com.talteno.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo

object AppListUtils {

    /**
     * 获取设备上已经安装的app
     *
     * @param ctx
     * @param isFilterSystem 是否过滤系统app，true：只列出用户安装的app及更新过的系统app，false：所有app
     *
     * @return ArrayList<AppItem>: app 对象
     */
    @SuppressLint("QueryPermissionsNeeded")
    public fun listInstalledApps(ctx: Context, isFilterSystem: Boolean): ArrayList<AppItem> {
        val list = ArrayList<AppItem>()
        val pm = ctx.packageManager
        // Flags of 0 ask for no extra per-app data; the label and icon are loaded separately for
        // each entry below.
        val applicationInfos = pm.getInstalledApplications(0)
        for (applicationInfo in applicationInfos) {
            if (isFilterSystem) {
                if (isUserApp(applicationInfo)) {
                    list.add(
                        AppItem(
                            pm.getApplicationLabel(applicationInfo)
                                .toString(), applicationInfo.packageName, applicationInfo.loadIcon(pm)
                        )
                    )
                }
            } else {
                list.add(
                    AppItem(
                        pm.getApplicationLabel(applicationInfo)
                            .toString(), applicationInfo.packageName, applicationInfo.loadIcon(pm)
                    )
                )
            }
        }
        return list
    }

    /**
     * 更新过的系统app或者非系统app
     */
    private fun isUserApp(ai: ApplicationInfo): Boolean {
        // An updated system app also carries FLAG_SYSTEM, so this check must run first or such
        // apps would be filtered out by the next line.
        if (ai.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0) {
            return true
        }
        return ai.flags and ApplicationInfo.FLAG_SYSTEM == 0
    }
}
