/*
 * Chooses the runtime permissions a feature needs for the running Android version. It hands them
 * to one private helper that asks through PermissionX on the calling fragment. The helper reduces
 * the outcome to one of two callbacks, and exactly one of them runs per request.
 */
package com.talteno.phone.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.PermissionX

/**
 * Asks for what scanning for and connecting to the glasses needs: the Bluetooth scan and connect
 * permissions from Android 12, the precise location before. onGranted runs when all are granted,
 * onDenied otherwise.
 */
fun Fragment.requestBluetoothPermission(onGranted: () -> Unit, onDenied: () -> Unit) {
    // From Android 12 (S), Bluetooth scanning and connecting have their own permissions; before
    // that, scanning for devices required fine location.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        listOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    requestPermissions(permissions, onGranted, onDenied)
}

/**
 * Asks for access to the shared pictures: the media images permission from Android 13, external
 * storage read (and write before Android 10) earlier.
 */
fun Fragment.requestStoragePermission(onGranted: () -> Unit, onDenied: () -> Unit) {
    // Branches are checked newest first, so each device takes the first branch its SDK level
    // reaches. For example, an Android 11 device takes the Q branch and asks only for read access.
    val permissions = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else ->
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    requestPermissions(permissions, onGranted, onDenied)
}

private fun Fragment.requestPermissions(permissions: List<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
    // The granted and denied lists are dropped, so refusing one permission out of two still runs
    // only onDenied.
    PermissionX.init(this)
        .permissions(permissions)
        .request { allGranted, _, _ ->
            if (allGranted) onGranted() else onDenied()
        }
}
