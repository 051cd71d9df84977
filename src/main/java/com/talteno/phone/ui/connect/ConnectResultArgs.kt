/*
 * Reads and writes the result page's arguments under fixed bundle keys. toBundle and fromBundle
 * must use the same names.
 */
package com.talteno.phone.ui.connect

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The result page's arguments (connect_navigation): whether the bind succeeded, the failure text
 * and the code shown under it (for a success, "1" when the glasses replaced a former user).
 */
data class ConnectResultArgs(
    val isSuccess: Boolean,
    val failMsg: String?,
    val errorCode: String?,
) : NavArgs {

    /**
     * These keys are the names fromBundle reads back.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isSuccess", isSuccess)
        putString("failMsg", failMsg)
        putString("errorCode", errorCode)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectResultArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ConnectResultArgs::class.java.classLoader
            // A bundle without isSuccess throws IllegalArgumentException. A bundle holding only
            // isSuccess=true gives (true, null, null).
            require(bundle.containsKey("isSuccess")) { "Required argument \"isSuccess\" is missing and does not have an android:defaultValue" }
            return ConnectResultArgs(
                bundle.getBoolean("isSuccess"),
                bundle.getString("failMsg"),
                bundle.getString("errorCode"),
            )
        }
    }
}
