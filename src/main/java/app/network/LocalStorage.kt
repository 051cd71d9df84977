/*
 * An OkHttp interceptor that asks the connectivity service before each request and passes the
 * request on unchanged when a network is connected.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The connectivity check NetworkModule puts in front of every call: with no connected network the
 * call fails at once with an IOException, which EitherNet reports as a NetworkFailure, instead of
 * waiting for the connect timeout.
 */
class LocalStorage(context: Context) : Interceptor {

    /**
     * The application context is taken so the interceptor keeps no activity alive.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // With no active network activeNetworkInfo is null, and != true counts that as not
        // connected.
        @Suppress("DEPRECATION")
        if (connectivityManager.activeNetworkInfo?.isConnected != true) {
            throw IOException("No network connection")
        }
        return chain.proceed(chain.request())
    }
}
