/*
 * Builds the navigation action from the glasses search to the connect result: toConnectResult
 * wraps the outcome in a private NavDirections with a fixed action id.
 */
package com.talteno.phone.ui.connect

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talteno.phone.R

/**
 * The search page's way out (connect_navigation): to the result page with its arguments.
 */
class SearchGlassesFragmentDirections private constructor() {

    private data class ToConnectResult(
        val isSuccess: Boolean,
        val failMsg: String?,
        val errorCode: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.toConnectResult

        /**
         * A getter, so each read builds a fresh Bundle through ConnectResultArgs from the stored
         * values.
         */
        override val arguments: Bundle
            get() = ConnectResultArgs(isSuccess, failMsg, errorCode).toBundle()
    }

    companion object {
        @JvmStatic
        fun toConnectResult(isSuccess: Boolean, failMsg: String?, errorCode: String?): NavDirections =
            ToConnectResult(isSuccess, failMsg, errorCode)
    }
}
