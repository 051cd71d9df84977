/*
 * Times each call down the chain, then buffers the whole response body and logs it as text, with a
 * closing line giving the body's byte size. Gzip-encoded bodies are decompressed first so the log
 * shows readable content. The response is returned with its body still readable, because only
 * clones of the buffer are consumed.
 */
package app.network

import com.talteno.base.utils.LogUtils
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import okio.GzipSource

class LoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val t1 = System.nanoTime()
        val response: Response
        response =try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            throw e
        }
        val t2 = System.nanoTime()
        val totalMs = TimeUnit.NANOSECONDS.toMillis(t2 - t1)
        val responseBody = response.body!!

        val contentLength = responseBody.contentLength()

        val skipBytesToRead = contentLength

        val headers = response.headers
        val source: BufferedSource = responseBody.source()
        // Requesting Long.MAX_VALUE pulls the entire body into the source's buffer, so reading
        // clones of it leaves the caller's stream intact.
        source.request(Long.MAX_VALUE)
        var buffer = source.buffer
        var gzippedLength: Long? = null
        if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
            // The compressed size is kept here before buffer is replaced by the inflated copy.
            gzippedLength = buffer.size
            GzipSource(buffer.clone()).use { gzippedResponseBody ->
                // log the decompressed body instead of the gzipped bytes
                buffer = Buffer()
                buffer.writeAll(gzippedResponseBody)
            }
        }
        val contentType = responseBody.contentType()
        val charset: Charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        // Content length is -1 when unknown, so only a declared empty body skips the body log.
        if (skipBytesToRead != 0L) {
            LogUtils.log("")
            LogUtils.log("wgl "
                    + buffer.clone().readString(charset))
        }
        if (gzippedLength != null) {
            LogUtils.log("<-- wgl END HTTP (" + buffer.size + "-byte, " + gzippedLength + "-gzipped-byte body)")
        } else {
            LogUtils.log("<-- wgl  END HTTP (" + buffer.size + "-byte body)")
        }
        return response
    }

}
