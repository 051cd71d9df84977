package com.talteno.phone.utils

import android.text.TextUtils
import com.talteno.base.utils.LogUtils
import okhttp3.internal.and
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object Md5Helper {

    /**
     * 32位MD5加密  ** 注意UTF-8编码 **
     *
     * @param string 需要加密的字符串
     * @return 加密后的字符串
     */
    fun md5(string: String): String {
        // Empty input yields an empty string, not the digest of empty data.
        if (TextUtils.isEmpty(string)) {
            return ""
        }
        var md5 = ""
        try {
            val md = MessageDigest.getInstance("MD5")
            // Uses the platform default charset, so non-ASCII text can hash differently than in
            // md5Hex, which fixes UTF-8.
            val bytes = md.digest(string.toByteArray())
            for (i in bytes.indices) {
                // A byte of 0x0A gives "a", padded to "0a", so the result is always 32 lowercase
                // hex characters.
                var tempStr = Integer.toHexString(bytes[i].and(0xff))
                if (tempStr.length == 1) {
                    tempStr = "0$tempStr"
                }
                md5 += tempStr
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return md5
    }

    fun md5Hex(source: String): String {
        try {
            val hash = MessageDigest.getInstance("MD5").digest(source.toByteArray(charset("UTF-8")))
            val hex = StringBuilder(hash.size * 2)
            for (b in hash) {
                // Bytes below 0x10 get a leading zero so each byte takes exactly two digits.
                if (b.and(0xFF) < 0x10)
                    hex.append("0")
                hex.append(Integer.toHexString(b.and(0xFF)))
            }
            LogUtils.log(hex.toString())
            return hex.toString()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Huh, MD5 should be supported?", e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("Huh, UTF-8 should be supported?", e)
        }
    }

    /**
     * 字节数组转16进制字符串
     */
    fun bytesToHex(bytes: ByteArray, separator: String?, isUpper: Boolean): String {
        val builder = StringBuilder()
        for (b in bytes) {
            var hex = Integer.toHexString(b.toInt() and 0xFF)
            // Uppercasing follows the device locale.
            if (isUpper) hex = hex.uppercase(Locale.getDefault())
            if (hex.length == 1) {
                builder.append("0")
            }
            builder.append(hex)
            // The separator follows every byte, including the last; a null separator appends the
            // text "null".
            builder.append(separator)
        }
        return builder.toString()
    }

    /**
     * MD5 摘要转16进制字符串
     */
    fun digestToHex(input: ByteArray?, isUpper: Boolean): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.reset()
            digest.update(input)
            val digest1 = digest.digest()
            return bytesToHex(digest1, "", isUpper)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }
}
