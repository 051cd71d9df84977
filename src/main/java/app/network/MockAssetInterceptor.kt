/*
 * Forwards every request unchanged. Its private helpers can match a request URL against keyApiPath
 * and, on a match, read the asset at assetJsonPath from the application context into a string,
 * with null for no match.
 */
package app.network

import android.content.Context
import com.talteno.phone.LawkApplication
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Can read a JSON asset for requests matching [keyApiPath]; requests are passed through unchanged.
 */
class MockAssetInterceptor(
    private val assetJsonPath: String,
    private val keyApiPath: String
) : Interceptor {

    private fun loadAssetIfMatch(chain: Interceptor.Chain): String? {
        val url = chain.request().url.toUrl().toString()
        if (url.contains(keyApiPath))
            return readAssetJson(LawkApplication.appContext)
        return null
    }

    /**
     * Copies the asset stream into memory in 4096-byte chunks. Any failure is printed and yields
     * null, and both streams are closed in finally.
     */
    private fun readAssetJson(context: Context): String? {
        var mJson: String? = null
        var inputStream: InputStream? = null
        var out: ByteArrayOutputStream? = null
        try {
            inputStream = context.getAssets().open(assetJsonPath)
            out = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            var n = 0
            while (inputStream.read(buffer).also { n = it } != -1) {
                out.write(buffer, 0, n)
            }
            // Decodes with the platform default charset.
            mJson = out.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                out?.close()
            } catch (e: IOException) {
            }
        }
        return mJson
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

}
