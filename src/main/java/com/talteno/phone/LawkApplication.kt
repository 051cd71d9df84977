package com.talteno.phone

import android.app.Application
import com.talteno.phone.utils.AppConfig

/**
 * The application. Holds what the network layer reads for every call: this install's device id,
 * the distribution channel and the base URL Retrofit was built with.
 */
class LawkApplication : Application() {

    companion object {
        private const val CHANNEL = "official"

        private var baseUrl: String = ""

        @JvmStatic
        fun getDeviceId(): String = AppConfig.getDeviceId()

        @JvmStatic
        fun getChannel(): String = CHANNEL

        @JvmStatic
        fun setBaseUrl(url: String) {
            baseUrl = url
        }
    }
}
