/*
 * Every getter reads its system property again on each call and nothing is cached, so a property
 * set after start is seen by the next read.
 */
package app.config

/**
 * Settings the app takes from its environment rather than from the server: each is read from a
 * system property, so a start command or a test can point it elsewhere.
 *
 * - `talteno.api.host`: the server's base URL (ending in "/"); by default the server stand-in on
 *   this machine, `http://127.0.0.1:<talteno.server.port or 8080>/`. The "base_url" preference
 *   the settings screen writes comes first (NetworkModule).
 * - `talteno.ble.prefixes`: comma-separated names the glasses advertise with.
 * - `talteno.forward.apps`: comma-separated packages whose notifications are forwarded by default.
 * - `talteno.verify.secret`: the one-key login SDK's secret.
 */
object RemoteConfig {

    private const val DEFAULT_SERVER_PORT = "8080"

    fun getApiHost(): String {
        val host = System.getProperty("talteno.api.host")
            ?: "http://127.0.0.1:${System.getProperty("talteno.server.port", DEFAULT_SERVER_PORT)}/"
        // Retrofit needs a base URL ending in "/", so one is added when missing; a value that
        // already ends in "/" is used as it is.
        return if (host.endsWith("/")) host else "$host/"
    }

    fun getBleScanPrefixes(): List<String> = listProperty("talteno.ble.prefixes", "LWK,Lawk")

    fun getNotificationForwardApps(): List<String> =
        listProperty("talteno.forward.apps", "com.tencent.mm,com.tencent.mobileqq")

    val oneKeyVerifySecret: String
        get() = System.getProperty("talteno.verify.secret", "")

    /**
     * Items are trimmed and blank ones dropped: " A, ,B " gives ["A", "B"], and ",," gives an
     * empty list rather than the default.
     */
    private fun listProperty(name: String, default: String): List<String> =
        System.getProperty(name, default).split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
