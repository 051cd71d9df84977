/*
 * Adds authentication, signing and device headers to each outgoing request. intercept resolves a
 * device id, takes the current millisecond timestamp and the encoded URL path, and reads the body
 * as UTF-8 text unless it is multipart form data. It passes these to buildSign, whose MD5 digest
 * goes out as the Sign header alongside the same DeviceId and Timestamp values, so the receiver
 * can recompute it.
 */
package app.network

import android.os.Build
import android.text.TextUtils
import com.talteno.phone.LawkApplication
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.Md5Helper
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class SignInterceptor : Interceptor {
    /**
     * Signs "path&source&deviceId&timestamp&" plus "md5(body)&" when body is non-empty, then
     * hashes the whole string; e.g. "/a", "APP", "d1", "100" with no body gives
     * md5("/a&APP&d1&100&").
     */
    private fun buildSign(path: String, source: String, deviceId: String,
                          timestamp: String, body: String?): String {
        //加签
        val builder = StringBuilder()
        builder.append(path)
        builder.append("&").append(source)
        builder.append("&").append(deviceId)
        builder.append("&").append(timestamp)
        builder.append("&")
        if (!TextUtils.isEmpty(body)) {
            builder.append(Md5Helper.md5(body!!))
            builder.append("&")
        }
        val builderStr = builder.toString()
        return Md5Helper.md5(builderStr)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var deviceId = LawkApplication.getDeviceId()
        // Falls back to the id kept in AppConfig when the application has none.
        if (deviceId.isEmpty()) {
            deviceId = AppConfig.getDeviceId()
        }
        val source = "APP"
        // The same timestamp string is both signed and sent, so both must come from this one
        // value.
        val timestamp = System.currentTimeMillis().toString()
        val path = chain.request().url.encodedPath
        val requestBody = chain.request().body
        var body: String? = null
        if (requestBody != null) {
            var multipart = false
            val mediaType = requestBody.contentType()
            if (mediaType != null) {
                // Lowercasing with Locale.ROOT keeps the prefix check independent of the device
                // locale. Multipart bodies are left out of the signature, so they sign as if the
                // body were empty.
                multipart = mediaType.toString().lowercase(Locale.ROOT)
                    .startsWith("multipart/form-data")
            }
            if (!multipart) {
                // The body is serialized into a scratch buffer only to get its text for signing.
                val requestbuffer = Buffer()
                try {
                    requestBody.writeTo(requestbuffer)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                body = requestbuffer.readUtf8()
            }
        }
        val signStr = buildSign(path, source, deviceId, timestamp, body)
        val requestBuilder = chain.request().newBuilder()
        var authToken: String?
        val accessToken = AppConfig.getUserToken()
        authToken = accessToken?.accessToken ?: null
        val signRequest = requestBuilder.addHeader("Authorization", authToken.toString()) //获取登录用户token
                .addHeader("Source", "APP")
                .addHeader("DeviceId", deviceId)
                .addHeader("Timestamp", timestamp)
                .addHeader("Sign", signStr)
                .addHeader("Channel", LawkApplication.getChannel())
                .addHeader("AppVersionCode", "1633")
                .addHeader("AppVersion", "1.0.7")
                .addHeader("Platform", "Android")
                .addHeader("DeviceName", Build.DEVICE)
                .addHeader("Product", Build.PRODUCT)
                .addHeader("Brand", Build.BRAND)
                .addHeader("Model", Build.MODEL)
                .addHeader("OsVersion", Build.VERSION.RELEASE)
                .build()
        // Only the signed copy is forwarded, and the original request is not sent.
        return chain.proceed(signRequest)
    }
}
